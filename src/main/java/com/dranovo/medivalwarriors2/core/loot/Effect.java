/*
 * Base for item effects: holds a fixed integer value and hands out a UnitEffect that changes a
 * hero, while describe defaults to an empty string.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import java.io.Serializable;

public abstract class Effect implements Serializable {

    public Effect(int value) {
        this.value = value;
    }

    public abstract UnitEffect getAction();
    public String describe(Context context) {
        return "";
    }
    private int value;

    public final int getValue() {
        return value;
    }
}
