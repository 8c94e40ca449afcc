/*
 * Zero-argument Kotlin function object that returns R.raw.h_5. AuraOfNatureSpell wraps its shared
 * INSTANCE in a lazy, which calls invoke on the first getSoundResId and caches the result.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuraOfNatureSoundResId extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return getResId();
    }

    public final int getResId() {
        return R.raw.h_5;
    }

    public final static AuraOfNatureSoundResId INSTANCE;

    static {
        INSTANCE = new AuraOfNatureSoundResId();
    }

    AuraOfNatureSoundResId() {
        super(0);
    }
}
