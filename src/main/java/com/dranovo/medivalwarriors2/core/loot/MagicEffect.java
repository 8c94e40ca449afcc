/*
 * Stat bonus whose action raises a hero's intellect by its value; describe renders that value
 * through the stat_m string resource.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import com.dranovo.hoc.R;

public final class MagicEffect extends Effect {
    public MagicEffect(int value) {
        super(value);
        action = new MagicEffectAction(value);
    }

    @Override
    public UnitEffect getAction() {
        return action;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.stat_m, String.valueOf(getValue()));
    }

    final private UnitEffect action;
}
