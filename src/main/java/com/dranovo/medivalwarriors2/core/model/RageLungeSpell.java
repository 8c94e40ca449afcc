/*
 * Defines a rage-costing spell that damages a target, heals the caster from the damage, and leaves
 * a modifier effect on the target. A cast uses a multiplier of 4 if any BurstEffect is on the
 * caster, otherwise 1. It deals 2.4 × rollDamage × multiplier and heals 25% of the amount
 * dealDamage returns. It then spends 30 from getArmor and attaches a ModifierEffect to the target.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.LungeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RageLungeSpell extends Spell implements DamageSource, SpellSource {
    /**
     * getManaCost returns this value even though it is paid from getArmor, which matches the RAGE
     * resource type passed to Spell.
     */
    private final int cost = 30;
    private int cooldown = 7;
    private final Lazy soundResIdDelegate = LazyKt.lazy(RageLungeSoundResId.INSTANCE);
    private double damageCoefficient = 2.4;
    private final double damageBonus = 2.35;
    /**
     * Passed as the last ModifierEffect argument, alongside damageBonus 2.35. The description
     * prints it through percentText.
     */
    private final double lifeStealBase = 0.6;
    private double lifeStealRate = 0.25;
    private PairEventListener effect = new PairEventListener() {
        @Override
        public final void onPairInteract(Hero target, @NotNull final Hero initiator) {
            // Example: a roll of 50 with a BurstEffect present gives 2.4 × 50 × 4 = 480. If
            // dealDamage returns 480, the caster heals 0.25 × 480 = 120.
            int multiplier = 1;
            // Any match sets the multiplier to 4 and nothing stacks further, so one BurstEffect
            // and several give the same result.
            for (Effect it : initiator.getEffects()) {
                if (it instanceof BurstEffect) {
                    multiplier = 4;
                }
            }
            // start healing
            initiator.healWithSpell(getLifeStealRate() * initiator.dealDamage(getDamageCoefficient() * initiator.rollDamage() * multiplier, target, RageLungeSpell.this), RageLungeSpell.this);
            // spend rage
            initiator.setArmor(initiator.getArmor() - getManaCost());
            // Runs after the damage and heal, with apply given both heroes. The effect that apply
            // returns is what gets added to the target's list.
            target.getEffects().add(new ModifierEffect(getContext(), damageBonus, true, lifeStealBase).apply(target, initiator));
        }
    };

    public RageLungeSpell() {
        super(ResourceType.RAGE);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new LungeView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Requires at least 30 in getArmor, an active caster, and a target. isCastable is not part
        // of this check, unlike in the mana spells.
        return super.canTarget(unit) && unit.getArmor() >= getManaCost() && unit.isActive() && hasTarget(unit);
    }

    public double getDamageCoefficient() {
        return damageCoefficient;
    }

    public double getLifeStealRate() {
        return lifeStealRate;
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_rage_lunge);
    }

    @NotNull
    @Override
    public String getDescription() {
        // trimMargin drops the "|" prefixes, which gives three lines: the damage percent, the
        // modifier line with 2.35 and percentText(0.6), and life steal at percentText(0.25).
        return StringsKt.trimMargin(getContext().getString(R.string.spell_dam, percentText(getDamageCoefficient())) + "\n|"
            + getContext().getString(R.string.spell_def_d, String.valueOf(damageBonus), percentText(lifeStealBase)) + "\n|"
            + getContext().getString(R.string.spell_life_steal, percentText(getLifeStealRate())), "|");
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
