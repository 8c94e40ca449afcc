/*
 * Adds the value to the hero's strength on apply and subtracts it on revert, so a matching apply
 * and revert restore the starting strength.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class SpeedEffectAction implements UnitEffect {

    SpeedEffectAction(int value) {
        this.value = value;
    }

    final int value;

    @Override
    public void applyEffects(Hero u) {
        u.setStrength(u.getStrength() + value);
    }

    @Override
    public void revertEffects(Hero u) {
        u.setStrength(u.getStrength() - value);
    }
}
