/*
 * Skill view built on skill_flask and fon_mana; the shorter constructors go through the masked one
 * into the three-argument constructor.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dranovo.hoc.R;

public final class ManaFlask extends SkillView {
    public ManaFlask(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same skill_flask id as HpFlask; the second id, fon_mana, is what differs between the
        // two.
        super(context, attrs, defStyleAttr, R.drawable.skill_flask, R.drawable.fon_mana);
    }

    // Mask bit 2 replaces attrs with null, bit 4 replaces defStyleAttr with 0
    public ManaFlask(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ManaFlask(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs, since 4 & 2 is 0, and replaces style with 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public ManaFlask(Context context) {
        // Mask 6 has both bits set, so attrs is null and style 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }
}
