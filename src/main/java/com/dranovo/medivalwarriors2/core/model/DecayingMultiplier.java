/*
 * Keeps a multiplier that scale compounds and that returns to 1 about 180 ticks of 0.1 after the
 * most recent scale; for example, two scale(0.5) calls in a row give 0.25.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HealthListener;

public final class DecayingMultiplier implements HealthListener {

    private final double initialValue = 18;

    private double multiplier = 1;

    private double remaining = initialValue;

    /**
     * Returns 0 so that decay can store it as the spent countdown.
     */
    private double reset() {
        multiplier = 1;
        return 0;
    }

    // Once the countdown runs out the multiplier returns to 1.
    private void decay(double value) {
        remaining = (value <= 0 ? reset() : value);
    }

    public final double getMultiplier() {
        return multiplier;
    }

    public final void scale(double amount) {
        multiplier *= amount;
        decay(initialValue);
    }

    @Override
    public void tick() {
        decay(remaining - 0.1);
    }
}
