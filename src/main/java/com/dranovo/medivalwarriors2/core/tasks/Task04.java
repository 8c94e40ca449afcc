/*
 * Mask 64 sets only bit 0x40: difficulty stays 60 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task04 extends Task {
    public Task04() {
        super(R.drawable.task_04, R.string.task_name_04, R.string.task_desc_04, R.string.task_p_04, R.string. task_n_04, 60, null, 64, null);
    }
}
