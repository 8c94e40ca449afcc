package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared supplier; invoke() boxes the raw comment resource id for MadnessSpell's lazy delegate.
 */
final class MadnessCommentResId extends Lambda implements Function0 {
    public static final MadnessCommentResId INSTANCE = new MadnessCommentResId();

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }

    MadnessCommentResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.w_spell5;
    }
}
