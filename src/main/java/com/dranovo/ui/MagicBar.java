/*
 * Bar subclass that only passes its drawable through to the base bar.
 */
package com.dranovo.ui;

import android.content.Context;

/**
 * Magic points bar
 */
public class MagicBar extends BaseBar {


    public MagicBar(Context context, int resId) {
        super(context, resId);
    }
}
