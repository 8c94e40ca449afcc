/*
 * Defines an energy attack with no lingering effect. Each cast pays 50 stamina first, then deals
 * getDamage times the rolled damage to the target, naming this spell as the source. canTarget
 * requires the superclass check, stamina of at least 50, an active caster and a target. The sound
 * id is resolved lazily once.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.PiercingShotView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PiercingShotSpell extends Spell implements DamageSource {
    // property metadata of the lazily resolved resource id
    static final KProperty[] delegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PiercingShotSpell.class), "soundResId", "getSoundResId()I"))};
    private final Lazy soundResIdDelegate = LazyKt.lazy((Function0) PiercingShotSoundResId.INSTANCE);
    /**
     * Subtracted from stamina at the start of each cast and compared against stamina in canTarget.
     */
    private final int cost = 50;
    private int cooldown = 5;
    /**
     * Multiplies the roll, so a roll of 20 deals 100.
     */
    private double damage = 5.0d;
    private PairEventListener effect;

    public PiercingShotSpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // The cost is paid before damage, whereas ManaBurnSpell and PoisoningSpell deduct
                // it after dealing damage.
                initiator.setStamina(initiator.getStaminaValue() - PiercingShotSpell.this.getManaCost());
                double damage = PiercingShotSpell.this.getDamage() * initiator.rollDamage();
                Intrinsics.checkExpressionValueIsNotNull(target, "target");
                // Passing this spell as the third argument identifies it as the DamageSource for
                // the hit.
                initiator.dealDamage(damage, target, PiercingShotSpell.this);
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
        setView(new PiercingShotView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // All four checks must pass: the superclass rule, stamina of at least 50, isActive and
        // hasTarget.
        return (super.canTarget(unit) && unit.getStaminaValue() >= getManaCost()) && unit.isActive() && hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_piercing_shot);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026spell_name_piercing_shot)");
        return string;
    }

    @Override
    public String getDescription() {
        // The description has only the damage line. percentText receives the raw multiplier 5.0.
        String string = getContext().getString(R.string.spell_dam, new Object[]{percentText(getDamage())});
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_dam, percentText(mDamage))");
        return string;
    }

    @Override
    public int getSoundResId() {
        Lazy lazy = this.soundResIdDelegate;
        KProperty property = delegates[0];
        // The sound id is resolved through PiercingShotSoundResId on the first call and cached
        // afterward.
        return ((Number) lazy.getValue()).intValue();
    }

    public double getDamage() {
        return this.damage;
    }
}
