/*
 * Defines a mana-based spell whose effect ends some effects already on its target. The constructor
 * installs the shared, stateless DispelEffect as the effect. onLoad attaches a T1DispelMagicView,
 * and the name and description are read from string resources through the spell's context. When
 * the effect fires, it walks the target's effect list and calls end() on each ViewTimedEffect that
 * reports isRepeating. Every other effect is left alone.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.T1DispelMagicView;

import java.util.Iterator;

/**
 * Реализация абилки {@code Рассеять магию}
 */
public final class DispelMagicSpell extends Spell {
    private int cost;
    private int cooldown = 90;

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setView(new T1DispelMagicView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // A unit is accepted only when the base checks pass and hasTarget also accepts it.
        return super.canTarget(unit) && this.hasTarget(unit);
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
        String name = this.getContext().getString(R.string.t1_dispel_magic);
        Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.t1_dispel_magic)");
        return name;
    }

    @Override
    public String getDescription() {
        String description = this.getContext().getString(R.string.t1_dispel_magic_desc);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.string.t1_dispel_magic_desc)");
        return description;
    }

    /**
     * Holds no fields, so the single INSTANCE can serve every DispelMagicSpell at once.
     */
    static final class DispelEffect implements PairEventListener {
        public static final DispelEffect INSTANCE = new DispelEffect();

        @Override
        public final void onPairInteract(Hero target, Hero initiator) {
            // Only the initiator is null-checked and then never read; the target's effect list
            // drives the whole loop.
            Intrinsics.checkParameterIsNotNull(initiator, "<anonymous parameter 1>");
            Iterator<Effect> iterator = target.getEffects().iterator();

            while(true) {
                Effect current;
                // The inner loop skips every entry that is not a ViewTimedEffect and returns as
                // soon as the iterator is exhausted, so an empty effect list ends the call at
                // once.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    current = iterator.next();
                } while(!(current instanceof ViewTimedEffect));

                // Timed view effects that do not repeat are kept; only repeating ones are ended.
                if (current.isRepeating()) {
                    current.end();
                }
            }
        }

        private DispelEffect() {
        }
    }

    public DispelMagicSpell() {
        super(ResourceType.MANA);
        this.effect = DispelMagicSpell.DispelEffect.INSTANCE;
    }
}
