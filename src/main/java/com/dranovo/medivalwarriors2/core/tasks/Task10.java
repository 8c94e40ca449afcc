/*
 * Mask 64 sets only bit 0x40: difficulty stays 10 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task10 extends Task {
    public Task10() {
        super(R.drawable.task_10, R.string.task_name_10, R.string.task_desc_10, R.string.task_p_10, R.string. task_n_10, 10, null, 64, null);
    }
}
