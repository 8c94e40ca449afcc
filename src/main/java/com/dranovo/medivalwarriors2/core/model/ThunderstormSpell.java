/*
 * Defines a rage-typed spell that damages a target, slows it and applies a modifier effect to it.
 * The spell's cost of 30 is paid from the caster's armor value. The constructor builds one
 * PairEventListener that every cast reuses. canTarget allows a cast only while armor covers the
 * cost. The sound and comment resource ids are resolved lazily from singleton lambdas the first
 * time they are requested.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ThunderstormSpell extends Spell implements StunSpell, DamageSource {

    private final int cost = 30;

    private int cooldown = 30;

    private double damageRatio = 0.45;

    private double stunDuration = 3.00;

    private final double defenseBonus = 4.00;

    private final double defenseChance = 0.25;

    private PairEventListener action;

    private final Lazy soundResIdLazy = LazyKt.lazy((Function0) ThunderstormSoundResId.INSTANCE);

    private final Lazy commentResIdLazy = LazyKt.lazy((Function0) ThunderstormCommentResId.INSTANCE);

    public ThunderstormSpell() {
        super(ResourceType.RAGE);

        action = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                // Damage is the ratio times one rolled value. For example, a roll of 100 gives
                // 0.45 × 100 = 45, which is passed on with this spell as the damage source.
                double dam = getDamageRatio() * initiator.rollDamage();
                initiator.dealDamage(dam, target, ThunderstormSpell.this);

                // The cost comes off armor after damage is dealt. This matches canTarget, which
                // requires armor of at least 30.
                initiator.setArmor(initiator.getArmor() - getManaCost());

                // The slow lasts getStunDuration() (3.0) and goes on the target, not the caster.
                SlowEffect slow = new SlowEffect(new com.dranovo.ui.ThunderstormEffect(getContext()),
                        ThunderstormSpell.this.getStunDuration(), true);
                target.getEffects().add(slow.applyTo(target));

                // defenseBonus 4.0 and defenseChance 0.25 are passed to the modifier placed on the
                // target.
                ModifierEffect valueModifier = new ModifierEffect(getContext(),
                        ThunderstormSpell.this.defenseBonus,
                        false, ThunderstormSpell.this.defenseChance);
                target.getEffects().add(valueModifier.applyTo(target));

            }
        };
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public void onLoad(final Context context) {
        setView(new com.dranovo.ui.ThunderstormView(context));
    }

    @Override
    public boolean canTarget(Hero hero) {
        return super.canTarget(hero)
                && hero.getArmor() >= getManaCost()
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
        return getContext().getString(R.string.spell_name_thunderstorm);
    }

    @Override
    public String getDescription() {
        // Each part is formatted from a string resource. trimMargin strips the leading spaces and
        // "|" from the second and third lines, which leaves three lines: damage, stun and defence.
        String damage = getContext().getString(R.string.spell_dam, percentText(getDamageRatio()));
        String stun = getContext().getString(R.string.spell_stun, String.valueOf(getStunDuration()));
        String def = getContext().getString(R.string.spell_def_d, String.valueOf(defenseBonus), percentText(defenseChance));
        return StringsKt.trimMargin(damage + "\n"
                + "                |" + stun + "\n"
                + "                |" + def, "|");
    }

    @Override
    public int getCommentResId() {
        return ((Number) commentResIdLazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        return ((Number) soundResIdLazy.getValue()).intValue();
    }

    public double getDamageRatio() {
        return damageRatio;
    }

    public double getStunDuration() {
        return stunDuration;
    }
}
