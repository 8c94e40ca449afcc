/*
 * Serializable pair of hero changes; the stat implementations make revertEffects undo
 * applyEffects.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

import java.io.Serializable;

public abstract interface UnitEffect extends Serializable {
    void applyEffects(Hero u);
    void revertEffects(Hero u);
}
