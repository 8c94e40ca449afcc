/*
 * Defines a task with difficulty 40 and a single ToolsItem, built with the plain constructor so no
 * defaults apply.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.ToolsItem;

public final class Task01 extends Task {
    public Task01() {
        super(R.drawable.task_01, R.string.task_name_01,R.string.task_desc_01,R.string.task_p_01,R.string.task_n_01, 40, new Item[]{new ToolsItem()});
    }

}
