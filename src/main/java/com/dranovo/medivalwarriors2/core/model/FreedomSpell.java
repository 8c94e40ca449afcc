/*
 * Defines a mana-based spell whose effect clears some effects from its own caster rather than from
 * the target. The constructor installs the stateless FreedomEffect singleton, and onLoad attaches
 * a T1FreedomView. The name, the description and a lazily resolved raw comment resource come from
 * the spell's context and R. canTarget accepts any non-null unit. When the effect fires, it walks
 * the initiator's effect list and calls end() on each ViewEffect that reports isRepeating.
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
import com.dranovo.ui.T1FreedomView;

import java.util.Iterator;

/**
 * Реализация абилки {@code Свобода}
 */
public final class FreedomSpell extends Spell {
    /**
     * Reflection metadata describing the commentResId property that is backed by commentResLazy.
     */
    static final KProperty[] properties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FreedomSpell.class), "commentResId", "getCommentResId()I"))};
    private int cost;
    /**
     * Kotlin's lazy runs CommentResProvider on the first getValue and hands back the same cached
     * value on later calls.
     */
    private final Lazy commentResLazy = LazyKt.lazy((Function0)CommentResProvider.INSTANCE);
    private int cooldown = 90;

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setView(new T1FreedomView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // There is no resource, activity or hasTarget test, so any non-null unit passes.
        return true;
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
        String name = this.getContext().getString(R.string.t1_freedom);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.t1_freedom)");
        return name;
    }

    @Override
    public String getDescription() {
        String description = this.getContext().getString(R.string.t1_freedom_desc);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.string.t1_freedom_desc)");
        return description;
    }

    @Override
    public int getCommentResId() {
        Lazy commentRes = this.commentResLazy;
        KProperty property = properties[0];
        // The lazy value is typed as Object, so it is read through Number and unboxed to the int
        // resource id.
        return ((Number)commentRes.getValue()).intValue();
    }

    /**
     * A zero-argument Kotlin function whose invoke boxes the raw resource id; one shared INSTANCE
     * feeds every spell's lazy.
     */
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
            return R.raw.freedom;
        }
    }

    static final class FreedomEffect implements PairEventListener {
        public static final FreedomEffect INSTANCE = new FreedomEffect();

        @Override
        public final void onPairInteract(Hero target, Hero initiator) {
            Intrinsics.checkParameterIsNotNull(initiator, "initiator");
            // Iterates the initiator's own effects; the target parameter is never read.
            Iterator<Effect> iterator = initiator.getEffects().iterator();

            while(true) {
                Effect current;
                // Anything that is not a ViewEffect is skipped, and the method returns once the
                // list is exhausted, including when it is empty.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    current = iterator.next();
                } while(!(current instanceof ViewEffect));

                // Only repeating view effects are ended; non-repeating ones stay in the list.
                if (current.isRepeating()) {
                    current.end();
                }
            }
        }

        private FreedomEffect() {
        }
    }

    public FreedomSpell() {
        super(ResourceType.MANA);
        this.effect = FreedomSpell.FreedomEffect.INSTANCE;
    }
}
