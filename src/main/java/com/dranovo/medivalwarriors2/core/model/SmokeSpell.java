/*
 * Defines an energy-based spell with cost 15 and cooldown 20 whose effect disarms the caster
 * itself for 2.6. The constructor fixes the numbers and binds an anonymous effect to this
 * instance. The effect adds a DisarmEffect to the initiator and then takes the cost from its
 * stamina. canTarget checks only the base rules and stamina. The name and description come from
 * string resources, and sound and comment ids are resolved lazily through shared provider objects.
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
import com.dranovo.ui.SmokeView;

/**
 * Реализация спелла {@code Дым}
 */
public final class SmokeSpell extends Spell {
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmokeSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmokeSpell.class), "commentResId", "getCommentResId()I"))};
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
        this.setView(new SmokeView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Only the base checks and stamina against cost 15 apply; there is no hasTarget or
        // activity test, and the effect touches only the initiator.
        return super.canTarget(unit) && unit.getStaminaValue() >= this.getManaCost();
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
        String name = this.getContext().getString(R.string.spell_name_smoke);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_smoke)");
        return name;
    }

    @Override
    public String getDescription() {
        // The (int) cast truncates, so a duration of 2.6 is shown as 2 in the description while
        // the effect still uses 2.6.
        String description = this.getContext().getString(R.string.spell_smoke, (int)this.duration);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…_smoke, duration.toInt())");
        return description;
    }

    @Override
    public int getCommentResId() {
        KProperty property = properties[1];
        Lazy commentRes = this.commentResLazy;
        return ((Number)commentRes.getValue()).intValue();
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
            return R.raw.r_spell2;
        }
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
            return R.raw.r_3;
        }
    }

    public SmokeSpell() {
        super(ResourceType.ENERGY);
        this.cost = 15;
        this.cooldown = 20;
        this.duration = 2.6;
        // Anonymous and bound to this instance so it reads the spell's context, duration and cost
        // when it fires.
        this.effect = (PairEventListener)(new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // The DisarmEffect is applied to and stored on the initiator for 2.6; the target
                // is never read.
                initiator.getEffects().add((new DisarmEffect(SmokeSpell.this.getContext(), SmokeSpell.this.duration, false)).applyTo(initiator));
                // Stamina is lowered after the effect is added, with no check here: 20 stamina
                // leaves 5.
                initiator.setStamina(initiator.getStaminaValue() - SmokeSpell.this.getManaCost());
            }
        });
    }
}
