/*
 * Bar that sets its progress bar's text variant to 2 when it is built.
 */
package com.dranovo.ui;

import android.content.Context;

/**
 * Hit points bar
 */
public class HpBar extends BaseBar {


    public HpBar(Context context, int resId) {
        super(context, resId);
        getProgressBar().setTextVariant(2);
    }
}
