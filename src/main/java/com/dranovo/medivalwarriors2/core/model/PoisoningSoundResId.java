package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw sound resource id for PoisoningSpell's lazy delegate.
 */
final class PoisoningSoundResId extends a.d.b.j implements a.d.a.a_2 {
    public static final PoisoningSoundResId INSTANCE = new PoisoningSoundResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    PoisoningSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.r_4;
    }
}
