/*
 * Holds fixed int identifiers as static final fields in three nested classes, grouped by name into
 * drawables, views and layouts. Callers read them by qualified name, for example
 * AppResources.LayoutIds.bar. There are no methods and no instance state; the only code that runs
 * is each nested class's static block, which the JVM executes once when that class is first
 * initialized. Fields given a value in their declaration are compile-time constants and get copied
 * into any class that reads them, while fields left blank and assigned in a static block are read
 * at run time. The same name can appear in more than one nested class with a different value, so
 * the class qualifier decides which number a caller gets.
 */
package com.dranovo.ui;

/**
 * Declared final and holding only nested classes, so it cannot be subclassed and acts purely as a
 * namespace. Each nested class is initialized on its own, so touching DrawableIds does not run the
 * static blocks of ViewIds or LayoutIds.
 */
public final class AppResources {

	/**
	 * Every value here lies between 2131165184 and 2131165485, and the values rise in declaration
	 * order. That range stays apart from ViewIds (2131230726 to 2131230968) and LayoutIds
	 * (2131361800 to 2131361909), so an int from one of these three tables never equals one from
	 * another. Values are not contiguous overall, so an id has to be taken by name rather than
	 * computed from a neighbour.
	 */
	public static final class DrawableIds {
		/**
		 * Entries from here through abc_vector_test run without a gap, 2131165184 up to
		 * 2131165266, one per line. Each has a constant-expression initializer, which makes it a
		 * constant variable in the Java sense, so its number is inlined into referring classes at
		 * compile time. Changing a value here therefore has no effect on already compiled callers
		 * until they are rebuilt.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
		public static final int abc_action_bar_item_background_material = 2131165185;
		public static final int abc_btn_borderless_material = 2131165186;
		public static final int abc_btn_check_material = 2131165187;
		public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
		public static final int abc_btn_colored_material = 2131165190;
		public static final int abc_btn_default_mtrl_shape = 2131165191;
		public static final int abc_btn_radio_material = 2131165192;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
		public static final int abc_cab_background_internal_bg = 2131165197;
		public static final int abc_cab_background_top_material = 2131165198;
		public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
		public static final int abc_control_background_material = 2131165200;
		public static final int abc_dialog_material_background = 2131165201;
		public static final int abc_edit_text_material = 2131165202;
		public static final int abc_ic_ab_back_material = 2131165203;
		public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
		public static final int abc_ic_clear_material = 2131165205;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
		public static final int abc_ic_go_search_api_material = 2131165207;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
		public static final int abc_ic_menu_overflow_material = 2131165210;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
		public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
		public static final int abc_ic_search_api_material = 2131165214;
		public static final int abc_ic_star_black_16dp = 2131165215;
		public static final int abc_ic_star_black_36dp = 2131165216;
		public static final int abc_ic_star_black_48dp = 2131165217;
		public static final int abc_ic_star_half_black_16dp = 2131165218;
		public static final int abc_ic_star_half_black_36dp = 2131165219;
		public static final int abc_ic_star_half_black_48dp = 2131165220;
		public static final int abc_ic_voice_search_api_material = 2131165221;
		public static final int abc_item_background_holo_dark = 2131165222;
		public static final int abc_item_background_holo_light = 2131165223;
		public static final int abc_list_divider_mtrl_alpha = 2131165224;
		public static final int abc_list_focused_holo = 2131165225;
		public static final int abc_list_longpressed_holo = 2131165226;
		public static final int abc_list_pressed_holo_dark = 2131165227;
		public static final int abc_list_pressed_holo_light = 2131165228;
		public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
		public static final int abc_list_selector_background_transition_holo_light = 2131165230;
		public static final int abc_list_selector_disabled_holo_dark = 2131165231;
		public static final int abc_list_selector_disabled_holo_light = 2131165232;
		public static final int abc_list_selector_holo_dark = 2131165233;
		public static final int abc_list_selector_holo_light = 2131165234;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
		public static final int abc_popup_background_mtrl_mult = 2131165236;
		public static final int abc_ratingbar_indicator_material = 2131165237;
		public static final int abc_ratingbar_material = 2131165238;
		public static final int abc_ratingbar_small_material = 2131165239;
		public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
		public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
		public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
		public static final int abc_seekbar_thumb_material = 2131165245;
		public static final int abc_seekbar_tick_mark_material = 2131165246;
		public static final int abc_seekbar_track_material = 2131165247;
		public static final int abc_spinner_mtrl_am_alpha = 2131165248;
		public static final int abc_spinner_textfield_background_material = 2131165249;
		public static final int abc_switch_thumb_material = 2131165250;
		public static final int abc_switch_track_mtrl_alpha = 2131165251;
		public static final int abc_tab_indicator_material = 2131165252;
		public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
		public static final int abc_text_cursor_material = 2131165254;
		public static final int abc_text_select_handle_left_mtrl_dark = 2131165255;
		public static final int abc_text_select_handle_left_mtrl_light = 2131165256;
		public static final int abc_text_select_handle_middle_mtrl_dark = 2131165257;
		public static final int abc_text_select_handle_middle_mtrl_light = 2131165258;
		public static final int abc_text_select_handle_right_mtrl_dark = 2131165259;
		public static final int abc_text_select_handle_right_mtrl_light = 2131165260;
		public static final int abc_textfield_activated_mtrl_alpha = 2131165261;
		public static final int abc_textfield_default_mtrl_alpha = 2131165262;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;
		public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;
		public static final int abc_textfield_search_material = 2131165265;
		public static final int abc_vector_test = 2131165266;
		/**
		 * This field and the others declared without an initializer are blank finals. Java
		 * requires each to be assigned exactly once in the static block below, so a declaration
		 * here without a matching assignment there, or a second assignment, fails to compile.
		 * Because they are set in a block, they are not compile-time constants and cannot serve as
		 * switch case labels or annotation values, unlike inline neighbours such as energy_bar.
		 */
		public static final int bar_energy1;
		public static final int bar_energy2;
		public static final int bar_hp1;
		public static final int bar_hp2;
		public static final int bar_magic1;
		public static final int bar_magic2;
		public static final int bar_rage1;
		public static final int bar_rage2;
		/**
		 * The effect_ entries get the consecutive values 2131165294 to 2131165314 in the static
		 * block, so effect_berserk plus 1 happens to equal effect_def_down. That is not a rule of
		 * the table: the bar_ entries above skip 2131165278 between bar_energy2 (2131165277) and
		 * bar_hp1 (2131165279).
		 */
		public static final int effect_berserk;
		public static final int effect_def_down;
		public static final int effect_def_up;
		public static final int effect_disarming;
		public static final int effect_freezing;
		public static final int effect_healing;
		public static final int effect_holy_aura;
		public static final int effect_madness;
		public static final int effect_magic_shield;
		public static final int effect_mana_burn;
		public static final int effect_mastery;
		public static final int effect_poison;
		public static final int effect_reflection;
		public static final int effect_silence;
		public static final int effect_smoke;
		public static final int effect_stunned;
		public static final int effect_thunderstorm;
		public static final int effect_trap;
		public static final int effect_vengeful;
		public static final int effect_witchcraft;
		public static final int effect_wound;
		/**
		 * energy_bar has its value inline, while fon_energy, fon_mana and fon_rage below are blank
		 * and set in the static block. Within one name family, some members are therefore
		 * constants and some are not; a switch can use fon_energy1 as a case label but not
		 * fon_energy.
		 */
		public static final int energy_bar = 2131165315;
		public static final int fon_bar = 2131165320;
		public static final int fon_counter = 2131165326;
		public static final int fon_energy;
		public static final int fon_energy1 = 2131165330;
		public static final int fon_energy2 = 2131165331;
		public static final int fon_mana;
		public static final int fon_mana1 = 2131165338;
		public static final int fon_mana2 = 2131165339;
		/**
		 * These four frame names take 2131165340, 2131165341, 2131165343 and 2131165344 in the
		 * static block. 2131165342 between them belongs to no field of this class.
		 */
		public static final int fon_negative_dispel_effect;
		public static final int fon_negative_effect;
		public static final int fon_positive_dispel_effect;
		public static final int fon_positive_effect;
		public static final int fon_rage;
		public static final int fon_rage1 = 2131165346;
		public static final int fon_rage2 = 2131165347;
		public static final int hp_bar = 2131165357;
		public static final int mana_bar = 2131165388;
		public static final int notification_action_background = 2131165399;
		public static final int notification_bg = 2131165400;
		public static final int notification_bg_low = 2131165401;
		public static final int notification_bg_low_normal = 2131165402;
		public static final int notification_bg_low_pressed = 2131165403;
		public static final int notification_bg_normal = 2131165404;
		public static final int notification_bg_normal_pressed = 2131165405;
		public static final int notification_icon_background = 2131165406;
		public static final int notification_template_icon_bg = 2131165407;
		public static final int notification_template_icon_low_bg = 2131165408;
		public static final int notification_tile_bg = 2131165409;
		public static final int notify_panel_notification_icon_bg = 2131165410;
		public static final int rage_bar = 2131165429;
		/**
		 * The 31 skill_ drawables hold 2131165434 through 2131165464 with no gap. LayoutIds
		 * declares a skill_ entry under each of these names except skill_flask, which there
		 * becomes skill_flask_hp and skill_flask_mana. Pairing a drawable with the layout of the
		 * same name therefore needs a separate case for the flask.
		 */
		public static final int skill_aura_of_nature;
		public static final int skill_berserk;
		public static final int skill_blast;
		public static final int skill_crippling_strike;
		public static final int skill_crushing_blow;
		public static final int skill_cutting_blow;
		public static final int skill_dagger_throw;
		public static final int skill_deep_wound;
		public static final int skill_disarming;
		public static final int skill_distribution_shield;
		public static final int skill_flash;
		public static final int skill_flask;
		public static final int skill_frost_bolt;
		public static final int skill_healing;
		public static final int skill_holy_aura;
		public static final int skill_lightning_bolt;
		public static final int skill_lunge;
		public static final int skill_madness;
		public static final int skill_mana_burn;
		public static final int skill_mastery;
		public static final int skill_piercing_shot;
		public static final int skill_poisoning;
		public static final int skill_reflection;
		public static final int skill_shield_bash;
		public static final int skill_silence;
		public static final int skill_smoke;
		public static final int skill_sudden_blow;
		public static final int skill_thunderstorm;
		public static final int skill_trap;
		public static final int skill_vengeful;
		public static final int skill_witchcraft;
		public static final int spell_border;
		/**
		 * The three t1_ names also exist in LayoutIds with other values (2131361901 to
		 * 2131361903), so the nested class named in the reference decides which number is read.
		 */
		public static final int t1_dispel_magic;
		public static final int t1_freedom;
		public static final int t1_magic_shield;
		public static final int tooltip_frame_dark = 2131165484;
		public static final int tooltip_frame_light = 2131165485;

		static {
			// Runs once, when DrawableIds is first initialized, for example on the first read of
			// any of its blank fields. Reading an inline constant such as abc_vector_test from
			// another class does not trigger it, because that value was already copied into the
			// reader. The assignments follow the fields' declaration order, though Java only
			// requires each blank field to be assigned once.
			bar_energy1 = 2131165276;
			bar_energy2 = 2131165277;
			bar_hp1 = 2131165279;
			bar_hp2 = 2131165280;
			bar_magic1 = 2131165281;
			bar_magic2 = 2131165282;
			bar_rage1 = 2131165283;
			bar_rage2 = 2131165284;
			effect_berserk = 2131165294;
			effect_def_down = 2131165295;
			effect_def_up = 2131165296;
			effect_disarming = 2131165297;
			effect_freezing = 2131165298;
			effect_healing = 2131165299;
			effect_holy_aura = 2131165300;
			effect_madness = 2131165301;
			effect_magic_shield = 2131165302;
			effect_mana_burn = 2131165303;
			effect_mastery = 2131165304;
			effect_poison = 2131165305;
			effect_reflection = 2131165306;
			effect_silence = 2131165307;
			effect_smoke = 2131165308;
			effect_stunned = 2131165309;
			effect_thunderstorm = 2131165310;
			effect_trap = 2131165311;
			effect_vengeful = 2131165312;
			effect_witchcraft = 2131165313;
			effect_wound = 2131165314;
			// The fon_ values set here interleave with the inline ones: fon_energy 2131165329 sits
			// just below fon_energy1 2131165330, and fon_mana 2131165337 just below fon_mana1
			// 2131165338. Both kinds share one ascending sequence even though they are initialized
			// in different places.
			fon_energy = 2131165329;
			fon_mana = 2131165337;
			fon_negative_dispel_effect = 2131165340;
			fon_negative_effect = 2131165341;
			fon_positive_dispel_effect = 2131165343;
			fon_positive_effect = 2131165344;
			fon_rage = 2131165345;
			skill_aura_of_nature = 2131165434;
			skill_berserk = 2131165435;
			skill_blast = 2131165436;
			skill_crippling_strike = 2131165437;
			skill_crushing_blow = 2131165438;
			skill_cutting_blow = 2131165439;
			skill_dagger_throw = 2131165440;
			skill_deep_wound = 2131165441;
			skill_disarming = 2131165442;
			skill_distribution_shield = 2131165443;
			skill_flash = 2131165444;
			skill_flask = 2131165445;
			skill_frost_bolt = 2131165446;
			skill_healing = 2131165447;
			skill_holy_aura = 2131165448;
			skill_lightning_bolt = 2131165449;
			skill_lunge = 2131165450;
			skill_madness = 2131165451;
			skill_mana_burn = 2131165452;
			skill_mastery = 2131165453;
			skill_piercing_shot = 2131165454;
			skill_poisoning = 2131165455;
			skill_reflection = 2131165456;
			skill_shield_bash = 2131165457;
			skill_silence = 2131165458;
			skill_smoke = 2131165459;
			skill_sudden_blow = 2131165460;
			skill_thunderstorm = 2131165461;
			skill_trap = 2131165462;
			skill_vengeful = 2131165463;
			skill_witchcraft = 2131165464;
			// spell_border at 2131165465 directly follows skill_witchcraft at 2131165464.
			// t1_dispel_magic starts at 2131165467, so 2131165466 is held by no field of
			// DrawableIds.
			spell_border = 2131165465;
			t1_dispel_magic = 2131165467;
			t1_freedom = 2131165468;
			t1_magic_shield = 2131165469;
		}
	}

	/**
	 * Values lie between 2131230726 and 2131230968 and rise in declaration order. Some names here
	 * also exist in LayoutIds with other numbers: ViewIds.bar is 2131230758 while LayoutIds.bar is
	 * 2131361827, so the two are different ids and cannot stand in for each other.
	 */
	public static final class ViewIds {
		public static final int action0 = 2131230726;
		public static final int action_bar = 2131230727;
		public static final int action_bar_activity_content = 2131230728;
		public static final int action_bar_container = 2131230729;
		public static final int action_bar_root = 2131230730;
		public static final int action_bar_spinner = 2131230731;
		public static final int action_bar_subtitle = 2131230732;
		public static final int action_bar_title = 2131230733;
		public static final int action_container = 2131230734;
		public static final int action_context_bar = 2131230735;
		public static final int action_divider = 2131230736;
		public static final int action_image = 2131230737;
		public static final int action_menu_divider = 2131230738;
		public static final int action_menu_presenter = 2131230739;
		public static final int action_mode_bar = 2131230740;
		public static final int action_mode_bar_stub = 2131230741;
		public static final int action_mode_close_button = 2131230742;
		public static final int action_text = 2131230743;
		public static final int actions = 2131230744;
		public static final int activity_chooser_view_content = 2131230747;
		public static final int add = 2131230748;
		public static final int alertTitle = 2131230750;
		public static final int async = 2131230752;
		/**
		 * bar, counter, icon, icon_left, icon_right, text and text_count are the seven blank
		 * fields of this class, all filled in by the static block below. They cannot be switch
		 * case labels, while neighbours like bar_background and icon_group are constants and can.
		 */
		public static final int bar;
		public static final int bar_background = 2131230759;
		public static final int bar_value = 2131230763;
		public static final int blocking = 2131230765;
		public static final int buttonPanel = 2131230770;
		public static final int cancel_action = 2131230773;
		public static final int checkbox = 2131230775;
		public static final int chronometer = 2131230777;
		public static final int contentPanel = 2131230783;
		public static final int counter;
		public static final int custom = 2131230790;
		public static final int customPanel = 2131230791;
		public static final int decor_content_parent = 2131230793;
		public static final int default_activity_button = 2131230795;
		public static final int edit_query = 2131230801;
		public static final int end_padder = 2131230805;
		public static final int expand_activities_button = 2131230808;
		public static final int expanded_menu = 2131230809;
		public static final int forever = 2131230810;
		public static final int home = 2131230823;
		public static final int icon;
		public static final int icon_group = 2131230829;
		public static final int icon_left;
		public static final int icon_right;
		public static final int image = 2131230839;
		public static final int info = 2131230841;
		public static final int italic = 2131230843;
		public static final int line1 = 2131230854;
		public static final int line3 = 2131230855;
		public static final int listMode = 2131230856;
		public static final int list_item = 2131230857;
		public static final int media_actions = 2131230859;
		public static final int message = 2131230860;
		public static final int multiply = 2131230862;
		public static final int none = 2131230875;
		public static final int normal = 2131230876;
		public static final int notification_background = 2131230877;
		public static final int notification_main_column = 2131230878;
		public static final int notification_main_column_container = 2131230879;
		public static final int parentPanel = 2131230887;
		public static final int progress_circular = 2131230893;
		public static final int progress_horizontal = 2131230894;
		public static final int radio = 2131230895;
		public static final int right_icon = 2131230897;
		public static final int right_side = 2131230898;
		public static final int screen = 2131230899;
		public static final int scrollIndicatorDown = 2131230900;
		public static final int scrollIndicatorUp = 2131230901;
		public static final int scrollView = 2131230902;
		public static final int search_badge = 2131230903;
		public static final int search_bar = 2131230904;
		public static final int search_button = 2131230905;
		public static final int search_close_btn = 2131230906;
		public static final int search_edit_frame = 2131230907;
		public static final int search_go_btn = 2131230908;
		public static final int search_mag_icon = 2131230909;
		public static final int search_plate = 2131230910;
		public static final int search_src_text = 2131230911;
		public static final int search_voice_btn = 2131230912;
		public static final int select_dialog_listview = 2131230913;
		public static final int shortcut = 2131230914;
		public static final int spacer = 2131230923;
		public static final int split_action_bar = 2131230927;
		public static final int src_atop = 2131230928;
		public static final int src_in = 2131230929;
		public static final int src_over = 2131230930;
		public static final int status_bar_latest_event_content = 2131230937;
		public static final int submenuarrow = 2131230938;
		public static final int submit_area = 2131230939;
		public static final int tabMode = 2131230940;
		public static final int text;
		public static final int text2 = 2131230947;
		public static final int textSpacerNoButtons = 2131230948;
		public static final int textSpacerNoTitle = 2131230949;
		public static final int text_count;
		public static final int time = 2131230955;
		public static final int title = 2131230957;
		public static final int titleDividerNoCustom = 2131230958;
		public static final int title_template = 2131230959;
		public static final int topPanel = 2131230961;
		public static final int uniform = 2131230962;
		public static final int up = 2131230965;
		public static final int wrap_content = 2131230968;

		static {
			// Seven assignments, one per blank field declared above, each fitting the ascending
			// order of the declarations. For example, bar at 2131230758 lies between async at
			// 2131230752 and bar_background at 2131230759, and text at 2131230946 sits one below
			// text2.
			bar = 2131230758;
			counter = 2131230788;
			icon = 2131230827;
			icon_left = 2131230831;
			icon_right = 2131230834;
			text = 2131230946;
			text_count = 2131230950;
		}
	}

	/**
	 * Values lie between 2131361800 and 2131361909 and rise in declaration order. The abc_,
	 * notification_, select_dialog_, support_ and tooltip names carry inline constants, while the
	 * rest are blank finals set in the static block. The skill_ and t1_ names repeat names in
	 * DrawableIds, so the same name yields a layout number here and a drawable number there.
	 */
	public static final class LayoutIds {
		public static final int abc_action_bar_title_item = 2131361800;
		public static final int abc_action_bar_up_container = 2131361801;
		public static final int abc_action_bar_view_list_nav_layout = 2131361802;
		public static final int abc_action_menu_item_layout = 2131361803;
		public static final int abc_action_menu_layout = 2131361804;
		public static final int abc_action_mode_bar = 2131361805;
		public static final int abc_action_mode_close_item_material = 2131361806;
		public static final int abc_activity_chooser_view = 2131361807;
		public static final int abc_activity_chooser_view_list_item = 2131361808;
		public static final int abc_alert_dialog_button_bar_material = 2131361809;
		public static final int abc_alert_dialog_material = 2131361810;
		public static final int abc_alert_dialog_title_material = 2131361811;
		public static final int abc_dialog_title_material = 2131361812;
		public static final int abc_expanded_menu_layout = 2131361813;
		public static final int abc_list_menu_item_checkbox = 2131361814;
		public static final int abc_list_menu_item_icon = 2131361815;
		public static final int abc_list_menu_item_layout = 2131361816;
		public static final int abc_list_menu_item_radio = 2131361817;
		public static final int abc_popup_menu_header_item_layout = 2131361818;
		public static final int abc_popup_menu_item_layout = 2131361819;
		public static final int abc_screen_content_include = 2131361820;
		public static final int abc_screen_simple = 2131361821;
		public static final int abc_screen_simple_overlay_action_mode = 2131361822;
		public static final int abc_screen_toolbar = 2131361823;
		public static final int abc_search_dropdown_item_icons_2line = 2131361824;
		public static final int abc_search_view = 2131361825;
		public static final int abc_select_dialog_material = 2131361826;
		/**
		 * bar and effect are blank here and are set to 2131361827 and 2131361840. No field of this
		 * class holds a value from 2131361828 to 2131361839.
		 */
		public static final int bar;
		public static final int effect;
		public static final int notification_action = 2131361844;
		public static final int notification_action_tombstone = 2131361845;
		public static final int notification_media_action = 2131361846;
		public static final int notification_media_cancel_action = 2131361847;
		public static final int notification_template_big_media = 2131361848;
		public static final int notification_template_big_media_custom = 2131361849;
		public static final int notification_template_big_media_narrow = 2131361850;
		public static final int notification_template_big_media_narrow_custom = 2131361851;
		public static final int notification_template_custom_big = 2131361852;
		public static final int notification_template_icon_group = 2131361853;
		public static final int notification_template_lines_media = 2131361854;
		public static final int notification_template_media = 2131361855;
		public static final int notification_template_media_custom = 2131361856;
		public static final int notification_template_part_chronometer = 2131361857;
		public static final int notification_template_part_time = 2131361858;
		public static final int select_dialog_item_material = 2131361864;
		public static final int select_dialog_multichoice_material = 2131361865;
		public static final int select_dialog_singlechoice_material = 2131361866;
		public static final int skill_aura_of_nature;
		public static final int skill_berserk;
		public static final int skill_blast;
		public static final int skill_crippling_strike;
		public static final int skill_crushing_blow;
		public static final int skill_cutting_blow;
		public static final int skill_dagger_throw;
		public static final int skill_deep_wound;
		public static final int skill_disarming;
		public static final int skill_distribution_shield;
		public static final int skill_flash;
		/**
		 * Two flask layouts stand where DrawableIds holds a single skill_flask. Their values
		 * 2131361878 and 2131361879 are adjacent, and the skill_ block as a whole runs without a
		 * gap from 2131361867 to 2131361898, 32 entries.
		 */
		public static final int skill_flask_hp;
		public static final int skill_flask_mana;
		public static final int skill_frost_bolt;
		public static final int skill_healing;
		public static final int skill_holy_aura;
		public static final int skill_lightning_bolt;
		public static final int skill_lunge;
		public static final int skill_madness;
		public static final int skill_mana_burn;
		public static final int skill_mastery;
		public static final int skill_piercing_shot;
		public static final int skill_poisoning;
		public static final int skill_reflection;
		public static final int skill_shield_bash;
		public static final int skill_silence;
		public static final int skill_smoke;
		public static final int skill_sudden_blow;
		public static final int skill_thunderstorm;
		public static final int skill_trap;
		public static final int skill_vengeful;
		public static final int skill_witchcraft;
		public static final int support_simple_spinner_dropdown_item = 2131361900;
		public static final int t1_dispel_magic;
		public static final int t1_freedom;
		public static final int t1_magic_shield;
		/**
		 * The four text_ layouts take 2131361905 through 2131361908, directly before tooltip at
		 * 2131361909, the largest value in this class. 2131361904, between t1_magic_shield and
		 * text_counter, is held by no field here.
		 */
		public static final int text_counter;
		public static final int text_damage;
		public static final int text_great_damage;
		public static final int text_heal;
		public static final int tooltip = 2131361909;

		static {
			// Runs on the first initialization of LayoutIds, independently of the other two static
			// blocks. Every blank field declared above gets exactly one assignment here, in
			// declaration order. A missing line would be a compile error, not a zero at run time.
			bar = 2131361827;
			effect = 2131361840;
			skill_aura_of_nature = 2131361867;
			skill_berserk = 2131361868;
			skill_blast = 2131361869;
			skill_crippling_strike = 2131361870;
			skill_crushing_blow = 2131361871;
			skill_cutting_blow = 2131361872;
			skill_dagger_throw = 2131361873;
			skill_deep_wound = 2131361874;
			skill_disarming = 2131361875;
			skill_distribution_shield = 2131361876;
			skill_flash = 2131361877;
			skill_flask_hp = 2131361878;
			skill_flask_mana = 2131361879;
			skill_frost_bolt = 2131361880;
			skill_healing = 2131361881;
			skill_holy_aura = 2131361882;
			skill_lightning_bolt = 2131361883;
			skill_lunge = 2131361884;
			skill_madness = 2131361885;
			skill_mana_burn = 2131361886;
			skill_mastery = 2131361887;
			skill_piercing_shot = 2131361888;
			skill_poisoning = 2131361889;
			skill_reflection = 2131361890;
			skill_shield_bash = 2131361891;
			skill_silence = 2131361892;
			skill_smoke = 2131361893;
			skill_sudden_blow = 2131361894;
			skill_thunderstorm = 2131361895;
			skill_trap = 2131361896;
			skill_vengeful = 2131361897;
			skill_witchcraft = 2131361898;
			t1_dispel_magic = 2131361901;
			t1_freedom = 2131361902;
			t1_magic_shield = 2131361903;
			// Last assignments of the class. Once this block finishes, every field of LayoutIds
			// holds its final value, and nothing in this class changes any of them again.
			text_counter = 2131361905;
			text_damage = 2131361906;
			text_great_damage = 2131361907;
			text_heal = 2131361908;
		}
	}
}
