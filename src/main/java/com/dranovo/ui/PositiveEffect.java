/*
 * Effect view that pairs any given icon with the positive normal and positive dispel background
 * drawables.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public class PositiveEffect extends EffectView {
    public PositiveEffect(Context context, int iconResId) {
        super(context, iconResId, R.drawable.fon_positive_effect, R.drawable.fon_positive_dispel_effect);
    }
}
