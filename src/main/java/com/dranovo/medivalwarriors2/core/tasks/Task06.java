/*
 * Mask 64 sets only bit 0x40: difficulty stays 5 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task06 extends Task {
    public Task06() {
        super(R.drawable.task_06, R.string.task_name_06, R.string.task_desc_06, R.string.task_p_06, R.string. task_n_06, 5, null, 64, null);
    }
}
