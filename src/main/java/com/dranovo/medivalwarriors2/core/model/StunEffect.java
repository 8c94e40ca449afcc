/*
 * Timed effect that applies a stun. Before applying, it scales its remaining time by the holder's
 * silence diminishing multiplier. The attached StunListener blocks the holder's casting and
 * shrinks that multiplier, so the multiplier read in apply reflects earlier stuns.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

import kotlin.jvm.internal.Intrinsics;

public final class StunEffect extends ViewEffect {

    public StunEffect(EffectView effectView, double remainTime, boolean isPositive) {
        super(effectView, remainTime, isPositive);
        Intrinsics.checkParameterIsNotNull(effectView, "effectView");
        // Field initializers run before this body, so stunListener is already set when it is
        // added.
        getActions().add(stunListener);
    }

    private final StunListener stunListener = new StunListener();

    @Override
    public Effect apply(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // For example, a remaining time of 4.0 with a multiplier of 0.5 becomes 2.0 before
        // super.apply runs.
        setRemaining(getRemaining() * holder.getSilenceDiminishing().getMultiplier());
        return super.apply(holder, initiator);
    }
}
