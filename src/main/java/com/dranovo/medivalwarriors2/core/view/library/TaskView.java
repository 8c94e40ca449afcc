/*
 * Panel on the c_task layout that shows a Task's name and description and embeds the view of a
 * separate resource TaskView, exposing the execute button's click hook and removal of itself.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.tasks.Task;
import com.dranovo.panel.SimplePanel;
import com.dranovo.ui.FanButton;
import com.dranovo.ui.FanTextView;

public final class TaskView extends SimplePanel {
    private Task task;
    private com.dranovo.resource.TaskView taskView;

    public TaskView(ViewGroup parent, Task task, com.dranovo.resource.TaskView taskView) {
        super(parent, R.layout.c_task);
        this.task = task;
        this.taskView = taskView;
    }

    /**
     * Name and description are string resource ids; the embedded view is added on each show, and
     * Android's addView throws IllegalStateException if that view already has a parent.
     */
    @Override
    protected void onShown() {
        super.onShown();
        ((FanTextView)view.findViewById(ViewIds.task_name)).setText(this.task.getName());
        ((FanTextView)view.findViewById(ViewIds.task_desc)).setText(this.task.getDescription());
        ((RelativeLayout)view.findViewById(ViewIds.task_view_container)).addView(this.taskView.getView());
    }

    public final void setOnExecuteListener(View.OnClickListener onClickListener) {
        ((FanButton)view.findViewById(ViewIds.execute)).setOnClickListener(onClickListener);
    }

    /**
     * Removes only this panel's view from the container; the embedded task view stays inside it.
     */
    public final void detach() {
        container.removeView(view);
    }
}
