package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw comment resource id for MasterySpell's lazy delegate.
 */
final class MasteryCommentResId extends a.d.b.j implements a.d.a.a_2 {
    public static final MasteryCommentResId INSTANCE = new MasteryCommentResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    MasteryCommentResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_spell5;
    }
}
