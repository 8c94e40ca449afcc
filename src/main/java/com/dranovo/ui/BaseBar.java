/*
 * Builds a bar view once in the constructor, finds its ProgressBar and gives it the caller's
 * background. Subclasses choose only the background resource.
 */
package com.dranovo.ui;

import android.content.Context;
import android.view.View;

public abstract class BaseBar {

    private Context context;
    private View view;
    private ProgressBar progressBar;

    public BaseBar(Context context, int backgroundResId) {
        this.context = context;
        // A null root leaves the inflated tree unattached, so the caller must add getView() to a
        // parent itself.
        this.view = View.inflate(this.context, AppResources.LayoutIds.bar, null);
        this.progressBar = (ProgressBar) this.view.findViewById(AppResources.ViewIds.bar);
        this.progressBar.setBackgroundResource(backgroundResId);
    }

    public final View getView() {
        return this.view;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }
}
