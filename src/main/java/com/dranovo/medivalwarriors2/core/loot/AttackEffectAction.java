/*
 * Adds the stored value to a hero's agility on apply and subtracts it on revert, so a matching
 * apply and revert restore the starting agility.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class AttackEffectAction implements UnitEffect {
    AttackEffectAction(int value) {
        this.value = value;
    }
    final int value ;

    @Override
    public void applyEffects(Hero u) {
        u.setAgility(u.getAgility() + value);
    }

    @Override
    public void revertEffects(Hero u) {
        u.setAgility(u.getAgility() - value);
    }
}
