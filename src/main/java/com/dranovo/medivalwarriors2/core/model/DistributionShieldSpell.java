/*
 * Defines a mana spell that buffs its caster rather than the chosen target. The listener adds a
 * DrainEffect built from amount 4, flag false and percent 1, applies it to the initiator, then
 * takes 45 from the caster's magic armor. canTarget requires the base check, magic armor of at
 * least 45, a target and a castable caster. The description shows the amount as an int and the
 * percent through percentText.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.DistributionShieldView;

import org.jetbrains.annotations.NotNull;

public final class DistributionShieldSpell extends Spell implements ShieldSource {

    private final int cost = 45;
    private int cooldown = 50;
    private double defUpAmount = 4d;
    private double defUpPercent = 1;
    /**
     * The target argument is never read; only the initiator's effect list changes.
     */
    private PairEventListener effect = (target, initiator) -> {
        initiator.getEffects().add(new DrainEffect(
                getContext(),
                getDefUpAmount(),
                false,
                getDefUpPercent())
        .applyTo(initiator));

        // The cost is paid after the effect is added, so a caster with exactly 45 ends at 0.
        initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
    };

    public DistributionShieldSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new DistributionShieldView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Uses isCastable where the rage and energy attacks check isActive.
        return super.canTarget(unit) &&
                unit.getMagicArmorValue() >= getManaCost() &&
                hasTarget(unit) &&
                unit.isCastable();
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
        return getContext().getString(R.string.spell_name_distribution_shield);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_def_u, (int)getDefUpAmount(), percentText(getDefUpPercent()));
    }

    @Override
    public int getSoundResId() {return R.raw.m_4;}

    @Override
    public int getCommentResId() {return R.raw.m_spell4;}

    public double getDefUpAmount() {
        return defUpAmount;
    }

    public double getDefUpPercent() {
        return defUpPercent;
    }
}
