/*
 * Positive effect view that shows the effect_holy_aura drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class HolyAuraEffect extends PositiveEffect {
    public HolyAuraEffect(Context context) {
        super(context, R.drawable.effect_holy_aura);
    }
}
