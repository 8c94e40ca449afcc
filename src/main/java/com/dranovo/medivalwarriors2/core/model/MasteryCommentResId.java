package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw comment resource id for MasterySpell's lazy delegate.
 */
final class MasteryCommentResId extends Lambda implements Function0 {
    public static final MasteryCommentResId INSTANCE = new MasteryCommentResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    MasteryCommentResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_spell5;
    }
}
