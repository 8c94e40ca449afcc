/*
 * Non-final BaseBar that passes its context and background resource straight through to BaseBar.
 */
package com.dranovo.ui;

import android.content.Context;

public class ResourceBar extends BaseBar {

    public ResourceBar(Context context, int backgroundResId) {
        super(context, backgroundResId);
    }
}
