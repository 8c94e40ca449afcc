package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw sound resource id for PoisoningSpell's lazy delegate.
 */
final class PoisoningSoundResId extends Lambda implements Function0 {
    public static final PoisoningSoundResId INSTANCE = new PoisoningSoundResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    PoisoningSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_4;
    }
}
