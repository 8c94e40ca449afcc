/*
 * Defines a self-buff spell that wraps a set of stat changes in a timed aura on the caster. A cast
 * spends 60 from the magic armor value, builds a HeroEventListener, and attaches it to a new
 * BurstEffect displayed with HolyAuraEffect. The listener's onInteract raises damage multiplier,
 * intellect, strength and damage reduction. onCounter takes the same amounts back and heals a
 * share of max health. onIndexedInteract restores 10 mana on each call.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.HolyAuraEffect;
import com.dranovo.ui.HolyAuraView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Аура на заклинателя: +10 магии и силы, восстановление 10 маны,
 * лечение на 2% от максимального здоровья.
 */
public final class HolyAuraSpell extends Spell implements SelfBuffSpell, ShieldSource, SpellSource {
    private final int cost = 60;
    private int cooldown = 45;
    private final double baseHeal = 7.0;
    private double healAmount = baseHeal;
    /**
     * This amount is added to the damage multiplier in onInteract and taken off in onCounter.
     * getDescription prints it as a percent.
     */
    private final double healFraction = 0.4;
    private double auraHeal = baseHeal;
    /**
     * This damage reduction bonus is read through getAuraScale in both onInteract and onCounter.
     * Changing it between the two calls would leave the stat off by the difference.
     */
    private double auraScale = 0.2;
    private final double healMaxHpPercent = 0.02;
    /**
     * Mana restored on each onIndexedInteract call; the same value appears in the description.
     */
    private final int healPerTick = 10;
    private double healMaxHpRate = healMaxHpPercent;
    private final Lazy soundResIdDelegate = LazyKt.lazy(HolyAuraSoundResId.INSTANCE);
    private final Lazy commentResIdDelegate = LazyKt.lazy(HolyAuraCommentResId.INSTANCE);
    private PairEventListener effect = new PairEventListener() {
        @Override
        public final void onPairInteract(Hero target, @NotNull final Hero initiator) {
            initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
            // The listener's own initiator parameter shadows the caster from the enclosing call.
            // Each stat change therefore goes to whichever hero the effect passes in.
            HeroEventListener ability = new HeroEventListener() {
                @Override
                public void onCounter(@NotNull Hero holder, @NotNull Hero initiator) {
                    // Each line here undoes the matching line in onInteract, so the two methods
                    // must stay symmetric or the stats drift every time the aura runs its course.
                    // For example, a multiplier of 1.0 becomes 1.4 and then returns to 1.0.
                    initiator.setDamageMultiplier(initiator.getDamageMultiplier() - healFraction);
                    initiator.setIntellect(initiator.getIntellect() - 10);
                    initiator.setStrength(initiator.getStrength() - 10);
                    initiator.setDamageReduction(initiator.getDamageReduction() - getAuraScale());
                    // The heal is getMaxHealth() × 0.02, so a value of 500 heals 10.
                    initiator.healWithSpell(initiator.getMaxHealth() * getHealMaxHpRate(), HolyAuraSpell.this);
                }

                @Override
                public void onInteract(@NotNull Hero holder, @NotNull Hero initiator) {
                    // These four changes are the buff itself. Intellect and strength move by a
                    // fixed 10 each, and the other two move by the field values.
                    initiator.setDamageMultiplier(initiator.getDamageMultiplier() + healFraction);
                    initiator.setIntellect(initiator.getIntellect() + 10);
                    initiator.setStrength(initiator.getStrength() + 10);
                    initiator.setDamageReduction(initiator.getDamageReduction() + getAuraScale());
                }

                // Adds healPerTick (10) to the magic armor value. No upper bound is applied here,
                // and phase is not used.
                @Override
                public void onIndexedInteract(int phase, @NotNull Hero holder, @NotNull Hero initiator) {
                    // restore mana
                    initiator.setMagicArmor(initiator.getMagicArmorValue() + healPerTick);
                }
            };
            // This local shadows the outer effect field. baseHeal (7.0) is passed as the second
            // BurstEffect argument, and the listener joins its actions before applyTo attaches the
            // effect to the caster.
            BurstEffect effect = new BurstEffect(new HolyAuraEffect(getContext()), baseHeal, true);
            effect.getActions().add(ability);
            initiator.getEffects().add(effect.applyTo(initiator));
        }
    };

    public HolyAuraSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new HolyAuraView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Needs at least 60 in the magic armor value plus isCastable. There is no target check
        // because the aura goes on the caster.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= getManaCost() && unit.isCastable();
    }

    public double getAuraScale() {
        return auraScale;
    }

    public double getHealMaxHpRate() {
        return healMaxHpRate;
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_holy_aura);
    }


    @NotNull
    @Override
    public String getDescription() {
        // The format arguments, in order, are 7 as an int, the 0.4 multiplier as a percent, the 10
        // mana per tick, and the 0.02 max-health heal as a percent.
        return getContext().getString(R.string.spell_holy_aura, (int) baseHeal, percentText(healFraction), healPerTick, percentText(healMaxHpPercent));
    }

    @Override
    public int getCommentResId() {
        return ((Number) commentResIdDelegate.getValue()).intValue();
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

}
