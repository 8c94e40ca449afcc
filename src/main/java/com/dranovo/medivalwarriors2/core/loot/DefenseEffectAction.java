/*
 * Adds the value to the hero's vitality on apply and subtracts it on revert, so a matching apply
 * and revert restore the starting vitality.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class DefenseEffectAction implements UnitEffect {

    DefenseEffectAction(int value) {
        this.value = value;
    }

    final int value;

    @Override
    public void applyEffects(Hero u) {
        u.setVitality(u.getVitality() + value);
    }

    @Override
    public void revertEffects(Hero u) {
        u.setVitality(u.getVitality() - value);
    }
}
