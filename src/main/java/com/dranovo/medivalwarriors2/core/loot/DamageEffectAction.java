/*
 * Adds the value to the hero's base attack on apply and subtracts it on revert; both read
 * getBaseAttack and write through setBaseAttackValue.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class DamageEffectAction implements UnitEffect {

    DamageEffectAction(int value) {
        this.value = value;
    }

    final int value;

    @Override
    public void applyEffects(Hero u) {
        u.setBaseAttackValue(u.getBaseAttack() + value);
    }

    @Override
    public void revertEffects(Hero u) {
        u.setBaseAttackValue(u.getBaseAttack() - value);

    }
}
