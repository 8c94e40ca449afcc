/*
 * Inflates the task layout with no parent, finds its icon view and sets the given image on it;
 * callers take the root from getView and add it where needed. Intrinsics checks throw if the
 * context is null or if either lookup returns null.
 */
package com.dranovo.resource;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class TaskView {

    private final View view;
    private final ImageView icon;

    public TaskView(final Context context, final int iconId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        View inflated = View.inflate(context, Res.Layouts.task, null);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "View.inflate(context, R.layout.task, null)");
        this.view = inflated;
        View iconView = this.view.findViewById(Res.Ids.icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "view.findViewById(R.id.icon)");
        this.icon = (ImageView) iconView;
        this.icon.setImageResource(iconId);
    }

    public final View getView() {
        return this.view;
    }
}
