/*
 * Holds a chapter's name, description and image resource ids together with its ordered phrases;
 * subclasses pass fixed values. A null phrases array is rejected by the Intrinsics check, and the
 * array is stored and returned as the same instance.
 */
package com.dranovo.story;

import kotlin.jvm.internal.Intrinsics;

public class Chapter {

    private int nameId;
    private int descriptionId;
    private int imageId;
    private Phrase[] phrases;

    public Chapter(final int nameId, final int descriptionId, final int imageId,
                   final Phrase[] phrases) {
        Intrinsics.checkParameterIsNotNull(phrases, "phrases");
        this.nameId = nameId;
        this.descriptionId = descriptionId;
        this.imageId = imageId;
        this.phrases = phrases;
    }

    public final int getNameId() {
        return nameId;
    }

    public final int getDescriptionId() {
        return descriptionId;
    }

    public final int getImageId() {
        return imageId;
    }

    public final Phrase[] getPhrases() {
        return phrases;
    }
}
