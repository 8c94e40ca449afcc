/*
 * Singleton zero-argument Kotlin lambda that VengefulSpell passes to LazyKt.lazy for its comment
 * raw resource id.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VengefulCommentResId extends Lambda implements Function0 {

    public static final VengefulCommentResId INSTANCE = new VengefulCommentResId();

    VengefulCommentResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the id because Function0.invoke returns Object.
        return Integer.valueOf(resolveCommentResId());
    }

    public final int resolveCommentResId() {
        return R.raw.h_spell4;
    }
}
