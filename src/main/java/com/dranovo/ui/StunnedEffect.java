/*
 * Negative effect view that shows the effect_stunned drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class StunnedEffect extends NegativeEffect {
    public StunnedEffect(Context context) {
        super(context, R.drawable.effect_stunned);
    }
}
