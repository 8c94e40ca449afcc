/*
 * Holds a fixed table of named integer identifiers for views and layout options. They are grouped
 * in the nested ViewIds class, so callers write ResourceIds.ViewIds.name. No code runs here. Each
 * value is a compile-time constant, so the Java compiler copies it into every class that reads it,
 * and a changed number reaches those classes only after they are recompiled too. The values start
 * at 0x7f080000 and rise by one with each declaration. That keeps them distinct, so any of them
 * can share one switch statement as case labels without a duplicate-label compile error.
 */
package com.dranovo.medivalwarriors2.core;

/**
 * Declared final and holds no state of its own, so it serves only as the outer name for the
 * ViewIds table.
 */
public final class ResourceIds {
	/**
	 * Names are sorted by character code: uppercase before lowercase, and an underscore after
	 * uppercase letters but before lowercase ones. That is why contentPanel precedes
	 * content_container and content_container precedes content_menu. Numbers follow that order,
	 * one apart. Adding a name in the middle without renumbering every later entry would give it
	 * the same value as its neighbour and break the step-of-one pattern.
	 */
	public static final class ViewIds {
		/**
		 * The six all-uppercase names sort ahead of every lowercase one, so they take the first
		 * six values, 0x7f080000 through 0x7f080005.
		 */
		public static final int ALT = 0x7f080000;
		public static final int CTRL = 0x7f080001;
		public static final int FUNCTION = 0x7f080002;
		public static final int META = 0x7f080003;
		public static final int SHIFT = 0x7f080004;
		public static final int SYM = 0x7f080005;
		public static final int action0 = 0x7f080006;
		public static final int action_bar = 0x7f080007;
		public static final int action_bar_activity_content = 0x7f080008;
		public static final int action_bar_container = 0x7f080009;
		public static final int action_bar_root = 0x7f08000a;
		public static final int action_bar_spinner = 0x7f08000b;
		public static final int action_bar_subtitle = 0x7f08000c;
		public static final int action_bar_title = 0x7f08000d;
		public static final int action_container = 0x7f08000e;
		public static final int action_context_bar = 0x7f08000f;
		public static final int action_divider = 0x7f080010;
		public static final int action_image = 0x7f080011;
		public static final int action_menu_divider = 0x7f080012;
		public static final int action_menu_presenter = 0x7f080013;
		public static final int action_mode_bar = 0x7f080014;
		public static final int action_mode_bar_stub = 0x7f080015;
		public static final int action_mode_close_button = 0x7f080016;
		public static final int action_text = 0x7f080017;
		public static final int actions = 0x7f080018;
		/**
		 * Some values are written in decimal and others in hex, but both cover the same range. For
		 * example, 0x7f080000 is 2131230720, so actions_player1 at 2131230745 is 0x7f080019,
		 * exactly one past actions at 0x7f080018. Its pair, actions_player2, follows at
		 * 0x7f08001a.
		 */
		public static final int actions_player1 = 2131230745;
		public static final int actions_player2 = 2131230746;
		public static final int activity_chooser_view_content = 0x7f08001b;
		public static final int add = 0x7f08001c;
		public static final int add_item = 2131230749;
		public static final int alertTitle = 0x7f08001e;
		public static final int always = 0x7f08001f;
		public static final int async = 0x7f080020;
		public static final int award_coin = 2131230753;
		public static final int award_crystal = 2131230754;
		public static final int award_exp = 2131230755;
		public static final int awards = 2131230756;
		public static final int backward = 0x7f080025;
		public static final int bar = 0x7f080026;
		public static final int bar_background = 0x7f080027;
		/**
		 * 2131230760 is 0x7f080028, directly after bar_background at 0x7f080027, and
		 * bar_container2 is one higher. The decimal form hides that these slot straight into the
		 * hex run around them.
		 */
		public static final int bar_container1 = 2131230760;
		public static final int bar_container2 = 2131230761;
		public static final int bar_info = 0x7f08002a;
		public static final int bar_value = 0x7f08002b;
		public static final int beginning = 0x7f08002c;
		public static final int blocking = 0x7f08002d;
		public static final int bottom = 0x7f08002e;
		public static final int bottom_bar = 2131230767;
		public static final int bottom_bar_container = 2131230768;
		public static final int bottom_new_bar = 0x7f080031;
		public static final int buttonPanel = 0x7f080032;
		public static final int buy = 2131230771;
		public static final int call_down = 0x7f080034;
		public static final int cancel_action = 0x7f080035;
		public static final int chapter_name = 2131230774;
		public static final int checkbox = 0x7f080037;
		public static final int choose_hero = 2131230776;
		public static final int chronometer = 0x7f080039;
		public static final int close_dialog = 2131230778;
		public static final int coins = 2131230779;
		public static final int collapseActionView = 0x7f08003c;
		public static final int container = 0x7f08003d;
		public static final int content = 2131230782;
		public static final int contentPanel = 0x7f08003f;
		public static final int content_container = 2131230784;
		public static final int content_menu = 0x7f080041;
		public static final int cost = 0x7f080042;
		public static final int count = 0x7f080043;
		public static final int counter = 0x7f080044;
		public static final int crystal = 2131230789;
		public static final int custom = 0x7f080046;
		public static final int customPanel = 0x7f080047;
		public static final int damage = 2131230792;
		public static final int decor_content_parent = 0x7f080049;
		public static final int def = 0x7f08004a;
		public static final int default_activity_button = 0x7f08004b;
		public static final int desc = 0x7f08004c;
		public static final int dialog_content = 0x7f08004d;
		public static final int disableHome = 0x7f08004e;
		public static final int dmg = 0x7f08004f;
		public static final int e1 = 0x7f080050;
		public static final int edit_query = 0x7f080051;
		/**
		 * The player1 and player2 effect containers are 2131230802 and 2131230803 (0x7f080052 and
		 * 0x7f080053). They sit between dmg-adjacent entries and end at 0x7f080054 with no gap.
		 */
		public static final int effects_container_player1 = 2131230802;
		public static final int effects_container_player2 = 2131230803;
		public static final int end = 0x7f080054;
		public static final int end_padder = 0x7f080055;
		public static final int execute = 2131230806;
		public static final int exp = 2131230807;
		public static final int expand_activities_button = 0x7f080058;
		public static final int expanded_menu = 0x7f080059;
		public static final int forever = 0x7f08005a;
		public static final int game_end = 2131230811;
		public static final int goto_menu = 0x7f08005c;
		public static final int header = 0x7f08005d;
		public static final int header_bar = 2131230814;
		public static final int hero_and_talents = 0x7f08005f;
		public static final int hero_card_container = 2131230816;
		public static final int hero_description = 2131230817;
		public static final int hero_name = 2131230818;
		/**
		 * Alphabetical order puts next before previous, so hero_next1 gets 2131230819 (0x7f080063)
		 * and hero_previous1 gets 2131230820 (0x7f080064). Numeric order therefore says nothing
		 * about direction.
		 */
		public static final int hero_next1 = 2131230819;
		public static final int hero_previous1 = 2131230820;
		public static final int hero_slots = 2131230821;
		public static final int hero_stats = 2131230822;
		public static final int home = 0x7f080067;
		public static final int homeAsUp = 0x7f080068;
		public static final int hp = 0x7f080069;
		public static final int hud = 2131230826;
		public static final int icon = 2131230827;
		/**
		 * The per-class icon names are interleaved with icon_group, icon_left and icon_right in
		 * sort order, so they do not form one contiguous block. icon_berserk is 0x7f08006c, but
		 * icon_hunter is 0x7f08006e because icon_group takes 0x7f08006d between them.
		 */
		public static final int icon_berserk = 2131230828;
		public static final int icon_group = 0x7f08006d;
		public static final int icon_hunter = 2131230830;
		public static final int icon_left = 0x7f08006f;
		public static final int icon_mage = 2131230832;
		public static final int icon_paladin = 2131230833;
		public static final int icon_right = 0x7f080072;
		public static final int icon_rogue = 2131230835;
		public static final int icon_talents = 2131230836;
		public static final int icon_warrior = 2131230837;
		public static final int ifRoom = 0x7f080076;
		public static final int image = 0x7f080077;
		public static final int image_hero = 2131230840;
		public static final int info = 0x7f080079;
		public static final int inventory = 2131230842;
		public static final int italic = 0x7f08007b;
		public static final int item_description = 2131230844;
		public static final int item_icon = 0x7f08007d;
		public static final int item_name = 2131230846;
		public static final int item_root = 0x7f08007f;
		public static final int item_table = 2131230848;
		public static final int item_view_container = 2131230849;
		public static final int items_container = 2131230850;
		public static final int left_side = 2131230851;
		public static final int level_easy = 2131230852;
		public static final int level_hard = 2131230853;
		/**
		 * line1 is followed by line3 with no line2, yet the values still step by one (0x7f080086,
		 * 0x7f080087). A digit in a name does not predict its number; only declaration order does.
		 */
		public static final int line1 = 0x7f080086;
		public static final int line3 = 0x7f080087;
		public static final int listMode = 0x7f080088;
		public static final int list_item = 0x7f080089;
		public static final int lvl = 2131230858;
		public static final int media_actions = 0x7f08008b;
		public static final int message = 0x7f08008c;
		public static final int middle = 0x7f08008d;
		public static final int multiply = 0x7f08008e;
		public static final int music_switcher = 2131230863;
		public static final int n1 = 2131230864;
		public static final int n2 = 2131230865;
		public static final int n3 = 2131230866;
		public static final int n4 = 2131230867;
		public static final int n5 = 2131230868;
		public static final int n6 = 2131230869;
		public static final int n7 = 2131230870;
		public static final int n8 = 2131230871;
		public static final int name = 2131230872;
		public static final int never = 0x7f080099;
		public static final int next = 2131230874;
		public static final int none = 0x7f08009b;
		public static final int normal = 0x7f08009c;
		public static final int notification_background = 0x7f08009d;
		public static final int notification_main_column = 0x7f08009e;
		public static final int notification_main_column_container = 0x7f08009f;
		/**
		 * The six player slot names take consecutive values from 2131230880 to 2131230885, that is
		 * 0x7f0800a0 through 0x7f0800a5. Player 1's third slot is immediately followed by player
		 * 2's first slot.
		 */
		public static final int p1_slot1 = 2131230880;
		public static final int p1_slot2 = 2131230881;
		public static final int p1_slot3 = 2131230882;
		public static final int p2_slot1 = 2131230883;
		public static final int p2_slot2 = 2131230884;
		public static final int p2_slot3 = 2131230885;
		/**
		 * parent (0x7f0800a6) picks up right where the decimal slot run ends at 0x7f0800a5. This
		 * confirms that switching notation never skips or repeats a value.
		 */
		public static final int parent = 0x7f0800a6;
		public static final int parentPanel = 0x7f0800a7;
		public static final int pause = 2131230888;
		public static final int phrases = 2131230889;
		public static final int player1 = 2131230890;
		public static final int player2 = 2131230891;
		public static final int points = 2131230892;
		public static final int progress_circular = 0x7f0800ad;
		public static final int progress_horizontal = 0x7f0800ae;
		public static final int radio = 0x7f0800af;
		public static final int restart = 0x7f0800b0;
		public static final int right_icon = 0x7f0800b1;
		public static final int right_side = 2131230898;
		public static final int screen = 0x7f0800b3;
		public static final int scrollIndicatorDown = 0x7f0800b4;
		public static final int scrollIndicatorUp = 0x7f0800b5;
		public static final int scrollView = 0x7f0800b6;
		public static final int search_badge = 0x7f0800b7;
		public static final int search_bar = 0x7f0800b8;
		public static final int search_button = 0x7f0800b9;
		public static final int search_close_btn = 0x7f0800ba;
		public static final int search_edit_frame = 0x7f0800bb;
		public static final int search_go_btn = 0x7f0800bc;
		public static final int search_mag_icon = 0x7f0800bd;
		public static final int search_plate = 0x7f0800be;
		public static final int search_src_text = 0x7f0800bf;
		public static final int search_voice_btn = 0x7f0800c0;
		public static final int select_dialog_listview = 0x7f0800c1;
		public static final int shortcut = 0x7f0800c2;
		public static final int showCustom = 0x7f0800c3;
		public static final int showHome = 0x7f0800c4;
		public static final int showTitle = 0x7f0800c5;
		public static final int show_history = 2131230918;
		/**
		 * This pair is written in hex (0x7f0800c7 and 0x7f0800c8), while the player pairs earlier
		 * in the table are decimal. The notation differs, but the one-per-declaration step is the
		 * same.
		 */
		public static final int skill_container_player1 = 0x7f0800c7;
		public static final int skill_container_player2 = 0x7f0800c8;
		public static final int skills_player1_scroll = 0x7f0800c9;
		public static final int skills_player2_scroll = 0x7f0800ca;
		public static final int spacer = 0x7f0800cb;
		public static final int spell_card_root = 0x7f0800cc;
		/**
		 * spells is 2131230925 (0x7f0800cd) and spells_history is one higher. split_action_bar
		 * continues at 0x7f0800cf, so the decimal and hex entries here stay in one unbroken
		 * sequence.
		 */
		public static final int spells = 2131230925;
		public static final int spells_history = 2131230926;
		public static final int split_action_bar = 0x7f0800cf;
		public static final int src_atop = 0x7f0800d0;
		public static final int src_in = 0x7f0800d1;
		public static final int src_over = 0x7f0800d2;
		/**
		 * The stat_ names run from 2131230931 to 2131230935. stats_container follows at 2131230936
		 * because an underscore sorts before the letter s, so stat_str comes before
		 * stats_container.
		 */
		public static final int stat_agility = 2131230931;
		public static final int stat_controller = 2131230932;
		public static final int stat_e = 2131230933;
		public static final int stat_mind = 2131230934;
		public static final int stat_str = 2131230935;
		public static final int stats_container = 2131230936;
		public static final int status_bar_latest_event_content = 0x7f0800d9;
		public static final int submenuarrow = 0x7f0800da;
		public static final int submit_area = 0x7f0800db;
		public static final int tabMode = 0x7f0800dc;
		public static final int talents = 2131230941;
		public static final int task_desc = 2131230942;
		public static final int task_name = 2131230943;
		public static final int task_view_container = 2131230944;
		public static final int tasks_container = 2131230945;
		public static final int text = 2131230946;
		public static final int text2 = 0x7f0800e3;
		public static final int textSpacerNoButtons = 0x7f0800e4;
		public static final int textSpacerNoTitle = 0x7f0800e5;
		/**
		 * text_count, in hex at 0x7f0800e6, sits next to text_desc, in decimal at 2131230951.
		 * 2131230951 equals 0x7f0800e7, so they are still adjacent.
		 */
		public static final int text_count = 0x7f0800e6;
		public static final int text_desc = 2131230951;
		public static final int text_header = 2131230952;
		public static final int text_hero = 2131230953;
		public static final int text_showing_button = 2131230954;
		public static final int time = 2131230955;
		public static final int timer = 2131230956;
		public static final int title = 0x7f0800ed;
		public static final int titleDividerNoCustom = 0x7f0800ee;
		public static final int title_template = 0x7f0800ef;
		public static final int top = 0x7f0800f0;
		public static final int topPanel = 0x7f0800f1;
		public static final int uniform = 0x7f0800f2;
		/**
		 * unit_selector is 2131230963, which is 0x7f0800f3. It comes right after uniform at
		 * 0x7f0800f2 and right before units_drawable at 0x7f0800f4.
		 */
		public static final int unit_selector = 2131230963;
		public static final int units_drawable = 0x7f0800f4;
		public static final int up = 0x7f0800f5;
		public static final int useLogo = 0x7f0800f6;
		public static final int withText = 0x7f0800f7;
		/**
		 * This last entry, 0x7f0800f8, is 2131230968, or 248 above the starting value. The table
		 * therefore holds 249 constants. A new name that sorts after wrap_content would take
		 * 0x7f0800f9 without disturbing any existing value.
		 */
		public static final int wrap_content = 0x7f0800f8;
	}
}
