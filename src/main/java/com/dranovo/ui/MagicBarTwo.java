/*
 * Magic points bar built with the bar_magic2 drawable resource.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class MagicBarTwo extends MagicBar {
    public MagicBarTwo(Context context) {
        super(context, R.drawable.bar_magic2);
    }
}
