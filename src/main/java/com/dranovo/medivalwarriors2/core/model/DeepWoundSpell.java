/*
 * Defines a rage attack that combines a direct hit with a stacking damage-over-time effect. The
 * listener takes 20 from the caster's armor value and hits for 2.4 times the damage roll. It then
 * raises the level of each target effect whose class matches the spell's DoT template, or adds an
 * applied copy of that template if none matches. onLoad builds the view and the template from the
 * dot constants, so it must run before any cast.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.DeepWoundView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DeepWoundSpell extends Spell implements DamageSource {

    private final int cost = 20;
    private int cooldown = 5;
    private double damageMultiplier = 2.4d;
    /**
     * Template parameters used in onLoad and shown in the description: amount 10, percent 0.05,
     * duration 5.
     */
    private final double dotDamage = 10;
    private final double dotPercent = 0.05;
    private final int dotDuration = 5;
    private PairEventListener effect = (target, initiator) -> {
        initiator.setArmor(initiator.getArmor() - getManaCost());
        double dmg = getDamageMultiplier() * initiator.rollDamage();
        initiator.dealDamage(dmg, target, this);

        // an existing wound of the same kind is stacked instead of applied again
        boolean found = false;
        for (Effect e : target.getEffects()) {
            // The comparison uses exact classes, so subclasses do not count as the same wound.
            // Every match is leveled, not just the first.
            if (e.getClass() == getDotEffect().getClass()) {
                e.setLevel(e.getLevel() + 1);
                found = true;
            }
        }

        if (!found) {
            // A copy is applied so the shared template itself stays off the target's effect list.
            target.getEffects().add(getDotEffect().copy().apply(target, initiator));
        }
    };
    /**
     * Transient, so Java serialization skips it; onLoad builds it again.
     */
    public transient Effect dotEffect;

    public DeepWoundSpell() {
        super(ResourceType.RAGE);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new DeepWoundView(context));
        dotEffect = new PowerSpell(context, dotDamage, dotPercent, dotDuration);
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
        return getContext().getString(R.string.spell_name_deep_wound);
    }

    private transient final String lineBreak="\n|";

    @NotNull
    @Override
    public String getDescription() {
        // Joining with "\n|" lets trimMargin strip the margin before the second line. This gives
        // the damage line, then the DoT line with 10.0 cast to the int 10.
        return StringsKt.trimMargin(getContext().getString(R.string.spell_dam, percentText(getDamageMultiplier())) + lineBreak +
                getContext().getString(R.string.spell_dot, (int)dotDamage, percentText(dotPercent), dotDuration), "|");
    }

    @Override
    public int getSoundResId() {return R.raw.w_3;}

    public double getDamageMultiplier() {
        return damageMultiplier;
    }

    public final Effect getDotEffect() {
        return dotEffect;
    }
}
