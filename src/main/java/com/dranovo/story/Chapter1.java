/*
 * Supplies chapter 1's resource ids and eight phrases indexed 0 to 7 in array order. AUTHOR opens
 * and closes, HERO and PLAYER speak between, and AI never does.
 */
package com.dranovo.story;

public final class Chapter1 extends Chapter {

    public Chapter1() {
        super(StoryResources.Strings.name_chapter1, StoryResources.Strings.description_chapter1,
                StoryResources.Drawables.chapter1,
                new Phrase[]{new Phrase(0, Speaker.AUTHOR),
                        new Phrase(1, Speaker.AUTHOR),
                        new Phrase(2, Speaker.HERO),
                        new Phrase(3, Speaker.AUTHOR),
                        new Phrase(4, Speaker.PLAYER),
                        new Phrase(5, Speaker.AUTHOR),
                        new Phrase(6, Speaker.HERO),
                        new Phrase(7, Speaker.AUTHOR)});
    }

}
