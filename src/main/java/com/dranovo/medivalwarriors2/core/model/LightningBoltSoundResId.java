/*
 * A zero-argument function object whose invoke() returns R.raw.h_1 boxed, which
 * LightningBoltSpell's lazy delegate reads once and then caches.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LightningBoltSoundResId extends Lambda implements Function0 {
    public static final LightningBoltSoundResId INSTANCE = new LightningBoltSoundResId();

    LightningBoltSoundResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getSoundResId();
    }

    public final int getSoundResId() {
        return R.raw.h_1;
    }
}
