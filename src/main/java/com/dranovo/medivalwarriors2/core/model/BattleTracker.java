/*
 * Totals the damage and healing reported by each hero in the list, plus the largest single damage
 * and heal. The constructor attaches three listeners to every hero, so heroes added to the list
 * later are never tracked. Spell hits and item effects add to the damage totals. Health changes
 * add to healing. Spell hits and potions also append one entry to each of three parallel lists,
 * stamped with the current elapsed time. The time only moves when tick is called, and both the
 * mm:ss text and the damage per second are derived from it.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.text.format.DateFormat;

import com.dranovo.medivalwarriors2.core.listeners.HealthListener;
import com.dranovo.medivalwarriors2.core.listeners.ValueChangeListener;
import com.dranovo.medivalwarriors2.core.listeners.ValueListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Accumulates combat totals for the given heroes by listening to their events; elapsed time
 * advances only through tick.
 */
public final class BattleTracker implements HealthListener {

    private final ArrayList<Hero> units;
    /**
     * The three lists run in parallel: index i of each describes the same spell or potion event,
     * so an entry must be appended to all three together.
     */
    private ArrayList<Spell> spells;
    private ArrayList<Double> spellValues;
    private ArrayList<String> spellLabels;

    private boolean enabled;
    private double elapsed;
    private double baseDamage;
    private double healing;
    private double spellDamage;
    private double effectDamage;
    /**
     * Both peaks start at 0 and only grow, so zero or negative amounts never change them.
     */
    private double peakDamage;
    private double peakHeal;

    public BattleTracker(final ArrayList<Hero> units) {
        this.spells = new ArrayList();
        this.spellValues = new ArrayList();
        this.spellLabels = new ArrayList();
        this.units = units;
        // The lists are created before this call because the registered callbacks append to them.
        this.registerListeners();
    }

    private final void setHealing(double amount) {
        this.healing = amount;
    }

    private final void setSpellDamage(double damage) {
        this.spellDamage = damage;
    }

    private final void setEffectDamage(double damage) {
        this.effectDamage = damage;
    }

    private final void updatePeakDamage(double damage) {
        // Only a strictly larger value replaces the peak, so an equal hit leaves it as it is.
        if (damage > this.peakDamage) {
            this.peakDamage = damage;
        }
    }

    private final void updatePeakHeal(double amount) {
        if (amount > this.peakHeal) {
            this.peakHeal = amount;
        }
    }

    private final void registerListeners() {
        for (final Hero unit : units) {
            unit.getSpellHitListeners().add(new ValueListener() {

                public void applySpell(double amount, DamageSource spell) {
                    setSpellDamage(getSpellDamage() + amount);
                    updatePeakDamage(amount);
                    // The cast throws ClassCastException when the source is not a Spell, and
                    // spellDamage and peakDamage have already been updated at that point, so the
                    // lists miss the event.
                    spells.add((Spell)spell);
                    // The stored time is the elapsed value at the moment of the hit, so it moves
                    // in steps of tick.
                    spellValues.add(elapsed);
                    // The int cast truncates toward zero: 12.7 gives "12" and -3.9 gives "-3".
                    spellLabels.add(String.valueOf((int)amount));
                }

                // Item damage counts toward the totals and the peak but adds nothing to the three
                // lists.
                public void applyItem(double amount, Effect effect) {
                    setEffectDamage(getEffectDamage() + amount);
                    updatePeakDamage(amount);
                }

                // Boxed variants delegate to the primitive overloads.
                @Override
                public void applySpell(Double amount, DamageSource spell) {
                    applySpell(amount.doubleValue(), spell);
                }

                @Override
                public void applyItem(Double amount, Effect effect) {
                    applyItem(amount.doubleValue(), effect);
                }
            });
        }
        for (final Hero unit : units) {
            unit.getHealthChangeListeners().add(new ValueChangeListener() {
                public void applyAmount(double amount) {
                    // Health changes feed healing and peakHeal, never peakDamage.
                    setHealing(getHealing() + amount);
                    updatePeakHeal(amount);
                }

                public void applyPotion(double amount, SpellSource spell) {
                    setHealing(getHealing() + amount);
                    updatePeakHeal(amount);
                    spells.add((Spell)spell);
                    spellValues.add(elapsed);
                    // A potion of 8.9 gets the label "+8", which sets heals apart from the
                    // unsigned damage labels.
                    spellLabels.add(new StringBuilder().append('+').append((int)amount)
                            .toString());
                }

                // Item healing raises healing and peakHeal but adds nothing to the lists.
                public void applyItemValue(double amount, Effect effect) {
                    setHealing(getHealing() + amount);
                    updatePeakHeal(amount);
                }

                // Boxed variants delegate to the primitive overloads.
                @Override
                public void applyAmount(Double amount) {
                    applyAmount(amount.doubleValue());
                }

                @Override
                public void applyPotion(Double amount, SpellSource spell) {
                    applyPotion(amount.doubleValue(), spell);
                }

                @Override
                public void applyItemValue(Double amount, Effect effect) {
                    applyItemValue(amount.doubleValue(), effect);
                }
            });
        }
        for (final Hero unit : units) {
            // The same shared instance is added to every hero.
            unit.getCastListeners().add(NullSpellObserver.instance);
        }
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final double getElapsed() {
        return elapsed;
    }

    public final double getHealing() {
        return healing;
    }

    public final double getSpellDamage() {
        return spellDamage;
    }

    public final double getEffectDamage() {
        return effectDamage;
    }

    /**
     * Healing from health events is not part of this sum.
     */
    public final double getTotalDamage() {
        // With spellDamage 30 and effectDamage 12, the sum is 42.
        return baseDamage + spellDamage + effectDamage;
    }

    public final double getPeakDamage() {
        return peakDamage;
    }

    public final double getPeakHeal() {
        return peakHeal;
    }

    /**
     * This getter and the two below return the live lists, which the callbacks keep appending to.
     */
    public final ArrayList<Spell> getSpells() {
        return spells;
    }

    public final ArrayList<Double> getSpellValues() {
        return spellValues;
    }

    public final ArrayList<String> getSpellLabels() {
        return spellLabels;
    }

    public final String getElapsedText() {
        // In UTC: the local zone would shift the minutes where it is off by half an hour.
        final Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // An elapsed time of 75.3 gives 75300 ms and the text "01:15". The mm field wraps each
        // hour, so 3600 seconds shows "00:00".
        date.setTimeInMillis((long) (elapsed * 1000));
        final CharSequence format = DateFormat.format("mm:ss", date);
        return format.toString();
    }

    public final double getDamagePerSecond() {
        // A total of 42 after 20 ticks (elapsed near 2.0) gives about 21 per second.
        final double totalDamage = getTotalDamage();
        // Divides by the exact elapsed time; before the first tick there is no rate yet.
        return elapsed > 0 ? totalDamage / elapsed : 0;
    }

    // Advances the elapsed time by 0.1 on each call.
    @Override
    public void tick() {
        // Repeated 0.1 steps drift, so ten calls give 0.9999999999999999.
        this.elapsed += 0.1D;
    }
}
