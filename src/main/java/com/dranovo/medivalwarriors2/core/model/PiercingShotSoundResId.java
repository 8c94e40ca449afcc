package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw sound resource id for PiercingShotSpell's lazy
 * delegate.
 */
final class PiercingShotSoundResId extends Lambda implements Function0 {
    public static final PiercingShotSoundResId INSTANCE = new PiercingShotSoundResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    PiercingShotSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.h_3;
    }
}
