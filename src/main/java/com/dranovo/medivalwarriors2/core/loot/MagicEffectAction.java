/*
 * Adds the value to the hero's intellect on apply and subtracts it on revert, so a matching apply
 * and revert restore the starting intellect.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class MagicEffectAction implements UnitEffect {
    MagicEffectAction(int value) {
        this.value = value;
    }
    final int value;

    @Override
    public void applyEffects(Hero u) {
        u.setIntellect(u.getIntellect() + value);
    }

    @Override
    public void revertEffects(Hero u) {
        u.setIntellect(u.getIntellect() - value);
    }
}
