/*
 * Magic points bar built with the bar_magic1 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class MagicBarOne extends MagicBar {
    public MagicBarOne(Context context) {
        super(context, R.drawable.bar_magic1);
    }
}
