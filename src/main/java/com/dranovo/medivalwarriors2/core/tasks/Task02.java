/*
 * Mask 64 sets only bit 0x40: difficulty stays 70 and the items become an empty array.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import com.dranovo.hoc.R;

public final class Task02 extends Task {
    public Task02() {
        super(R.drawable.task_02, R.string.task_name_02, R.string.task_desc_02, R.string.task_p_02, R.string. task_n_02, 70, null, 64, null);
    }
}
