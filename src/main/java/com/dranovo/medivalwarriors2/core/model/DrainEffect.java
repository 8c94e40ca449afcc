/*
 * Builds a timed effect, shown with a DefenseUpEffect view, whose one action raises the holder's
 * damage reduction by amount on apply and takes that amount back when the effect ends.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.ui.DefenseUpEffect;

public final class DrainEffect extends ViewTimedEffect {

    private final DrainAction drain;

    public DrainEffect(Context context, double duration, boolean isRepeating, double amount) {
        super(
                new DefenseUpEffect(context)
                , duration
                , isRepeating
        );

        drain = new DrainAction(amount);

        getActions().add(drain);
    }
}
