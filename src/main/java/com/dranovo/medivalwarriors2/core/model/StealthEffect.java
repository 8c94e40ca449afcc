/*
 * Builds a timed effect, shown with a ReflectionEffect view, whose one action clears the
 * initiator's focus target on apply and sets it to the initiator when the effect ends.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.ui.ReflectionEffect;

public final class StealthEffect extends ViewTimedEffect {

    private final StealthAction ability = new StealthAction();

    public StealthEffect(Context context, double duration, boolean isRepeating) {
        super(
                new ReflectionEffect(context)
                , duration
                , isRepeating
        );

        getActions().add(ability);
    }
}
