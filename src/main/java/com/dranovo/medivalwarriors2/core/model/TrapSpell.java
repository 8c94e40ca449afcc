/*
 * Defines an energy-typed spell that places a SlowEffect on the target for a stun duration of 4.0
 * and charges its cost of 25 to the caster's stamina. canTarget requires enough stamina, an active
 * caster and a target. The cast action is built once in the constructor and shared by all casts.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TrapSpell extends Spell implements StunSpell {

    private final int cost = 25;

    private int cooldown = 15;

    private double stunDuration = 4.00;

    private PairEventListener action;

    private final Lazy soundResIdLazy = LazyKt.lazy((Function0) TrapSoundResId.INSTANCE);

    private final Lazy commentResIdLazy = LazyKt.lazy((Function0) TrapCommentResId.INSTANCE);

    public TrapSpell() {
        super(ResourceType.ENERGY);

        action = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                CopyOnWriteArrayList<Effect> effects = target.getEffects();
                SlowEffect effect = new SlowEffect(new com.dranovo.ui.TrapEffect(getContext()),
                                            TrapSpell.this.getStunDuration(), false);
                // This spell calls apply(target, initiator), which passes the caster as well. The
                // list is a CopyOnWriteArrayList, so adding to it does not disturb iterations
                // already in progress.
                effects.add(effect.apply(target, initiator));

                double stamina = initiator.getStaminaValue();
                // Stamina is charged after the effect is added, so for example 40 stamina drops to
                // 15. canTarget requires at least 25 before a cast.
                initiator.setStamina(stamina - getManaCost());
            }
        };
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public void onLoad(final Context context) {
        setView(new com.dranovo.ui.TrapView(context));
    }

    @Override
    public boolean canTarget(Hero hero) {
        return super.canTarget(hero)
                && hero.getStaminaValue() >= getManaCost()
                && hero.isActive()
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
        return getContext().getString(R.string.spell_name_trap);
    }

    @Override
    public String getDescription() {
        // The description has only the stun line, built from the duration 4.0 as text.
        return getContext().getString(R.string.spell_stun, String.valueOf(getStunDuration()));
    }

    @Override
    public int getCommentResId() {
        return ((Number) commentResIdLazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        return ((Number) soundResIdLazy.getValue()).intValue();
    }

    public double getStunDuration() {
        return stunDuration;
    }
}
