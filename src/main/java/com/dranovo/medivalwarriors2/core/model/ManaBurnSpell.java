/*
 * Defines an energy attack. Each cast deals rolled damage to the target and spends 60 stamina. It
 * then raises the level of any effect on the target whose class matches the drain template, or
 * attaches a new one built from that template if none matches. onLoad creates the template from
 * the burn fields and must run before any cast, because getEffectInstance throws while it is
 * unset. canTarget requires enough stamina, an active caster and a target, and getDescription
 * joins the damage line with the burn details.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.ManaBurnView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ManaBurnSpell extends Spell implements DamageSource {
    // property metadata of the lazily resolved resource id
    static final KProperty[] delegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ManaBurnSpell.class), "soundResId", "getSoundResId()I"))};
    /**
     * Template set by onLoad. Casts compare against its class and add what copy().apply returns,
     * never the template itself.
     */
    public transient Effect effectInstance;
    private final Lazy soundResIdDelegate = LazyKt.lazy((Function0) ManaBurnSoundResId.INSTANCE);
    private final int cost = 60;
    private int cooldown = 6;
    /**
     * Multiplies the rolled damage, so a roll of 30 deals 60.
     */
    private double damage = 2.0d;
    private final double burnPercent = 0.12d;
    private final double burnRatio = 0.2d;
    private final double burnAmount = 10.0d;
    private final int burnCount = 10;
    private PairEventListener effect;

    public ManaBurnSpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                double damage = initiator.rollDamage() * ManaBurnSpell.this.getDamage();
                Intrinsics.checkExpressionValueIsNotNull(target, "target");
                initiator.dealDamage(damage, target, ManaBurnSpell.this);
                // The 60 cost is taken from energy after the damage is dealt.
                initiator.setStamina(initiator.getStaminaValue() - ManaBurnSpell.this.getManaCost());
                // Every matching effect gains one level, so two effects of that class on the
                // target would both rise. isApplied then blocks adding another.
                boolean isApplied = false;
                for (Effect e : target.getEffects()) {
                    if (Intrinsics.areEqual(e.getClass(), ManaBurnSpell.this.getEffectInstance().getClass())) {
                        e.setLevel(e.getLevel() + 1);
                        isApplied = true;
                    }
                }
                if (!isApplied) {
                    // Runs only when nothing on the target matched the template's class; the
                    // result of apply is what gets stored.
                    target.getEffects().add(ManaBurnSpell.this.getEffectInstance().copy().apply(target, initiator));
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
        setView(new ManaBurnView(context));
        // Burn values go to DrainSpell in the order amount 10.0, ratio 0.2, percent 0.12, count
        // 10.
        this.effectInstance = new DrainSpell(context, this.burnAmount, this.burnRatio, this.burnPercent, this.burnCount);
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Needs the superclass rule, stamina of at least 60, an active caster and an available
        // target.
        return (super.canTarget(unit) && unit.getStaminaValue() >= getManaCost()) && unit.isActive() && hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_mana_burn);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.spell_name_mana_burn)");
        return string;
    }

    @Override
    public String getDescription() {
        // percentText receives the raw multiplier 2.0.
        String damageLine = getContext().getString(R.string.spell_dam, new Object[]{percentText(getDamage())});
        Object[] burnArgs = new Object[4];
        // String.valueOf prints "10.0" and "0.2" as raw numbers. Only burnPercent goes through
        // percentText.
        burnArgs[0] = String.valueOf(this.burnAmount);
        burnArgs[1] = String.valueOf(this.burnRatio);
        burnArgs[2] = percentText(this.burnPercent);
        burnArgs[3] = Integer.valueOf(this.burnCount);
        // strips the leading indentation up to the "|" margin
        return StringsKt.trimMargin(damageLine + "\n                |" + getContext().getString(R.string.spell_mana_burn, burnArgs), "|");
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
            // Reached if a cast happens before onLoad; the exception carries the property name
            // "effect".
            Intrinsics.throwUninitializedPropertyAccessException("effect");
        }
        return effect;
    }
}
