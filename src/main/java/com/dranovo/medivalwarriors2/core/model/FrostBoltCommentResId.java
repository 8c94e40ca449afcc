/*
 * Supplies, through invoke(), the raw resource id R.raw.m_spell3 as a boxed Integer, so
 * FrostBoltSpell's lazy delegate computes its comment id once on first read.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FrostBoltCommentResId extends Lambda implements Function0 {
    public static final FrostBoltCommentResId INSTANCE = new FrostBoltCommentResId();

    FrostBoltCommentResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getCommentResId();
    }

    public final int getCommentResId() {
        return R.raw.m_spell3;
    }
}
