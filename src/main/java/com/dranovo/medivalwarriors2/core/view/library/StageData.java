/*
 * Pairs one story chapter with the enemy heroes fought in that stage, and the stage subclasses
 * below fill both through this constructor.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.story.Chapter;

import java.util.ArrayList;

public class StageData {
    private Chapter textChapter;
    private ArrayList<Hero> enemies;

    /**
     * Both values are stored as passed, with no copy and no null check.
     */
    public StageData(Chapter textChapter, ArrayList<Hero> enemies) {
        this.textChapter = textChapter;
        this.enemies = enemies;
    }

    public final Chapter getTextChapter() {
        return textChapter;
    }

    /**
     * Returns the stored list itself, so changes made by callers alter this stage's enemies.
     */
    public final ArrayList<Hero> getEnemies() {
        return enemies;
    }
}
