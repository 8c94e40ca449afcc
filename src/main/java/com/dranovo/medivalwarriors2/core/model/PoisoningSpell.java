/*
 * Defines an energy attack that also stacks a damage-over-time effect. Each cast deals 1.5 times
 * the rolled damage and then spends 40 stamina. Any effect on the target sharing the ScalingSpell
 * template's class gains a level; if none exists, an effect built from the template is added.
 * onLoad creates the template from the poison fields and must run before casting, since
 * getEffectInstance throws until then. canTarget needs stamina, an active caster and a target.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.PoisoningView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PoisoningSpell extends Spell implements DamageSource {
    // property metadata of the lazily resolved resource id
    static final KProperty[] delegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PoisoningSpell.class), "soundResId", "getSoundResId()I"))};
    /**
     * Set by onLoad. It is used only for class comparison and as the source for copy().apply.
     */
    public transient Effect effectInstance;
    private final Lazy soundResIdDelegate = LazyKt.lazy((Function0) PoisoningSoundResId.INSTANCE);
    private final int cost = 40;
    private int cooldown = 6;
    /**
     * Multiplies the roll, so a roll of 20 deals 30 on impact.
     */
    private double damage = 1.5d;
    /**
     * Passed to ScalingSpell in onLoad along with the next two fields, and also shown in the
     * description.
     */
    private final double poisonDamage = 12.0d;
    private final double poisonRatio = 0.1d;
    private final int poisonCount = 5;
    private PairEventListener effect;

    public PoisoningSpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                double damage = initiator.rollDamage() * PoisoningSpell.this.getDamage();
                Intrinsics.checkExpressionValueIsNotNull(target, "target");
                initiator.dealDamage(damage, target, PoisoningSpell.this);
                // The cost is paid after the hit lands.
                initiator.setStamina(initiator.getStaminaValue() - PoisoningSpell.this.getManaCost());
                boolean isApplied = false;
                // Every effect of the template's class gains a level, so repeated casts raise the
                // existing poison instead of adding duplicates.
                for (Effect e : target.getEffects()) {
                    if (Intrinsics.areEqual(e.getClass(), PoisoningSpell.this.getEffectInstance().getClass())) {
                        e.setLevel(e.getLevel() + 1);
                        isApplied = true;
                    }
                }
                if (!isApplied) {
                    // Runs only when no effect on the target matched the template's class.
                    target.getEffects().add(PoisoningSpell.this.getEffectInstance().copy().apply(target, initiator));
                }
            }
        };
        this.effect = listener;
    }

    @Override
    public PairEventListener getEffect() {
        return this.effect;
    }

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setView(new PoisoningView(context));
        // The order is damage 12.0, ratio 0.1, count 5.
        this.effectInstance = new ScalingSpell(context, this.poisonDamage, this.poisonRatio, this.poisonCount);
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Needs the superclass rule, stamina of at least 40, an active caster and a target.
        return (super.canTarget(unit) && unit.getStaminaValue() >= getManaCost()) && unit.isActive() && hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_poisoning);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.spell_name_poisoning)");
        return string;
    }

    @Override
    public String getDescription() {
        // Poison damage is shown truncated to 12, the ratio as a percentage, and the count as 5.
        String poison = getContext().getString(R.string.spell_dot, new Object[]{Integer.valueOf((int) this.poisonDamage), percentText(this.poisonRatio), Integer.valueOf(this.poisonCount)});
        // strips the leading indentation up to the "|" margin
        return StringsKt.trimMargin(getContext().getString(R.string.spell_dam, new Object[]{percentText(getDamage())}) + "\n                |" + poison, "|");
    }

    @Override
    public int getSoundResId() {
        Lazy lazy = this.soundResIdDelegate;
        KProperty property = delegates[0];
        return ((Number) lazy.getValue()).intValue();
    }

    public double getDamage() {
        return this.damage;
    }

    public final Effect getEffectInstance() {
        Effect effect = this.effectInstance;
        if (effect == null) {
            // Reached when a cast runs before onLoad has set the template.
            Intrinsics.throwUninitializedPropertyAccessException("effect");
        }
        return effect;
    }
}
