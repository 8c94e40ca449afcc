/*
 * A zero-argument function object whose invoke() returns R.raw.b_4 boxed, so RageLungeSpell's lazy
 * delegate resolves its sound id once.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RageLungeSoundResId extends Lambda implements Function0 {
    public static final RageLungeSoundResId INSTANCE = new RageLungeSoundResId();

    RageLungeSoundResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getSoundResId();
    }

    public final int getSoundResId() {
        return R.raw.b_4;
    }
}
