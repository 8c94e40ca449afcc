/*
 * Defines an energy self-buff. Each cast attaches a repeating burst effect to the caster and then
 * deducts 10 stamina. The burst's listener adds 0.8 to the damage multiplier and 20 agility in
 * onInteract and removes the same amounts in onCounter. Each onIndexedInteract refunds 10 stamina.
 * canTarget requires only the superclass check and enough stamina. Resource ids come from lazy
 * delegates, and getDescription builds the burst text with the localized energy word.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.MasteryEffect;
import com.dranovo.ui.MasteryView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class MasterySpell extends Spell implements SelfBuffSpell {
    // property metadata of the lazily resolved resource ids
    static final KProperty[] delegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterySpell.class), "soundResId", "getSoundResId()I")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterySpell.class), "commentResId", "getCommentResId()I"))};
    private final Lazy soundResIdDelegate = LazyKt.lazy((Function0) MasterySoundResId.INSTANCE);
    private final Lazy commentResIdDelegate = LazyKt.lazy((Function0) MasteryCommentResId.INSTANCE);
    private final int cost = 10;
    private int cooldown = 60;
    /**
     * Added in onInteract and subtracted in onCounter; the two calls must stay paired or the
     * multiplier drifts.
     */
    private final double damageRatio = 0.8d;
    /**
     * Stamina added per onIndexedInteract; four calls return 40, four times the cast cost of 10.
     */
    private final int accumulateCount = 10;
    /**
     * Serves as the burst's duration argument (6.0) and is printed truncated to 6.
     */
    private double damage = 6.0d;
    /**
     * Read only by getDescription.
     */
    private final double bonusRatio = 0.6d;
    private PairEventListener effect;

    public MasterySpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                HeroEventListener action = new HeroEventListener() {
                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        initiator.setStamina(initiator.getStaminaValue() + MasterySpell.this.accumulateCount);
                    }

                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() + MasterySpell.this.damageRatio);
                        // The +20 agility here and the -20 in onCounter must change together.
                        initiator.setAgility(initiator.getAgility() + 20);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() - MasterySpell.this.damageRatio);
                        initiator.setAgility(initiator.getAgility() - 20);
                    }
                };
                // Repeating (true), unlike MadnessSpell's burst, and built with getDamage() as the
                // duration.
                BurstEffect effectInstance = new BurstEffect(new MasteryEffect(MasterySpell.this.getContext()), MasterySpell.this.getDamage(), true);
                effectInstance.getActions().add(action);
                initiator.getEffects().add(effectInstance.applyTo(initiator));
                // The cost of 10 is taken from energy only after the burst is on the caster.
                initiator.setStamina(initiator.getStaminaValue() - MasterySpell.this.getManaCost());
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
        setView(new MasteryView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Unlike the attack spells, there is no isActive or hasTarget check; only the superclass
        // rule and stamina of at least 10.
        return super.canTarget(unit) && unit.getStaminaValue() >= getManaCost();
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_mastery);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.spell_name_mastery)");
        return string;
    }

    @Override
    public String getDescription() {
        String part_energy = getContext().getString(R.string.part_energy);
        // Fills the accumulate line with 10 and the localized energy word.
        String accumulate = getContext().getString(R.string.part_accumulate, new Object[]{Integer.valueOf(this.accumulateCount), part_energy});
        // strips the leading indentation up to the "|" margin
        return StringsKt.trimMargin(getContext().getString(R.string.spell_burst, new Object[]{Integer.valueOf((int) getDamage()), percentText(this.damageRatio), percentText(this.bonusRatio)}) + "\n                |" + accumulate, "|");
    }

    @Override
    public int getCommentResId() {
        Lazy lazy = this.commentResIdDelegate;
        KProperty property = delegates[1];
        // The first call evaluates MasteryCommentResId and caches the boxed id.
        return ((Number) lazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        Lazy lazy = this.soundResIdDelegate;
        KProperty property = delegates[0];
        // Resolved once through MasterySoundResId, then cached.
        return ((Number) lazy.getValue()).intValue();
    }

    public double getDamage() {
        return this.damage;
    }
}
