/*
 * Pairs a phrase index with its Speaker as a value object: equals and hashCode use both fields. So
 * Phrase(2, HERO) equals any other Phrase(2, HERO), and its hash is 31 * 2 plus HERO's hash. The
 * constructor rejects a null speaker.
 */
package com.dranovo.story;

import kotlin.jvm.internal.Intrinsics;

public final class Phrase {

    private int index;
    private Speaker speaker;

    public Phrase(final int index, final Speaker speaker) {
        Intrinsics.checkParameterIsNotNull(speaker, "speaker");
        this.index = index;
        this.speaker = speaker;
    }

    public final int getIndex() {
        return index;
    }

    public final Speaker getSpeaker() {
        return speaker;
    }

    @Override
    public boolean equals(final Object object) {
        return this == object || (object instanceof Phrase && (index == ((Phrase) object).index)
                && Intrinsics.areEqual(speaker, ((Phrase) object).speaker));
    }

    @Override
    public int hashCode() {
        return 31 * index + (speaker != null ? speaker.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Phrase(index=" + index + ", speaker=" + speaker + ")";
    }
}
