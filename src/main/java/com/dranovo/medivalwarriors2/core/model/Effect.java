/*
 * Drives a status on a hero: apply stores holder and initiator, fires each action's onInteract and
 * equips the effect to the holder's buffs. tick counts down and periodically fires
 * onIndexedInteract with the level, and end fires onCounter, unequips the buffs and removes the
 * effect from the holder. apply has to come first, because tick and end pass on the holder and
 * initiator that it stores.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HealthListener;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.ItemListener;
import com.dranovo.ui.EffectView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Timed effect on a hero. Each tick call is one 0.1 step, and periodic actions receive
 * the current level.
 */
public class Effect implements HealthListener {

    private final DecimalFormat format = new DecimalFormat("#.#");

    private EffectView view;

    private final double duration;
    private final boolean repeats;

    private int interval = 1;

    private int level = 1;

    /**
     * Base cap; subclasses override getMaxLevel, and setLevel clamps against the overridden value.
     */
    private final int maxLevel = 1;

    private double remaining;

    /**
     * Counts ticks since the last setLevel, which end also calls; the periodic check in tick reads
     * it.
     */
    private int tick;

    private final CopyOnWriteArrayList<HeroEventListener> actions;

    private Hero holder;
    private Hero initiator;

    public Effect(EffectView effectView, double duration, boolean isRepeating) {
        this.view = effectView;

        this.duration = duration;
        this.repeats = isRepeating;

        view.setHighlighted(repeats);
        remaining = this.duration;

        this.actions = new CopyOnWriteArrayList<>();
    }

    /**
     * Above 5 the view shows whole units, so 7.3 shows as 7; from 5 down it shows one decimal, so
     * 2.46 shows as 2.5 and 3.0 as 3.
     */
    private void countDown() {
        this.setRemaining(remaining - 0.1);

        if (remaining > 5) {
            view.setText(String.valueOf((int) remaining));
        } else {
            view.setText(format.format(remaining));
        }

        // The exact comparison works because setRemaining turns any result at or below zero into
        // 0.
        if (remaining == 0) {
            end();
        }
    }

    public final double getRemaining() {
        return remaining;
    }

    public final Effect applyTo(Hero holder) {
        return apply(holder, holder);
    }

    public Effect apply(Hero holder, Hero initiator) {

        this.holder = holder;
        this.initiator = initiator;

        for (HeroEventListener action : actions) {
            action.onInteract(holder, initiator);
        }

        view.setCounter(level);

        for (ItemListener item : holder.getBuffs()) {
            item.equip(this);
        }

        return this;
    }

    public final void setRemaining(double value) {
        remaining = value > 0 ? value : 0;
    }

    public final void setLevel(int level) {

        // Changing the level restarts both the countdown and the tick count; for example, with a
        // max level of 5, setLevel(7) stores 5.
        this.setRemaining(duration);
        this.tick = 0;

        this.level = level >= this.getMaxLevel() ? this.getMaxLevel() : level;

        view.setCounter(this.level);
    }

    protected int getInterval() {
        return interval;
    }

    public final int getLevel() {
        return level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public final CopyOnWriteArrayList<HeroEventListener> getActions() {
        return actions;
    }

    public final void end() {

        // Besides setting level 1, this restores remaining to the full duration and zeroes tick
        // before the actions are countered.
        setLevel(1);

        for (HeroEventListener action : actions) {
            action.onCounter(holder, initiator);
        }

        // A copy: a listener may take itself off on unequip, as CripplingBlowSpell's does.
        for (ItemListener item : new ArrayList<>(holder.getBuffs())) {
            item.unequip(this);
        }

        holder.getEffects().remove(this);
    }

    public Effect copy() {
        // The new effect gets a copied view but the same action objects, and it starts at level 1
        // with full duration and no holder.
        Effect copy = new Effect(view.copy(), duration, repeats);
        copy.getActions().addAll(this.getActions());

        return copy;
    }

    // Each tick takes 0.1 off the remaining time; periodic actions fire every interval * 10 ticks.
    @Override
    public void tick() {

        countDown();

        this.tick++;

        // When countDown has just called end, tick was reset to 0 before this increment, so no
        // periodic action fires on that final tick.
        if (tick % (this.getInterval() * 10) == 0) {
            for (HeroEventListener action : actions) {
                action.onIndexedInteract(this.level, holder, initiator);
            }
        }
    }

    public final EffectView getView() {
        return view;
    }

    public final double getDuration() {
        return duration;
    }

    public final boolean isRepeating() {
        return repeats;
    }
}
