package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

/**
 * Single shared supplier; a() boxes the raw sound resource id for ManaBurnSpell's lazy delegate.
 */
final class ManaBurnSoundResId extends a.d.b.j implements a.d.a.a_2 {
    public static final ManaBurnSoundResId INSTANCE = new ManaBurnSoundResId();

    @Override
    public Object a() {
        return Integer.valueOf(getResId());
    }

    ManaBurnSoundResId() {
        super(0);
    }

    public final int getResId() {
        return R.raw.b_5;
    }
}
