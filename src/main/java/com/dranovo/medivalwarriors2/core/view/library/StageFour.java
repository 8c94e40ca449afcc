/*
 * Stage four pairs Chapter3 with three MageUnit enemies.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.story.Chapter3;

import kotlin.collections.CollectionsKt;

public final class StageFour extends StageData {
    public StageFour() {
        // Kotlin's arrayListOf copies the array into a new ArrayList in the same order.
        super(new Chapter3(), CollectionsKt.arrayListOf(new Hero[]{new MageUnit(),
                new MageUnit(), new MageUnit()}));
    }
}
