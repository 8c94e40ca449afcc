/*
 * Repeating spell whose periodic trigger lowers the holder's magic armor by power, makes the
 * initiator deal rolled damage times range to the holder, and raises the initiator's stamina by
 * power. copy rebuilds it from the stored constructor arguments, so the copy gets its own ability
 * object.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.HeroPairAdapter;
import com.dranovo.ui.ManaBurnEffect;

public final class DrainSpell extends ViewSpell {

    private final double power;
    private final double range;
    private Context context;
    private int level5;

    private final HeroPairAdapter ability;

    public DrainSpell(Context context, double duration, double power, double range, int level) {
        super(new ManaBurnEffect(context), duration, true);

        this.context = context;
        this.power = power;
        this.range = range;

        this.level5 = level;

        this.ability = new HeroPairAdapter() {
            @Override
            public void onIndexedInteract(int level, Hero holder, Hero initiator) {
                // The level argument plays no part, so each trigger is the same size; for example,
                // power 2, range 0.5 and a roll of 40 give armor minus 2, 20 damage and stamina
                // plus 2.
                holder.setMagicArmor(holder.getMagicArmorValue() - DrainSpell.this.getPower());
                initiator.dealEffectDamage(
                        (initiator.rollDamage() * DrainSpell.this.getRange())
                        , holder
                        , DrainSpell.this
                );
                initiator.setStamina(initiator.getStaminaValue() + DrainSpell.this.getPower());
            }
        };

        getActions().add(ability);
    }

    @Override
    public int getMaxLevel() {
        return level5;
    }

    @Override
    public Effect copy() {
        return new DrainSpell(context, getDuration(), power, range, getMaxLevel());
    }

    public final double getPower() {
        return power;
    }

    public final double getRange() {
        return range;
    }
}
