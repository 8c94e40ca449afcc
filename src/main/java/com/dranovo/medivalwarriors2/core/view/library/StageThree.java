/*
 * Stage three pairs Chapter2 with two rogues followed by a hunter as enemies.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.story.Chapter2;

import kotlin.collections.CollectionsKt;

public final class StageThree extends StageData {
    public StageThree() {
        // Kotlin's arrayListOf turns the array into an ArrayList in the same order.
        super(new Chapter2(), CollectionsKt.arrayListOf(new Hero[]{
                new RogueHero(), new RogueHero(), new HunterUnit()}));
    }
}
