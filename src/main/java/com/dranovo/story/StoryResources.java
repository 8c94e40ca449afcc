/*
 * Int resource ids for the story: Strings holds chapter names and descriptions, Drawables the
 * chapter images. Chapter0 to Chapter3 pass name_chapterN, description_chapterN and the matching
 * drawable to Chapter. As static final ints set from literals, they are copied into each using
 * class at compile time, so a changed value reaches those classes only after they are recompiled.
 * Each value must equal the id the built resources give that name.
 */
package com.dranovo.story;

public final class StoryResources {
    /**
     * String ids; the Chapter subclasses read only the chapter names and descriptions, each passed
     * unchanged to Chapter, which stores it as nameId or descriptionId.
     */
    public static final class Strings {
        public final static int abc_action_bar_home_description = 0x7f0d0001;
        public final static int abc_action_bar_home_description_format = 0x7f0d0002;
        public final static int abc_action_bar_home_subtitle_description_format = 0x7f0d0003;
        public final static int abc_action_bar_up_description = 0x7f0d0004;
        public final static int abc_action_menu_overflow_description = 0x7f0d0005;
        public final static int abc_action_mode_done = 0x7f0d0006;
        public final static int abc_activity_chooser_view_see_all = 0x7f0d0007;
        public final static int abc_activitychooserview_choose_application = 0x7f0d0008;
        public final static int abc_capital_off = 0x7f0d0009;
        public final static int abc_capital_on = 0x7f0d000a;
        public final static int abc_font_family_body_1_material = 0x7f0d000b;
        public final static int abc_font_family_body_2_material = 0x7f0d000c;
        public final static int abc_font_family_button_material = 0x7f0d000d;
        public final static int abc_font_family_caption_material = 0x7f0d000e;
        public final static int abc_font_family_display_1_material = 0x7f0d000f;
        public final static int abc_font_family_display_2_material = 0x7f0d0010;
        public final static int abc_font_family_display_3_material = 0x7f0d0011;
        public final static int abc_font_family_display_4_material = 0x7f0d0012;
        public final static int abc_font_family_headline_material = 0x7f0d0013;
        public final static int abc_font_family_menu_material = 0x7f0d0014;
        public final static int abc_font_family_subhead_material = 0x7f0d0015;
        public final static int abc_font_family_title_material = 0x7f0d0016;
        public final static int abc_search_hint = 0x7f0d0017;
        public final static int abc_searchview_description_clear = 0x7f0d0018;
        public final static int abc_searchview_description_query = 0x7f0d0019;
        public final static int abc_searchview_description_search = 0x7f0d001a;
        public final static int abc_searchview_description_submit = 0x7f0d001b;
        public final static int abc_searchview_description_voice = 0x7f0d001c;
        public final static int abc_shareactionprovider_share_with = 0x7f0d001d;
        public final static int abc_shareactionprovider_share_with_application = 0x7f0d001e;
        public final static int abc_toolbar_collapse_description = 0x7f0d001f;
        /**
         * Descriptions for chapters 0 to 3 sit at consecutive values, as do the names below;
         * Chapter0 through Chapter3 each take one of each.
         */
        public final static int description_chapter0 = 0x7f0d003d;
        public final static int description_chapter1 = 0x7f0d003e;
        public final static int description_chapter2 = 0x7f0d003f;
        public final static int description_chapter3 = 0x7f0d0040;
        public final static int e_1 = 0x7f0d0042;
        public final static int e_2 = 0x7f0d0043;
        public final static int lore_description = 0x7f0d0054;
        public final static int name_chapter0 = 0x7f0d005b;
        public final static int name_chapter1 = 0x7f0d005c;
        public final static int name_chapter2 = 0x7f0d005d;
        public final static int name_chapter3 = 0x7f0d005e;
        public final static int search_menu_title = 0x7f0d0076;
        public final static int status_bar_notification_info_overflow = 0x7f0d00bb;
    }

    /**
     * Image ids handed to Chapter as imageId.
     */
    public static final class Drawables {
        public final static int chapter1 = 0x7f020000;
        public final static int chapter2 = 0x7f020001;
        public final static int chapter3 = 0x7f020002;
        /**
         * Chapter 0's image uses this underscored name, unlike chapter1 to chapter3, and Chapter0
         * refers to it by this exact name.
         */
        public final static int chapter_0 = 0x7f020003;
        public final static int hero_phrases_e1_ch1 = 0x7f020004;
        public final static int hero_phrases_e1_ch2 = 0x7f020005;
        public final static int heroes_descriptions = 0x7f020006;
    }
}
