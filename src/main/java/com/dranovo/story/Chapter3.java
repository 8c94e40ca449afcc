/*
 * Supplies chapter 3's resource ids and sixteen phrases indexed 0 to 15 in array order, the
 * longest of the four chapters. AUTHOR opens and closes, and all four Speaker values appear.
 */
package com.dranovo.story;

public final class Chapter3 extends Chapter {

    public Chapter3() {
        // AI speaks at indices 5 and 11, HERO at 7, 9 and 13, PLAYER at 1, 3, 8 and 14, and AUTHOR
        // at the rest.
        super(StoryResources.Strings.name_chapter3, StoryResources.Strings.description_chapter3,
                StoryResources.Drawables.chapter3,
                new Phrase[]{new Phrase(0, Speaker.AUTHOR),
                        new Phrase(1, Speaker.PLAYER),
                        new Phrase(2, Speaker.AUTHOR),
                        new Phrase(3, Speaker.PLAYER),
                        new Phrase(4, Speaker.AUTHOR),
                        new Phrase(5, Speaker.AI),
                        new Phrase(6, Speaker.AUTHOR),
                        new Phrase(7, Speaker.HERO),
                        new Phrase(8, Speaker.PLAYER),
                        new Phrase(9, Speaker.HERO),
                        new Phrase(10, Speaker.AUTHOR),
                        new Phrase(11, Speaker.AI),
                        new Phrase(12, Speaker.AUTHOR),
                        new Phrase(13, Speaker.HERO),
                        new Phrase(14, Speaker.PLAYER),
                        new Phrase(15, Speaker.AUTHOR)});
    }

}
