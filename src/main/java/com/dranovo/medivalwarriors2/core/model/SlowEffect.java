/*
 * A view effect that adds a SlowEffectHandler to its actions and shortens its own remaining
 * duration by the holder's diminishing multiplier.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

public final class SlowEffect extends ViewEffect {

    private final SlowEffectHandler handler;

    public SlowEffect(final EffectView effectView, final double remaining, boolean removeOnTurnBegin) {
        super(effectView, remaining, removeOnTurnBegin);
        this.handler = new SlowEffectHandler();
        this.getActions().add(this.handler);
    }

    @Override
    public Effect apply(final Hero holder, final Hero initiator) {
        // The duration is scaled before the base apply runs. For example, a multiplier of 0.5
        // turns a remaining of 4 into 2.
        this.setRemaining(this.getRemaining() * holder.getStunDiminishing().getMultiplier());
        return super.apply(holder, initiator);
    }
}
