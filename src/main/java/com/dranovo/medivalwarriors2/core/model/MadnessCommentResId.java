package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw comment resource id for MadnessSpell's lazy delegate.
 */
final class MadnessCommentResId extends a.d.b.j implements a.d.a.a_2 {
    public static final MadnessCommentResId INSTANCE = new MadnessCommentResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    MadnessCommentResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.w_spell5;
    }
}
