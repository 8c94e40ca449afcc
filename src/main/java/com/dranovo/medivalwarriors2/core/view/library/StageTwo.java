/*
 * Stage two pairs Chapter1 with two berserkers followed by a warrior as enemies.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Warrior;
import com.dranovo.story.Chapter1;

import kotlin.collections.CollectionsKt;

public final class StageTwo extends StageData {
    public StageTwo() {
        // Kotlin's arrayListOf turns the array into an ArrayList in the same order.
        super(new Chapter1(), CollectionsKt.arrayListOf(new Hero[]{new BerserkerUnit(),
                new BerserkerUnit(), new Warrior()}));
    }
}
