/*
 * Rage bar built with the bar_rage1 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class RageBarOne extends RageBar {
    public RageBarOne(Context context) {
        super(context, R.drawable.bar_rage1);
    }
}
