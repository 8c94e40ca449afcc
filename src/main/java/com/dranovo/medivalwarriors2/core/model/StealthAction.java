package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

public final class StealthAction extends HeroEventAdapter {

    StealthAction() {
    }

    @Override
    public void onInteract(Hero holder, Hero initiator) {
        initiator
                .getFocus()
                .setUnit((Hero) null);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        // On end, the initiator's focus unit is set back to the initiator itself.
        initiator.
                getFocus()
                .setUnit(initiator);
    }
}
