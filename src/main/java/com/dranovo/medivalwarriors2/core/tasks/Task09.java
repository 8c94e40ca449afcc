/*
 * Mask 64 sets only bit 0x40: difficulty stays 20 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task09 extends Task {
    public Task09() {
        super(R.drawable.task_09, R.string.task_name_09, R.string.task_desc_09, R.string.task_p_09, R.string.task_n_09, 20, null, 64, null);
    }
}
