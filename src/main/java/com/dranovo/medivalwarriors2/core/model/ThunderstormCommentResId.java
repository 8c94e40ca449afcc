/*
 * Singleton zero-argument Kotlin lambda that ThunderstormSpell passes to LazyKt.lazy to supply its
 * comment raw resource id.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThunderstormCommentResId extends Lambda implements Function0 {

    public static final ThunderstormCommentResId INSTANCE = new ThunderstormCommentResId();

    ThunderstormCommentResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the id because Function0.invoke returns Object.
        return Integer.valueOf(resolveCommentResId());
    }

    public final int resolveCommentResId() {
        return R.raw.w_spell4;
    }
}
