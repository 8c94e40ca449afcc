package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw sound resource id for MasterySpell's lazy delegate.
 */
final class MasterySoundResId extends a.d.b.j implements a.d.a.a_2 {
    public static final MasterySoundResId INSTANCE = new MasterySoundResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    MasterySoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_5;
    }
}
