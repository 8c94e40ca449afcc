package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StunListener extends HeroEventAdapter {
    @Override
    public void interact(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        // Blocks the holder's actions and scales its silence diminishing by 0.5. StunEffect.apply
        // multiplies that into later stun durations.
        holder.setActionAble(false);
        holder.getSilenceDiminishing().scale(0.5D);
    }

    @Override
    public void counter(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        holder.setActionAble(true);
    }

    StunListener() {
    }
}
