/*
 * Builds an effect, shown with a DefenseDownEffect view, whose one action lowers the holder's
 * damage reduction by amount on apply and restores it when the effect ends.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.ui.DefenseDownEffect;

public final class ModifierEffect extends ViewEffect {

    private final ModifierAction modifier;

    public ModifierEffect(Context context, double duration, boolean isRepeating, double amount) {
        super(
                new DefenseDownEffect(context)
                , duration
                , isRepeating
        );

        modifier = new ModifierAction(amount);

        getActions().add(modifier);
    }
}
