/*
 * Supplies chapter 0's resource ids and fourteen phrases whose indices run 0 to 13 in array order,
 * so each phrase's index equals its position. AUTHOR opens and closes the sequence, and all four
 * Speaker values appear.
 */
package com.dranovo.story;

public final class Chapter0 extends Chapter {

    public Chapter0() {
        // Reordering entries without renumbering them breaks the match between index and position.
        super(StoryResources.Strings.name_chapter0, StoryResources.Strings.description_chapter0,
                StoryResources.Drawables.chapter_0,
                new Phrase[]{new Phrase(0, Speaker.AUTHOR),
                        new Phrase(1, Speaker.PLAYER),
                        new Phrase(2, Speaker.AUTHOR),
                        new Phrase(3, Speaker.PLAYER),
                        new Phrase(4, Speaker.AUTHOR),
                        new Phrase(5, Speaker.AI),
                        new Phrase(6, Speaker.AUTHOR),
                        new Phrase(7, Speaker.AI),
                        new Phrase(8, Speaker.PLAYER),
                        new Phrase(9, Speaker.AI),
                        new Phrase(10, Speaker.HERO),
                        new Phrase(11, Speaker.AUTHOR),
                        new Phrase(12, Speaker.PLAYER),
                        new Phrase(13, Speaker.AUTHOR)});
    }

}
