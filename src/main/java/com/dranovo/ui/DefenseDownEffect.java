/*
 * Negative effect view that shows the effect_def_down drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class DefenseDownEffect extends NegativeEffect {
    public DefenseDownEffect(Context context) {
        super(context, R.drawable.effect_def_down);
    }
}
