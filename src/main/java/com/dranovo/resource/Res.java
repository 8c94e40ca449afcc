/*
 * Int resource ids grouped into Ids, used as view ids, and Layouts, used as layout ids; TaskView
 * reads Ids.icon and Layouts.task from here. Each value must equal the id the built resources give
 * the same name, or lookups reach a different resource or none: inflating an unknown layout id
 * throws Resources.NotFoundException, and findViewById with an unknown id returns null. These are
 * static final ints set from literals, so javac copies each value into the classes that use it,
 * and a change here reaches them only once they are recompiled.
 */
package com.dranovo.resource;

public final class Res {

    /**
     * View ids, passed to findViewById to locate a child inside an inflated layout. Names run in
     * alphabetical order and values rise with them, but not in steps of one: actions is 2131230744
     * and the next, activity_chooser_view_content, is 2131230747, so an id's value can't be
     * inferred from its neighbours.
     */
    public final static class Ids {
        /**
         * Every value in Ids is distinct, since each is larger than the one before. A value shared
         * by two names would let findViewById return whichever matching view it meets first.
         */
        public final static int action0 = 2131230726;
        public final static int action_bar = 2131230727;
        public final static int action_bar_activity_content = 2131230728;
        public final static int action_bar_container = 2131230729;
        public final static int action_bar_root = 2131230730;
        public final static int action_bar_spinner = 2131230731;
        public final static int action_bar_subtitle = 2131230732;
        public final static int action_bar_title = 2131230733;
        public final static int action_container = 2131230734;
        public final static int action_context_bar = 2131230735;
        public final static int action_divider = 2131230736;
        public final static int action_image = 2131230737;
        public final static int action_menu_divider = 2131230738;
        public final static int action_menu_presenter = 2131230739;
        public final static int action_mode_bar = 2131230740;
        public final static int action_mode_bar_stub = 2131230741;
        public final static int action_mode_close_button = 2131230742;
        public final static int action_text = 2131230743;
        public final static int actions = 2131230744;
        public final static int activity_chooser_view_content = 2131230747;
        public final static int add = 2131230748;
        public final static int alertTitle = 2131230750;
        public final static int async = 2131230752;
        public final static int blocking = 2131230765;
        public final static int buttonPanel = 2131230770;
        public final static int cancel_action = 2131230773;
        public final static int checkbox = 2131230775;
        public final static int chronometer = 2131230777;
        public final static int contentPanel = 2131230783;
        public final static int custom = 2131230790;
        public final static int customPanel = 2131230791;
        public final static int decor_content_parent = 2131230793;
        public final static int default_activity_button = 2131230795;
        public final static int edit_query = 2131230801;
        public final static int end_padder = 2131230805;
        public final static int expand_activities_button = 2131230808;
        public final static int expanded_menu = 2131230809;
        public final static int forever = 2131230810;
        public final static int home = 2131230823;
        /**
         * TaskView looks this id up inside the task layout and casts the result to ImageView, so
         * in that layout it must name an ImageView. A null lookup fails the Intrinsics check, and
         * any other view type throws ClassCastException.
         */
        public final static int icon = 2131230827;
        public final static int icon_group = 2131230829;
        public final static int image = 2131230839;
        public final static int info = 2131230841;
        public final static int italic = 2131230843;
        public final static int line1 = 2131230854;
        public final static int line3 = 2131230855;
        public final static int listMode = 2131230856;
        public final static int list_item = 2131230857;
        public final static int media_actions = 2131230859;
        public final static int message = 2131230860;
        public final static int multiply = 2131230862;
        public final static int none = 2131230875;
        public final static int normal = 2131230876;
        public final static int notification_background = 2131230877;
        public final static int notification_main_column = 2131230878;
        public final static int notification_main_column_container = 2131230879;
        public final static int parentPanel = 2131230887;
        public final static int progress_circular = 2131230893;
        public final static int progress_horizontal = 2131230894;
        public final static int radio = 2131230895;
        public final static int right_icon = 2131230897;
        public final static int right_side = 2131230898;
        public final static int screen = 2131230899;
        public final static int scrollIndicatorDown = 2131230900;
        public final static int scrollIndicatorUp = 2131230901;
        public final static int scrollView = 2131230902;
        public final static int search_badge = 2131230903;
        public final static int search_bar = 2131230904;
        public final static int search_button = 2131230905;
        public final static int search_close_btn = 2131230906;
        public final static int search_edit_frame = 2131230907;
        public final static int search_go_btn = 2131230908;
        public final static int search_mag_icon = 2131230909;
        public final static int search_plate = 2131230910;
        public final static int search_src_text = 2131230911;
        public final static int search_voice_btn = 2131230912;
        public final static int select_dialog_listview = 2131230913;
        public final static int shortcut = 2131230914;
        public final static int spacer = 2131230923;
        public final static int split_action_bar = 2131230927;
        public final static int src_atop = 2131230928;
        public final static int src_in = 2131230929;
        public final static int src_over = 2131230930;
        public final static int status_bar_latest_event_content = 2131230937;
        public final static int submenuarrow = 2131230938;
        public final static int submit_area = 2131230939;
        public final static int tabMode = 2131230940;
        public final static int text = 2131230946;
        public final static int text2 = 2131230947;
        public final static int textSpacerNoButtons = 2131230948;
        public final static int textSpacerNoTitle = 2131230949;
        public final static int time = 2131230955;
        public final static int title = 2131230957;
        public final static int titleDividerNoCustom = 2131230958;
        public final static int title_template = 2131230959;
        public final static int topPanel = 2131230961;
        public final static int uniform = 2131230962;
        public final static int up = 2131230965;
        public final static int wrap_content = 2131230968;
    }

    /**
     * Layout ids, passed to an inflater. As in Ids, names are alphabetical with rising values and
     * gaps, e.g. abc_select_dialog_material is 2131361826 and the next, notification_action, is
     * 2131361844.
     */
    public final static class Layouts {
        public final static int abc_action_bar_title_item = 2131361800;
        public final static int abc_action_bar_up_container = 2131361801;
        public final static int abc_action_bar_view_list_nav_layout = 2131361802;
        public final static int abc_action_menu_item_layout = 2131361803;
        public final static int abc_action_menu_layout = 2131361804;
        public final static int abc_action_mode_bar = 2131361805;
        public final static int abc_action_mode_close_item_material = 2131361806;
        public final static int abc_activity_chooser_view = 2131361807;
        public final static int abc_activity_chooser_view_list_item = 2131361808;
        public final static int abc_alert_dialog_button_bar_material = 2131361809;
        public final static int abc_alert_dialog_material = 2131361810;
        public final static int abc_alert_dialog_title_material = 2131361811;
        public final static int abc_dialog_title_material = 2131361812;
        public final static int abc_expanded_menu_layout = 2131361813;
        public final static int abc_list_menu_item_checkbox = 2131361814;
        public final static int abc_list_menu_item_icon = 2131361815;
        public final static int abc_list_menu_item_layout = 2131361816;
        public final static int abc_list_menu_item_radio = 2131361817;
        public final static int abc_popup_menu_header_item_layout = 2131361818;
        public final static int abc_popup_menu_item_layout = 2131361819;
        public final static int abc_screen_content_include = 2131361820;
        public final static int abc_screen_simple = 2131361821;
        public final static int abc_screen_simple_overlay_action_mode = 2131361822;
        public final static int abc_screen_toolbar = 2131361823;
        public final static int abc_search_dropdown_item_icons_2line = 2131361824;
        public final static int abc_search_view = 2131361825;
        public final static int abc_select_dialog_material = 2131361826;
        public final static int notification_action = 2131361844;
        public final static int notification_action_tombstone = 2131361845;
        public final static int notification_media_action = 2131361846;
        public final static int notification_media_cancel_action = 2131361847;
        public final static int notification_template_big_media = 2131361848;
        public final static int notification_template_big_media_custom = 2131361849;
        public final static int notification_template_big_media_narrow = 2131361850;
        public final static int notification_template_big_media_narrow_custom = 2131361851;
        public final static int notification_template_custom_big = 2131361852;
        public final static int notification_template_icon_group = 2131361853;
        public final static int notification_template_lines_media = 2131361854;
        public final static int notification_template_media = 2131361855;
        public final static int notification_template_media_custom = 2131361856;
        public final static int notification_template_part_chronometer = 2131361857;
        public final static int notification_template_part_time = 2131361858;
        public final static int select_dialog_item_material = 2131361864;
        public final static int select_dialog_multichoice_material = 2131361865;
        public final static int select_dialog_singlechoice_material = 2131361866;
        public final static int support_simple_spinner_dropdown_item = 2131361900;
        /**
         * TaskView inflates this with a null parent and requires it to hold an ImageView under
         * Ids.icon.
         */
        public final static int task = 2131361904;
        public final static int tooltip = 2131361909;
    }
}
