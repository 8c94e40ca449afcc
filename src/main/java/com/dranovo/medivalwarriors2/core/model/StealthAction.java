/*
 * Clears the initiator's focus target when applied and, on counter, sets that focus target to the
 * initiator itself.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class StealthAction extends HeroEventAdapter {

    StealthAction() {
    }

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        initiator
                .getFocus()
                .setTarget(null);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        // On end, the initiator's foe targets the initiator again.
        initiator.
                getFocus()
                .setTarget(initiator);
    }
}
