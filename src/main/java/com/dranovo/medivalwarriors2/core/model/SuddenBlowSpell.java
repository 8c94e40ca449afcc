/*
 * Defines an energy-based damage spell with cost 40 and cooldown 4 that strikes the target and
 * leaves a modifier on it. canTarget requires the base checks, stamina covering the cost, activity
 * and hasTarget. When the effect fires, the initiator deals a fresh damage roll scaled by 2.84 and
 * names this spell as the damage source. The cost is then taken from stamina and a ModifierEffect
 * is added to the target. The description joins two formatted strings into two lines, and only a
 * sound resource is resolved lazily.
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
import com.dranovo.ui.SuddenBlowView;

/**
 * Реализация спелла {@code Внезапный удар}
 */
public final class SuddenBlowSpell extends Spell implements DamageSource {
    /**
     * Holds metadata for soundResId alone, since this spell resolves no comment resource.
     */
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SuddenBlowSpell.class), "soundResId", "getSoundResId()I"))};
    private final Lazy soundResLazy = LazyKt.lazy((Function0)SoundResProvider.INSTANCE);
    private final int cost;
    private int cooldown;
    private double damageMultiplier;
    private final double selfDamageRatio;
    private final double bonusDamage;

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
        this.setView(new SuddenBlowView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Stamina is the pool compared with cost 40 and later lowered by the effect; 40 stamina is
        // enough, 39 is not.
        return super.canTarget(unit) && unit.getStaminaValue() >= this.getManaCost() && unit.isActive() && this.hasTarget(unit);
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
        String name = this.getContext().getString(com.dranovo.hoc.R.string.spell_name_sudden_blow);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_sudden_blow)");
        return name;
    }

    @Override
    public String getDescription() {
        // Multiplier and ratio go through percentText, while bonusDamage is passed as text "3.5";
        // trimMargin drops the | marker on the second line.
        String description = this.getContext().getString(com.dranovo.hoc.R.string.spell_dam, this.percentText(this.getDamageMultiplier())) + '\n' + '|' + this.getContext().getString(com.dranovo.hoc.R.string.spell_def_d, String.valueOf(this.bonusDamage), this.percentText(this.selfDamageRatio));
        description = StringsKt.trimMargin(description, "|");
        return description;
    }

    public double getDamageMultiplier() {
        return this.damageMultiplier;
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
            return R.raw.r_2;
        }
    }

    public SuddenBlowSpell() {
        super(ResourceType.ENERGY);
        this.cost = 40;
        this.cooldown = 4;
        this.damageMultiplier = 2.84;
        this.selfDamageRatio = 0.17;
        this.bonusDamage = 3.5;
        this.effect = (PairEventListener)(new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // Each cast rolls anew and scales the roll by 2.84, so a roll of 10 deals 28.4;
                // passing the spell as the source ties the damage to this DamageSource.
                initiator.dealDamage(initiator.rollDamage() * SuddenBlowSpell.this.getDamageMultiplier(), target, SuddenBlowSpell.this);
                // Stamina is lowered after the damage is dealt; 50 stamina leaves 10.
                initiator.setStamina(initiator.getStaminaValue() - SuddenBlowSpell.this.getManaCost());
                // A ModifierEffect with bonusDamage 3.5 and selfDamageRatio 0.17 is added to the
                // target only after the hit.
                target.getEffects().add((new ModifierEffect(SuddenBlowSpell.this.getContext(), SuddenBlowSpell.this.bonusDamage, false, SuddenBlowSpell.this.selfDamageRatio)).applyTo(target));
            }
        });
    }
}
