/*
 * Supplies, through invoke(), the raw id R.raw.p_spell3 as a boxed Integer for HolyAuraSpell's
 * lazy comment delegate, evaluated once on first read.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.hoc.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HolyAuraCommentResId extends Lambda implements Function0 {
    public static final HolyAuraCommentResId INSTANCE = new HolyAuraCommentResId();

    HolyAuraCommentResId() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getCommentResId();
    }

    public final int getCommentResId() {
        return R.raw.p_spell3;
    }
}
