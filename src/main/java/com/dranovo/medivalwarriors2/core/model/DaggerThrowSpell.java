/*
 * Defines an energy attack with a cooldown of 0. Its listener hits the target for half the
 * caster's damage roll, then takes 5 from the caster's stamina. canTarget requires the base check,
 * stamina of at least 5, an active caster and a target. getEffect exposes the listener, and onLoad
 * attaches its view.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.DaggerThrowView;

import org.jetbrains.annotations.NotNull;

public final class DaggerThrowSpell extends Spell implements DamageSource {
    private final int cost = 5;
    private int cooldown = 0;
    private double damageMultiplier = 0.5d;
    /**
     * A roll of 40 deals 40 × 0.5 = 20. Stamina drops only after the hit, so a caster with exactly
     * 5 ends at 0.
     */
    private PairEventListener effect = (target, initiator) -> {
        double dmg = initiator.rollDamage() * getDamageMultiplier();
        initiator.dealDamage(dmg, target, this);

        initiator.setStamina(initiator.getStaminaValue() - getManaCost());
    };

    public DaggerThrowSpell() {
        super(ResourceType.ENERGY);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new DaggerThrowView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // The energy cost is checked against stamina here, not against armor as in the rage
        // attacks.
        return super.canTarget(unit) &&
                unit.getStaminaValue() >= getManaCost() &&
                unit.isActive() &&
                hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_dagger_throw);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_dam, percentText(getDamageMultiplier()));
    }

    @Override
    public int getSoundResId() {
        return R.raw.r_1;
    }

    public double getDamageMultiplier() {
        return damageMultiplier;
    }
}
