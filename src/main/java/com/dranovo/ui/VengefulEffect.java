/*
 * Positive effect view that shows the effect_vengeful drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class VengefulEffect extends PositiveEffect {
    public VengefulEffect(Context context) {
        super(context, R.drawable.effect_vengeful);
    }
}
