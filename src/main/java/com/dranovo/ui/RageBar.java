/*
 * Bar subclass that only passes its drawable through to the base bar.
 */
package com.dranovo.ui;

import android.content.Context;

/**
 * Rage bar
 */
public class RageBar extends BaseBar {


    public RageBar(Context context, int resId) {
        super(context, resId);
    }
}
