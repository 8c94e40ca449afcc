/*
 * Like BasePanel, but show adds the view on top of the container's existing children instead of
 * clearing them first.
 */
package com.dranovo.panel;

import android.view.ViewGroup;

public abstract class SimplePanel extends BasePanel {

    public SimplePanel(final ViewGroup container, final int layoutId) {
        super(container, layoutId);
    }

    @Override
    public void show() {
        container.addView(view);
        onShown();
    }
}
