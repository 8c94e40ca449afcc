/*
 * Effect view that pairs any given icon with the negative normal and negative dispel background
 * drawables.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public class NegativeEffect extends EffectView {
    public NegativeEffect(Context context, int iconResId) {
        super(context, iconResId, R.drawable.fon_negative_effect, R.drawable.fon_negative_dispel_effect);
    }
}
