package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw sound resource id for PiercingShotSpell's lazy
 * delegate.
 */
final class PiercingShotSoundResId extends a.d.b.j implements a.d.a.a_2 {
    public static final PiercingShotSoundResId INSTANCE = new PiercingShotSoundResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    PiercingShotSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.h_3;
    }
}
