/*
 * Raises the holder's damage reduction by a fixed amount when applied and lowers it by the same
 * amount on counter, so one apply and one counter leave it unchanged.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class DrainAction extends HeroEventAdapter {

    final double amount;

    DrainAction(double amount) {
        this.amount = amount;
    }

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        holder.setDamageReduction(holder.getDamageReduction() + amount);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        holder.setDamageReduction(holder.getDamageReduction() -  amount);
    }
}
