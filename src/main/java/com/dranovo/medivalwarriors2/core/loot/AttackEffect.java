/*
 * Stat bonus whose action adds its value to a hero's agility; describe formats that value into the
 * stat_a string resource for display.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import com.dranovo.hoc.R;

public final class AttackEffect extends Effect {

    public AttackEffect(int value) {
        super(value);
        action = new AttackEffectAction(value);
    }

    @Override
    public UnitEffect getAction() {
        return action;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.stat_a, String.valueOf(getValue()));
    }

    private UnitEffect action;

}
