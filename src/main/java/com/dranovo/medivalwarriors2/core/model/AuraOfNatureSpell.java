/*
 * Mana-type spell whose effect puts a DrainEffect on the caster and then takes the mana cost from
 * the caster's magic armor value. canTarget admits a hero only when the hero holds at least that
 * cost, so the check and the deduction use the same number. The sound and comment ids come from
 * two lazies. The name, the description and the drain effect all read the context that Spell.init
 * stores, so they work only after init.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.AuraOfNatureView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class AuraOfNatureSpell extends Spell implements ShieldSource {

    private final int manaCost;
    private int cooldown;
    private double effectValue;
    private double defUpValue;
    /**
     * soundResLazy uses AuraOfNatureSoundResId (R.raw.h_5) and commentResLazy uses
     * AuraOfNatureCommentResId (R.raw.h_spell5).
     */
    private final Lazy soundResLazy = LazyKt.lazy(AuraOfNatureSoundResId.INSTANCE);
    private final Lazy commentResLazy = LazyKt.lazy(AuraOfNatureCommentResId.INSTANCE);
    private PairEventListener auraEffect;
    /**
     * Index 0 describes soundResId and index 1 describes commentResId, and getSoundResId and
     * getCommentResId read them by these positions.
     */
    static final KProperty[] delegates = {
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(AuraOfNatureSpell.class),
                            "soundResId",
                            "getSoundResId()I")),
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(AuraOfNatureSpell.class),
                            "commentResId",
                            "getCommentResId()I"))
    };

    @Override
    public int getManaCost(){return manaCost;}

    @Override
    public int getCooldown(){return cooldown;}

    public double getEffectValue(){return effectValue;}

    public double getDefUpValue(){return defUpValue; }

    @Override
    public PairEventListener getEffect() {
        return this.auraEffect;
    }

    @Override
    public void onLoad(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Spell.init calls onLoad before it stores the context, so this uses the parameter;
        // getContext would throw at this point.
        this.setView(new AuraOfNatureView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // The base check comes first and requires the unit to be movable. With the fixed cost of
        // 50, a castable hero with a magic armor value of 49 is refused and one with 50 is
        // accepted.
        return super.canTarget(unit) && unit.getMagicArmorValue() >= this.getManaCost() && unit.isCastable();
    }

    @NotNull
    @Override
    public String getName() {
        // This needs init to have run, or getContext throws.
        String name = this.getContext().getString(R.string.spell_name_aura_of_nature);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.stri…pell_name_aura_of_nature)");
        return name;
    }

    @NotNull
    @Override
    public String getDescription() {
        // With the defaults the format arguments are 8, which is effectValue cut to an int, and
        // "50%" from percentText(0.5).
        String description = this.getContext().
                getString(R.string.spell_def_u, (int) this.getEffectValue(), this.percentText(this.getDefUpValue()));
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…), percentText(defUpValue))");
        return description;
    }

    @Override
    public int getCommentResId() {
        Lazy lazy = this.commentResLazy;
        KProperty property = delegates[1];
        // The first call runs AuraOfNatureCommentResId.invoke, and later calls return the cached
        // boxed value.
        return ((Number) lazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        Lazy lazy = this.soundResLazy;
        KProperty property = delegates[0];
        return ((Number) lazy.getValue()).intValue();
    }

    public AuraOfNatureSpell() {
        super(ResourceType.MANA);
        this.manaCost = 50;
        this.cooldown = 60;
        this.effectValue = 8.0D;
        this.defUpValue = 0.5D;
        // The listener ignores target and works only on the initiator. It builds the DrainEffect
        // from the getters at cast time and adds what applyTo returns to the initiator's effects.
        // It then lowers the initiator's magic armor by the cost, for example from 120 to 70.
        this.auraEffect = (PairEventListener)(new PairEventListener() {
            @Override
            public void onPairInteract(Hero target, @NotNull Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                initiator.getEffects().add((new DrainEffect(AuraOfNatureSpell.this.getContext(), AuraOfNatureSpell.this.getEffectValue(), true, AuraOfNatureSpell.this.getDefUpValue())).applyTo(initiator));
                initiator.setMagicArmor(initiator.getMagicArmorValue() - AuraOfNatureSpell.this.getManaCost());
            }
        });
    }
}
