/*
 * Rage bar built with the bar_rage2 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class RageBarTwo extends RageBar {
    public RageBarTwo(Context context) {
        super(context, R.drawable.bar_rage2);
    }
}
