/*
 * Defines an energy-typed self buff. Casting attaches a BurstEffect with a VengefulEffect view to
 * the caster for a duration of 4.0 and takes 25 stamina. A listener on the effect raises agility
 * by 20 and the damage multiplier by 0.45 on onInteract, and removes the same amounts on
 * onCounter. On each onIndexedInteract it grants 5 stamina and 5 magic armor. canTarget checks
 * only the stamina cost, not whether there is a target.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class VengefulSpell extends Spell implements SelfBuffSpell {

    private final int cost = 25;

    private int cooldown = 45;

    private final double scalingRatio = 0.45;

    private double duration = 4.00;

    private final double bonusRatio = 0.50;

    private final int energyAccumulate = 5;

    private final int manaAccumulate = 5;

    private PairEventListener action;

    private final Lazy soundResIdLazy = LazyKt.lazy((Function0) VengefulSoundResId.INSTANCE);

    private final Lazy commentResIdLazy = LazyKt.lazy((Function0) VengefulCommentResId.INSTANCE);

    public VengefulSpell() {
        super(ResourceType.ENERGY);

        action = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                // The listener changes whichever hero is passed to it as initiator, which shadows
                // the caster in this scope. holder is never read.
                final HeroEventListener listener = new HeroEventListener() {
                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        // onCounter subtracts exactly these amounts, so agility and the multiplier
                        // return to their former values only when each onInteract is matched by
                        // one onCounter. For example, a multiplier of 1.0 goes to 1.45 and back to
                        // 1.0.
                        initiator.setAgility(initiator.getAgility() + 20);
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier()
                                + VengefulSpell.this.scalingRatio);
                    }

                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        // The gain does not depend on index: each call adds 5 to stamina and 5 to
                        // magic armor, with no cap applied here.
                        initiator.setStamina(initiator.getStaminaValue() +
                                VengefulSpell.this.energyAccumulate);
                        initiator.setMagicArmor(initiator.getMagicArmorValue() +
                                VengefulSpell.this.manaAccumulate);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        initiator.setAgility(initiator.getAgility() - 20);
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier()
                                - VengefulSpell.this.scalingRatio);
                    }
                };

                BurstEffect effect = new BurstEffect(new com.dranovo.ui.VengefulEffect(getContext()),
                        VengefulSpell.this.getDuration(), false);
                effect.getActions().add(listener);

                // Stamina is charged after the buff is attached, so for example 30 becomes 5.
                initiator.getEffects().add(effect.applyTo(initiator));
                initiator.setStamina(initiator.getStaminaValue() - getManaCost());
            }
        };
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public void onLoad(final Context context) {
        setView(new com.dranovo.ui.VengefulView(context));
    }

    @Override
    public boolean canTarget(Hero hero) {
        return super.canTarget(hero)
                && hero.getStaminaValue() >= getManaCost();
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public PairEventListener getEffect() {
        return action;
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_vengeful);
    }

    @Override
    public String getDescription() {
        String energy = getContext().getString(R.string.part_energy);
        String mana = getContext().getString(R.string.part_mana);
        // Both accumulate lines share one format, filled with the amount 5 and the localized
        // resource name.
        String energyLine = getContext().getString(R.string.part_accumulate, energyAccumulate, energy);
        String manaLine = getContext().getString(R.string.part_accumulate, manaAccumulate, mana);
        // The duration is truncated to int for display, so 4.0 shows as 4. The scaling and bonus
        // ratios are formatted through percentText.
        String damage = getContext().getString(R.string.spell_burst, (int) getDuration(), percentText(scalingRatio), percentText(bonusRatio));
        return StringsKt.trimMargin(damage + "\n"
                + "                |" + energyLine + "\n"
                + "                |" + manaLine, "|");
    }

    @Override
    public int getCommentResId() {
        return ((Number) commentResIdLazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        return ((Number) soundResIdLazy.getValue()).intValue();
    }

    public double getDuration() {
        return duration;
    }
}
