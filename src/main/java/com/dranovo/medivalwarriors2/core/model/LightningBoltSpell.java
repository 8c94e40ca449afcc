/*
 * Defines a mana spell that deals direct damage to a target. A cast spends 30 from the caster's
 * magic armor value and then deals 2.76 times the caster's rollDamage through dealDamage, with
 * this spell as the source. canTarget requires that the caster can afford the cost, is active and
 * castable, and has a target.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.LightningBoltView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Тратит 30 маны и наносит урон (x2.76 атаки).
 */
public final class LightningBoltSpell extends Spell implements DamageSource {
    private final int cost = 30;
    /**
     * getCooldown returns this as-is; unlike cost, the field is not final.
     */
    private int cooldown = 3;
    private final Lazy soundResIdDelegate = LazyKt.lazy(LightningBoltSoundResId.INSTANCE);
    /**
     * Example: a roll of 50 gives 50 × 2.76 = 138 damage. getDescription shows this coefficient
     * through percentText.
     */
    private double damageCoefficient = 2.76;
    private PairEventListener effect = new PairEventListener() {
        @Override
        public final void onPairInteract(Hero target, @NotNull final Hero initiator) {
            // spend mana
            initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
            // deal damage
            initiator.dealDamage(getDamageCoefficient() * initiator.rollDamage(), target, LightningBoltSpell.this);
        }
    };

    public LightningBoltSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new LightningBoltView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // The same 30 that the effect subtracts is checked here, so a cast that passes this test
        // has the mana it will spend.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= getManaCost() && unit.isActive() && hasTarget(unit) && unit.isCastable();
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_lightning_bolt);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_dam, percentText(getDamageCoefficient()));
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public int getSoundResId() {
        return ((Number) soundResIdDelegate.getValue()).intValue();
    }

    public double getDamageCoefficient() {
        return damageCoefficient;
    }
}
