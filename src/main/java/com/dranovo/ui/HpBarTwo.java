/*
 * Hit points bar built with the bar_hp2 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class HpBarTwo extends HpBar {
    public HpBarTwo(Context context) {
        super(context, R.drawable.bar_hp2);
    }
}
