/*
 * Mask 96 sets bits 0x20 and 0x40: the passed 0 becomes difficulty 50, items empty.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task05 extends Task {
    public Task05() {
        super(R.drawable.task_05, R.string.task_name_05, R.string.task_desc_05, R.string.task_p_05, R.string. task_n_05, 0, null, 96, null);
    }
}
