package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw sound resource id for MasterySpell's lazy delegate.
 */
final class MasterySoundResId extends Lambda implements Function0 {
    public static final MasterySoundResId INSTANCE = new MasterySoundResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    MasterySoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_5;
    }
}
