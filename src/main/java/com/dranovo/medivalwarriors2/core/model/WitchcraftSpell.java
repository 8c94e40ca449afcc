/*
 * Defines a mana spell that spends 15 magic armor and deals damage scaled by the level of a
 * MagicArmorAura. It then either puts that aura on the caster or raises its level, and shortens
 * the rest of the caster's fifth spell through ResetSkillCooldown. The aura is created in onLoad
 * and held in the effect field, so onLoad must run before a cast. canTarget refuses a cast once
 * the last magic-armor aura found on the hero has reached its maximum level.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class WitchcraftSpell extends Spell implements DamageSource {

    private final int cost = 15;

    private int cooldown;

    private double damageRatio = 0.15;

    private final int witchcraftAmount = 5;

    private PairEventListener action;

    /**
     * Shared by every cast of this instance, so each cast raises the level of this one object
     * instead of creating a new aura.
     */
    public transient Effect effect;

    private final Lazy soundResIdLazy = LazyKt.lazy((Function0) WitchcraftSoundResId.INSTANCE);

    public WitchcraftSpell() {
        super(ResourceType.MANA);

        this.action = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                double armor = initiator.getMagicArmorValue();
                initiator.setMagicArmor(armor - getManaCost());

                // Damage uses the level before this cast raises it. For example, a roll of 80 at
                // level 2 gives 80 × 0.15 × 2 = 24.
                double damage = initiator.rollDamage();
                damage *= getDamageRatio();
                damage *= getWitchcraftEffect().getLevel();
                initiator.dealDamage(damage, target, WitchcraftSpell.this);

                ResetSkillCooldown resetSkillCooldown = new ResetSkillCooldown(initiator);

                // contains is checked against the held aura instance. The first cast adds it, and
                // later casts raise its level while it stays in the list.
                if (!initiator.getEffects().contains(getWitchcraftEffect())) {
                    Effect effect = getWitchcraftEffect().applyTo(initiator);
                    initiator.getEffects().add(effect);
                } else {
                    // Half the time the level rises by 2 with an extra reset; otherwise it rises
                    // by 1. With the reset below that always runs, the fifth spell's rest drops by
                    // 6 in the first case and by 3 in the other cases.
                    if (new Random().nextBoolean()) {
                        Effect effect = getWitchcraftEffect();
                        effect.setLevel(effect.getLevel() + 2);

                        resetSkillCooldown.reset();
                    }
                    else {
                        Effect effect = getWitchcraftEffect();
                        effect.setLevel(effect.getLevel() + 1);
                    }
                }
                resetSkillCooldown.reset();
            }
        };
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public void onLoad(final Context context) {
        setView(new com.dranovo.ui.WitchcraftView(context));
        // 13 and witchcraftAmount (5) are passed to the aura constructor; witchcraftAmount also
        // appears in the description.
        effect = new MagicArmorAura(context, 13, witchcraftAmount);
    }

    @Override
    public boolean canTarget(Hero hero) {
        Iterator indexIterator;
        Collection auraIndices;
        Iterable indices;
        // Starts true, so a hero with no magic-armor aura passes this part of the check.
        boolean result = true;
        int auraIndex;
        // Every MagicArmorAura counts, whether or not it is this spell's own aura.
        for(indices = RangesKt.until(0, hero.getEffects().size()),
                auraIndices = new ArrayList(),
                indexIterator = indices.iterator();
                indexIterator.hasNext();) // Collect the indices of all magic-armor auras
        {
             Object element;
             element = indexIterator.next();
             auraIndex = ((Number)element).intValue();
             if (hero.getEffects().get(auraIndex) instanceof MagicArmorAura) {
                auraIndices.add(element);
            }
        }

        // The last aura found decides: it must still be below its maximum level
        Iterator<?> auraIterator = auraIndices.iterator();
        do {
            if (!auraIterator.hasNext()) {
                break;
            } else {
                Iterator<?> iterator = auraIterator;
                Object element = iterator.next();
                auraIndex = ((Number)element).intValue();
                result = hero.getEffects().get(auraIndex).getLevel() < hero.getEffects().get(auraIndex).getMaxLevel();
            }
        } while (true);

        // Besides the aura check, the caster needs at least 15 magic armor, must be castable and
        // must have a target.
        return super.canTarget(hero)
                && hero.getMagicArmorValue() >= getManaCost()
                && hero.isCastable()
                && result
                && hasTarget(hero);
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
        return getContext().getString(R.string.spell_name_witchcraft);
    }

    @Override
    public String getDescription() {
        String damage = getContext().getString(R.string.spell_dam_witchcraft, percentText(getDamageRatio()));
        // The witchcraft line is filled with the amount 5, and trimMargin strips the spaces and
        // "|" to leave two lines.
        String witchcraft = getContext().getString(R.string.spell_witchcraft, witchcraftAmount);
        return StringsKt.trimMargin(damage + "\n"
                + "                |" + witchcraft, "|");
    }

    @Override
    public int getSoundResId() {
        return ((Number) soundResIdLazy.getValue()).intValue();
    }

    public double getDamageRatio() {
        return damageRatio;
    }

    public final Effect getWitchcraftEffect() {
        return effect;
    }
}
