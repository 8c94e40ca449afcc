/*
 * Defines a rage self-buff. Each cast takes the cost out of the caster's armor, then attaches a
 * non-repeating burst effect to the caster. The burst's listener raises agility, strength and
 * damage multiplier in onInteract, and onCounter subtracts the same amounts. The constructor
 * builds a single PairEventListener, which getEffect returns, and canTarget decides whether that
 * listener may run. Sound and comment resource ids are resolved once through lazy delegates.
 * getDescription assembles localized burst text from damage, damageRatio, bonusRatio and
 * accumulateCount.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.MadnessEffect;
import com.dranovo.ui.MadnessView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class MadnessSpell extends Spell implements SelfBuffSpell {
    // property metadata of the lazily resolved resource ids
    static final KProperty[] delegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MadnessSpell.class), "soundResId", "getSoundResId()I")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MadnessSpell.class), "commentResId", "getCommentResId()I"))};
    private final Lazy soundResIdDelegate = LazyKt.lazy((Function0) MadnessSoundResId.INSTANCE);
    private final Lazy commentResIdDelegate = LazyKt.lazy((Function0) MadnessCommentResId.INSTANCE);
    /**
     * Subtracted from armor on every cast, and canTarget compares it against armor, so both uses
     * move together if it changes.
     */
    private final int cost = 10;
    private int cooldown = 90;
    /**
     * Added to the damage multiplier in onInteract and removed in onCounter, so a buff that gets
     * both calls nets zero; shown in the description as a percentage.
     */
    private final double damageRatio = 0.6d;
    /**
     * Serves as the BurstEffect duration argument (12.0) and appears in the description truncated
     * to the int 12.
     */
    private double damage = 12.0d;
    /**
     * Added to rage on every onIndexedInteract call, so the total gain grows with the number of
     * calls.
     */
    private final int accumulateCount = 5;
    private PairEventListener effect;
    /**
     * Read only by getDescription; no listener applies it.
     */
    private final double bonusRatio = 0.5d;

    public MadnessSpell() {
        super(ResourceType.RAGE);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                // The cost comes out of armor before the burst is built; a caster with armor 25
                // drops to 15.
                initiator.setArmor(initiator.getArmor() - MadnessSpell.this.getManaCost());
                HeroEventListener action = new HeroEventListener() {
                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        initiator.setArmor(initiator.getArmor() + MadnessSpell.this.accumulateCount);
                    }

                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        // Adds +10 agility, +10 strength and +0.6 multiplier. onCounter subtracts
                        // exactly these, so any change here must be mirrored there or the stats
                        // drift.
                        initiator.setAgility(initiator.getAgility() + 10);
                        initiator.setStrength(initiator.getStrength() + 10);
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() + MadnessSpell.this.damageRatio);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        Intrinsics.checkParameterIsNotNull(holder, "holder");
                        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                        initiator.setAgility(initiator.getAgility() - 10);
                        initiator.setStrength(initiator.getStrength() - 10);
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() - MadnessSpell.this.damageRatio);
                    }
                };
                // A new burst is built for each cast, with isRepeating false and getDamage() as
                // its duration.
                BurstEffect effectInstance = new BurstEffect(new MadnessEffect(MadnessSpell.this.getContext()), MadnessSpell.this.getDamage(), false);
                effectInstance.getActions().add(action);
                // The value returned by applyTo, not the burst itself, is what goes into the
                // caster's effect list.
                initiator.getEffects().add(effectInstance.applyTo(initiator));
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
        setView(new MadnessView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // All three checks must pass: the superclass rule, armor of at least 10, and isCastable.
        return (super.canTarget(unit) && unit.getArmor() >= getManaCost()) && unit.isCastable();
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_madness);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.spell_name_madness)");
        return string;
    }

    @Override
    public String getDescription() {
        String part_rage = getContext().getString(R.string.part_rage);
        // Fills the accumulate line with 5 and the localized rage word; it is appended below the
        // burst line.
        String accumulate = getContext().getString(R.string.part_accumulate, new Object[]{Integer.valueOf(this.accumulateCount), part_rage});
        // strips the leading indentation up to the "|" margin
        return StringsKt.trimMargin(getContext().getString(R.string.spell_burst, new Object[]{Integer.valueOf((int) getDamage()), percentText(this.damageRatio), percentText(this.bonusRatio)}) + "\n                |" + accumulate, "|");
    }

    @Override
    public int getCommentResId() {
        Lazy lazy = this.commentResIdDelegate;
        KProperty property = delegates[1];
        // The first call runs MadnessCommentResId and caches the boxed Integer; later calls unbox
        // the cached value.
        return ((Number) lazy.getValue()).intValue();
    }

    @Override
    public int getSoundResId() {
        Lazy lazy = this.soundResIdDelegate;
        KProperty property = delegates[0];
        // Resolved once through MadnessSoundResId, then served from the cache.
        return ((Number) lazy.getValue()).intValue();
    }

    public double getDamage() {
        return this.damage;
    }
}
