/*
 * Makes the holder unattackable and halves its diminishing multiplier when applied; on counter it
 * makes the holder attackable again but leaves the multiplier untouched.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class ShieldAction extends HeroEventAdapter {

    ShieldAction() {
    }

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        holder.setAttackable(false);
        holder.getDisarmingDiminishing().scale(0.5);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        holder.setAttackable(true);
    }
}
