/*
 * Defines a rage attack. Its listener hits the target for 2.5 times the caster's damage roll, then
 * takes the 20-point cost from the caster's armor value. canTarget allows a cast only when the
 * base check passes, the caster can pay, is active and has a target. getEffect hands the listener
 * out, and onLoad attaches a view built from an Android context.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.CrushingBlowView;

import org.jetbrains.annotations.NotNull;

public final class CrushingBlowSpell extends Spell implements DamageSource {
    /**
     * Rage cost, reported by getManaCost, checked against the caster's armor in canTarget and
     * subtracted from it by the listener.
     */
    private final int cost = 20;
    private int cooldown = 2;
    private double damageMultiplier = 2.5d;
    /**
     * Called as (target, initiator): a roll of 40 deals 40 × 2.5 = 100, and the cost is paid only
     * after the hit.
     */
    private PairEventListener effect = (target, initiator) -> {
        double dmg = initiator.rollDamage() * getDamageMultiplier();
        initiator.dealDamage(dmg, target, this);

        initiator.setArmor(initiator.getArmor() - getManaCost());
    };

    public CrushingBlowSpell() {
        super(ResourceType.RAGE);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new CrushingBlowView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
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
        return getContext().getString(R.string.spell_name_crushing_blow);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_dam, percentText(getDamageMultiplier()));
    }

    @Override
    public int getSoundResId() {
        return R.raw.p_1;
    }

    public double getDamageMultiplier() {
        return damageMultiplier;
    }
}
