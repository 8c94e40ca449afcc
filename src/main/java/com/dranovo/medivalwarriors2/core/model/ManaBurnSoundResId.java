package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw sound resource id for ManaBurnSpell's lazy delegate.
 */
final class ManaBurnSoundResId extends Lambda implements Function0 {
    public static final ManaBurnSoundResId INSTANCE = new ManaBurnSoundResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    ManaBurnSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.b_5;
    }
}
