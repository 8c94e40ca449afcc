/*
 * Stun behaviour for a holder. onInteract turns casting off and scales the holder's silence
 * diminishing by 0.5, and onCounter turns casting back on. The scaling is not undone in onCounter.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.medivalwarriors2.core.listeners.HeroEventAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StunListener extends HeroEventAdapter {
    @Override
    public void onInteract(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        holder.setCastable(false);
        // This scale stays in place after the stun ends, and StunEffect.apply reads the multiplier
        // to shorten later stuns.
        holder.getSilenceDiminishing().scale(0.5D);
    }

    @Override
    public void onCounter(Hero holder, Hero initiator) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(initiator, "initiator");
        holder.setCastable(true);
    }

    StunListener() {
    }
}
