/*
 * A zero-argument function object whose invoke() returns R.raw.p_3 boxed, so HolyAuraSpell's lazy
 * delegate resolves its sound id once.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HolyAuraSoundResId extends Lambda implements Function0 {
    public static final HolyAuraSoundResId INSTANCE = new HolyAuraSoundResId();

    HolyAuraSoundResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getSoundResId();
    }

    public final int getSoundResId() {
        return R.raw.p_3;
    }
}
