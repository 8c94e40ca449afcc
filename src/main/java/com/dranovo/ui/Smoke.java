/*
 * A SkillView built with the skill_smoke and fon_energy drawables. Every constructor ends in the
 * three-argument one.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Smoke extends SkillView {

    public Smoke(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet and defStyleAttr fall back to null and 0.
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
    }

    public Smoke(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only defStyleAttr to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public Smoke(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, AppResources.DrawableIds.skill_smoke, AppResources.DrawableIds.fon_energy);
    }

    // Substitutes defaults for the arguments flagged in mask.
    public Smoke(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
