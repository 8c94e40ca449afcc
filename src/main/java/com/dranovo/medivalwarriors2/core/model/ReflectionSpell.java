/*
 * Defines a rage-typed spell with cost 40 and cooldown 50 whose effect puts a 4.0-duration
 * StealthEffect on the caster. The constructor fixes cost, cooldown and duration. It then builds
 * an anonymous effect bound to this instance, so the effect reads that instance's cost, context
 * and duration when it fires. canTarget requires the base checks, armor covering the cost,
 * activity and hasTarget. The effect then takes the cost from the initiator's armor and adds the
 * stealth. Sound and comment raw resources are resolved lazily through two shared provider
 * objects.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.ReflectionView;

/**
 * Реализация спелла {@code Отражение}
 */
public final class ReflectionSpell extends Spell {
    /**
     * Metadata entries in a fixed order: index 0 belongs to soundResId and index 1 to
     * commentResId, matching the indices used by the two getters.
     */
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReflectionSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReflectionSpell.class), "commentResId", "getCommentResId()I"))};
    private final Lazy soundResLazy = LazyKt.lazy((Function0)SoundResProvider.INSTANCE);
    private final Lazy commentResLazy = LazyKt.lazy((Function0)CommentResProvider.INSTANCE);
    private final int cost;
    private int cooldown;
    private final double duration;

    @Override
    public int getSoundResId() {
        KProperty property = properties[0];
        Lazy soundRes = this.soundResLazy;
        return ((Number)soundRes.getValue()).intValue();
    }

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setView(new ReflectionView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // The cost is compared with the unit's armor, the same pool the effect lowers: with cost
        // 40, armor 40 passes and armor 39 fails.
        return super.canTarget(unit) && unit.getArmor() >= this.getManaCost() && unit.isActive() && this.hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    private PairEventListener effect;

    @Override
    public PairEventListener getEffect() {
        return this.effect;
    }

    @Override
    public String getName() {
        String name = this.getContext().getString(com.dranovo.hoc.R.string.spell_name_reflection);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_reflection)");
        return name;
    }

    @Override
    public String getDescription() {
        // The duration is passed as text, so the string placeholder receives "4.0" rather than a
        // number.
        String description = this.getContext().getString(com.dranovo.hoc.R.string.spell_reflection, String.valueOf(this.duration));
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…ion, duration.toString())");
        return description;
    }

    @Override
    public int getCommentResId() {
        Lazy commentRes = this.commentResLazy;
        KProperty property = properties[1];
        return ((Number)commentRes.getValue()).intValue();
    }

    static final class SoundResProvider extends Lambda implements Function0 {
        public static final SoundResProvider INSTANCE = new SoundResProvider();

        SoundResProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getResId();
        }

        public final int getResId() {
            return R.raw.w_2;
        }
    }

    static final class CommentResProvider extends Lambda implements Function0 {
        public static final CommentResProvider INSTANCE = new CommentResProvider();

        CommentResProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getResId();
        }

        public final int getResId() {
            return R.raw.w_spell2;
        }
    }

    public ReflectionSpell() {
        super(ResourceType.RAGE);
        this.cost = 40;
        this.cooldown = 50;
        this.duration = 4.0;
        // Anonymous rather than a singleton because it reads this spell's cost, context and
        // duration.
        this.effect = (PairEventListener)(new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // Armor is lowered before the stealth is added; the effect itself does not check
                // the balance, so an initiator with armor 55 is left with 15.
                initiator.setArmor(initiator.getArmor() - ReflectionSpell.this.getManaCost());
                // The stealth is applied to the initiator and stored in the initiator's own list;
                // the target is not used.
                initiator.getEffects().add((new StealthEffect(ReflectionSpell.this.getContext(), duration, false)).applyTo(initiator));
            }
        });
    }
}
