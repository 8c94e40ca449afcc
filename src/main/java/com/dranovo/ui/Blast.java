/*
 * Skill view whose every constructor ends in the three-argument one, passing skill_blast and
 * fon_mana to SkillView.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dranovo.hoc.R;

public final class Blast extends SkillView {
    public Blast(Context context, AttributeSet attrs, int defStyleAttr) {
        // The drawable pair is hard-wired; inflation supplies only attrs and style.
        super(context, attrs, defStyleAttr, R.drawable.skill_blast, R.drawable.fon_mana);
    }

    // Mask bit 2 replaces attrs with null, bit 4 replaces defStyleAttr with 0
    public Blast(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public Blast(Context context, AttributeSet attrs) {
        // Mask 4 leaves attrs as given, since 4 & 2 is 0, and turns style into 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public Blast(Context context) {
        // Mask 6: 6 & 2 and 6 & 4 are both nonzero, so attrs is null and style 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }
}
