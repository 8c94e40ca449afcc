/*
 * Singleton zero-argument Kotlin lambda that VengefulSpell passes to LazyKt.lazy for its sound raw
 * resource id.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VengefulSoundResId extends Lambda implements Function0 {

    public static final VengefulSoundResId INSTANCE = new VengefulSoundResId();

    VengefulSoundResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the id because Function0.invoke returns Object.
        return Integer.valueOf(resolveSoundResId());
    }

    public final int resolveSoundResId() {
        return R.raw.h_4;
    }
}
