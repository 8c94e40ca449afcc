/*
 * Defines a mana spell that heals its caster and stacks a heal-over-time effect on them. onLoad
 * must run first, because it builds the view and the single TimedSpell instance that every cast
 * reuses. Each cast heals rollDamage × 0.25 plus intellect and spends 20 from the magic armor
 * value. It then either attaches that shared effect or, if the caster's effect list already
 * contains it, raises its level by one.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.HealingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HealingSpell extends Spell implements SpellSource {
    private final int cost = 20;
    /**
     * This field is never assigned here, so getCooldown returns the int default of 0.
     */
    private int cooldown;
    private final Lazy soundResIdDelegate = LazyKt.lazy(HealingSoundResId.INSTANCE);
    private final double healAmount = 9d;
    private final int hotMaxCount = 5;
    private double healCoefficient = 0.25;
    private final double hotPercent = 0.05;
    /**
     * Assigned only in onLoad, so onLoad must run before the first cast reads it through
     * getHotEffect.
     */
    public transient Effect hotEffect;
    private PairEventListener effect = new PairEventListener() {
        // Worked heal: a roll of 40 and intellect of 12 give 40 × 0.25 + 12 = 22 healed, before
        // the mana is spent.
        @Override
        public final void onPairInteract(Hero target, @NotNull
                Hero initiator) {
            // start healing
            initiator.healWithSpell(initiator.rollDamage() * getHealCoefficient() + initiator.getIntellect(), HealingSpell.this);
            // spend mana
            initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
            // add hot effect
            if (!initiator.getEffects().contains(getHotEffect())) {
                // The value added here is whatever applyTo returns. Later casts take the else
                // branch only if contains finds getHotEffect() in the list.
                initiator.getEffects().add(getHotEffect().applyTo(initiator));
            } else {
                final Effect hot = getHotEffect();
                // Stacking raises the level of the shared instance. The limit hotMaxCount (5) is
                // handed to TimedSpell in onLoad and is not checked here.
                hot.setLevel(hot.getLevel() + 1);
            }
        }
    };

    public HealingSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new HealingView(context));
        // Built with 9 as the heal amount, 0.05 as the percent and 5 as the max count, the same
        // values getDescription prints.
        hotEffect = new TimedSpell(context, healAmount, hotPercent, hotMaxCount);
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Beyond the base class, only mana (magic armor value ≥ 20) and isCastable are checked. No
        // target is required because the heal goes to the caster.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= getManaCost() && unit.isCastable();
    }

    public double getHealCoefficient() {
        return healCoefficient;
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_healing);
    }

    @NotNull
    @Override
    public String getDescription() {
        return getContext().getString(R.string.spell_healing, percentText(getHealCoefficient()), String.valueOf(healAmount), percentText(hotPercent), hotMaxCount);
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

    public final Effect getHotEffect() {
        return hotEffect;
    }
}
