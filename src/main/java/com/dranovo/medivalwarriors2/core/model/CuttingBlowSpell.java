/*
 * Defines a cheaper rage attack. Its listener first takes the 10-point cost from the caster's
 * armor value, then hits the target for twice the damage roll. canTarget requires the base check,
 * armor of at least 10, an active caster and a target. getEffect exposes the listener, and onLoad
 * attaches its view.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.CuttingBlowView;

import org.jetbrains.annotations.NotNull;

public final class CuttingBlowSpell extends Spell implements DamageSource {
    private final int cost = 10;
    private int cooldown = 2;
    private double damageMultiplier = 2.0d;
    private PairEventListener effect = (target, initiator) -> {
        // Paying first means the armor value is already reduced when rollDamage and dealDamage
        // run; a roll of 40 then deals 80.
        initiator.setArmor(initiator.getArmor() - getManaCost());
        double dmg = getDamageMultiplier() * initiator.rollDamage();
        initiator.dealDamage(dmg, target, this);
    };

    public CuttingBlowSpell() {
        super(ResourceType.RAGE);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new CuttingBlowView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Every condition must hold, so a caster with armor 9 cannot cast even when active and
        // targeting.
        return super.canTarget(unit) &&
                unit.getArmor() >= getManaCost() &&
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
        return getContext().getString(R.string.spell_name_cutting_blow);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_dam, percentText(getDamageMultiplier()));
    }

    @Override
    public int getSoundResId() {
        return R.raw.w_1;
    }

    public double getDamageMultiplier() {
        return damageMultiplier;
    }
}
