/*
 * Repeating spell, shown with a PoisonEffect view, whose periodic trigger makes the initiator deal
 * rolled damage times power times the current level to the holder. Its max level comes from the
 * constructor, so setLevel clamps to it, and copy rebuilds the spell from its stored arguments
 * with a fresh ability.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.HeroPairAdapter;
import com.dranovo.ui.PoisonEffect;

public final class ScalingSpell extends ViewSpell {

    private final double power;

    private Context context;

    private int level6;

    private final HeroPairAdapter ability;

    public ScalingSpell(Context context, double duration, double power, int level) {
        super(new PoisonEffect(context), duration, true);

        this.context = context;

        this.power = power;
        this.level6 = level;

        this.ability = new HeroPairAdapter() {
            @Override
            public void onIndexedInteract(int level, Hero holder, Hero initiator) {
                // For example, a roll of 25, power 0.4 and level 2 give 20 effect damage on each
                // trigger.
                initiator.dealEffectDamage(
                        (initiator.rollDamage() * ScalingSpell.this.getPower() * level)
                        , holder
                        , ScalingSpell.this
                );
            }
        };

        getActions().add(ability);
    }

    @Override
    public int getMaxLevel() {
        return level6;
    }

    @Override
    public Effect copy() {
        return new ScalingSpell(context, getDuration(), power, getMaxLevel());
    }

    public final double getPower() {
        return power;
    }
}
