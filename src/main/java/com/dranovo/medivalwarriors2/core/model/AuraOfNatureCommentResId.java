/*
 * Zero-argument Kotlin function object that returns R.raw.h_spell5. Its shared INSTANCE is passed
 * to LazyKt.lazy in AuraOfNatureSpell, which calls invoke once and caches the result as the
 * comment resource id.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuraOfNatureCommentResId extends Lambda implements Function0 {


    @Override
    public Object invoke() {
        // invoke boxes the int into an Integer, and AuraOfNatureSpell reads it back through
        // Number.intValue.
        return getResId();
    }

    public final int getResId() {
        return R.raw.h_spell5;
    }

    public final static AuraOfNatureCommentResId INSTANCE;

    static {
        INSTANCE = new AuraOfNatureCommentResId();
    }

    AuraOfNatureCommentResId() {
        super(0);
    }
}
