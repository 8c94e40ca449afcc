/*
 * Singleton zero-argument Kotlin lambda that ThunderstormSpell passes to LazyKt.lazy to supply its
 * sound raw resource id.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThunderstormSoundResId extends Lambda implements Function0 {

    public static final ThunderstormSoundResId INSTANCE = new ThunderstormSoundResId();

    ThunderstormSoundResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the id because Function0.invoke returns Object.
        return Integer.valueOf(resolveSoundResId());
    }

    public final int resolveSoundResId() {
        return R.raw.w_4;
    }
}
