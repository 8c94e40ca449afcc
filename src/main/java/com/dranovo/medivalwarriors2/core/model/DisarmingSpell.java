/*
 * Defines an energy spell that hits for half the damage roll and takes 40 from the caster's
 * stamina. It then ends every repeating DrainSpell effect on the target and attaches a
 * ShieldEffect carrying a DisarmingEffect for 2.5. canTarget requires the base check, stamina of
 * at least 40, an active caster and a target. The description reads the same fields the listener
 * uses. getCommentResId supplies a second sound resource beside getSoundResId.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.DisarmingEffect;
import com.dranovo.ui.DisarmingView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DisarmingSpell extends Spell implements StunSpell, DamageSource {

    private final int cost = 40;
    private int cooldown = 50;
    private double damageMultiplier = 0.5d;
    private double disarmDuration = 2.5d;
    
    /**
     * A roll of 40 deals 40 × 0.5 = 20. Stamina drops after the hit and before the dispel and the
     * new effect.
     */
    private PairEventListener effect = (target, initiator) -> {
        double dmg = initiator.rollDamage() * getDamageMultiplier();
        initiator.dealDamage(dmg, target, this);

        initiator.setStamina(initiator.getStaminaValue() - getManaCost());

        // the disarm also dispels repeating drain effects
        for (Effect e : target.getEffects()) {
            // instanceof also matches subclasses of DrainSpell; drain effects that are not
            // repeating stay untouched.
            if (e instanceof DrainSpell && e.isRepeating()) {
                e.end();
            }
        }

        // The shield is applied to the target before it joins the target's effect list.
        target.getEffects().add(new ShieldEffect(
                new DisarmingEffect(getContext()),
                getDisarmDuration(),
                true)
        .applyTo(target));

    };

    public DisarmingSpell() {
        super(ResourceType.ENERGY);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new DisarmingView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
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
        return getContext().getString(R.string.spell_name_disarming);
    }

    private transient final String lineBreak="\n|";

    @NotNull
    @Override
    public String getDescription() {
        // The duration is inserted as text, so 2.5 prints as "2.5". trimMargin strips the "|"
        // margins and drops the blank trailing line left by the final newline and spaces.
        return StringsKt.trimMargin(getContext().getString(R.string.spell_dam, percentText(getDamageMultiplier())) + lineBreak +
                getContext().getString(R.string.spell_disarming, "" + getDisarmDuration()) + lineBreak +
                        getContext().getString(R.string.spell_dispel_mana_burn) +
                "\n" +
                "            ", "|");
    }

    @Override
    public int getSoundResId() {return R.raw.b_2;}

    @Override
    public int getCommentResId() {return R.raw.b_spell2;}

    public double getDamageMultiplier() {
        return damageMultiplier;
    }

    public double getDisarmDuration() {
        return disarmDuration;
    }
}
