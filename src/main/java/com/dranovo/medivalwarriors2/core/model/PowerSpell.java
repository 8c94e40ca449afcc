/*
 * Non-repeating spell whose periodic trigger makes the initiator deal rolled damage times power
 * times the current level to the holder. Its max level comes from the constructor, so setLevel
 * clamps to it, and copy rebuilds the spell from its stored arguments with a fresh ability.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.HeroPairAdapter;
import com.dranovo.ui.WoundEffect;

public final class PowerSpell extends ViewSpell {

    private final double power;

    private Context context;

    private int level3;

    private final HeroPairAdapter ability;

    public PowerSpell(Context context, double duration, double power, int level) {
        super(new WoundEffect(context), duration, false);

        this.context = context;

        this.power = power;
        this.level3 = level;

        this.ability = new HeroPairAdapter() {
            @Override
            public void onIndexedInteract(int level, Hero holder, Hero initiator) {
                // For example, a roll of 30, power 0.2 and level 3 give 18 effect damage.
                initiator.dealEffectDamage(
                        (initiator.rollDamage() * PowerSpell.this.getPower() * level)
                        , holder
                        , PowerSpell.this
                );
            }
        };

        getActions().add(ability);
    }

    @Override
    public int getMaxLevel() {
        return level3;
    }

    @Override
    public Effect copy() {
        return new PowerSpell(context, getDuration(), power, getMaxLevel());
    }

    public final double getPower() {
        return power;
    }
}
