package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DisarmListener extends HeroEventAdapter {
    @Override
    public void onInteract(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // Clears the initiator's focus while the effect lasts.
        initiator.getFocus().setUnit((Hero) null);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // Sets focus to the initiator itself, not to any unit it focused before the effect.
        initiator.getFocus().setUnit(initiator);
    }

    DisarmListener() {
    }
}
