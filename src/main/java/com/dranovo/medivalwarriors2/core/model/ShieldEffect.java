/*
 * Shield effect whose duration is scaled by the holder's diminishing multiplier at apply time.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

public final class ShieldEffect extends ViewEffect {

    private final ShieldAction action = new ShieldAction();

    public ShieldEffect(EffectView view, double duration, boolean isRepeating) {
        super(
                view
                , duration
                , isRepeating
        );

        getActions().add(action);
    }

    @Override
    public Effect apply(Hero holder, Hero initiator) {
        // The multiplier is read before super.apply lets ShieldAction halve it, so a 4-unit shield
        // lasts 4 the first time and 2 if it is reapplied while the multiplier is still 0.5.
        setRemaining(getRemaining() * holder.getDisarmingDiminishing().getMultiplier());

        return super.apply(holder, initiator);
    }
}
