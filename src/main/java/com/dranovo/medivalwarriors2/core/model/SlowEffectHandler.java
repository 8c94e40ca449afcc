/*
 * Stops the holder from moving when an interaction happens and lets it move again when a counter
 * happens.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class SlowEffectHandler extends HeroEventAdapter {

    SlowEffectHandler() {}

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        holder.setMovable(false);
        // This scales the same diminishing value whose multiplier SlowEffect.apply reads.
        holder.getStunDiminishing().scale(0.5D);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        holder.setMovable(true);
    }
}
