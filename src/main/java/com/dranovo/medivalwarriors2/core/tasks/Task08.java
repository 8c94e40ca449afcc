/*
 * Mask 64 sets only bit 0x40: difficulty stays 30 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task08 extends Task {
    public Task08() {
        super(R.drawable.task_08, R.string.task_name_08, R.string.task_desc_08, R.string.task_p_08, R.string. task_n_08, 30, null, 64, null);
    }
}
