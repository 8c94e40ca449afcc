/*
 * A SkillView built with the t1_magic_shield and fon_mana drawables. Each constructor funnels into
 * the three-argument one.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class T1MagicShield extends SkillView {

    public T1MagicShield(Context context) {
        // Mask 6 is 2 plus 4, so attributeSet defaults to null and defStyleAttr defaults to 0.
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
    }

    public T1MagicShield(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public T1MagicShield(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, AppResources.DrawableIds.t1_magic_shield, AppResources.DrawableIds.fon_mana);
    }

    // Substitutes defaults for the arguments flagged in mask.
    public T1MagicShield(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit swaps its argument for a default. For example, mask 4 turns
        // defStyleAttr 5 into 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
