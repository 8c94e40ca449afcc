/*
 * Hit points bar built with the bar_hp1 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class HpBarOne extends HpBar {
    public HpBarOne(Context context) {
        super(context, R.drawable.bar_hp1);
    }
}
