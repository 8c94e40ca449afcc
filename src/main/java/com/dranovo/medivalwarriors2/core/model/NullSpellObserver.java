/*
 * A shared observer that ignores every cast, so a hero's cast listener list can hold an entry that
 * does nothing.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.QuestListener;

final class NullSpellObserver implements QuestListener {

    public final static NullSpellObserver instance = new NullSpellObserver();
    
    // Intentionally does nothing with the spell.
    @Override
    public void onSpellCast(Spell spell) {
    }
}
