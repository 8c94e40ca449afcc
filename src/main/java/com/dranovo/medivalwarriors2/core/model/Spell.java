/*
 * Base spell that runs two countdowns, its own rest and the shared gRest. Each tick lowers them by
 * 0.1, clamped at zero, and pushes the values to the view. tryCast succeeds only when both are
 * zero. castOn runs the subclass effect and then tells the initiator's quest listeners about the
 * cast. init must run before anything that touches the view or context, because those getters
 * throw while the fields are unset.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HealthListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.medivalwarriors2.core.listeners.QuestListener;
import com.dranovo.ui.SkillLayout;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Base spell. Holds its own rest, the global rest gRest, level and cost type. view and
 * context are transient and are set again through init.
 */
public abstract class Spell implements HealthListener, Serializable {

    /**
     * Index 0 describes resId, which getResId reads.
     */
    static final KProperty[] delegates = {
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(Spell.class),
                            "resId",
                            "getResId()I"))
    };
    /**
     * This field is unset after construction and deserialization. getView and the cooldown methods
     * throw until onLoad calls setView.
     */
    public transient SkillLayout view;
    protected transient Context context;
    /**
     * rest is counted in the same units as the 0.1 tick step and never drops below zero, because
     * every write goes through setRestValue.
     */
    private double rest;
    private double gRest;
    private int level;
    private int extra;
    private int priority;
    private int maxCount;
    private ResourceType costType;
    private boolean ready;
    private final String percentSuffix;
    private final Lazy costNameLazy;
    private boolean enabled;

    public Spell(@NotNull ResourceType costType) {
        Intrinsics.checkParameterIsNotNull(costType, "costType");
        this.costType = costType;
        this.ready = true;
        this.percentSuffix = "%";
        this.enabled = true;

        // The lazy reads costType on the first getResId call and caches the string id. costType is
        // private and is set only here.
        this.costNameLazy = LazyKt.lazy((Function0) (new CostNameResolver()));
    }

    @NotNull
    public final SkillLayout getView() {
        SkillLayout view = this.view;
        if (view == null) {
            // This throws when onLoad has not set a view yet.
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        return view;
    }

    public final void setView(@NotNull SkillLayout view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    @NotNull
    protected final Context getContext() {
        Context context = this.context;
        if (context == null) {
            // context is assigned only at the end of init, so this throws inside onLoad.
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        return context;
    }

    /**
     * This returns the string id for the cost type name; for example, MANA resolves to
     * R.string.part_mana.
     */
    public final int getResId() {
        Lazy lazy = this.costNameLazy;
        KProperty property = delegates[0];

        return ((Number) lazy.getValue()).intValue();
    }

    public abstract int getManaCost();

    public abstract int getCooldown();

    public abstract PairEventListener getEffect();

    public final int getExtra() {
        return this.extra;
    }

    public final void setExtra(int extra) {
        this.extra = extra;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    /** The raw sound played on a cast; 0 where the spell has none. */
    public int getSoundResId() {
        return 0;
    }

    /** The raw voice comment played on a cast; 0 where the spell has none. */
    public int getCommentResId() {
        return 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NotNull
    public final ResourceType getCostType() {
        return this.costType;
    }

    /**
     * The base rule admits only movable units, and subclasses add their own conditions on top.
     */
    public boolean canTarget(@NotNull Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        return unit.isMovable();
    }

    /**
     * The cast is refused, and nothing changes, while either countdown runs. For example, rest 0
     * with gRest 0.3 returns false.
     */
    public final boolean tryCast(double rest) {
        if (this.rest == 0.0D && this.gRest == 0.0D) {
            this.setRestValue(rest);
            SkillLayout view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.startRest(rest);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A global rest that is already running is neither extended nor shortened. For example, with
     * gRest at 0.5, addGRest(1.5) has no effect.
     */
    public final void addGRest(double rest) {
        if (this.gRest == 0.0D) {
            this.setGRestValue(rest);
            SkillLayout view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.startGRest(rest);
        }

    }

    /**
     * The effect runs first, so every QuestListener on the initiator gets onSpellCast only after
     * the effect has been applied.
     */
    public final void castOn(Hero target, @NotNull Hero initiator) {
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // target is not checked for null and is passed on as is.
        this.getEffect().onPairInteract(target, initiator);
        Iterator iterator = initiator.getCastListeners().iterator();

        while (iterator.hasNext()) {
            QuestListener quest = (QuestListener) iterator.next();
            quest.onSpellCast(this);
        }

    }

    protected final boolean hasTarget(@NotNull Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        return unit.getTarget() != null;
    }

    @NotNull
    public abstract String getDescription();

    /**
     * onLoad runs before context is stored, so an onLoad override must use its argument; calling
     * getContext there throws.
     */
    public final void init(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.onLoad(context);
        this.context = context;
    }

    public abstract void onLoad(@NotNull Context context);

    @NotNull
    public abstract String getName();

    @NotNull
    protected final String percentText(double value) {
        // The value is truncated, not rounded. For example, 0.5 gives "50%", and 0.29 gives "28%"
        // because 0.29 * 100 is just under 29 in double arithmetic.
        return (int) (value * 100) + this.percentSuffix;
    }

    /**
     * rest drops by 0.1 and updates the view only while it is positive; otherwise it is held at
     * zero. For example, rest 0.15 goes to 0.05 and then to 0. gRest is lowered and shown on every
     * tick, clamped at zero. This method throws when view is unset.
     */
    @Override
    public void tick() {
        if (this.rest > 0) {
            this.setRestValue(this.rest - 0.1D);
            SkillLayout view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.setRest(this.rest);
        } else {
            this.setRestValue(0.0D);
        }

        this.setGRestValue(this.gRest - 0.1D);
        SkillLayout view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.setGRest(this.gRest);
    }

    public final double getRestValue() {
        return this.rest;
    }

    public final void setRestValue(double value) {
        // Both setters turn any value at or below zero into 0.0.
        this.rest = value > 0 ? value : 0.0D;
    }

    public final void setGRestValue(double value) {
        this.gRest = value > 0 ? value : 0.0D;
    }

    /**
     * Only the spell's own rest is checked here; tryCast also needs gRest to be zero.
     */
    public final boolean isRested() {
        return this.rest == 0.0D;
    }

    /**
     * An inner class, so resolve reads costType through the enclosing spell.
     */
    private final class CostNameResolver extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.resolve();
        }

        public final int resolve() {
            switch (Spell.this.getCostType()) {
                case RAGE:
                    return R.string.part_rage;
                case ENERGY:
                    return R.string.part_energy;
                case MANA:
                    return R.string.part_mana;
                default:
                    // A ResourceType constant other than the three handled cases throws here.
                    throw new NoWhenBranchMatchedException();
            }
        }

        CostNameResolver() {
            super(0);
        }
    }
}
