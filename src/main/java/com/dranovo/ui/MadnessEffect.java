/*
 * Positive effect view that shows the effect_madness drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class MadnessEffect extends PositiveEffect {
    public MadnessEffect(Context context) {
        super(context, R.drawable.effect_madness);
    }
}
