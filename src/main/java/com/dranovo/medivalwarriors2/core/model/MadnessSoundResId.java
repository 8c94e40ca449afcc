package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw sound resource id for MadnessSpell's lazy delegate.
 */
final class MadnessSoundResId extends a.d.b.j implements a.d.a.a_2 {
    public static final MadnessSoundResId INSTANCE = new MadnessSoundResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    MadnessSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.w_5;
    }
}
