/*
 * Stat bonus whose action raises a hero's vitality by its value; describe renders that value
 * through the stat_e string resource.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import com.dranovo.hoc.R;

public final class DefenseEffect extends Effect {
    public DefenseEffect(int value) {
        super(value);
        action = new DefenseEffectAction(value);
    }

    @Override
    public UnitEffect getAction() {
        return action;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.stat_e, String.valueOf(getValue()));
    }

    final private UnitEffect action;
}
