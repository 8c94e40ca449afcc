/*
 * Supplies chapter 2's resource ids and six phrases indexed 0 to 5 in array order, opened and
 * closed by AUTHOR, with no AI lines.
 */
package com.dranovo.story;

public final class Chapter2 extends Chapter {

    public Chapter2() {
        super(StoryResources.Strings.name_chapter2, StoryResources.Strings.description_chapter2,
                StoryResources.Drawables.chapter2,
                new Phrase[]{new Phrase(0, Speaker.AUTHOR),
                        new Phrase(1, Speaker.AUTHOR),
                        new Phrase(2, Speaker.HERO),
                        new Phrase(3, Speaker.PLAYER),
                        new Phrase(4, Speaker.HERO),
                        new Phrase(5, Speaker.AUTHOR)});
    }

}
