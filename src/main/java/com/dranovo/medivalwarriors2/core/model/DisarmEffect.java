/*
 * Timed effect shown with a SmokeEffect view. Each instance registers its own DisarmListener in
 * its actions, so the listener fires while the effect is active.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.ui.SmokeEffect;

import kotlin.jvm.internal.Intrinsics;

public final class DisarmEffect extends ViewTimedEffect {

    private final DisarmListener disarmListener = new DisarmListener();

    public DisarmEffect(Context context, double remainTime, boolean isPositive) {
        super(new SmokeEffect(context), remainTime, isPositive);
        Intrinsics.checkParameterIsNotNull(context, "context");
        getActions().add(disarmListener);
    }
}
