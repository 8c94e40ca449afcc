/*
 * Defines a rage-typed stun spell with cost 35 and cooldown 45 that both slows and weakens its
 * target and reshapes the caster's defences. The constructor fixes its numbers: a 4.0 slow, a 5.0
 * modifier with chance 0.15. It binds an anonymous effect to this instance. canTarget checks the
 * base rules, armor against the cost, activity and hasTarget. When the effect fires, it adds two
 * effects to the target, then takes the cost from the initiator's armor and adds 10 magic armor.
 * The description joins two formatted strings into two lines.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.ShieldBashView;
import com.dranovo.ui.StunnedEffect;

/**
 * Реализация спелла {@code Удар щитом}
 */
public final class ShieldBashSpell extends Spell implements StunSpell {
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShieldBashSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShieldBashSpell.class), "commentResId", "getCommentResId()I"))};
    private final Lazy soundResLazy = LazyKt.lazy((Function0)SoundResProvider.INSTANCE);
    private final Lazy commentResLazy = LazyKt.lazy((Function0)CommentResProvider.INSTANCE);
    private final int cost;
    private int cooldown;
    private double duration;
    private final double stunDuration;
    private final double stunChance;

    @Override
    public int getSoundResId() {
        Lazy soundRes = this.soundResLazy;
        KProperty property = properties[0];
        return ((Number)soundRes.getValue()).intValue();
    }

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setView(new ShieldBashView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Armor is the pool checked here and lowered by the effect; with cost 35, armor 35 is
        // enough and 34 is not.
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
        String name = this.getContext().getString(com.dranovo.hoc.R.string.spell_name_shield_bash);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_shield_bash)");
        return name;
    }

    @Override
    public String getDescription() {
        // Only the second line starts with a | margin, and trimMargin strips it; the first line
        // has no marker and is kept unchanged. Durations reach the strings as text such as "4.0"
        // and "5.0".
        String description = this.getContext().getString(com.dranovo.hoc.R.string.spell_stun, String.valueOf(this.getDuration())) + '\n' + '|' + this.getContext().getString(com.dranovo.hoc.R.string.spell_def_d, String.valueOf(this.stunDuration), this.percentText(this.stunChance));
        description = StringsKt.trimMargin(description, "|");
        return description;
    }

    @Override
    public int getCommentResId() {
        Lazy commentRes = this.commentResLazy;
        KProperty property = properties[1];
        return ((Number)commentRes.getValue()).intValue();
    }

    public double getDuration() {
        return this.duration;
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
            return R.raw.p_spell4;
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
            return R.raw.p_4;
        }
    }

    public ShieldBashSpell() {
        super(ResourceType.RAGE);
        this.cost = 35;
        this.cooldown = 45;
        this.duration = 4.0;
        this.stunDuration = 5.0;
        this.stunChance = 0.15;
        // Fires in a fixed order: both target effects are added first, then the initiator's armor
        // and magic armor change.
        this.effect = (PairEventListener)(new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // A SlowEffect that carries a StunnedEffect view lasts getDuration (4.0) and is
                // applied with both heroes before being stored on the target.
                target.getEffects().add((new SlowEffect(new StunnedEffect(ShieldBashSpell.this.getContext()), ShieldBashSpell.this.getDuration(), true)).apply(target, initiator));
                // A separate ModifierEffect lasting stunDuration 5.0 with stunChance 0.15 is added
                // alongside the slow, not inside it.
                target.getEffects().add((new ModifierEffect(ShieldBashSpell.this.getContext(), ShieldBashSpell.this.stunDuration, false, ShieldBashSpell.this.stunChance)).apply(target, initiator));
                // Armor falls by the cost and magic armor then rises by a flat 10: armor 50 and
                // magic armor 20 become 15 and 30.
                initiator.setArmor(initiator.getArmor() - ShieldBashSpell.this.getManaCost());
                initiator.setMagicArmor(initiator.getMagicArmorValue() + 10);
            }
        });
    }
}
