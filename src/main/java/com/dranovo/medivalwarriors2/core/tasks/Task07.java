/*
 * Mask 96 sets bits 0x20 and 0x40: the passed 0 becomes difficulty 50, items empty.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task07 extends Task {
    public Task07() {
        super(R.drawable.task_07, R.string.task_name_07, R.string.task_desc_07, R.string.task_p_07, R.string. task_n_07, 0, null, 96, null);
    }
}
