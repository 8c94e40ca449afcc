/*
 * Defines a mana spell that stuns a target and deals magic damage scaled by the caster's roll.
 * When cast, the effect listener spends 60 from the caster's magic armor value, which serves as
 * the mana pool. It then attaches a slow effect lasting the stun duration to the target. Next it
 * ends the caster's MagicArmorAura effects, taking a level from them, and deals damage boosted by
 * that level. canTarget allows the cast only when that same pool holds at least the cost.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.FreezingEffect;
import com.dranovo.ui.FrostBoltView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Тратит 60 маны, наносит урон магией (x3 атаки) и стан на 3.7. Увеличивает урон на 15% за каждый стэк магической
 * брони заклинателя до применения способности, но при этом сжигает их.
 */
public final class FrostBoltSpell extends Spell implements StunSpell, DamageSource {
    private final int cost = 60;
    private int cooldown = 36;
    /**
     * Each delegate calls its INSTANCE function once, on the first getSoundResId or
     * getCommentResId, and returns the cached boxed id after that.
     */
    private final Lazy soundResIdDelegate = LazyKt.lazy(FrostBoltSoundResId.INSTANCE);
    private final Lazy commentResIdDelegate = LazyKt.lazy(FrostBoltCommentResId.INSTANCE);
    private double stunDuration = 3.7;
    /**
     * This is the bonus per aura level: damage is multiplied by 1 + level × 0.15. Level 2 gives
     * ×1.3, so with damageScale 3 the hit is 3.9 times the roll.
     */
    private final double bonusCoefficient = 0.15;
    private double damageScale = 3d;
    private PairEventListener effect = new PairEventListener() {
        @Override
        public final void onPairInteract(Hero target, @NotNull
                final Hero initiator) {
            // spend mana
            initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
            // add stun
            target.getEffects().add(new SlowEffect(new FreezingEffect(getContext()), getStunDuration(), true).applyTo(target));
            // check burn
            int counter = 0;
            // The size is read once, before any aura is ended, so the index scan covers the list
            // as it stood when the cast began.
            int size = initiator.getEffects().size();
            // collect the aura indices first, then consume them
            List<Integer> auraIndices = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (initiator.getEffects().get(i) instanceof MagicArmorAura) {
                    auraIndices.add(i);
                }
            }
            for (int i : auraIndices) {
                // counter is assigned, not added to, so with several auras the level of the last
                // one in list order sets the bonus. With no aura it stays 0, and damage is just
                // roll × 3.
                counter = initiator.getEffects().get(i).getLevel();
                // Each aura is ended only after its level has been read, so this cast consumes the
                // stacks it is paid for.
                initiator.getEffects().get(i).end();
            }
            // deal damage
            initiator.dealDamage(initiator.rollDamage() * getDamageScale() * (1 + counter * bonusCoefficient), target, FrostBoltSpell.this);
        }
    };

    public FrostBoltSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new FrostBoltView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Besides the base Spell checks, casting needs a magic armor value of at least 60, a
        // target according to hasTarget, and isCastable being true.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= getManaCost() && hasTarget(unit) && unit.isCastable();
    }

    public double getStunDuration() {
        return stunDuration;
    }

    public double getDamageScale() {
        return damageScale;
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_frost_bolt);
    }

    @NotNull
    @Override
    public String getDescription() {
        // trimMargin strips the leading "|" on the second line, which leaves two lines. The first
        // is the damage line with percentText(3) and percentText(0.45), the bonus per stack times
        // the scale. The second is the stun line with 3.7 as text.
        return StringsKt.trimMargin(getContext().getString(R.string.spell_witchcraft_damage, percentText(getDamageScale()), percentText(bonusCoefficient * getDamageScale()))
            + "\n|" + getContext().getString(R.string.spell_stun, String.valueOf(getStunDuration())), "|");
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
