/*
 * Repeating healing spell whose periodic trigger heals the holder by its own rolled damage times
 * power times the current level, with levels capped at the value given to the constructor.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.HeroPairAdapter;
import com.dranovo.ui.HealingEffect;

public final class TimedSpell extends ViewTimedSpell {

    private int level4;

    private final HeroPairAdapter ability;

    public TimedSpell(Context context, double duration, double power, int level) {
        super(new HealingEffect(context), duration, true);

        this.level4 = level;

        this.ability = new HeroPairAdapter() {
            @Override
            public void onIndexedInteract(int level, Hero holder, Hero initiator) {
                // For example, a roll of 20, power 0.1 and level 2 heal 4.
                holder.healWithEffect((holder.rollDamage() * power * level), TimedSpell.this);
            }
        };

        getActions().add(this.ability);
    }

    /**
     * With no copy override here, copy() returns a plain Effect whose max level is 1 and whose
     * action list holds this same ability.
     */
    @Override
    public int getMaxLevel() {
        return level4;
    }
}
