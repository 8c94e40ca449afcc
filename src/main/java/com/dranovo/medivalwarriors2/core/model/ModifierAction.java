/*
 * Mirror of DrainAction: lowers the holder's damage reduction by a fixed amount when applied and
 * raises it back by that amount on counter.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class ModifierAction extends HeroEventAdapter {

    final double amount;

    ModifierAction(double amount) {
        this.amount = amount;
    }

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        holder.setDamageReduction(holder.getDamageReduction() - amount);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        holder.setDamageReduction(holder.getDamageReduction() + amount);
    }
}
