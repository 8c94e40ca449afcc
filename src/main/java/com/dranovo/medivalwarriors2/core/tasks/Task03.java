/*
 * Mask 96 sets bits 0x20 and 0x40: the passed 0 becomes difficulty 50, items empty.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task03 extends Task {
    public Task03() {
        super(R.drawable.task_03, R.string.task_name_03, R.string.task_desc_03, R.string.task_p_03, R.string. task_n_03, 0, null, 96, null);
    }
}
