package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DisarmListener extends HeroEventAdapter {
    @Override
    public void onInteract(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // Leaves the initiator's foe without a target while the effect lasts.
        initiator.getFocus().setTarget(null);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // The foe targets the initiator again, not any unit it targeted before the effect.
        initiator.getFocus().setTarget(initiator);
    }

    DisarmListener() {
    }
}
