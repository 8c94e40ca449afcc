/*
 * Stage one pairs Chapter0 with a rogue, a hunter and a rogue as enemies, in that order.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.story.Chapter0;

import kotlin.collections.CollectionsKt;

public final class StageOne extends StageData {
    public StageOne() {
        // Kotlin's arrayListOf turns the array into an ArrayList in the same order.
        super(new Chapter0(), CollectionsKt.arrayListOf(new Hero[]{
                new RogueHero(),
                new HunterUnit(),
                new RogueHero()}));
    }
}
