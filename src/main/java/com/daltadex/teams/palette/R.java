package com.daltadex.teams.palette;

/**
 * Classes used to identify resources.
 */
public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int avatar_chat_bubble_border_normal = 2130968736;

        public static final int avatar_chat_bubble_icon_normal = 2130968737;

        public static final int avatar_color_avatar_background_cobalt = 2130968738;

        public static final int avatar_color_avatar_background_cyan = 2130968739;

        public static final int avatar_color_avatar_background_default = 2130968740;

        public static final int avatar_color_avatar_background_gold = 2130968741;

        public static final int avatar_color_avatar_background_lime = 2130968742;

        public static final int avatar_color_avatar_background_mint = 2130968743;

        public static final int avatar_color_avatar_background_orange = 2130968744;

        public static final int avatar_color_avatar_background_pink = 2130968745;

        public static final int avatar_color_avatar_background_purple = 2130968746;

        public static final int avatar_color_avatar_background_slate = 2130968747;

        public static final int avatar_color_avatar_background_violet = 2130968748;

        public static final int avatar_color_avatar_background_yellow = 2130968749;

        public static final int avatar_color_avatar_text = 2130968750;

        public static final int avatar_presence_icon_active = 2130968751;

        public static final int avatar_presence_icon_away = 2130968752;

        public static final int avatar_presence_icon_background = 2130968753;

        public static final int avatar_presence_icon_call = 2130968754;

        public static final int avatar_presence_icon_dnd = 2130968755;

        public static final int avatar_presence_icon_meeting = 2130968756;

        public static final int avatar_presence_icon_ooo = 2130968757;

        public static final int avatar_presence_icon_presenting = 2130968758;

        public static final int avatar_presence_icon_quiet_hours = 2130968759;

        public static final int avatar_presence_icon_schedule = 2130968760;

        public static final int badge_background = 2130968793;

        public static final int badge_text = 2130968794;

        public static final int banner_announcement_background = 2130968795;

        public static final int banner_announcement_text = 2130968796;

        public static final int banner_error_background = 2130968797;

        public static final int banner_error_text = 2130968798;

        public static final int banner_issue_background = 2130968799;

        public static final int banner_issue_text = 2130968800;

        public static final int banner_success_background = 2130968801;

        public static final int banner_success_text = 2130968802;

        public static final int banner_transient_background = 2130968803;

        public static final int banner_transient_text = 2130968804;

        public static final int bottom_navigation_selected_icon = 2130968835;

        public static final int bottom_navigation_selected_text = 2130968836;

        public static final int bottom_navigation_unselected_icon = 2130968837;

        public static final int bottom_navigation_unselected_text = 2130968838;

        public static final int button_cancel_fill_background = 2130968895;

        public static final int button_cancel_fill_background_disabled = 2130968896;

        public static final int button_cancel_fill_background_hovered = 2130968897;

        public static final int button_cancel_fill_background_pressed = 2130968898;

        public static final int button_cancel_fill_border = 2130968899;

        public static final int button_cancel_fill_text = 2130968900;

        public static final int button_cancel_fill_text_disabled = 2130968901;

        public static final int button_cancel_fill_text_hovered = 2130968902;

        public static final int button_cancel_fill_text_pressed = 2130968903;

        public static final int button_cancel_ghost_background = 2130968904;

        public static final int button_cancel_ghost_background_disabled = 2130968905;

        public static final int button_cancel_ghost_background_hovered = 2130968906;

        public static final int button_cancel_ghost_background_pressed = 2130968907;

        public static final int button_cancel_ghost_text = 2130968908;

        public static final int button_cancel_ghost_text_disabled = 2130968909;

        public static final int button_cancel_ghost_text_hovered = 2130968910;

        public static final int button_cancel_ghost_text_pressed = 2130968911;

        public static final int button_cancel_outline_background = 2130968912;

        public static final int button_cancel_outline_background_disabled = 2130968913;

        public static final int button_cancel_outline_background_hovered = 2130968914;

        public static final int button_cancel_outline_background_pressed = 2130968915;

        public static final int button_cancel_outline_border = 2130968916;

        public static final int button_cancel_outline_border_disabled = 2130968917;

        public static final int button_cancel_outline_border_hovered = 2130968918;

        public static final int button_cancel_outline_border_pressed = 2130968919;

        public static final int button_cancel_outline_text = 2130968920;

        public static final int button_cancel_outline_text_disabled = 2130968921;

        public static final int button_cancel_outline_text_hovered = 2130968922;

        public static final int button_cancel_outline_text_pressed = 2130968923;

        public static final int button_counter_background = 2130968924;

        public static final int button_counter_background_hovered = 2130968925;

        public static final int button_counter_background_pressed = 2130968926;

        public static final int button_counter_border = 2130968927;

        public static final int button_counter_text = 2130968928;

        public static final int button_counter_text_hovered = 2130968929;

        public static final int button_counter_text_pressed = 2130968930;

        public static final int button_dialpad_background = 2130968931;

        public static final int button_dialpad_background_disabled = 2130968932;

        public static final int button_dialpad_background_hovered = 2130968933;

        public static final int button_dialpad_background_pressed = 2130968934;

        public static final int button_dialpad_border = 2130968935;

        public static final int button_dialpad_special_background = 2130968936;

        public static final int button_dialpad_special_text_characters = 2130968937;

        public static final int button_dialpad_special_text_number = 2130968938;

        public static final int button_dialpad_text_characters = 2130968939;

        public static final int button_dialpad_text_characters_disabled = 2130968940;

        public static final int button_dialpad_text_characters_hovered = 2130968941;

        public static final int button_dialpad_text_characters_pressed = 2130968942;

        public static final int button_dialpad_text_number = 2130968943;

        public static final int button_dialpad_text_number_disabled = 2130968944;

        public static final int button_dialpad_text_number_hovered = 2130968945;

        public static final int button_dialpad_text_number_pressed = 2130968946;

        public static final int button_ghost_background = 2130968947;

        public static final int button_ghost_background_disabled = 2130968948;

        public static final int button_ghost_background_hovered = 2130968949;

        public static final int button_ghost_background_pressed = 2130968950;

        public static final int button_ghost_border = 2130968951;

        public static final int button_ghost_border_disabled = 2130968952;

        public static final int button_ghost_text = 2130968953;

        public static final int button_ghost_text_disabled = 2130968954;

        public static final int button_ghost_text_hovered = 2130968955;

        public static final int button_ghost_text_pressed = 2130968956;

        public static final int button_hyperlink_background = 2130968957;

        public static final int button_hyperlink_border = 2130968958;

        public static final int button_hyperlink_border_focused = 2130968959;

        public static final int button_hyperlink_text = 2130968960;

        public static final int button_hyperlink_text_disabled = 2130968961;

        public static final int button_hyperlink_text_focused = 2130968962;

        public static final int button_hyperlink_text_hovered = 2130968963;

        public static final int button_hyperlink_text_pressed = 2130968964;

        public static final int button_join_fill_background = 2130968965;

        public static final int button_join_fill_background_disabled = 2130968966;

        public static final int button_join_fill_background_hovered = 2130968967;

        public static final int button_join_fill_background_pressed = 2130968968;

        public static final int button_join_fill_border = 2130968969;

        public static final int button_join_fill_text = 2130968970;

        public static final int button_join_fill_text_disabled = 2130968971;

        public static final int button_join_fill_text_hovered = 2130968972;

        public static final int button_join_fill_text_pressed = 2130968973;

        public static final int button_join_outline_background = 2130968974;

        public static final int button_join_outline_background_disabled = 2130968975;

        public static final int button_join_outline_background_hovered = 2130968976;

        public static final int button_join_outline_background_pressed = 2130968977;

        public static final int button_join_outline_border = 2130968978;

        public static final int button_join_outline_border_disabled = 2130968979;

        public static final int button_join_outline_border_hovered = 2130968980;

        public static final int button_join_outline_border_pressed = 2130968981;

        public static final int button_join_outline_text = 2130968982;

        public static final int button_join_outline_text_disabled = 2130968983;

        public static final int button_join_outline_text_hovered = 2130968984;

        public static final int button_join_outline_text_pressed = 2130968985;

        public static final int button_layout_background = 2130968986;

        public static final int button_layout_background_disabled = 2130968987;

        public static final int button_layout_background_hovered = 2130968988;

        public static final int button_layout_background_pressed = 2130968989;

        public static final int button_layout_border = 2130968990;

        public static final int button_layout_border_disabled = 2130968991;

        public static final int button_layout_text = 2130968992;

        public static final int button_layout_text_disabled = 2130968993;

        public static final int button_message_fill_background = 2130968994;

        public static final int button_message_fill_background_disabled = 2130968995;

        public static final int button_message_fill_background_hovered = 2130968996;

        public static final int button_message_fill_background_pressed = 2130968997;

        public static final int button_message_fill_border = 2130968998;

        public static final int button_message_fill_text = 2130968999;

        public static final int button_message_fill_text_disabled = 2130969000;

        public static final int button_message_fill_text_hovered = 2130969001;

        public static final int button_message_fill_text_pressed = 2130969002;

        public static final int button_message_ghost_background = 2130969003;

        public static final int button_message_ghost_background_disabled = 2130969004;

        public static final int button_message_ghost_background_hovered = 2130969005;

        public static final int button_message_ghost_background_pressed = 2130969006;

        public static final int button_message_ghost_text = 2130969007;

        public static final int button_message_ghost_text_disabled = 2130969008;

        public static final int button_message_ghost_text_hovered = 2130969009;

        public static final int button_message_ghost_text_pressed = 2130969010;

        public static final int button_overlay_background = 2130969012;

        public static final int button_overlay_background_disabled = 2130969013;

        public static final int button_overlay_background_hovered = 2130969014;

        public static final int button_overlay_background_pressed = 2130969015;

        public static final int button_overlay_border = 2130969016;

        public static final int button_overlay_border_disabled = 2130969017;

        public static final int button_overlay_border_hovered = 2130969018;

        public static final int button_overlay_border_pressed = 2130969019;

        public static final int button_overlay_text = 2130969020;

        public static final int button_overlay_text_disabled = 2130969021;

        public static final int button_overlay_text_hovered = 2130969022;

        public static final int button_overlay_text_pressed = 2130969023;

        public static final int button_primary_background = 2130969025;

        public static final int button_primary_background_disabled = 2130969026;

        public static final int button_primary_background_hovered = 2130969027;

        public static final int button_primary_background_pressed = 2130969028;

        public static final int button_primary_border = 2130969029;

        public static final int button_primary_text = 2130969030;

        public static final int button_primary_text_disabled = 2130969031;

        public static final int button_primary_text_hovered = 2130969032;

        public static final int button_primary_text_pressed = 2130969033;

        public static final int button_secondary_background = 2130969035;

        public static final int button_secondary_background_disabled = 2130969036;

        public static final int button_secondary_background_hovered = 2130969037;

        public static final int button_secondary_background_pressed = 2130969038;

        public static final int button_secondary_border = 2130969039;

        public static final int button_secondary_border_disabled = 2130969040;

        public static final int button_secondary_border_hovered = 2130969041;

        public static final int button_secondary_border_pressed = 2130969042;

        public static final int button_secondary_text = 2130969043;

        public static final int button_secondary_text_disabled = 2130969044;

        public static final int button_secondary_text_hovered = 2130969045;

        public static final int button_secondary_text_pressed = 2130969046;

        public static final int checkbox_checked_background = 2130969120;

        public static final int checkbox_checked_background_disabled = 2130969121;

        public static final int checkbox_checked_icon = 2130969122;

        public static final int checkbox_checked_icon_disabled = 2130969123;

        public static final int checkbox_checked_text = 2130969124;

        public static final int checkbox_checked_text_disabled = 2130969125;

        public static final int checkbox_unchecked_background_disabled = 2130969126;

        public static final int checkbox_unchecked_border = 2130969127;

        public static final int checkbox_unchecked_text = 2130969128;

        public static final int checkbox_unchecked_text_disabled = 2130969129;

        public static final int code_input_background = 2130969188;

        public static final int code_input_background_active = 2130969189;

        public static final int code_input_background_disabled = 2130969190;

        public static final int code_input_background_focused = 2130969191;

        public static final int code_input_background_hovered = 2130969192;

        public static final int code_input_border = 2130969193;

        public static final int code_input_border_active = 2130969194;

        public static final int code_input_border_disabled = 2130969195;

        public static final int code_input_border_focused = 2130969196;

        public static final int code_input_border_hovered = 2130969197;

        public static final int code_input_error_background = 2130969198;

        public static final int code_input_error_background_active = 2130969199;

        public static final int code_input_error_background_hovered = 2130969200;

        public static final int code_input_error_border = 2130969201;

        public static final int code_input_error_border_active = 2130969202;

        public static final int code_input_error_border_hovered = 2130969203;

        public static final int code_input_error_text = 2130969204;

        public static final int code_input_error_text_active = 2130969205;

        public static final int code_input_error_text_hovered = 2130969206;

        public static final int code_input_text = 2130969207;

        public static final int code_input_text_active = 2130969208;

        public static final int code_input_text_disabled = 2130969209;

        public static final int code_input_text_focused = 2130969210;

        public static final int code_input_text_hovered = 2130969211;

        public static final int dialog_background = 2130969414;

        public static final int dialog_button_text = 2130969415;

        public static final int dialog_header_text = 2130969416;

        public static final int dialog_message_text = 2130969417;

        public static final int fab_menu_button_background = 2130969556;

        public static final int fab_menu_button_text = 2130969557;

        public static final int fab_menu_label = 2130969558;

        public static final int label_error_text = 2130969797;

        public static final int label_primary_text = 2130969798;

        public static final int label_primary_text_disabled = 2130969799;

        public static final int label_secondary_text = 2130969800;

        public static final int label_secondary_text_disabled = 2130969801;

        public static final int label_success_text = 2130969802;

        public static final int label_warning_text = 2130969803;

        public static final int list_item_background = 2130969931;

        public static final int list_item_background_disabled = 2130969932;

        public static final int list_item_background_hovered = 2130969933;

        public static final int list_item_background_pressed = 2130969934;

        public static final int list_item_dot_divider = 2130969937;

        public static final int list_item_dot_divider_disabled = 2130969938;

        public static final int list_item_dot_divider_hovered = 2130969939;

        public static final int list_item_dot_divider_pressed = 2130969940;

        public static final int list_item_icon = 2130969941;

        public static final int list_item_icon_disabled = 2130969942;

        public static final int list_item_icon_hovered = 2130969943;

        public static final int list_item_icon_pressed = 2130969944;

        public static final int list_item_text_primary = 2130969945;

        public static final int list_item_text_primary_disabled = 2130969946;

        public static final int list_item_text_primary_hovered = 2130969947;

        public static final int list_item_text_primary_pressed = 2130969948;

        public static final int list_item_textmissed = 2130969949;

        public static final int list_item_texxt_secondary = 2130969950;

        public static final int list_item_texxt_secondary_disabled = 2130969951;

        public static final int list_item_texxt_secondary_hovered = 2130969952;

        public static final int list_item_texxt_secondary_pressed = 2130969953;

        public static final int list_item_tick = 2130969954;

        public static final int list_item_tick_disabled = 2130969955;

        public static final int list_item_tick_hovered = 2130969956;

        public static final int list_item_tick_pressed = 2130969957;

        public static final int popover_primary_background = 2130970350;

        public static final int reaction_badge_primary_background = 2130970412;

        public static final int reaction_badge_primary_background_hovered = 2130970413;

        public static final int reaction_badge_primary_background_pressed = 2130970414;

        public static final int reaction_badge_primary_border = 2130970415;

        public static final int reaction_badge_primary_reacted_text = 2130970416;

        public static final int reaction_badge_primary_unreacted_text = 2130970417;

        public static final int search_background = 2130970493;

        public static final int search_background_active = 2130970494;

        public static final int search_background_disabled = 2130970495;

        public static final int search_border = 2130970496;

        public static final int search_border_active = 2130970497;

        public static final int search_placeholder_text = 2130970509;

        public static final int search_text = 2130970510;

        public static final int search_text_active = 2130970511;

        public static final int search_text_disabled = 2130970512;

        public static final int separator_primary = 2130970527;

        public static final int separator_secondary = 2130970528;

        public static final int slider_active_tick = 2130970621;

        public static final int slider_active_track = 2130970622;

        public static final int slider_active_track_disabled = 2130970623;

        public static final int slider_inactive_tick = 2130970624;

        public static final int slider_inactive_track = 2130970625;

        public static final int slider_inactive_track_disabled = 2130970626;

        public static final int slider_thumb_background = 2130970627;

        public static final int slider_thumb_background_disabled = 2130970628;

        public static final int slider_thumb_text = 2130970629;

        public static final int spinner_loading_cursor = 2130970673;

        public static final int spinner_loading_track = 2130970674;

        public static final int spinner_progress_cursor = 2130970675;

        public static final int spinner_progress_track = 2130970676;

        public static final int switch_active_background = 2130970745;

        public static final int switch_active_background_disabled = 2130970746;

        public static final int switch_active_thumb = 2130970747;

        public static final int switch_active_thumb_disabled = 2130970748;

        public static final int switch_inactive_background = 2130970749;

        public static final int switch_inactive_background_disabled = 2130970750;

        public static final int switch_inactive_thumb = 2130970751;

        public static final int switch_inactive_thumb_disabled = 2130970752;

        public static final int tab_active_background = 2130970784;

        public static final int tab_active_background_hovered = 2130970785;

        public static final int tab_active_background_pressed = 2130970786;

        public static final int tab_active_text = 2130970787;

        public static final int tab_active_text_hovered = 2130970788;

        public static final int tab_active_text_pressed = 2130970789;

        public static final int tab_cobalt = 2130970790;

        public static final int tab_cobalt_hovered = 2130970791;

        public static final int tab_cobalt_pressed = 2130970792;

        public static final int tab_cyan = 2130970793;

        public static final int tab_cyan_hovered = 2130970794;

        public static final int tab_cyan_pressed = 2130970795;

        public static final int tab_gold = 2130970796;

        public static final int tab_gold_hovered = 2130970797;

        public static final int tab_gold_pressed = 2130970798;

        public static final int tab_inactive_background = 2130970799;

        public static final int tab_inactive_background_hovered = 2130970800;

        public static final int tab_inactive_background_pressed = 2130970801;

        public static final int tab_inactive_text = 2130970802;

        public static final int tab_inactive_text_disabled = 2130970803;

        public static final int tab_inactive_text_hovered = 2130970804;

        public static final int tab_inactive_text_pressed = 2130970805;

        public static final int tab_lime = 2130970806;

        public static final int tab_lime_hovered = 2130970807;

        public static final int tab_lime_pressed = 2130970808;

        public static final int tab_mint = 2130970809;

        public static final int tab_mint_hovered = 2130970810;

        public static final int tab_mint_pressed = 2130970811;

        public static final int tab_orange = 2130970812;

        public static final int tab_orange_hovered = 2130970813;

        public static final int tab_orange_pressed = 2130970814;

        public static final int tab_pink = 2130970815;

        public static final int tab_pink_hovered = 2130970816;

        public static final int tab_pink_pressed = 2130970817;

        public static final int tab_purple = 2130970818;

        public static final int tab_purple_hovered = 2130970819;

        public static final int tab_purple_pressed = 2130970820;

        public static final int tab_refresh = 2130970821;

        public static final int tab_refresh_hovered = 2130970822;

        public static final int tab_refresh_pressed = 2130970823;

        public static final int tab_slate = 2130970824;

        public static final int tab_slate_hovered = 2130970825;

        public static final int tab_slate_pressed = 2130970826;

        public static final int tab_violet = 2130970827;

        public static final int tab_violet_hovered = 2130970828;

        public static final int tab_violet_pressed = 2130970829;

        public static final int text_input_background = 2130970916;

        public static final int text_input_background_active = 2130970917;

        public static final int text_input_background_disabled = 2130970918;

        public static final int text_input_background_focused = 2130970919;

        public static final int text_input_background_hovered = 2130970920;

        public static final int text_input_background_pressed = 2130970921;

        public static final int text_input_border = 2130970922;

        public static final int text_input_border_active = 2130970923;

        public static final int text_input_border_disabled = 2130970924;

        public static final int text_input_border_focused = 2130970925;

        public static final int text_input_border_hovered = 2130970926;

        public static final int text_input_border_pressed = 2130970927;

        public static final int text_input_error_background = 2130970928;

        public static final int text_input_error_background_focused = 2130970929;

        public static final int text_input_error_background_hovered = 2130970930;

        public static final int text_input_error_background_pressed = 2130970931;

        public static final int text_input_error_border = 2130970932;

        public static final int text_input_error_border_focused = 2130970933;

        public static final int text_input_error_border_hovered = 2130970934;

        public static final int text_input_error_border_pressed = 2130970935;

        public static final int text_input_error_text = 2130970936;

        public static final int text_input_error_text_focused = 2130970937;

        public static final int text_input_error_text_hovered = 2130970938;

        public static final int text_input_error_text_pressed = 2130970939;

        public static final int text_input_placeholder_text = 2130970940;

        public static final int text_input_text = 2130970941;

        public static final int text_input_text_active = 2130970942;

        public static final int text_input_text_disabled = 2130970943;

        public static final int text_input_text_focused = 2130970944;

        public static final int text_input_text_hovered = 2130970945;

        public static final int text_input_text_pressed = 2130970946;

        public static final int theme_avatar_cobalt = 2130970955;

        public static final int theme_avatar_cyan = 2130970956;

        public static final int theme_avatar_default = 2130970957;

        public static final int theme_avatar_gold = 2130970958;

        public static final int theme_avatar_lime = 2130970959;

        public static final int theme_avatar_mint = 2130970960;

        public static final int theme_avatar_orange = 2130970961;

        public static final int theme_avatar_pink = 2130970962;

        public static final int theme_avatar_purple = 2130970963;

        public static final int theme_avatar_slate = 2130970964;

        public static final int theme_avatar_violet = 2130970965;

        public static final int theme_background_accent_normal = 2130970966;

        public static final int theme_background_alert_default_active = 2130970967;

        public static final int theme_background_alert_default_hover = 2130970968;

        public static final int theme_background_alert_default_normal = 2130970969;

        public static final int theme_background_alert_error_active = 2130970970;

        public static final int theme_background_alert_error_hover = 2130970971;

        public static final int theme_background_alert_error_normal = 2130970972;

        public static final int theme_background_alert_general_active = 2130970973;

        public static final int theme_background_alert_general_hover = 2130970974;

        public static final int theme_background_alert_general_normal = 2130970975;

        public static final int theme_background_alert_success_active = 2130970976;

        public static final int theme_background_alert_success_hover = 2130970977;

        public static final int theme_background_alert_success_normal = 2130970978;

        public static final int theme_background_alert_theme_active = 2130970979;

        public static final int theme_background_alert_theme_hover = 2130970980;

        public static final int theme_background_alert_theme_normal = 2130970981;

        public static final int theme_background_alert_warning_active = 2130970982;

        public static final int theme_background_alert_warning_hover = 2130970983;

        public static final int theme_background_alert_warning_normal = 2130970984;

        public static final int theme_background_common_normal = 2130970985;

        public static final int theme_background_gradient_primary_0 = 2130970986;

        public static final int theme_background_gradient_primary_1 = 2130970987;

        public static final int theme_background_gradient_secondary_0 = 2130970988;

        public static final int theme_background_gradient_secondary_1 = 2130970989;

        public static final int theme_background_label_cobalt_active = 2130970990;

        public static final int theme_background_label_cobalt_hover = 2130970991;

        public static final int theme_background_label_cobalt_normal = 2130970992;

        public static final int theme_background_label_gold_active = 2130970993;

        public static final int theme_background_label_gold_hover = 2130970994;

        public static final int theme_background_label_gold_normal = 2130970995;

        public static final int theme_background_label_lime_active = 2130970996;

        public static final int theme_background_label_lime_hover = 2130970997;

        public static final int theme_background_label_lime_normal = 2130970998;

        public static final int theme_background_label_mint_active = 2130970999;

        public static final int theme_background_label_mint_hover = 2130971000;

        public static final int theme_background_label_mint_normal = 2130971001;

        public static final int theme_background_label_orange_active = 2130971002;

        public static final int theme_background_label_orange_hover = 2130971003;

        public static final int theme_background_label_orange_normal = 2130971004;

        public static final int theme_background_label_purple_active = 2130971005;

        public static final int theme_background_label_purple_hover = 2130971006;

        public static final int theme_background_label_purple_normal = 2130971007;

        public static final int theme_background_label_slate_active = 2130971008;

        public static final int theme_background_label_slate_hover = 2130971009;

        public static final int theme_background_label_slate_normal = 2130971010;

        public static final int theme_background_label_violet_active = 2130971011;

        public static final int theme_background_label_violet_hover = 2130971012;

        public static final int theme_background_label_violet_normal = 2130971013;

        public static final int theme_background_primary_active = 2130971014;

        public static final int theme_background_primary_disabled = 2130971015;

        public static final int theme_background_primary_ghost = 2130971016;

        public static final int theme_background_primary_hover = 2130971017;

        public static final int theme_background_secondary_active = 2130971018;

        public static final int theme_background_secondary_hover = 2130971019;

        public static final int theme_background_secondary_normal = 2130971020;

        public static final int theme_background_solid_primary_normal = 2130971021;

        public static final int theme_background_solid_quaternary_normal = 2130971022;

        public static final int theme_background_solid_secondary_normal = 2130971023;

        public static final int theme_background_solid_tertiary_normal = 2130971024;

        public static final int theme_button_accent_hover = 2130971026;

        public static final int theme_button_accent_normal = 2130971027;

        public static final int theme_button_accent_pressed = 2130971028;

        public static final int theme_button_border_normal = 2130971029;

        public static final int theme_button_cancel_hover = 2130971030;

        public static final int theme_button_cancel_normal = 2130971031;

        public static final int theme_button_cancel_pressed = 2130971032;

        public static final int theme_button_common_primary_normal = 2130971033;

        public static final int theme_button_common_secondary_hover = 2130971034;

        public static final int theme_button_common_secondary_normal = 2130971035;

        public static final int theme_button_common_secondary_pressed = 2130971036;

        public static final int theme_button_inverted_hover = 2130971037;

        public static final int theme_button_inverted_normal = 2130971038;

        public static final int theme_button_inverted_pressed = 2130971039;

        public static final int theme_button_join_hover = 2130971040;

        public static final int theme_button_join_normal = 2130971041;

        public static final int theme_button_join_pressed = 2130971042;

        public static final int theme_button_primary_disabled = 2130971043;

        public static final int theme_button_primary_hover = 2130971044;

        public static final int theme_button_primary_normal = 2130971045;

        public static final int theme_button_primary_pressed = 2130971046;

        public static final int theme_button_secondary_active_hover = 2130971047;

        public static final int theme_button_secondary_active_normal = 2130971048;

        public static final int theme_button_secondary_active_pressed = 2130971049;

        public static final int theme_button_secondary_hover = 2130971050;

        public static final int theme_button_secondary_normal = 2130971051;

        public static final int theme_button_secondary_pressed = 2130971052;

        public static final int theme_button_share_active_hover = 2130971053;

        public static final int theme_button_share_active_normal = 2130971054;

        public static final int theme_button_share_active_pressed = 2130971055;

        public static final int theme_button_share_primary_hover = 2130971056;

        public static final int theme_button_share_primary_normal = 2130971057;

        public static final int theme_button_share_primary_pressed = 2130971058;

        public static final int theme_button_share_secondary_hover = 2130971059;

        public static final int theme_button_share_secondary_normal = 2130971060;

        public static final int theme_button_share_secondary_pressed = 2130971061;

        public static final int theme_color_05 = 2130971063;

        public static final int theme_color_10 = 2130971064;

        public static final int theme_color_100 = 2130971065;

        public static final int theme_color_20 = 2130971066;

        public static final int theme_color_30 = 2130971067;

        public static final int theme_color_40 = 2130971068;

        public static final int theme_color_50 = 2130971069;

        public static final int theme_color_60 = 2130971070;

        public static final int theme_color_70 = 2130971071;

        public static final int theme_color_80 = 2130971072;

        public static final int theme_color_90 = 2130971073;

        public static final int theme_color_95 = 2130971074;

        public static final int theme_common_common_primary_normal = 2130971075;

        public static final int theme_common_common_secondary_hover = 2130971076;

        public static final int theme_common_common_secondary_normal = 2130971077;

        public static final int theme_common_common_secondary_pressed = 2130971078;

        public static final int theme_control_active_active = 2130971079;

        public static final int theme_control_active_disabled = 2130971080;

        public static final int theme_control_active_hover = 2130971081;

        public static final int theme_control_active_normal = 2130971082;

        public static final int theme_control_active_pressed = 2130971083;

        public static final int theme_control_common_share_content_active = 2130971084;

        public static final int theme_control_common_share_content_inactive = 2130971085;

        public static final int theme_control_common_share_content_selected = 2130971086;

        public static final int theme_control_inactive_disabled = 2130971087;

        public static final int theme_control_inactive_hover = 2130971088;

        public static final int theme_control_inactive_normal = 2130971089;

        public static final int theme_control_inactive_pressed = 2130971090;

        public static final int theme_control_share_content_active = 2130971091;

        public static final int theme_control_share_content_inactive = 2130971092;

        public static final int theme_global_tint_normal = 2130971094;

        public static final int theme_global_tint_selected = 2130971095;

        public static final int theme_gradation_primary_0 = 2130971096;

        public static final int theme_gradation_primary_1 = 2130971097;

        public static final int theme_gradation_secondary_0 = 2130971098;

        public static final int theme_gradation_secondary_1 = 2130971099;

        public static final int theme_grouped_background_primary_normal = 2130971100;

        public static final int theme_grouped_background_quaternary_normal = 2130971101;

        public static final int theme_grouped_background_secondary_normal = 2130971102;

        public static final int theme_grouped_background_tertiary_normal = 2130971103;

        public static final int theme_illustrations_default = 2130971104;

        public static final int theme_illustrations_empty_primary_0 = 2130971105;

        public static final int theme_illustrations_empty_primary_1 = 2130971106;

        public static final int theme_illustrations_empty_secondary_0 = 2130971107;

        public static final int theme_illustrations_empty_secondary_1 = 2130971108;

        public static final int theme_illustrations_error_0 = 2130971109;

        public static final int theme_illustrations_error_1 = 2130971110;

        public static final int theme_illustrations_onboarding_primary_0 = 2130971111;

        public static final int theme_illustrations_onboarding_primary_1 = 2130971112;

        public static final int theme_illustrations_onboarding_quartenary_0 = 2130971113;

        public static final int theme_illustrations_onboarding_quartenary_1 = 2130971114;

        public static final int theme_illustrations_onboarding_quinary_0 = 2130971115;

        public static final int theme_illustrations_onboarding_quinary_1 = 2130971116;

        public static final int theme_illustrations_onboarding_secondary_0 = 2130971117;

        public static final int theme_illustrations_onboarding_secondary_1 = 2130971118;

        public static final int theme_illustrations_onboarding_tertiary_0 = 2130971119;

        public static final int theme_illustrations_onboarding_tertiary_1 = 2130971120;

        public static final int theme_illustrations_success_0 = 2130971121;

        public static final int theme_illustrations_success_1 = 2130971122;

        public static final int theme_indicator_locked = 2130971123;

        public static final int theme_indicator_stable = 2130971124;

        public static final int theme_indicator_unstable = 2130971125;

        public static final int theme_outline_button_normal = 2130971126;

        public static final int theme_outline_buttonshare_normal = 2130971127;

        public static final int theme_outline_cancel_normal = 2130971128;

        public static final int theme_outline_common_button_normal = 2130971129;

        public static final int theme_outline_disabled_normal = 2130971130;

        public static final int theme_outline_focus_normal = 2130971131;

        public static final int theme_outline_gradient_active_0 = 2130971132;

        public static final int theme_outline_gradient_active_1 = 2130971133;

        public static final int theme_outline_gradient_active_2 = 2130971134;

        public static final int theme_outline_input_active = 2130971135;

        public static final int theme_outline_input_normal = 2130971136;

        public static final int theme_outline_join_normal = 2130971137;

        public static final int theme_outline_label_cobalt = 2130971138;

        public static final int theme_outline_label_gold = 2130971139;

        public static final int theme_outline_label_lime = 2130971140;

        public static final int theme_outline_label_mint = 2130971141;

        public static final int theme_outline_label_orange = 2130971142;

        public static final int theme_outline_label_purple = 2130971143;

        public static final int theme_outline_label_slate = 2130971144;

        public static final int theme_outline_label_violet = 2130971145;

        public static final int theme_outline_primary_normal = 2130971146;

        public static final int theme_outline_secondary_normal = 2130971147;

        public static final int theme_outline_share_active = 2130971148;

        public static final int theme_outline_share_inactive = 2130971149;

        public static final int theme_outline_share_selected = 2130971150;

        public static final int theme_outline_theme_normal = 2130971151;

        public static final int theme_overlay_common_primary_normal = 2130971152;

        public static final int theme_overlay_common_secondary_normal = 2130971153;

        public static final int theme_overlay_primary = 2130971154;

        public static final int theme_overlay_primary_normal = 2130971155;

        public static final int theme_overlay_secondary = 2130971156;

        public static final int theme_presence_active = 2130971159;

        public static final int theme_presence_away = 2130971160;

        public static final int theme_presence_busy = 2130971161;

        public static final int theme_presence_do_not_disturb = 2130971162;

        public static final int theme_scrollbar_arrow_background_hover = 2130971163;

        public static final int theme_scrollbar_arrow_background_normal = 2130971164;

        public static final int theme_scrollbar_arrow_background_pressed = 2130971165;

        public static final int theme_scrollbar_arrow_normal = 2130971166;

        public static final int theme_scrollbar_background_secondary_ghost = 2130971167;

        public static final int theme_scrollbar_background_secondary_normal = 2130971168;

        public static final int theme_scrollbar_button_hover = 2130971169;

        public static final int theme_scrollbar_button_normal = 2130971170;

        public static final int theme_scrollbar_button_pressed = 2130971171;

        public static final int theme_text_accent_active = 2130971174;

        public static final int theme_text_accent_hover = 2130971175;

        public static final int theme_text_accent_normal = 2130971176;

        public static final int theme_text_button_black = 2130971177;

        public static final int theme_text_button_normal = 2130971178;

        public static final int theme_text_button_white = 2130971179;

        public static final int theme_text_common_black = 2130971180;

        public static final int theme_text_common_white = 2130971181;

        public static final int theme_text_error_active = 2130971182;

        public static final int theme_text_error_hover = 2130971183;

        public static final int theme_text_error_normal = 2130971184;

        public static final int theme_text_highlight = 2130971185;

        public static final int theme_text_inverted_normal = 2130971186;

        public static final int theme_text_primary_disabled = 2130971187;

        public static final int theme_text_primary_inverted = 2130971188;

        public static final int theme_text_primary_normal = 2130971189;

        public static final int theme_text_secondary_normal = 2130971190;

        public static final int theme_text_share_inverted_disabled = 2130971191;

        public static final int theme_text_share_inverted_normal = 2130971192;

        public static final int theme_text_share_primary_disabled = 2130971193;

        public static final int theme_text_share_primary_normal = 2130971194;

        public static final int theme_text_success_active = 2130971195;

        public static final int theme_text_success_hover = 2130971196;

        public static final int theme_text_success_normal = 2130971197;

        public static final int theme_text_team_cobalt_active = 2130971198;

        public static final int theme_text_team_cobalt_hover = 2130971199;

        public static final int theme_text_team_cobalt_normal = 2130971200;

        public static final int theme_text_team_cyan_active = 2130971201;

        public static final int theme_text_team_cyan_hover = 2130971202;

        public static final int theme_text_team_cyan_normal = 2130971203;

        public static final int theme_text_team_default_active = 2130971204;

        public static final int theme_text_team_default_normal = 2130971205;

        public static final int theme_text_team_gold_active = 2130971206;

        public static final int theme_text_team_gold_hover = 2130971207;

        public static final int theme_text_team_gold_normal = 2130971208;

        public static final int theme_text_team_lime_active = 2130971209;

        public static final int theme_text_team_lime_hover = 2130971210;

        public static final int theme_text_team_lime_normal = 2130971211;

        public static final int theme_text_team_mint_active = 2130971212;

        public static final int theme_text_team_mint_hover = 2130971213;

        public static final int theme_text_team_mint_normal = 2130971214;

        public static final int theme_text_team_orange_active = 2130971215;

        public static final int theme_text_team_orange_hover = 2130971216;

        public static final int theme_text_team_orange_normal = 2130971217;

        public static final int theme_text_team_pink_active = 2130971218;

        public static final int theme_text_team_pink_hover = 2130971219;

        public static final int theme_text_team_pink_normal = 2130971220;

        public static final int theme_text_team_purple_active = 2130971221;

        public static final int theme_text_team_purple_hover = 2130971222;

        public static final int theme_text_team_purple_normal = 2130971223;

        public static final int theme_text_team_slate_active = 2130971224;

        public static final int theme_text_team_slate_hover = 2130971225;

        public static final int theme_text_team_slate_normal = 2130971226;

        public static final int theme_text_team_violet_active = 2130971227;

        public static final int theme_text_team_violet_hover = 2130971228;

        public static final int theme_text_team_violet_normal = 2130971229;

        public static final int theme_text_warning_active = 2130971230;

        public static final int theme_text_warning_hover = 2130971231;

        public static final int theme_text_warning_normal = 2130971232;

        public static final int theme_whiteboard_sticky_note_cyan = 2130971233;

        public static final int theme_whiteboard_sticky_note_mint = 2130971234;

        public static final int theme_whiteboard_sticky_note_purple = 2130971235;

        public static final int theme_whiteboard_sticky_note_red = 2130971236;

        public static final int theme_whiteboard_sticky_note_yellow = 2130971237;
    }

    public static final class color {

        private color() {
        }

        public static final int black = 2131099766;

        public static final int black_alpha_00 = 2131099767;

        public static final int black_alpha_04 = 2131099768;

        public static final int black_alpha_07 = 2131099769;

        public static final int black_alpha_100 = 2131099770;

        public static final int black_alpha_11 = 2131099771;

        public static final int black_alpha_20 = 2131099772;

        public static final int black_alpha_30 = 2131099773;

        public static final int black_alpha_40 = 2131099774;

        public static final int black_alpha_50 = 2131099775;

        public static final int black_alpha_60 = 2131099776;

        public static final int black_alpha_70 = 2131099777;

        public static final int black_alpha_80 = 2131099778;

        public static final int black_alpha_90 = 2131099779;

        public static final int black_alpha_95 = 2131099780;

        public static final int blue_05 = 2131099781;

        public static final int blue_10 = 2131099782;

        public static final int blue_100 = 2131099783;

        public static final int blue_20 = 2131099784;

        public static final int blue_30 = 2131099785;

        public static final int blue_40 = 2131099786;

        public static final int blue_50 = 2131099787;

        public static final int blue_60 = 2131099788;

        public static final int blue_70 = 2131099789;

        public static final int blue_80 = 2131099790;

        public static final int blue_90 = 2131099791;

        public static final int blue_95 = 2131099792;

        public static final int bronze_05 = 2131099818;

        public static final int bronze_10 = 2131099819;

        public static final int bronze_100 = 2131099820;

        public static final int bronze_20 = 2131099821;

        public static final int bronze_30 = 2131099822;

        public static final int bronze_40 = 2131099823;

        public static final int bronze_50 = 2131099824;

        public static final int bronze_60 = 2131099825;

        public static final int bronze_70 = 2131099826;

        public static final int bronze_80 = 2131099827;

        public static final int bronze_90 = 2131099828;

        public static final int bronze_95 = 2131099829;

        public static final int cobalt_10 = 2131100104;

        public static final int cobalt_100 = 2131100105;

        public static final int cobalt_20 = 2131100106;

        public static final int cobalt_30 = 2131100107;

        public static final int cobalt_40 = 2131100108;

        public static final int cobalt_50 = 2131100109;

        public static final int cobalt_60 = 2131100110;

        public static final int cobalt_70 = 2131100111;

        public static final int cobalt_70_alpha_32 = 2131100112;

        public static final int cobalt_80 = 2131100113;

        public static final int cobalt_90 = 2131100114;

        public static final int cyan_10 = 2131100194;

        public static final int cyan_100 = 2131100195;

        public static final int cyan_20 = 2131100196;

        public static final int cyan_30 = 2131100197;

        public static final int cyan_40 = 2131100198;

        public static final int cyan_40_alpha_32 = 2131100199;

        public static final int cyan_50 = 2131100200;

        public static final int cyan_60 = 2131100201;

        public static final int cyan_70 = 2131100202;

        public static final int cyan_80 = 2131100203;

        public static final int cyan_90 = 2131100204;

        public static final int gold_10 = 2131100385;

        public static final int gold_100 = 2131100386;

        public static final int gold_20 = 2131100387;

        public static final int gold_30 = 2131100388;

        public static final int gold_40 = 2131100389;

        public static final int gold_50 = 2131100390;

        public static final int gold_60 = 2131100391;

        public static final int gold_70 = 2131100392;

        public static final int gold_80 = 2131100393;

        public static final int gold_90 = 2131100394;

        public static final int gradation_bronze_dark_primary_0 = 2131100395;

        public static final int gradation_bronze_dark_primary_1 = 2131100396;

        public static final int gradation_bronze_dark_secondary_0 = 2131100397;

        public static final int gradation_bronze_dark_secondary_1 = 2131100398;

        public static final int gradation_bronze_light_primary_0 = 2131100399;

        public static final int gradation_bronze_light_primary_1 = 2131100400;

        public static final int gradation_bronze_light_secondary_0 = 2131100401;

        public static final int gradation_bronze_light_secondary_1 = 2131100402;

        public static final int gradation_indigo_dark_primary_0 = 2131100403;

        public static final int gradation_indigo_dark_primary_1 = 2131100404;

        public static final int gradation_indigo_dark_secondary_0 = 2131100405;

        public static final int gradation_indigo_dark_secondary_1 = 2131100406;

        public static final int gradation_indigo_light_primary_0 = 2131100407;

        public static final int gradation_indigo_light_primary_1 = 2131100408;

        public static final int gradation_indigo_light_secondary_0 = 2131100409;

        public static final int gradation_indigo_light_secondary_1 = 2131100410;

        public static final int gradation_jade_dark_primary_0 = 2131100411;

        public static final int gradation_jade_dark_primary_1 = 2131100412;

        public static final int gradation_jade_dark_secondary_0 = 2131100413;

        public static final int gradation_jade_dark_secondary_1 = 2131100414;

        public static final int gradation_jade_light_primary_0 = 2131100415;

        public static final int gradation_jade_light_primary_1 = 2131100416;

        public static final int gradation_jade_light_secondary_0 = 2131100417;

        public static final int gradation_jade_light_secondary_1 = 2131100418;

        public static final int gradation_lavender_dark_primary_0 = 2131100419;

        public static final int gradation_lavender_dark_primary_1 = 2131100420;

        public static final int gradation_lavender_dark_secondary_0 = 2131100421;

        public static final int gradation_lavender_dark_secondary_1 = 2131100422;

        public static final int gradation_lavender_light_primary_0 = 2131100423;

        public static final int gradation_lavender_light_primary_1 = 2131100424;

        public static final int gradation_lavender_light_secondary_0 = 2131100425;

        public static final int gradation_lavender_light_secondary_1 = 2131100426;

        public static final int gradation_rose_dark_primary_0 = 2131100427;

        public static final int gradation_rose_dark_primary_1 = 2131100428;

        public static final int gradation_rose_dark_secondary_0 = 2131100429;

        public static final int gradation_rose_dark_secondary_1 = 2131100430;

        public static final int gradation_rose_light_primary_0 = 2131100431;

        public static final int gradation_rose_light_primary_1 = 2131100432;

        public static final int gradation_rose_light_secondary_0 = 2131100433;

        public static final int gradation_rose_light_secondary_1 = 2131100434;

        public static final int gradation_webex_dark_primary_0 = 2131100435;

        public static final int gradation_webex_dark_primary_1 = 2131100436;

        public static final int gradation_webex_dark_secondary_0 = 2131100437;

        public static final int gradation_webex_dark_secondary_1 = 2131100438;

        public static final int gradation_webex_light_primary_0 = 2131100439;

        public static final int gradation_webex_light_primary_1 = 2131100440;

        public static final int gradation_webex_light_secondary_0 = 2131100441;

        public static final int gradation_webex_light_secondary_1 = 2131100442;

        public static final int gray_05 = 2131100443;

        public static final int gray_10 = 2131100444;

        public static final int gray_100 = 2131100445;

        public static final int gray_20 = 2131100446;

        public static final int gray_30 = 2131100447;

        public static final int gray_40 = 2131100448;

        public static final int gray_50 = 2131100449;

        public static final int gray_60 = 2131100450;

        public static final int gray_70 = 2131100451;

        public static final int gray_80 = 2131100452;

        public static final int gray_90 = 2131100453;

        public static final int gray_95 = 2131100454;

        public static final int green_05 = 2131100455;

        public static final int green_10 = 2131100456;

        public static final int green_100 = 2131100457;

        public static final int green_20 = 2131100458;

        public static final int green_30 = 2131100459;

        public static final int green_40 = 2131100460;

        public static final int green_50 = 2131100461;

        public static final int green_50_alpha_32 = 2131100462;

        public static final int green_60 = 2131100463;

        public static final int green_70 = 2131100464;

        public static final int green_80 = 2131100465;

        public static final int green_90 = 2131100466;

        public static final int green_95 = 2131100467;

        public static final int jade_05 = 2131100545;

        public static final int jade_10 = 2131100546;

        public static final int jade_100 = 2131100547;

        public static final int jade_20 = 2131100548;

        public static final int jade_30 = 2131100549;

        public static final int jade_40 = 2131100550;

        public static final int jade_50 = 2131100551;

        public static final int jade_60 = 2131100552;

        public static final int jade_70 = 2131100553;

        public static final int jade_80 = 2131100554;

        public static final int jade_90 = 2131100555;

        public static final int jade_95 = 2131100556;

        public static final int lavender_05 = 2131100575;

        public static final int lavender_10 = 2131100576;

        public static final int lavender_100 = 2131100577;

        public static final int lavender_20 = 2131100578;

        public static final int lavender_30 = 2131100579;

        public static final int lavender_40 = 2131100580;

        public static final int lavender_50 = 2131100581;

        public static final int lavender_60 = 2131100582;

        public static final int lavender_70 = 2131100583;

        public static final int lavender_80 = 2131100584;

        public static final int lavender_90 = 2131100585;

        public static final int lavender_95 = 2131100586;

        public static final int lime_10 = 2131100587;

        public static final int lime_100 = 2131100588;

        public static final int lime_20 = 2131100589;

        public static final int lime_30 = 2131100590;

        public static final int lime_40 = 2131100591;

        public static final int lime_50 = 2131100592;

        public static final int lime_60 = 2131100593;

        public static final int lime_70 = 2131100594;

        public static final int lime_80 = 2131100595;

        public static final int lime_90 = 2131100596;

        public static final int mint_10 = 2131101260;

        public static final int mint_100 = 2131101261;

        public static final int mint_20 = 2131101262;

        public static final int mint_30 = 2131101263;

        public static final int mint_40 = 2131101264;

        public static final int mint_50 = 2131101265;

        public static final int mint_60 = 2131101266;

        public static final int mint_70 = 2131101267;

        public static final int mint_80 = 2131101268;

        public static final int mint_90 = 2131101269;

        public static final int olive_10 = 2131101359;

        public static final int olive_100 = 2131101360;

        public static final int olive_20 = 2131101361;

        public static final int olive_30 = 2131101362;

        public static final int olive_40 = 2131101363;

        public static final int olive_50 = 2131101364;

        public static final int olive_60 = 2131101365;

        public static final int olive_70 = 2131101366;

        public static final int olive_80 = 2131101367;

        public static final int olive_90 = 2131101368;

        public static final int orange_10 = 2131101393;

        public static final int orange_100 = 2131101394;

        public static final int orange_20 = 2131101395;

        public static final int orange_30 = 2131101396;

        public static final int orange_40 = 2131101397;

        public static final int orange_50 = 2131101398;

        public static final int orange_60 = 2131101399;

        public static final int orange_70 = 2131101400;

        public static final int orange_80 = 2131101401;

        public static final int orange_90 = 2131101402;

        public static final int pink_10 = 2131101418;

        public static final int pink_100 = 2131101419;

        public static final int pink_20 = 2131101420;

        public static final int pink_30 = 2131101421;

        public static final int pink_40 = 2131101422;

        public static final int pink_50 = 2131101423;

        public static final int pink_60 = 2131101424;

        public static final int pink_70 = 2131101425;

        public static final int pink_80 = 2131101426;

        public static final int pink_90 = 2131101427;

        public static final int purple_10 = 2131101474;

        public static final int purple_100 = 2131101475;

        public static final int purple_20 = 2131101476;

        public static final int purple_30 = 2131101477;

        public static final int purple_40 = 2131101478;

        public static final int purple_50 = 2131101479;

        public static final int purple_60 = 2131101480;

        public static final int purple_70 = 2131101481;

        public static final int purple_80 = 2131101482;

        public static final int purple_90 = 2131101483;

        public static final int red_05 = 2131101509;

        public static final int red_10 = 2131101510;

        public static final int red_100 = 2131101511;

        public static final int red_20 = 2131101512;

        public static final int red_30 = 2131101513;

        public static final int red_40 = 2131101514;

        public static final int red_50 = 2131101515;

        public static final int red_60 = 2131101516;

        public static final int red_70 = 2131101517;

        public static final int red_80 = 2131101518;

        public static final int red_90 = 2131101519;

        public static final int red_95 = 2131101520;

        public static final int slate_10 = 2131101567;

        public static final int slate_100 = 2131101568;

        public static final int slate_20 = 2131101569;

        public static final int slate_30 = 2131101570;

        public static final int slate_40 = 2131101571;

        public static final int slate_50 = 2131101572;

        public static final int slate_60 = 2131101573;

        public static final int slate_70 = 2131101574;

        public static final int slate_80 = 2131101575;

        public static final int slate_90 = 2131101576;

        public static final int solid_bronze_dark_primary = 2131101589;

        public static final int solid_bronze_dark_secondary = 2131101590;

        public static final int solid_bronze_light_primary = 2131101591;

        public static final int solid_bronze_light_secondary = 2131101592;

        public static final int solid_indigo_dark_primary = 2131101593;

        public static final int solid_indigo_dark_secondary = 2131101594;

        public static final int solid_indigo_light_primary = 2131101595;

        public static final int solid_indigo_light_secondary = 2131101596;

        public static final int solid_jade_dark_primary = 2131101597;

        public static final int solid_jade_dark_secondary = 2131101598;

        public static final int solid_jade_light_primary = 2131101599;

        public static final int solid_jade_light_secondary = 2131101600;

        public static final int solid_lavender_dark_primary = 2131101601;

        public static final int solid_lavender_dark_secondary = 2131101602;

        public static final int solid_lavender_light_primary = 2131101603;

        public static final int solid_lavender_light_secondary = 2131101604;

        public static final int solid_rose_dark_primary = 2131101605;

        public static final int solid_rose_dark_secondary = 2131101606;

        public static final int solid_rose_light_primary = 2131101607;

        public static final int solid_rose_light_secondary = 2131101608;

        public static final int transparent = 2131102077;

        public static final int violet_10 = 2131102089;

        public static final int violet_100 = 2131102090;

        public static final int violet_20 = 2131102091;

        public static final int violet_30 = 2131102092;

        public static final int violet_40 = 2131102093;

        public static final int violet_50 = 2131102094;

        public static final int violet_60 = 2131102095;

        public static final int violet_70 = 2131102096;

        public static final int violet_80 = 2131102097;

        public static final int violet_90 = 2131102098;

        public static final int white = 2131102114;

        public static final int white_alpha_00 = 2131102115;

        public static final int white_alpha_05 = 2131102116;

        public static final int white_alpha_07 = 2131102117;

        public static final int white_alpha_100 = 2131102118;

        public static final int white_alpha_11 = 2131102119;

        public static final int white_alpha_20 = 2131102120;

        public static final int white_alpha_30 = 2131102121;

        public static final int white_alpha_40 = 2131102122;

        public static final int white_alpha_50 = 2131102123;

        public static final int white_alpha_60 = 2131102124;

        public static final int white_alpha_70 = 2131102125;

        public static final int white_alpha_80 = 2131102126;

        public static final int white_alpha_90 = 2131102127;

        public static final int white_alpha_95 = 2131102128;

        public static final int yellow_05 = 2131102134;

        public static final int yellow_10 = 2131102135;

        public static final int yellow_100 = 2131102136;

        public static final int yellow_20 = 2131102137;

        public static final int yellow_30 = 2131102138;

        public static final int yellow_40 = 2131102139;

        public static final int yellow_50 = 2131102140;

        public static final int yellow_60 = 2131102141;

        public static final int yellow_70 = 2131102142;

        public static final int yellow_80 = 2131102143;

        public static final int yellow_90 = 2131102144;

        public static final int yellow_95 = 2131102145;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int diagnostics_regular = 2131231918;

        public static final int ic_activities_16 = 2131232048;

        public static final int ic_adjust_regular = 2131232050;

        public static final int ic_admin_regular = 2131232051;

        public static final int ic_advanced_noise_removal_regular = 2131232052;

        public static final int ic_ai_chat_regular = 2131232053;

        public static final int ic_alert_bold = 2131232056;

        public static final int ic_alert_muted_bold = 2131232058;

        public static final int ic_alert_regular = 2131232059;

        public static final int ic_animation_mic_on_f01_32 = 2131232060;

        public static final int ic_animation_mic_on_f02_32 = 2131232061;

        public static final int ic_animation_mic_on_f03_32 = 2131232062;

        public static final int ic_animation_mic_on_f04_32 = 2131232063;

        public static final int ic_animation_mic_on_f05_32 = 2131232064;

        public static final int ic_animation_mic_on_f06_32 = 2131232065;

        public static final int ic_animation_mic_on_f07_32 = 2131232066;

        public static final int ic_animation_mic_on_f08_32 = 2131232067;

        public static final int ic_animation_mic_on_f09_32 = 2131232068;

        public static final int ic_animation_mic_on_f10_32 = 2131232069;

        public static final int ic_animation_microphone_opt_me_on_f01 = 2131232070;

        public static final int ic_animation_microphone_opt_me_on_f02 = 2131232071;

        public static final int ic_animation_microphone_opt_me_on_f03 = 2131232072;

        public static final int ic_animation_microphone_opt_me_on_f04 = 2131232073;

        public static final int ic_animation_microphone_opt_me_on_f05 = 2131232074;

        public static final int ic_animation_microphone_opt_me_on_f06 = 2131232075;

        public static final int ic_animation_microphone_opt_me_on_f07 = 2131232076;

        public static final int ic_animation_microphone_opt_me_on_f08 = 2131232077;

        public static final int ic_animation_microphone_opt_me_on_f09 = 2131232078;

        public static final int ic_animation_microphone_opt_me_on_f10 = 2131232079;

        public static final int ic_annotation_clean_up = 2131232080;

        public static final int ic_annotation_cursor = 2131232081;

        public static final int ic_annotation_eraser = 2131232082;

        public static final int ic_annotation_pen = 2131232083;

        public static final int ic_annotation_redo = 2131232085;

        public static final int ic_annotation_save = 2131232086;

        public static final int ic_annotation_undo = 2131232087;

        public static final int ic_announcement_bold = 2131232088;

        public static final int ic_announcement_regular = 2131232089;

        public static final int ic_arrow_down_bold = 2131232103;

        public static final int ic_arrow_down_regular = 2131232105;

        public static final int ic_arrow_filled_down_regular = 2131232106;

        public static final int ic_arrow_right_regular = 2131232115;

        public static final int ic_arrow_up_bold = 2131232118;

        public static final int ic_ask_for_help = 2131232119;

        public static final int ic_assign_privilege_bold = 2131232122;

        public static final int ic_attachment_regular = 2131232124;

        public static final int ic_audio_call_regular = 2131232125;

        public static final int ic_audio_microphone_on_green_bold = 2131232132;

        public static final int ic_audio_microphone_on_regular = 2131232133;

        public static final int ic_avatar_device = 2131232136;

        public static final int ic_avatar_device_main = 2131232137;

        public static final int ic_avatar_phone = 2131232138;

        public static final int ic_avatar_share = 2131232139;

        public static final int ic_back_bold = 2131232144;

        public static final int ic_back_regular = 2131232145;

        public static final int ic_backspace_bold = 2131232147;

        public static final int ic_biometric_lock = 2131232149;

        public static final int ic_block_quote_regular = 2131232152;

        public static final int ic_blocked_bold = 2131232154;

        public static final int ic_blocked_regular = 2131232155;

        public static final int ic_bluetooth_32 = 2131232157;

        public static final int ic_bluetooth_32_disabled = 2131232158;

        public static final int ic_bot_inactive_light = 2131232159;

        public static final int ic_broadcast_bold = 2131232166;

        public static final int ic_browser_bold = 2131232170;

        public static final int ic_busy_presence_bold = 2131232173;

        public static final int ic_calendar_add_bold = 2131232175;

        public static final int ic_calendar_add_regular = 2131232176;

        public static final int ic_calendar_day_bold = 2131232177;

        public static final int ic_calendar_empty_regular = 2131232178;

        public static final int ic_calendar_month_filled = 2131232179;

        public static final int ic_calendar_month_more_bold = 2131232180;

        public static final int ic_calendar_month_regular = 2131232181;

        public static final int ic_call_forward_settings_bold = 2131232185;

        public static final int ic_call_forward_settings_filled = 2131232186;

        public static final int ic_call_forward_settings_regular = 2131232187;

        public static final int ic_call_more_bold = 2131232191;

        public static final int ic_call_more_regular = 2131232192;

        public static final int ic_call_voicemail = 2131232205;

        public static final int ic_call_voicemail_bold = 2131232208;

        public static final int ic_camera_bold = 2131232212;

        public static final int ic_camera_filled;

        public static final int ic_camera_muted_regular = 2131232216;

        public static final int ic_camera_photo_bold = 2131232220;

        public static final int ic_camera_photo_regular = 2131232221;

        public static final int ic_camera_regular = 2131232222;

        public static final int ic_cancel_32_bold = 2131232230;

        public static final int ic_cancel_32_bold_disabled = 2131232231;

        public static final int ic_cancel_bold_24 = 2131232232;

        public static final int ic_cancel_regular = 2131232234;

        public static final int ic_celebrate = 2131232236;

        public static final int ic_chat_bold = 2131232241;

        public static final int ic_chat_filled = 2131232242;

        public static final int ic_chat_group_bold = 2131232243;

        public static final int ic_chat_group_regular = 2131232244;

        public static final int ic_chat_regular = 2131232246;

        public static final int ic_check_circle_badge_filled = 2131232258;

        public static final int ic_check_circle_filled = 2131232260;

        public static final int ic_check_regular = 2131232266;

        public static final int ic_clap = 2131232277;

        public static final int ic_clap_dark = 2131232278;

        public static final int ic_clap_light = 2131232279;

        public static final int ic_clap_medium = 2131232280;

        public static final int ic_clap_medium_dark = 2131232281;

        public static final int ic_clap_medium_light = 2131232282;

        public static final int ic_clear_bold = 2131232285;

        public static final int ic_clear_filled = 2131232286;

        public static final int ic_closed_captions_bold = 2131232302;

        public static final int ic_closed_captions_filled = 2131232303;

        public static final int ic_closed_captions_regular = 2131232304;

        public static final int ic_cloud_regular = 2131232309;

        public static final int ic_colour_palette_18 = 2131232312;

        public static final int ic_company_bold = 2131232314;

        public static final int ic_connect_calendar = 2131232315;

        public static final int ic_contact_card_regular = 2131232317;

        public static final int ic_contact_group_bold = 2131232319;

        public static final int ic_contacts_filled = 2131232323;

        public static final int ic_contacts_regular = 2131232324;

        public static final int ic_content_share_bold = 2131232329;

        public static final int ic_content_share_regular = 2131232330;

        public static final int ic_copy_bold = 2131232338;

        public static final int ic_copy_regular = 2131232339;

        public static final int ic_create_a_group_bold = 2131232340;

        public static final int ic_create_a_group_regular = 2131232341;

        public static final int ic_delete_bold = 2131232347;

        public static final int ic_delete_regular = 2131232348;

        public static final int ic_demo_meeting = 2131232349;

        public static final int ic_device_search_tertiary_120 = 2131232368;

        public static final int ic_dialpad_bold = 2131232371;

        public static final int ic_dialpad_cancel = 2131232372;

        public static final int ic_dialpad_regular = 2131232373;

        public static final int ic_dislike_bold = 2131232374;

        public static final int ic_dislike_filled = 2131232375;

        public static final int ic_dnd_presence_filled;

        public static final int ic_dnd_presence_regular = 2131232377;

        public static final int ic_document_filled = 2131232378;

        public static final int ic_document_light = 2131232379;

        public static final int ic_document_regular = 2131232380;

        public static final int ic_download_bold = 2131232383;

        public static final int ic_download_regular = 2131232384;

        public static final int ic_draft_indicator_bold = 2131232385;

        public static final int ic_drop_arrow = 2131232393;

        public static final int ic_earpiece_32 = 2131232395;

        public static final int ic_earpiece_32_disabled = 2131232396;

        public static final int ic_edit_bold = 2131232401;

        public static final int ic_edit_regular = 2131232402;

        public static final int ic_email_bold = 2131232403;

        public static final int ic_email_read_bold = 2131232405;

        public static final int ic_emoji_food_20 = 2131232409;

        public static final int ic_emoji_nature_16 = 2131232410;

        public static final int ic_emoji_people_16 = 2131232411;

        public static final int ic_emoticon_16 = 2131232412;

        public static final int ic_empty_meeting_content = 2131232413;

        public static final int ic_empty_meetings = 2131232414;

        public static final int ic_enter_bold = 2131232420;

        public static final int ic_enter_room_bold = 2131232421;

        public static final int ic_error_legacy_regular = 2131232425;

        public static final int ic_error_legagy_badge_filled = 2131232426;

        public static final int ic_exit_room_regular = 2131232427;

        public static final int ic_exit_room_regular_disabled = 2131232428;

        public static final int ic_exit_room_regular_white = 2131232429;

        public static final int ic_external_user_bold = 2131232430;

        public static final int ic_favorite_bold = 2131232432;

        public static final int ic_favorite_filled = 2131232433;

        public static final int ic_favorite_regular = 2131232434;

        public static final int ic_file_3d_object_bold = 2131232446;

        public static final int ic_file_audio_filled = 2131232450;

        public static final int ic_file_audio_light = 2131232451;

        public static final int ic_file_broken_filled = 2131232452;

        public static final int ic_file_code_filled = 2131232453;

        public static final int ic_file_excel_filled = 2131232454;

        public static final int ic_file_graph_filled = 2131232455;

        public static final int ic_file_image_bold = 2131232458;

        public static final int ic_file_image_filled = 2131232459;

        public static final int ic_file_image_light = 2131232460;

        public static final int ic_file_image_regular = 2131232461;

        public static final int ic_file_keynote_filled = 2131232462;

        public static final int ic_file_locked_filled = 2131232463;

        public static final int ic_file_missing_filled = 2131232464;

        public static final int ic_file_music_filled = 2131232465;

        public static final int ic_file_onenote_filled = 2131232466;

        public static final int ic_file_pdf_bold = 2131232469;

        public static final int ic_file_pdf_filled = 2131232470;

        public static final int ic_file_pdf_light = 2131232471;

        public static final int ic_file_powerpoint_filled = 2131232473;

        public static final int ic_file_powerpoint_light = 2131232474;

        public static final int ic_file_spreadsheet_filled = 2131232479;

        public static final int ic_file_spreadsheet_light = 2131232480;

        public static final int ic_file_text_filled = 2131232482;

        public static final int ic_file_text_light = 2131232483;

        public static final int ic_file_text_regular = 2131232484;

        public static final int ic_file_video_filled = 2131232491;

        public static final int ic_file_video_light = 2131232492;

        public static final int ic_file_word_filled = 2131232494;

        public static final int ic_file_word_light = 2131232495;

        public static final int ic_file_zip_filled = 2131232499;

        public static final int ic_file_zip_light = 2131232500;

        public static final int ic_files_bold = 2131232502;

        public static final int ic_filter_bold = 2131232503;

        public static final int ic_fire = 2131232504;

        public static final int ic_fitzpatrick_scale_bg = 2131232505;

        public static final int ic_flag_18 = 2131232506;

        public static final int ic_flag_regular = 2131232510;

        public static final int ic_folder_regular = 2131232515;

        public static final int ic_format_bold = 2131232516;

        public static final int ic_forward_message_regular = 2131232518;

        public static final int ic_generic_device_video_bold = 2131232522;

        public static final int ic_generic_device_video_regular = 2131232523;

        public static final int ic_gif_bold = 2131232524;

        public static final int ic_gif_regular = 2131232525;

        public static final int ic_haha = 2131232533;

        public static final int ic_hand_pointer_bold = 2131232534;

        public static final int ic_handler_horizontal_regular = 2131232535;

        public static final int ic_handset_bold = 2131232538;

        public static final int ic_handset_filled;

        public static final int ic_handset_regular = 2131232540;

        public static final int ic_headset_32 = 2131232542;

        public static final int ic_headset_32_disabled = 2131232543;

        public static final int ic_hearing_impaired_bold = 2131232545;

        public static final int ic_heart = 2131232546;

        public static final int ic_help_circle_bold = 2131232554;

        public static final int ic_help_circle_light = 2131232555;

        public static final int ic_help_circle_regular = 2131232556;

        public static final int ic_hide_bold = 2131232559;

        public static final int ic_hide_regular = 2131232560;

        public static final int ic_home_filled = 2131232561;

        public static final int ic_home_regular = 2131232563;

        public static final int ic_hunt_group_regular = 2131232565;

        public static final int ic_info_circle_bold = 2131232579;

        public static final int ic_info_circle_filled = 2131232580;

        public static final int ic_info_circle_regular = 2131232581;

        public static final int ic_join_audio_32 = 2131232593;

        public static final int ic_join_audio_regular = 2131232594;

        public static final int ic_keyboard_regular = 2131232597;

        public static final int ic_language = 2131232614;

        public static final int ic_language_regular = 2131232615;

        public static final int ic_like_bold = 2131232623;

        public static final int ic_like_filled = 2131232624;

        public static final int ic_link_bold = 2131232627;

        public static final int ic_link_regular = 2131232628;

        public static final int ic_list_bulleted_bold = 2131232629;

        public static final int ic_list_menu_regular = 2131232630;

        public static final int ic_livestream_filled = 2131232631;

        public static final int ic_location_bold = 2131232633;

        public static final int ic_location_regular = 2131232634;

        public static final int ic_lock_bold = 2131232635;

        public static final int ic_lower_hand_32 = 2131232641;

        public static final int ic_lower_hand_regular = 2131232642;

        public static final int ic_mark_as_unread_regular = 2131232647;

        public static final int ic_maximize_bold = 2131232650;

        public static final int ic_maximize_focused_bold = 2131232651;

        public static final int ic_meet_regular = 2131232658;

        public static final int ic_meetings_bold = 2131232663;

        public static final int ic_meetings_presence_filled;

        public static final int ic_meetings_regular = 2131232667;

        public static final int ic_mention_bold = 2131232669;

        public static final int ic_mention_regular = 2131232670;

        public static final int ic_message_highlights_bricklet_icon = 2131232679;

        public static final int ic_microphone_hard_muted_bold_with_background = 2131232682;

        public static final int ic_microphone_hard_muted_bold_without_background = 2131232683;

        public static final int ic_microphone_muted_bold = 2131232686;

        public static final int ic_microphone_muted_circle_filled = 2131232687;

        public static final int ic_microphone_muted_regular = 2131232688;

        public static final int ic_microphone_off_32 = 2131232689;

        public static final int ic_microphone_off_32_disabled = 2131232690;

        public static final int ic_microphone_off_opt_me = 2131232691;

        public static final int ic_microphone_off_opt_me_disabled = 2131232692;

        public static final int ic_microphone_on_32 = 2131232693;

        public static final int ic_microphone_on_32_disabled = 2131232694;

        public static final int ic_microphone_on_audio_only_bold_f01 = 2131232695;

        public static final int ic_microphone_on_audio_only_bold_f10 = 2131232696;

        public static final int ic_microphone_on_bold = 2131232697;

        public static final int ic_microphone_on_empty_bold = 2131232698;

        public static final int ic_microphone_on_opt_me = 2131232699;

        public static final int ic_microphone_on_opt_me_disabled = 2131232700;

        public static final int ic_microphone_regular = 2131232701;

        public static final int ic_minimize_bold = 2131232704;

        public static final int ic_minimize_focused_bold = 2131232705;

        public static final int ic_more_32 = 2131232715;

        public static final int ic_more_32_disabled = 2131232716;

        public static final int ic_more_adr_bold = 2131232717;

        public static final int ic_more_bold = 2131232718;

        public static final int ic_more_circle_bold = 2131232721;

        public static final int ic_move_call_in_iph_regular = 2131232722;

        public static final int ic_move_call_out_iph_regular = 2131232723;

        public static final int ic_multipled_devices_regular = 2131232730;

        public static final int ic_music_bold = 2131232732;

        public static final int ic_new_idea_18 = 2131232733;

        public static final int ic_new_voicemail_bold = 2131232734;

        public static final int ic_next_bold = 2131232736;

        public static final int ic_no_devices_bold = 2131232739;

        public static final int ic_number_0 = 2131232744;

        public static final int ic_number_1 = 2131232745;

        public static final int ic_number_2 = 2131232746;

        public static final int ic_number_3 = 2131232747;

        public static final int ic_number_4 = 2131232748;

        public static final int ic_number_5 = 2131232749;

        public static final int ic_number_6 = 2131232750;

        public static final int ic_number_7 = 2131232751;

        public static final int ic_number_8 = 2131232752;

        public static final int ic_number_9 = 2131232753;

        public static final int ic_number_pound = 2131232754;

        public static final int ic_number_star = 2131232755;

        public static final int ic_open_in_folder_bold = 2131232760;

        public static final int ic_outgoing_call_legacy_bold = 2131232764;

        public static final int ic_panel_control_bar_regular = 2131232775;

        public static final int ic_participant_add_bold = 2131232778;

        public static final int ic_participant_add_bold_24 = 2131232779;

        public static final int ic_participant_add_regular = 2131232780;

        public static final int ic_participant_blocked_bold = 2131232781;

        public static final int ic_participant_bold = 2131232782;

        public static final int ic_participant_list_bold = 2131232783;

        public static final int ic_participant_unknown_bold = 2131232784;

        public static final int ic_participant_unknown_light = 2131232785;

        public static final int ic_participant_unknown_regular = 2131232786;

        public static final int ic_pause_bold = 2131232790;

        public static final int ic_pause_filled = 2131232791;

        public static final int ic_pause_filled_ldt = 2131232792;

        public static final int ic_pause_regular = 2131232793;

        public static final int ic_pen_bold = 2131232796;

        public static final int ic_pen_regular = 2131232797;

        public static final int ic_people_bold = 2131232800;

        public static final int ic_people_regular = 2131232802;

        public static final int ic_phone_reply_all_bold = 2131232807;

        public static final int ic_phone_reply_bold = 2131232808;

        public static final int ic_pin_bold = 2131232812;

        public static final int ic_pin_filled = 2131232813;

        public static final int ic_pin_muted_bold = 2131232814;

        public static final int ic_pin_muted_regular = 2131232815;

        public static final int ic_pin_regular = 2131232816;

        public static final int ic_play_bold = 2131232819;

        public static final int ic_play_regular = 2131232821;

        public static final int ic_plus_bold = 2131232826;

        public static final int ic_plus_circle_bold = 2131232827;

        public static final int ic_plus_circle_filled = 2131232828;

        public static final int ic_plus_light = 2131232829;

        public static final int ic_pmr_bold = 2131232831;

        public static final int ic_pray = 2131232838;

        public static final int ic_pray_dark = 2131232839;

        public static final int ic_pray_light = 2131232840;

        public static final int ic_pray_medium = 2131232841;

        public static final int ic_pray_medium_dark = 2131232842;

        public static final int ic_pray_medium_light = 2131232843;

        public static final int ic_presence_active;

        public static final int ic_presence_in_meeting = 2131232845;

        public static final int ic_presence_sharing_screen = 2131232846;

        public static final int ic_presentation_regular = 2131232847;

        public static final int ic_private_bold = 2131232853;

        public static final int ic_private_circle_filled_bold = 2131232856;

        public static final int ic_private_circle_regular = 2131232857;

        public static final int ic_proximity_video_bold = 2131232858;

        public static final int ic_proximity_video_regular = 2131232859;

        public static final int ic_pto_16 = 2131232860;

        public static final int ic_pto_presence_filled;

        public static final int ic_pull_call_bold = 2131232862;

        public static final int ic_pull_call_regular = 2131232863;

        public static final int ic_queue_contact_bold = 2131232864;

        public static final int ic_quiet_hours_presence_bold = 2131232866;

        public static final int ic_quiet_hours_presence_filled;

        public static final int ic_raise_hand = 2131232869;

        public static final int ic_raise_hand_32 = 2131232873;

        public static final int ic_raise_hand_bold = 2131232874;

        public static final int ic_raise_hand_dark = 2131232875;

        public static final int ic_raise_hand_light = 2131232876;

        public static final int ic_raise_hand_medium = 2131232877;

        public static final int ic_raise_hand_medium_dark = 2131232878;

        public static final int ic_raise_hand_medium_light = 2131232879;

        public static final int ic_raise_hand_regular = 2131232880;

        public static final int ic_reactions_32 = 2131232891;

        public static final int ic_reactions_regular = 2131232892;

        public static final int ic_recents = 2131232893;

        public static final int ic_recents_bold = 2131232894;

        public static final int ic_recents_filled = 2131232895;

        public static final int ic_recents_presence_filled;

        public static final int ic_record_bold = 2131232897;

        public static final int ic_record_filled_bold = 2131232898;

        public static final int ic_record_paused_filled = 2131232899;

        public static final int ic_record_regular = 2131232900;

        public static final int ic_recurring_bold = 2131232902;

        public static final int ic_recurring_regular = 2131232903;

        public static final int ic_refresh_bold = 2131232905;

        public static final int ic_remove_filled = 2131232911;

        public static final int ic_reply_bold = 2131232914;

        public static final int ic_reply_privately = 2131232915;

        public static final int ic_reply_regular = 2131232916;

        public static final int ic_reset_24 = 2131232917;

        public static final int ic_reset_bold = 2131232918;

        public static final int ic_restart_bold = 2131232920;

        public static final int ic_restart_regular = 2131232921;

        public static final int ic_resume = 2131232923;

        public static final int ic_return_bold = 2131232924;

        public static final int ic_rotate_content_bold = 2131232931;

        public static final int ic_sad = 2131232933;

        public static final int ic_save_transcript = 2131232934;

        public static final int ic_scheduler_available_bold = 2131232935;

        public static final int ic_scheduler_unavailable_bold = 2131232936;

        public static final int ic_scheduler_unknown_bold = 2131232937;

        public static final int ic_search_bold = 2131232943;

        public static final int ic_secure_lock_bold = 2131232948;

        public static final int ic_secure_lock_regular = 2131232950;

        public static final int ic_secure_unlock_bold = 2131232951;

        public static final int ic_secure_unlock_regular = 2131232952;

        public static final int ic_send_filled = 2131232955;

        public static final int ic_send_regular = 2131232958;

        public static final int ic_settings_bold = 2131232961;

        public static final int ic_settings_regular = 2131232963;

        public static final int ic_settings_regular_tinted = 2131232964;

        public static final int ic_share_c_native_adr_bold = 2131232967;

        public static final int ic_share_screen_32 = 2131232973;

        public static final int ic_share_screen_bold = 2131232974;

        public static final int ic_share_screen_disabled_32 = 2131232975;

        public static final int ic_share_screen_filled;

        public static final int ic_share_screen_regular = 2131232977;

        public static final int ic_shield_bold = 2131232980;

        public static final int ic_show_bold = 2131232981;

        public static final int ic_sign_lang_int_bold = 2131232982;

        public static final int ic_sign_out_regular = 2131232983;

        public static final int ic_signal_0_bold = 2131232984;

        public static final int ic_signal_100_bold = 2131232985;

        public static final int ic_signal_25_bold = 2131232986;

        public static final int ic_signal_50_bold = 2131232987;

        public static final int ic_signal_75_bold = 2131232988;

        public static final int ic_slow_down = 2131232990;

        public static final int ic_smile = 2131232991;

        public static final int ic_sms_message_bold = 2131232992;

        public static final int ic_sms_message_filled = 2131232993;

        public static final int ic_sms_message_regular = 2131232994;

        public static final int ic_speaker_32_disabled = 2131232998;

        public static final int ic_speaker_bold = 2131232999;

        public static final int ic_speaker_disconnected_bold = 2131233000;

        public static final int ic_speaker_muted_bold = 2131233002;

        public static final int ic_speaker_on_32 = 2131233003;

        public static final int ic_speaker_regular = 2131233005;

        public static final int ic_speed_up = 2131233006;

        public static final int ic_start_chat_bold = 2131233011;

        public static final int ic_start_chat_regular = 2131233012;

        public static final int ic_stop_bold = 2131233013;

        public static final int ic_stop_regular = 2131233014;

        public static final int ic_streaming_bold = 2131233015;

        public static final int ic_text_regular = 2131233032;

        public static final int ic_thumb_down = 2131233035;

        public static final int ic_thumb_down_dark = 2131233036;

        public static final int ic_thumb_down_light = 2131233037;

        public static final int ic_thumb_down_medium = 2131233038;

        public static final int ic_thumb_down_medium_dark = 2131233039;

        public static final int ic_thumb_down_medium_light = 2131233040;

        public static final int ic_thumb_down_outlined = 2131233041;

        public static final int ic_thumb_up = 2131233042;

        public static final int ic_thumb_up_dark = 2131233043;

        public static final int ic_thumb_up_light = 2131233044;

        public static final int ic_thumb_up_medium = 2131233045;

        public static final int ic_thumb_up_medium_dark = 2131233046;

        public static final int ic_thumb_up_medium_light = 2131233047;

        public static final int ic_tools_regular = 2131233054;

        public static final int ic_transcript_bold = 2131233056;

        public static final int ic_transcript_regular = 2131233058;

        public static final int ic_turn_off_video_32 = 2131233059;

        public static final int ic_turn_off_video_active_32 = 2131233060;

        public static final int ic_turn_off_video_active_disabled_32 = 2131233061;

        public static final int ic_turn_off_video_disabled_32 = 2131233062;

        public static final int ic_unread_filled = 2131233067;

        public static final int ic_unsorted_bold = 2131233069;

        public static final int ic_upload_bold = 2131233071;

        public static final int ic_user_bold = 2131233072;

        public static final int ic_user_regular = 2131233073;

        public static final int ic_video_bold = 2131233075;

        public static final int ic_video_effect_regular = 2131233077;

        public static final int ic_video_plus_bold = 2131233087;

        public static final int ic_view_list_bold = 2131233090;

        public static final int ic_view_thumbnail_bold = 2131233091;

        public static final int ic_voicemail_filled = 2131233101;

        public static final int ic_voicemail_regular = 2131233102;

        public static final int ic_wallpaper_regular = 2131233108;

        public static final int ic_warning_16 = 2131233111;

        public static final int ic_warning_bold = 2131233115;

        public static final int ic_warning_filled = 2131233116;

        public static final int ic_webex_teams_new_bold = 2131233145;

        public static final int ic_webex_teams_new_regular = 2131233146;

        public static final int ic_webex_teams_regular = 2131233147;

        public static final int ic_whatsnew_regular = 2131233153;

        public static final int ic_whiteboard_regular = 2131233154;

        public static final int ic_wow = 2131233160;

        public static final int ic_xmark = 2131233161;

        public static final int priority_circle_bold = 2131233336;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            ic_camera_filled = 2131232213;
            ic_dnd_presence_filled = 2131232376;
            ic_handset_filled = 2131232539;
            ic_meetings_presence_filled = 2131232666;
            ic_presence_active = 2131232844;
            ic_pto_presence_filled = 2131232861;
            ic_quiet_hours_presence_filled = 2131232867;
            ic_recents_presence_filled = 2131232896;
            ic_share_screen_filled = 2131232976;
        }
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] SemanticColorTokens = {
                attr.avatar_chat_bubble_border_normal,
                attr.avatar_chat_bubble_icon_normal,
                attr.avatar_color_avatar_background_cobalt,
                attr.avatar_color_avatar_background_cyan,
                attr.avatar_color_avatar_background_default,
                attr.avatar_color_avatar_background_gold,
                attr.avatar_color_avatar_background_lime,
                attr.avatar_color_avatar_background_mint,
                attr.avatar_color_avatar_background_orange,
                attr.avatar_color_avatar_background_pink,
                attr.avatar_color_avatar_background_purple,
                attr.avatar_color_avatar_background_slate,
                attr.avatar_color_avatar_background_violet,
                attr.avatar_color_avatar_background_yellow,
                attr.avatar_color_avatar_text,
                attr.avatar_presence_icon_active,
                attr.avatar_presence_icon_away,
                attr.avatar_presence_icon_background,
                attr.avatar_presence_icon_call,
                attr.avatar_presence_icon_dnd,
                attr.avatar_presence_icon_meeting,
                attr.avatar_presence_icon_ooo,
                attr.avatar_presence_icon_presenting,
                attr.avatar_presence_icon_quiet_hours,
                attr.avatar_presence_icon_schedule,
                attr.badge_background,
                attr.badge_text,
                attr.banner_announcement_background,
                attr.banner_announcement_text,
                attr.banner_error_background,
                attr.banner_error_text,
                attr.banner_issue_background,
                attr.banner_issue_text,
                attr.banner_success_background,
                attr.banner_success_text,
                attr.banner_transient_background,
                attr.banner_transient_text,
                attr.bottom_navigation_selected_icon,
                attr.bottom_navigation_selected_text,
                attr.bottom_navigation_unselected_icon,
                attr.bottom_navigation_unselected_text,
                attr.button_cancel_fill_background,
                attr.button_cancel_fill_background_disabled,
                attr.button_cancel_fill_background_hovered,
                attr.button_cancel_fill_background_pressed,
                attr.button_cancel_fill_border,
                attr.button_cancel_fill_text,
                attr.button_cancel_fill_text_disabled,
                attr.button_cancel_fill_text_hovered,
                attr.button_cancel_fill_text_pressed,
                attr.button_cancel_ghost_background,
                attr.button_cancel_ghost_background_disabled,
                attr.button_cancel_ghost_background_hovered,
                attr.button_cancel_ghost_background_pressed,
                attr.button_cancel_ghost_text,
                attr.button_cancel_ghost_text_disabled,
                attr.button_cancel_ghost_text_hovered,
                attr.button_cancel_ghost_text_pressed,
                attr.button_cancel_outline_background,
                attr.button_cancel_outline_background_disabled,
                attr.button_cancel_outline_background_hovered,
                attr.button_cancel_outline_background_pressed,
                attr.button_cancel_outline_border,
                attr.button_cancel_outline_border_disabled,
                attr.button_cancel_outline_border_hovered,
                attr.button_cancel_outline_border_pressed,
                attr.button_cancel_outline_text,
                attr.button_cancel_outline_text_disabled,
                attr.button_cancel_outline_text_hovered,
                attr.button_cancel_outline_text_pressed,
                attr.button_counter_background,
                attr.button_counter_background_hovered,
                attr.button_counter_background_pressed,
                attr.button_counter_border,
                attr.button_counter_text,
                attr.button_counter_text_hovered,
                attr.button_counter_text_pressed,
                attr.button_dialpad_background,
                attr.button_dialpad_background_disabled,
                attr.button_dialpad_background_hovered,
                attr.button_dialpad_background_pressed,
                attr.button_dialpad_border,
                attr.button_dialpad_special_background,
                attr.button_dialpad_special_text_characters,
                attr.button_dialpad_special_text_number,
                attr.button_dialpad_text_characters,
                attr.button_dialpad_text_characters_disabled,
                attr.button_dialpad_text_characters_hovered,
                attr.button_dialpad_text_characters_pressed,
                attr.button_dialpad_text_number,
                attr.button_dialpad_text_number_disabled,
                attr.button_dialpad_text_number_hovered,
                attr.button_dialpad_text_number_pressed,
                attr.button_ghost_background,
                attr.button_ghost_background_disabled,
                attr.button_ghost_background_hovered,
                attr.button_ghost_background_pressed,
                attr.button_ghost_border,
                attr.button_ghost_border_disabled,
                attr.button_ghost_text,
                attr.button_ghost_text_disabled,
                attr.button_ghost_text_hovered,
                attr.button_ghost_text_pressed,
                attr.button_hyperlink_background,
                attr.button_hyperlink_border,
                attr.button_hyperlink_border_focused,
                attr.button_hyperlink_text,
                attr.button_hyperlink_text_disabled,
                attr.button_hyperlink_text_focused,
                attr.button_hyperlink_text_hovered,
                attr.button_hyperlink_text_pressed,
                attr.button_join_fill_background,
                attr.button_join_fill_background_disabled,
                attr.button_join_fill_background_hovered,
                attr.button_join_fill_background_pressed,
                attr.button_join_fill_border,
                attr.button_join_fill_text,
                attr.button_join_fill_text_disabled,
                attr.button_join_fill_text_hovered,
                attr.button_join_fill_text_pressed,
                attr.button_join_outline_background,
                attr.button_join_outline_background_disabled,
                attr.button_join_outline_background_hovered,
                attr.button_join_outline_background_pressed,
                attr.button_join_outline_border,
                attr.button_join_outline_border_disabled,
                attr.button_join_outline_border_hovered,
                attr.button_join_outline_border_pressed,
                attr.button_join_outline_text,
                attr.button_join_outline_text_disabled,
                attr.button_join_outline_text_hovered,
                attr.button_join_outline_text_pressed,
                attr.button_layout_background,
                attr.button_layout_background_disabled,
                attr.button_layout_background_hovered,
                attr.button_layout_background_pressed,
                attr.button_layout_border,
                attr.button_layout_border_disabled,
                attr.button_layout_text,
                attr.button_layout_text_disabled,
                attr.button_message_fill_background,
                attr.button_message_fill_background_disabled,
                attr.button_message_fill_background_hovered,
                attr.button_message_fill_background_pressed,
                attr.button_message_fill_border,
                attr.button_message_fill_text,
                attr.button_message_fill_text_disabled,
                attr.button_message_fill_text_hovered,
                attr.button_message_fill_text_pressed,
                attr.button_message_ghost_background,
                attr.button_message_ghost_background_disabled,
                attr.button_message_ghost_background_hovered,
                attr.button_message_ghost_background_pressed,
                attr.button_message_ghost_text,
                attr.button_message_ghost_text_disabled,
                attr.button_message_ghost_text_hovered,
                attr.button_message_ghost_text_pressed,
                attr.button_overlay_background,
                attr.button_overlay_background_disabled,
                attr.button_overlay_background_hovered,
                attr.button_overlay_background_pressed,
                attr.button_overlay_border,
                attr.button_overlay_border_disabled,
                attr.button_overlay_border_hovered,
                attr.button_overlay_border_pressed,
                attr.button_overlay_text,
                attr.button_overlay_text_disabled,
                attr.button_overlay_text_hovered,
                attr.button_overlay_text_pressed,
                attr.button_primary_background,
                attr.button_primary_background_disabled,
                attr.button_primary_background_hovered,
                attr.button_primary_background_pressed,
                attr.button_primary_border,
                attr.button_primary_text,
                attr.button_primary_text_disabled,
                attr.button_primary_text_hovered,
                attr.button_primary_text_pressed,
                attr.button_secondary_background,
                attr.button_secondary_background_disabled,
                attr.button_secondary_background_hovered,
                attr.button_secondary_background_pressed,
                attr.button_secondary_border,
                attr.button_secondary_border_disabled,
                attr.button_secondary_border_hovered,
                attr.button_secondary_border_pressed,
                attr.button_secondary_text,
                attr.button_secondary_text_disabled,
                attr.button_secondary_text_hovered,
                attr.button_secondary_text_pressed,
                attr.checkbox_checked_background,
                attr.checkbox_checked_background_disabled,
                attr.checkbox_checked_icon,
                attr.checkbox_checked_icon_disabled,
                attr.checkbox_checked_text,
                attr.checkbox_checked_text_disabled,
                attr.checkbox_unchecked_background_disabled,
                attr.checkbox_unchecked_border,
                attr.checkbox_unchecked_text,
                attr.checkbox_unchecked_text_disabled,
                attr.code_input_background,
                attr.code_input_background_active,
                attr.code_input_background_disabled,
                attr.code_input_background_focused,
                attr.code_input_background_hovered,
                attr.code_input_border,
                attr.code_input_border_active,
                attr.code_input_border_disabled,
                attr.code_input_border_focused,
                attr.code_input_border_hovered,
                attr.code_input_error_background,
                attr.code_input_error_background_active,
                attr.code_input_error_background_hovered,
                attr.code_input_error_border,
                attr.code_input_error_border_active,
                attr.code_input_error_border_hovered,
                attr.code_input_error_text,
                attr.code_input_error_text_active,
                attr.code_input_error_text_hovered,
                attr.code_input_text,
                attr.code_input_text_active,
                attr.code_input_text_disabled,
                attr.code_input_text_focused,
                attr.code_input_text_hovered,
                attr.dialog_background,
                attr.dialog_button_text,
                attr.dialog_header_text,
                attr.dialog_message_text,
                attr.fab_menu_button_background,
                attr.fab_menu_button_text,
                attr.fab_menu_label,
                attr.label_error_text,
                attr.label_primary_text,
                attr.label_primary_text_disabled,
                attr.label_secondary_text,
                attr.label_secondary_text_disabled,
                attr.label_success_text,
                attr.label_warning_text,
                attr.list_item_background,
                attr.list_item_background_disabled,
                attr.list_item_background_hovered,
                attr.list_item_background_pressed,
                attr.list_item_dot_divider,
                attr.list_item_dot_divider_disabled,
                attr.list_item_dot_divider_hovered,
                attr.list_item_dot_divider_pressed,
                attr.list_item_icon,
                attr.list_item_icon_disabled,
                attr.list_item_icon_hovered,
                attr.list_item_icon_pressed,
                attr.list_item_text_primary,
                attr.list_item_text_primary_disabled,
                attr.list_item_text_primary_hovered,
                attr.list_item_text_primary_pressed,
                attr.list_item_textmissed,
                attr.list_item_texxt_secondary,
                attr.list_item_texxt_secondary_disabled,
                attr.list_item_texxt_secondary_hovered,
                attr.list_item_texxt_secondary_pressed,
                attr.list_item_tick,
                attr.list_item_tick_disabled,
                attr.list_item_tick_hovered,
                attr.list_item_tick_pressed,
                attr.popover_primary_background,
                attr.reaction_badge_primary_background,
                attr.reaction_badge_primary_background_hovered,
                attr.reaction_badge_primary_background_pressed,
                attr.reaction_badge_primary_border,
                attr.reaction_badge_primary_reacted_text,
                attr.reaction_badge_primary_unreacted_text,
                attr.search_background,
                attr.search_background_active,
                attr.search_background_disabled,
                attr.search_border,
                attr.search_border_active,
                attr.search_placeholder_text,
                attr.search_text,
                attr.search_text_active,
                attr.search_text_disabled,
                attr.separator_primary,
                attr.separator_secondary,
                attr.slider_active_tick,
                attr.slider_active_track,
                attr.slider_active_track_disabled,
                attr.slider_inactive_tick,
                attr.slider_inactive_track,
                attr.slider_inactive_track_disabled,
                attr.slider_thumb_background,
                attr.slider_thumb_background_disabled,
                attr.slider_thumb_text,
                attr.spinner_loading_cursor,
                attr.spinner_loading_track,
                attr.spinner_progress_cursor,
                attr.spinner_progress_track,
                attr.switch_active_background,
                attr.switch_active_background_disabled,
                attr.switch_active_thumb,
                attr.switch_active_thumb_disabled,
                attr.switch_inactive_background,
                attr.switch_inactive_background_disabled,
                attr.switch_inactive_thumb,
                attr.switch_inactive_thumb_disabled,
                attr.tab_active_background,
                attr.tab_active_background_hovered,
                attr.tab_active_background_pressed,
                attr.tab_active_text,
                attr.tab_active_text_hovered,
                attr.tab_active_text_pressed,
                attr.tab_cobalt,
                attr.tab_cobalt_hovered,
                attr.tab_cobalt_pressed,
                attr.tab_cyan,
                attr.tab_cyan_hovered,
                attr.tab_cyan_pressed,
                attr.tab_gold,
                attr.tab_gold_hovered,
                attr.tab_gold_pressed,
                attr.tab_inactive_background,
                attr.tab_inactive_background_hovered,
                attr.tab_inactive_background_pressed,
                attr.tab_inactive_text,
                attr.tab_inactive_text_disabled,
                attr.tab_inactive_text_hovered,
                attr.tab_inactive_text_pressed,
                attr.tab_lime,
                attr.tab_lime_hovered,
                attr.tab_lime_pressed,
                attr.tab_mint,
                attr.tab_mint_hovered,
                attr.tab_mint_pressed,
                attr.tab_orange,
                attr.tab_orange_hovered,
                attr.tab_orange_pressed,
                attr.tab_pink,
                attr.tab_pink_hovered,
                attr.tab_pink_pressed,
                attr.tab_purple,
                attr.tab_purple_hovered,
                attr.tab_purple_pressed,
                attr.tab_refresh,
                attr.tab_refresh_hovered,
                attr.tab_refresh_pressed,
                attr.tab_slate,
                attr.tab_slate_hovered,
                attr.tab_slate_pressed,
                attr.tab_violet,
                attr.tab_violet_hovered,
                attr.tab_violet_pressed,
                attr.text_input_background,
                attr.text_input_background_active,
                attr.text_input_background_disabled,
                attr.text_input_background_focused,
                attr.text_input_background_hovered,
                attr.text_input_background_pressed,
                attr.text_input_border,
                attr.text_input_border_active,
                attr.text_input_border_disabled,
                attr.text_input_border_focused,
                attr.text_input_border_hovered,
                attr.text_input_border_pressed,
                attr.text_input_error_background,
                attr.text_input_error_background_focused,
                attr.text_input_error_background_hovered,
                attr.text_input_error_background_pressed,
                attr.text_input_error_border,
                attr.text_input_error_border_focused,
                attr.text_input_error_border_hovered,
                attr.text_input_error_border_pressed,
                attr.text_input_error_text,
                attr.text_input_error_text_focused,
                attr.text_input_error_text_hovered,
                attr.text_input_error_text_pressed,
                attr.text_input_placeholder_text,
                attr.text_input_text,
                attr.text_input_text_active,
                attr.text_input_text_disabled,
                attr.text_input_text_focused,
                attr.text_input_text_hovered,
                attr.text_input_text_pressed,
                attr.theme_avatar_cobalt,
                attr.theme_avatar_cyan,
                attr.theme_avatar_default,
                attr.theme_avatar_gold,
                attr.theme_avatar_lime,
                attr.theme_avatar_mint,
                attr.theme_avatar_orange,
                attr.theme_avatar_pink,
                attr.theme_avatar_purple,
                attr.theme_avatar_slate,
                attr.theme_avatar_violet,
                attr.theme_background_accent_normal,
                attr.theme_background_alert_default_active,
                attr.theme_background_alert_default_hover,
                attr.theme_background_alert_default_normal,
                attr.theme_background_alert_error_active,
                attr.theme_background_alert_error_hover,
                attr.theme_background_alert_error_normal,
                attr.theme_background_alert_general_active,
                attr.theme_background_alert_general_hover,
                attr.theme_background_alert_general_normal,
                attr.theme_background_alert_success_active,
                attr.theme_background_alert_success_hover,
                attr.theme_background_alert_success_normal,
                attr.theme_background_alert_theme_active,
                attr.theme_background_alert_theme_hover,
                attr.theme_background_alert_theme_normal,
                attr.theme_background_alert_warning_active,
                attr.theme_background_alert_warning_hover,
                attr.theme_background_alert_warning_normal,
                attr.theme_background_common_normal,
                attr.theme_background_gradient_primary_0,
                attr.theme_background_gradient_primary_1,
                attr.theme_background_gradient_secondary_0,
                attr.theme_background_gradient_secondary_1,
                attr.theme_background_label_cobalt_active,
                attr.theme_background_label_cobalt_hover,
                attr.theme_background_label_cobalt_normal,
                attr.theme_background_label_gold_active,
                attr.theme_background_label_gold_hover,
                attr.theme_background_label_gold_normal,
                attr.theme_background_label_lime_active,
                attr.theme_background_label_lime_hover,
                attr.theme_background_label_lime_normal,
                attr.theme_background_label_mint_active,
                attr.theme_background_label_mint_hover,
                attr.theme_background_label_mint_normal,
                attr.theme_background_label_orange_active,
                attr.theme_background_label_orange_hover,
                attr.theme_background_label_orange_normal,
                attr.theme_background_label_purple_active,
                attr.theme_background_label_purple_hover,
                attr.theme_background_label_purple_normal,
                attr.theme_background_label_slate_active,
                attr.theme_background_label_slate_hover,
                attr.theme_background_label_slate_normal,
                attr.theme_background_label_violet_active,
                attr.theme_background_label_violet_hover,
                attr.theme_background_label_violet_normal,
                attr.theme_background_primary_active,
                attr.theme_background_primary_disabled,
                attr.theme_background_primary_ghost,
                attr.theme_background_primary_hover,
                attr.theme_background_secondary_active,
                attr.theme_background_secondary_hover,
                attr.theme_background_secondary_normal,
                attr.theme_background_solid_primary_normal,
                attr.theme_background_solid_quaternary_normal,
                attr.theme_background_solid_secondary_normal,
                attr.theme_background_solid_tertiary_normal,
                attr.theme_button_accent_hover,
                attr.theme_button_accent_normal,
                attr.theme_button_accent_pressed,
                attr.theme_button_border_normal,
                attr.theme_button_cancel_hover,
                attr.theme_button_cancel_normal,
                attr.theme_button_cancel_pressed,
                attr.theme_button_common_primary_normal,
                attr.theme_button_common_secondary_hover,
                attr.theme_button_common_secondary_normal,
                attr.theme_button_common_secondary_pressed,
                attr.theme_button_inverted_hover,
                attr.theme_button_inverted_normal,
                attr.theme_button_inverted_pressed,
                attr.theme_button_join_hover,
                attr.theme_button_join_normal,
                attr.theme_button_join_pressed,
                attr.theme_button_primary_disabled,
                attr.theme_button_primary_hover,
                attr.theme_button_primary_normal,
                attr.theme_button_primary_pressed,
                attr.theme_button_secondary_active_hover,
                attr.theme_button_secondary_active_normal,
                attr.theme_button_secondary_active_pressed,
                attr.theme_button_secondary_hover,
                attr.theme_button_secondary_normal,
                attr.theme_button_secondary_pressed,
                attr.theme_button_share_active_hover,
                attr.theme_button_share_active_normal,
                attr.theme_button_share_active_pressed,
                attr.theme_button_share_primary_hover,
                attr.theme_button_share_primary_normal,
                attr.theme_button_share_primary_pressed,
                attr.theme_button_share_secondary_hover,
                attr.theme_button_share_secondary_normal,
                attr.theme_button_share_secondary_pressed,
                attr.theme_color_05,
                attr.theme_color_10,
                attr.theme_color_100,
                attr.theme_color_20,
                attr.theme_color_30,
                attr.theme_color_40,
                attr.theme_color_50,
                attr.theme_color_60,
                attr.theme_color_70,
                attr.theme_color_80,
                attr.theme_color_90,
                attr.theme_color_95,
                attr.theme_common_common_primary_normal,
                attr.theme_common_common_secondary_hover,
                attr.theme_common_common_secondary_normal,
                attr.theme_common_common_secondary_pressed,
                attr.theme_control_active_active,
                attr.theme_control_active_disabled,
                attr.theme_control_active_hover,
                attr.theme_control_active_normal,
                attr.theme_control_active_pressed,
                attr.theme_control_common_share_content_active,
                attr.theme_control_common_share_content_inactive,
                attr.theme_control_common_share_content_selected,
                attr.theme_control_inactive_disabled,
                attr.theme_control_inactive_hover,
                attr.theme_control_inactive_normal,
                attr.theme_control_inactive_pressed,
                attr.theme_control_share_content_active,
                attr.theme_control_share_content_inactive,
                attr.theme_global_tint_normal,
                attr.theme_global_tint_selected,
                attr.theme_gradation_primary_0,
                attr.theme_gradation_primary_1,
                attr.theme_gradation_secondary_0,
                attr.theme_gradation_secondary_1,
                attr.theme_grouped_background_primary_normal,
                attr.theme_grouped_background_quaternary_normal,
                attr.theme_grouped_background_secondary_normal,
                attr.theme_grouped_background_tertiary_normal,
                attr.theme_illustrations_default,
                attr.theme_illustrations_empty_primary_0,
                attr.theme_illustrations_empty_primary_1,
                attr.theme_illustrations_empty_secondary_0,
                attr.theme_illustrations_empty_secondary_1,
                attr.theme_illustrations_error_0,
                attr.theme_illustrations_error_1,
                attr.theme_illustrations_onboarding_primary_0,
                attr.theme_illustrations_onboarding_primary_1,
                attr.theme_illustrations_onboarding_quartenary_0,
                attr.theme_illustrations_onboarding_quartenary_1,
                attr.theme_illustrations_onboarding_quinary_0,
                attr.theme_illustrations_onboarding_quinary_1,
                attr.theme_illustrations_onboarding_secondary_0,
                attr.theme_illustrations_onboarding_secondary_1,
                attr.theme_illustrations_onboarding_tertiary_0,
                attr.theme_illustrations_onboarding_tertiary_1,
                attr.theme_illustrations_success_0,
                attr.theme_illustrations_success_1,
                attr.theme_indicator_locked,
                attr.theme_indicator_stable,
                attr.theme_indicator_unstable,
                attr.theme_outline_button_normal,
                attr.theme_outline_buttonshare_normal,
                attr.theme_outline_cancel_normal,
                attr.theme_outline_common_button_normal,
                attr.theme_outline_disabled_normal,
                attr.theme_outline_focus_normal,
                attr.theme_outline_gradient_active_0,
                attr.theme_outline_gradient_active_1,
                attr.theme_outline_gradient_active_2,
                attr.theme_outline_input_active,
                attr.theme_outline_input_normal,
                attr.theme_outline_join_normal,
                attr.theme_outline_label_cobalt,
                attr.theme_outline_label_gold,
                attr.theme_outline_label_lime,
                attr.theme_outline_label_mint,
                attr.theme_outline_label_orange,
                attr.theme_outline_label_purple,
                attr.theme_outline_label_slate,
                attr.theme_outline_label_violet,
                attr.theme_outline_primary_normal,
                attr.theme_outline_secondary_normal,
                attr.theme_outline_share_active,
                attr.theme_outline_share_inactive,
                attr.theme_outline_share_selected,
                attr.theme_outline_theme_normal,
                attr.theme_overlay_common_primary_normal,
                attr.theme_overlay_common_secondary_normal,
                attr.theme_overlay_primary,
                attr.theme_overlay_primary_normal,
                attr.theme_overlay_secondary,
                attr.theme_presence_active,
                attr.theme_presence_away,
                attr.theme_presence_busy,
                attr.theme_presence_do_not_disturb,
                attr.theme_scrollbar_arrow_background_hover,
                attr.theme_scrollbar_arrow_background_normal,
                attr.theme_scrollbar_arrow_background_pressed,
                attr.theme_scrollbar_arrow_normal,
                attr.theme_scrollbar_background_secondary_ghost,
                attr.theme_scrollbar_background_secondary_normal,
                attr.theme_scrollbar_button_hover,
                attr.theme_scrollbar_button_normal,
                attr.theme_scrollbar_button_pressed,
                attr.theme_text_accent_active,
                attr.theme_text_accent_hover,
                attr.theme_text_accent_normal,
                attr.theme_text_button_black,
                attr.theme_text_button_normal,
                attr.theme_text_button_white,
                attr.theme_text_common_black,
                attr.theme_text_common_white,
                attr.theme_text_error_active,
                attr.theme_text_error_hover,
                attr.theme_text_error_normal,
                attr.theme_text_highlight,
                attr.theme_text_inverted_normal,
                attr.theme_text_primary_disabled,
                attr.theme_text_primary_inverted,
                attr.theme_text_primary_normal,
                attr.theme_text_secondary_normal,
                attr.theme_text_share_inverted_disabled,
                attr.theme_text_share_inverted_normal,
                attr.theme_text_share_primary_disabled,
                attr.theme_text_share_primary_normal,
                attr.theme_text_success_active,
                attr.theme_text_success_hover,
                attr.theme_text_success_normal,
                attr.theme_text_team_cobalt_active,
                attr.theme_text_team_cobalt_hover,
                attr.theme_text_team_cobalt_normal,
                attr.theme_text_team_cyan_active,
                attr.theme_text_team_cyan_hover,
                attr.theme_text_team_cyan_normal,
                attr.theme_text_team_default_active,
                attr.theme_text_team_default_normal,
                attr.theme_text_team_gold_active,
                attr.theme_text_team_gold_hover,
                attr.theme_text_team_gold_normal,
                attr.theme_text_team_lime_active,
                attr.theme_text_team_lime_hover,
                attr.theme_text_team_lime_normal,
                attr.theme_text_team_mint_active,
                attr.theme_text_team_mint_hover,
                attr.theme_text_team_mint_normal,
                attr.theme_text_team_orange_active,
                attr.theme_text_team_orange_hover,
                attr.theme_text_team_orange_normal,
                attr.theme_text_team_pink_active,
                attr.theme_text_team_pink_hover,
                attr.theme_text_team_pink_normal,
                attr.theme_text_team_purple_active,
                attr.theme_text_team_purple_hover,
                attr.theme_text_team_purple_normal,
                attr.theme_text_team_slate_active,
                attr.theme_text_team_slate_hover,
                attr.theme_text_team_slate_normal,
                attr.theme_text_team_violet_active,
                attr.theme_text_team_violet_hover,
                attr.theme_text_team_violet_normal,
                attr.theme_text_warning_active,
                attr.theme_text_warning_hover,
                attr.theme_text_warning_normal,
                attr.theme_whiteboard_sticky_note_cyan,
                attr.theme_whiteboard_sticky_note_mint,
                attr.theme_whiteboard_sticky_note_purple,
                attr.theme_whiteboard_sticky_note_red,
                attr.theme_whiteboard_sticky_note_yellow
        };

        public static final int SemanticColorTokens_avatar_chat_bubble_border_normal = 0;

        public static final int SemanticColorTokens_avatar_chat_bubble_icon_normal = 1;

        public static final int SemanticColorTokens_avatar_color_avatar_background_cobalt = 2;

        public static final int SemanticColorTokens_avatar_color_avatar_background_cyan = 3;

        public static final int SemanticColorTokens_avatar_color_avatar_background_default = 4;

        public static final int SemanticColorTokens_avatar_color_avatar_background_gold = 5;

        public static final int SemanticColorTokens_avatar_color_avatar_background_lime = 6;

        public static final int SemanticColorTokens_avatar_color_avatar_background_mint = 7;

        public static final int SemanticColorTokens_avatar_color_avatar_background_orange = 8;

        public static final int SemanticColorTokens_avatar_color_avatar_background_pink = 9;

        public static final int SemanticColorTokens_avatar_color_avatar_background_purple = 10;

        public static final int SemanticColorTokens_avatar_color_avatar_background_slate = 11;

        public static final int SemanticColorTokens_avatar_color_avatar_background_violet = 12;

        public static final int SemanticColorTokens_avatar_color_avatar_background_yellow = 13;

        public static final int SemanticColorTokens_avatar_color_avatar_text = 14;

        public static final int SemanticColorTokens_avatar_presence_icon_active = 15;

        public static final int SemanticColorTokens_avatar_presence_icon_away = 16;

        public static final int SemanticColorTokens_avatar_presence_icon_background = 17;

        public static final int SemanticColorTokens_avatar_presence_icon_call = 18;

        public static final int SemanticColorTokens_avatar_presence_icon_dnd = 19;

        public static final int SemanticColorTokens_avatar_presence_icon_meeting = 20;

        public static final int SemanticColorTokens_avatar_presence_icon_ooo = 21;

        public static final int SemanticColorTokens_avatar_presence_icon_presenting = 22;

        public static final int SemanticColorTokens_avatar_presence_icon_quiet_hours = 23;

        public static final int SemanticColorTokens_avatar_presence_icon_schedule = 24;

        public static final int SemanticColorTokens_badge_background = 25;

        public static final int SemanticColorTokens_badge_text = 26;

        public static final int SemanticColorTokens_banner_announcement_background = 27;

        public static final int SemanticColorTokens_banner_announcement_text = 28;

        public static final int SemanticColorTokens_banner_error_background = 29;

        public static final int SemanticColorTokens_banner_error_text = 30;

        public static final int SemanticColorTokens_banner_issue_background = 31;

        public static final int SemanticColorTokens_banner_issue_text = 32;

        public static final int SemanticColorTokens_banner_success_background = 33;

        public static final int SemanticColorTokens_banner_success_text = 34;

        public static final int SemanticColorTokens_banner_transient_background = 35;

        public static final int SemanticColorTokens_banner_transient_text = 36;

        public static final int SemanticColorTokens_bottom_navigation_selected_icon = 37;

        public static final int SemanticColorTokens_bottom_navigation_selected_text = 38;

        public static final int SemanticColorTokens_bottom_navigation_unselected_icon = 39;

        public static final int SemanticColorTokens_bottom_navigation_unselected_text = 40;

        public static final int SemanticColorTokens_button_cancel_fill_background = 41;

        public static final int SemanticColorTokens_button_cancel_fill_background_disabled = 42;

        public static final int SemanticColorTokens_button_cancel_fill_background_hovered = 43;

        public static final int SemanticColorTokens_button_cancel_fill_background_pressed = 44;

        public static final int SemanticColorTokens_button_cancel_fill_border = 45;

        public static final int SemanticColorTokens_button_cancel_fill_text = 46;

        public static final int SemanticColorTokens_button_cancel_fill_text_disabled = 47;

        public static final int SemanticColorTokens_button_cancel_fill_text_hovered = 48;

        public static final int SemanticColorTokens_button_cancel_fill_text_pressed = 49;

        public static final int SemanticColorTokens_button_cancel_ghost_background = 50;

        public static final int SemanticColorTokens_button_cancel_ghost_background_disabled = 51;

        public static final int SemanticColorTokens_button_cancel_ghost_background_hovered = 52;

        public static final int SemanticColorTokens_button_cancel_ghost_background_pressed = 53;

        public static final int SemanticColorTokens_button_cancel_ghost_text = 54;

        public static final int SemanticColorTokens_button_cancel_ghost_text_disabled = 55;

        public static final int SemanticColorTokens_button_cancel_ghost_text_hovered = 56;

        public static final int SemanticColorTokens_button_cancel_ghost_text_pressed = 57;

        public static final int SemanticColorTokens_button_cancel_outline_background = 58;

        public static final int SemanticColorTokens_button_cancel_outline_background_disabled = 59;

        public static final int SemanticColorTokens_button_cancel_outline_background_hovered = 60;

        public static final int SemanticColorTokens_button_cancel_outline_background_pressed = 61;

        public static final int SemanticColorTokens_button_cancel_outline_border = 62;

        public static final int SemanticColorTokens_button_cancel_outline_border_disabled = 63;

        public static final int SemanticColorTokens_button_cancel_outline_border_hovered = 64;

        public static final int SemanticColorTokens_button_cancel_outline_border_pressed = 65;

        public static final int SemanticColorTokens_button_cancel_outline_text = 66;

        public static final int SemanticColorTokens_button_cancel_outline_text_disabled = 67;

        public static final int SemanticColorTokens_button_cancel_outline_text_hovered = 68;

        public static final int SemanticColorTokens_button_cancel_outline_text_pressed = 69;

        public static final int SemanticColorTokens_button_counter_background = 70;

        public static final int SemanticColorTokens_button_counter_background_hovered = 71;

        public static final int SemanticColorTokens_button_counter_background_pressed = 72;

        public static final int SemanticColorTokens_button_counter_border = 73;

        public static final int SemanticColorTokens_button_counter_text = 74;

        public static final int SemanticColorTokens_button_counter_text_hovered = 75;

        public static final int SemanticColorTokens_button_counter_text_pressed = 76;

        public static final int SemanticColorTokens_button_dialpad_background = 77;

        public static final int SemanticColorTokens_button_dialpad_background_disabled = 78;

        public static final int SemanticColorTokens_button_dialpad_background_hovered = 79;

        public static final int SemanticColorTokens_button_dialpad_background_pressed = 80;

        public static final int SemanticColorTokens_button_dialpad_border = 81;

        public static final int SemanticColorTokens_button_dialpad_special_background = 82;

        public static final int SemanticColorTokens_button_dialpad_special_text_characters = 83;

        public static final int SemanticColorTokens_button_dialpad_special_text_number = 84;

        public static final int SemanticColorTokens_button_dialpad_text_characters = 85;

        public static final int SemanticColorTokens_button_dialpad_text_characters_disabled = 86;

        public static final int SemanticColorTokens_button_dialpad_text_characters_hovered = 87;

        public static final int SemanticColorTokens_button_dialpad_text_characters_pressed = 88;

        public static final int SemanticColorTokens_button_dialpad_text_number = 89;

        public static final int SemanticColorTokens_button_dialpad_text_number_disabled = 90;

        public static final int SemanticColorTokens_button_dialpad_text_number_hovered = 91;

        public static final int SemanticColorTokens_button_dialpad_text_number_pressed = 92;

        public static final int SemanticColorTokens_button_ghost_background = 93;

        public static final int SemanticColorTokens_button_ghost_background_disabled = 94;

        public static final int SemanticColorTokens_button_ghost_background_hovered = 95;

        public static final int SemanticColorTokens_button_ghost_background_pressed = 96;

        public static final int SemanticColorTokens_button_ghost_border = 97;

        public static final int SemanticColorTokens_button_ghost_border_disabled = 98;

        public static final int SemanticColorTokens_button_ghost_text = 99;

        public static final int SemanticColorTokens_button_ghost_text_disabled = 100;

        public static final int SemanticColorTokens_button_ghost_text_hovered = 101;

        public static final int SemanticColorTokens_button_ghost_text_pressed = 102;

        public static final int SemanticColorTokens_button_hyperlink_background = 103;

        public static final int SemanticColorTokens_button_hyperlink_border = 104;

        public static final int SemanticColorTokens_button_hyperlink_border_focused = 105;

        public static final int SemanticColorTokens_button_hyperlink_text = 106;

        public static final int SemanticColorTokens_button_hyperlink_text_disabled = 107;

        public static final int SemanticColorTokens_button_hyperlink_text_focused = 108;

        public static final int SemanticColorTokens_button_hyperlink_text_hovered = 109;

        public static final int SemanticColorTokens_button_hyperlink_text_pressed = 110;

        public static final int SemanticColorTokens_button_join_fill_background = 111;

        public static final int SemanticColorTokens_button_join_fill_background_disabled = 112;

        public static final int SemanticColorTokens_button_join_fill_background_hovered = 113;

        public static final int SemanticColorTokens_button_join_fill_background_pressed = 114;

        public static final int SemanticColorTokens_button_join_fill_border = 115;

        public static final int SemanticColorTokens_button_join_fill_text = 116;

        public static final int SemanticColorTokens_button_join_fill_text_disabled = 117;

        public static final int SemanticColorTokens_button_join_fill_text_hovered = 118;

        public static final int SemanticColorTokens_button_join_fill_text_pressed = 119;

        public static final int SemanticColorTokens_button_join_outline_background = 120;

        public static final int SemanticColorTokens_button_join_outline_background_disabled = 121;

        public static final int SemanticColorTokens_button_join_outline_background_hovered = 122;

        public static final int SemanticColorTokens_button_join_outline_background_pressed = 123;

        public static final int SemanticColorTokens_button_join_outline_border = 124;

        public static final int SemanticColorTokens_button_join_outline_border_disabled = 125;

        public static final int SemanticColorTokens_button_join_outline_border_hovered = 126;

        public static final int SemanticColorTokens_button_join_outline_border_pressed = 127;

        public static final int SemanticColorTokens_button_join_outline_text = 128;

        public static final int SemanticColorTokens_button_join_outline_text_disabled = 129;

        public static final int SemanticColorTokens_button_join_outline_text_hovered = 130;

        public static final int SemanticColorTokens_button_join_outline_text_pressed = 131;

        public static final int SemanticColorTokens_button_layout_background = 132;

        public static final int SemanticColorTokens_button_layout_background_disabled = 133;

        public static final int SemanticColorTokens_button_layout_background_hovered = 134;

        public static final int SemanticColorTokens_button_layout_background_pressed = 135;

        public static final int SemanticColorTokens_button_layout_border = 136;

        public static final int SemanticColorTokens_button_layout_border_disabled = 137;

        public static final int SemanticColorTokens_button_layout_text = 138;

        public static final int SemanticColorTokens_button_layout_text_disabled = 139;

        public static final int SemanticColorTokens_button_message_fill_background = 140;

        public static final int SemanticColorTokens_button_message_fill_background_disabled = 141;

        public static final int SemanticColorTokens_button_message_fill_background_hovered = 142;

        public static final int SemanticColorTokens_button_message_fill_background_pressed = 143;

        public static final int SemanticColorTokens_button_message_fill_border = 144;

        public static final int SemanticColorTokens_button_message_fill_text = 145;

        public static final int SemanticColorTokens_button_message_fill_text_disabled = 146;

        public static final int SemanticColorTokens_button_message_fill_text_hovered = 147;

        public static final int SemanticColorTokens_button_message_fill_text_pressed = 148;

        public static final int SemanticColorTokens_button_message_ghost_background = 149;

        public static final int SemanticColorTokens_button_message_ghost_background_disabled = 150;

        public static final int SemanticColorTokens_button_message_ghost_background_hovered = 151;

        public static final int SemanticColorTokens_button_message_ghost_background_pressed = 152;

        public static final int SemanticColorTokens_button_message_ghost_text = 153;

        public static final int SemanticColorTokens_button_message_ghost_text_disabled = 154;

        public static final int SemanticColorTokens_button_message_ghost_text_hovered = 155;

        public static final int SemanticColorTokens_button_message_ghost_text_pressed = 156;

        public static final int SemanticColorTokens_button_overlay_background = 157;

        public static final int SemanticColorTokens_button_overlay_background_disabled = 158;

        public static final int SemanticColorTokens_button_overlay_background_hovered = 159;

        public static final int SemanticColorTokens_button_overlay_background_pressed = 160;

        public static final int SemanticColorTokens_button_overlay_border = 161;

        public static final int SemanticColorTokens_button_overlay_border_disabled = 162;

        public static final int SemanticColorTokens_button_overlay_border_hovered = 163;

        public static final int SemanticColorTokens_button_overlay_border_pressed = 164;

        public static final int SemanticColorTokens_button_overlay_text = 165;

        public static final int SemanticColorTokens_button_overlay_text_disabled = 166;

        public static final int SemanticColorTokens_button_overlay_text_hovered = 167;

        public static final int SemanticColorTokens_button_overlay_text_pressed = 168;

        public static final int SemanticColorTokens_button_primary_background = 169;

        public static final int SemanticColorTokens_button_primary_background_disabled = 170;

        public static final int SemanticColorTokens_button_primary_background_hovered = 171;

        public static final int SemanticColorTokens_button_primary_background_pressed = 172;

        public static final int SemanticColorTokens_button_primary_border = 173;

        public static final int SemanticColorTokens_button_primary_text = 174;

        public static final int SemanticColorTokens_button_primary_text_disabled = 175;

        public static final int SemanticColorTokens_button_primary_text_hovered = 176;

        public static final int SemanticColorTokens_button_primary_text_pressed = 177;

        public static final int SemanticColorTokens_button_secondary_background = 178;

        public static final int SemanticColorTokens_button_secondary_background_disabled = 179;

        public static final int SemanticColorTokens_button_secondary_background_hovered = 180;

        public static final int SemanticColorTokens_button_secondary_background_pressed = 181;

        public static final int SemanticColorTokens_button_secondary_border = 182;

        public static final int SemanticColorTokens_button_secondary_border_disabled = 183;

        public static final int SemanticColorTokens_button_secondary_border_hovered = 184;

        public static final int SemanticColorTokens_button_secondary_border_pressed = 185;

        public static final int SemanticColorTokens_button_secondary_text = 186;

        public static final int SemanticColorTokens_button_secondary_text_disabled = 187;

        public static final int SemanticColorTokens_button_secondary_text_hovered = 188;

        public static final int SemanticColorTokens_button_secondary_text_pressed = 189;

        public static final int SemanticColorTokens_checkbox_checked_background = 190;

        public static final int SemanticColorTokens_checkbox_checked_background_disabled = 191;

        public static final int SemanticColorTokens_checkbox_checked_icon = 192;

        public static final int SemanticColorTokens_checkbox_checked_icon_disabled = 193;

        public static final int SemanticColorTokens_checkbox_checked_text = 194;

        public static final int SemanticColorTokens_checkbox_checked_text_disabled = 195;

        public static final int SemanticColorTokens_checkbox_unchecked_background_disabled = 196;

        public static final int SemanticColorTokens_checkbox_unchecked_border = 197;

        public static final int SemanticColorTokens_checkbox_unchecked_text = 198;

        public static final int SemanticColorTokens_checkbox_unchecked_text_disabled = 199;

        public static final int SemanticColorTokens_code_input_background = 200;

        public static final int SemanticColorTokens_code_input_background_active = 201;

        public static final int SemanticColorTokens_code_input_background_disabled = 202;

        public static final int SemanticColorTokens_code_input_background_focused = 203;

        public static final int SemanticColorTokens_code_input_background_hovered = 204;

        public static final int SemanticColorTokens_code_input_border = 205;

        public static final int SemanticColorTokens_code_input_border_active = 206;

        public static final int SemanticColorTokens_code_input_border_disabled = 207;

        public static final int SemanticColorTokens_code_input_border_focused = 208;

        public static final int SemanticColorTokens_code_input_border_hovered = 209;

        public static final int SemanticColorTokens_code_input_error_background = 210;

        public static final int SemanticColorTokens_code_input_error_background_active = 211;

        public static final int SemanticColorTokens_code_input_error_background_hovered = 212;

        public static final int SemanticColorTokens_code_input_error_border = 213;

        public static final int SemanticColorTokens_code_input_error_border_active = 214;

        public static final int SemanticColorTokens_code_input_error_border_hovered = 215;

        public static final int SemanticColorTokens_code_input_error_text = 216;

        public static final int SemanticColorTokens_code_input_error_text_active = 217;

        public static final int SemanticColorTokens_code_input_error_text_hovered = 218;

        public static final int SemanticColorTokens_code_input_text = 219;

        public static final int SemanticColorTokens_code_input_text_active = 220;

        public static final int SemanticColorTokens_code_input_text_disabled = 221;

        public static final int SemanticColorTokens_code_input_text_focused = 222;

        public static final int SemanticColorTokens_code_input_text_hovered = 223;

        public static final int SemanticColorTokens_dialog_background = 224;

        public static final int SemanticColorTokens_dialog_button_text = 225;

        public static final int SemanticColorTokens_dialog_header_text = 226;

        public static final int SemanticColorTokens_dialog_message_text = 227;

        public static final int SemanticColorTokens_fab_menu_button_background = 228;

        public static final int SemanticColorTokens_fab_menu_button_text = 229;

        public static final int SemanticColorTokens_fab_menu_label = 230;

        public static final int SemanticColorTokens_label_error_text = 231;

        public static final int SemanticColorTokens_label_primary_text = 232;

        public static final int SemanticColorTokens_label_primary_text_disabled = 233;

        public static final int SemanticColorTokens_label_secondary_text = 234;

        public static final int SemanticColorTokens_label_secondary_text_disabled = 235;

        public static final int SemanticColorTokens_label_success_text = 236;

        public static final int SemanticColorTokens_label_warning_text = 237;

        public static final int SemanticColorTokens_list_item_background = 238;

        public static final int SemanticColorTokens_list_item_background_disabled = 239;

        public static final int SemanticColorTokens_list_item_background_hovered = 240;

        public static final int SemanticColorTokens_list_item_background_pressed = 241;

        public static final int SemanticColorTokens_list_item_dot_divider = 242;

        public static final int SemanticColorTokens_list_item_dot_divider_disabled = 243;

        public static final int SemanticColorTokens_list_item_dot_divider_hovered = 244;

        public static final int SemanticColorTokens_list_item_dot_divider_pressed = 245;

        public static final int SemanticColorTokens_list_item_icon = 246;

        public static final int SemanticColorTokens_list_item_icon_disabled = 247;

        public static final int SemanticColorTokens_list_item_icon_hovered = 248;

        public static final int SemanticColorTokens_list_item_icon_pressed = 249;

        public static final int SemanticColorTokens_list_item_text_primary = 250;

        public static final int SemanticColorTokens_list_item_text_primary_disabled = 251;

        public static final int SemanticColorTokens_list_item_text_primary_hovered = 252;

        public static final int SemanticColorTokens_list_item_text_primary_pressed = 253;

        public static final int SemanticColorTokens_list_item_textmissed = 254;

        public static final int SemanticColorTokens_list_item_texxt_secondary = 255;

        public static final int SemanticColorTokens_list_item_texxt_secondary_disabled = 256;

        public static final int SemanticColorTokens_list_item_texxt_secondary_hovered = 257;

        public static final int SemanticColorTokens_list_item_texxt_secondary_pressed = 258;

        public static final int SemanticColorTokens_list_item_tick = 259;

        public static final int SemanticColorTokens_list_item_tick_disabled = 260;

        public static final int SemanticColorTokens_list_item_tick_hovered = 261;

        public static final int SemanticColorTokens_list_item_tick_pressed = 262;

        public static final int SemanticColorTokens_popover_primary_background = 263;

        public static final int SemanticColorTokens_reaction_badge_primary_background = 264;

        public static final int SemanticColorTokens_reaction_badge_primary_background_hovered = 265;

        public static final int SemanticColorTokens_reaction_badge_primary_background_pressed = 266;

        public static final int SemanticColorTokens_reaction_badge_primary_border = 267;

        public static final int SemanticColorTokens_reaction_badge_primary_reacted_text = 268;

        public static final int SemanticColorTokens_reaction_badge_primary_unreacted_text = 269;

        public static final int SemanticColorTokens_search_background = 270;

        public static final int SemanticColorTokens_search_background_active = 271;

        public static final int SemanticColorTokens_search_background_disabled = 272;

        public static final int SemanticColorTokens_search_border = 273;

        public static final int SemanticColorTokens_search_border_active = 274;

        public static final int SemanticColorTokens_search_placeholder_text = 275;

        public static final int SemanticColorTokens_search_text = 276;

        public static final int SemanticColorTokens_search_text_active = 277;

        public static final int SemanticColorTokens_search_text_disabled = 278;

        public static final int SemanticColorTokens_separator_primary = 279;

        public static final int SemanticColorTokens_separator_secondary = 280;

        public static final int SemanticColorTokens_slider_active_tick = 281;

        public static final int SemanticColorTokens_slider_active_track = 282;

        public static final int SemanticColorTokens_slider_active_track_disabled = 283;

        public static final int SemanticColorTokens_slider_inactive_tick = 284;

        public static final int SemanticColorTokens_slider_inactive_track = 285;

        public static final int SemanticColorTokens_slider_inactive_track_disabled = 286;

        public static final int SemanticColorTokens_slider_thumb_background = 287;

        public static final int SemanticColorTokens_slider_thumb_background_disabled = 288;

        public static final int SemanticColorTokens_slider_thumb_text = 289;

        public static final int SemanticColorTokens_spinner_loading_cursor = 290;

        public static final int SemanticColorTokens_spinner_loading_track = 291;

        public static final int SemanticColorTokens_spinner_progress_cursor = 292;

        public static final int SemanticColorTokens_spinner_progress_track = 293;

        public static final int SemanticColorTokens_switch_active_background = 294;

        public static final int SemanticColorTokens_switch_active_background_disabled = 295;

        public static final int SemanticColorTokens_switch_active_thumb = 296;

        public static final int SemanticColorTokens_switch_active_thumb_disabled = 297;

        public static final int SemanticColorTokens_switch_inactive_background = 298;

        public static final int SemanticColorTokens_switch_inactive_background_disabled = 299;

        public static final int SemanticColorTokens_switch_inactive_thumb = 300;

        public static final int SemanticColorTokens_switch_inactive_thumb_disabled = 301;

        public static final int SemanticColorTokens_tab_active_background = 302;

        public static final int SemanticColorTokens_tab_active_background_hovered = 303;

        public static final int SemanticColorTokens_tab_active_background_pressed = 304;

        public static final int SemanticColorTokens_tab_active_text = 305;

        public static final int SemanticColorTokens_tab_active_text_hovered = 306;

        public static final int SemanticColorTokens_tab_active_text_pressed = 307;

        public static final int SemanticColorTokens_tab_cobalt = 308;

        public static final int SemanticColorTokens_tab_cobalt_hovered = 309;

        public static final int SemanticColorTokens_tab_cobalt_pressed = 310;

        public static final int SemanticColorTokens_tab_cyan = 311;

        public static final int SemanticColorTokens_tab_cyan_hovered = 312;

        public static final int SemanticColorTokens_tab_cyan_pressed = 313;

        public static final int SemanticColorTokens_tab_gold = 314;

        public static final int SemanticColorTokens_tab_gold_hovered = 315;

        public static final int SemanticColorTokens_tab_gold_pressed = 316;

        public static final int SemanticColorTokens_tab_inactive_background = 317;

        public static final int SemanticColorTokens_tab_inactive_background_hovered = 318;

        public static final int SemanticColorTokens_tab_inactive_background_pressed = 319;

        public static final int SemanticColorTokens_tab_inactive_text = 320;

        public static final int SemanticColorTokens_tab_inactive_text_disabled = 321;

        public static final int SemanticColorTokens_tab_inactive_text_hovered = 322;

        public static final int SemanticColorTokens_tab_inactive_text_pressed = 323;

        public static final int SemanticColorTokens_tab_lime = 324;

        public static final int SemanticColorTokens_tab_lime_hovered = 325;

        public static final int SemanticColorTokens_tab_lime_pressed = 326;

        public static final int SemanticColorTokens_tab_mint = 327;

        public static final int SemanticColorTokens_tab_mint_hovered = 328;

        public static final int SemanticColorTokens_tab_mint_pressed = 329;

        public static final int SemanticColorTokens_tab_orange = 330;

        public static final int SemanticColorTokens_tab_orange_hovered = 331;

        public static final int SemanticColorTokens_tab_orange_pressed = 332;

        public static final int SemanticColorTokens_tab_pink = 333;

        public static final int SemanticColorTokens_tab_pink_hovered = 334;

        public static final int SemanticColorTokens_tab_pink_pressed = 335;

        public static final int SemanticColorTokens_tab_purple = 336;

        public static final int SemanticColorTokens_tab_purple_hovered = 337;

        public static final int SemanticColorTokens_tab_purple_pressed = 338;

        public static final int SemanticColorTokens_tab_refresh = 339;

        public static final int SemanticColorTokens_tab_refresh_hovered = 340;

        public static final int SemanticColorTokens_tab_refresh_pressed = 341;

        public static final int SemanticColorTokens_tab_slate = 342;

        public static final int SemanticColorTokens_tab_slate_hovered = 343;

        public static final int SemanticColorTokens_tab_slate_pressed = 344;

        public static final int SemanticColorTokens_tab_violet = 345;

        public static final int SemanticColorTokens_tab_violet_hovered = 346;

        public static final int SemanticColorTokens_tab_violet_pressed = 347;

        public static final int SemanticColorTokens_text_input_background = 348;

        public static final int SemanticColorTokens_text_input_background_active = 349;

        public static final int SemanticColorTokens_text_input_background_disabled = 350;

        public static final int SemanticColorTokens_text_input_background_focused = 351;

        public static final int SemanticColorTokens_text_input_background_hovered = 352;

        public static final int SemanticColorTokens_text_input_background_pressed = 353;

        public static final int SemanticColorTokens_text_input_border = 354;

        public static final int SemanticColorTokens_text_input_border_active = 355;

        public static final int SemanticColorTokens_text_input_border_disabled = 356;

        public static final int SemanticColorTokens_text_input_border_focused = 357;

        public static final int SemanticColorTokens_text_input_border_hovered = 358;

        public static final int SemanticColorTokens_text_input_border_pressed = 359;

        public static final int SemanticColorTokens_text_input_error_background = 360;

        public static final int SemanticColorTokens_text_input_error_background_focused = 361;

        public static final int SemanticColorTokens_text_input_error_background_hovered = 362;

        public static final int SemanticColorTokens_text_input_error_background_pressed = 363;

        public static final int SemanticColorTokens_text_input_error_border = 364;

        public static final int SemanticColorTokens_text_input_error_border_focused = 365;

        public static final int SemanticColorTokens_text_input_error_border_hovered = 366;

        public static final int SemanticColorTokens_text_input_error_border_pressed = 367;

        public static final int SemanticColorTokens_text_input_error_text = 368;

        public static final int SemanticColorTokens_text_input_error_text_focused = 369;

        public static final int SemanticColorTokens_text_input_error_text_hovered = 370;

        public static final int SemanticColorTokens_text_input_error_text_pressed = 371;

        public static final int SemanticColorTokens_text_input_placeholder_text = 372;

        public static final int SemanticColorTokens_text_input_text = 373;

        public static final int SemanticColorTokens_text_input_text_active = 374;

        public static final int SemanticColorTokens_text_input_text_disabled = 375;

        public static final int SemanticColorTokens_text_input_text_focused = 376;

        public static final int SemanticColorTokens_text_input_text_hovered = 377;

        public static final int SemanticColorTokens_text_input_text_pressed = 378;

        public static final int SemanticColorTokens_theme_avatar_cobalt = 379;

        public static final int SemanticColorTokens_theme_avatar_cyan = 380;

        public static final int SemanticColorTokens_theme_avatar_default = 381;

        public static final int SemanticColorTokens_theme_avatar_gold = 382;

        public static final int SemanticColorTokens_theme_avatar_lime = 383;

        public static final int SemanticColorTokens_theme_avatar_mint = 384;

        public static final int SemanticColorTokens_theme_avatar_orange = 385;

        public static final int SemanticColorTokens_theme_avatar_pink = 386;

        public static final int SemanticColorTokens_theme_avatar_purple = 387;

        public static final int SemanticColorTokens_theme_avatar_slate = 388;

        public static final int SemanticColorTokens_theme_avatar_violet = 389;

        public static final int SemanticColorTokens_theme_background_accent_normal = 390;

        public static final int SemanticColorTokens_theme_background_alert_default_active = 391;

        public static final int SemanticColorTokens_theme_background_alert_default_hover = 392;

        public static final int SemanticColorTokens_theme_background_alert_default_normal = 393;

        public static final int SemanticColorTokens_theme_background_alert_error_active = 394;

        public static final int SemanticColorTokens_theme_background_alert_error_hover = 395;

        public static final int SemanticColorTokens_theme_background_alert_error_normal = 396;

        public static final int SemanticColorTokens_theme_background_alert_general_active = 397;

        public static final int SemanticColorTokens_theme_background_alert_general_hover = 398;

        public static final int SemanticColorTokens_theme_background_alert_general_normal = 399;

        public static final int SemanticColorTokens_theme_background_alert_success_active = 400;

        public static final int SemanticColorTokens_theme_background_alert_success_hover = 401;

        public static final int SemanticColorTokens_theme_background_alert_success_normal = 402;

        public static final int SemanticColorTokens_theme_background_alert_theme_active = 403;

        public static final int SemanticColorTokens_theme_background_alert_theme_hover = 404;

        public static final int SemanticColorTokens_theme_background_alert_theme_normal = 405;

        public static final int SemanticColorTokens_theme_background_alert_warning_active = 406;

        public static final int SemanticColorTokens_theme_background_alert_warning_hover = 407;

        public static final int SemanticColorTokens_theme_background_alert_warning_normal = 408;

        public static final int SemanticColorTokens_theme_background_common_normal = 409;

        public static final int SemanticColorTokens_theme_background_gradient_primary_0 = 410;

        public static final int SemanticColorTokens_theme_background_gradient_primary_1 = 411;

        public static final int SemanticColorTokens_theme_background_gradient_secondary_0 = 412;

        public static final int SemanticColorTokens_theme_background_gradient_secondary_1 = 413;

        public static final int SemanticColorTokens_theme_background_label_cobalt_active = 414;

        public static final int SemanticColorTokens_theme_background_label_cobalt_hover = 415;

        public static final int SemanticColorTokens_theme_background_label_cobalt_normal = 416;

        public static final int SemanticColorTokens_theme_background_label_gold_active = 417;

        public static final int SemanticColorTokens_theme_background_label_gold_hover = 418;

        public static final int SemanticColorTokens_theme_background_label_gold_normal = 419;

        public static final int SemanticColorTokens_theme_background_label_lime_active = 420;

        public static final int SemanticColorTokens_theme_background_label_lime_hover = 421;

        public static final int SemanticColorTokens_theme_background_label_lime_normal = 422;

        public static final int SemanticColorTokens_theme_background_label_mint_active = 423;

        public static final int SemanticColorTokens_theme_background_label_mint_hover = 424;

        public static final int SemanticColorTokens_theme_background_label_mint_normal = 425;

        public static final int SemanticColorTokens_theme_background_label_orange_active = 426;

        public static final int SemanticColorTokens_theme_background_label_orange_hover = 427;

        public static final int SemanticColorTokens_theme_background_label_orange_normal = 428;

        public static final int SemanticColorTokens_theme_background_label_purple_active = 429;

        public static final int SemanticColorTokens_theme_background_label_purple_hover = 430;

        public static final int SemanticColorTokens_theme_background_label_purple_normal = 431;

        public static final int SemanticColorTokens_theme_background_label_slate_active = 432;

        public static final int SemanticColorTokens_theme_background_label_slate_hover = 433;

        public static final int SemanticColorTokens_theme_background_label_slate_normal = 434;

        public static final int SemanticColorTokens_theme_background_label_violet_active = 435;

        public static final int SemanticColorTokens_theme_background_label_violet_hover = 436;

        public static final int SemanticColorTokens_theme_background_label_violet_normal = 437;

        public static final int SemanticColorTokens_theme_background_primary_active = 438;

        public static final int SemanticColorTokens_theme_background_primary_disabled = 439;

        public static final int SemanticColorTokens_theme_background_primary_ghost = 440;

        public static final int SemanticColorTokens_theme_background_primary_hover = 441;

        public static final int SemanticColorTokens_theme_background_secondary_active = 442;

        public static final int SemanticColorTokens_theme_background_secondary_hover = 443;

        public static final int SemanticColorTokens_theme_background_secondary_normal = 444;

        public static final int SemanticColorTokens_theme_background_solid_primary_normal = 445;

        public static final int SemanticColorTokens_theme_background_solid_quaternary_normal = 446;

        public static final int SemanticColorTokens_theme_background_solid_secondary_normal = 447;

        public static final int SemanticColorTokens_theme_background_solid_tertiary_normal = 448;

        public static final int SemanticColorTokens_theme_button_accent_hover = 449;

        public static final int SemanticColorTokens_theme_button_accent_normal = 450;

        public static final int SemanticColorTokens_theme_button_accent_pressed = 451;

        public static final int SemanticColorTokens_theme_button_border_normal = 452;

        public static final int SemanticColorTokens_theme_button_cancel_hover = 453;

        public static final int SemanticColorTokens_theme_button_cancel_normal = 454;

        public static final int SemanticColorTokens_theme_button_cancel_pressed = 455;

        public static final int SemanticColorTokens_theme_button_common_primary_normal = 456;

        public static final int SemanticColorTokens_theme_button_common_secondary_hover = 457;

        public static final int SemanticColorTokens_theme_button_common_secondary_normal = 458;

        public static final int SemanticColorTokens_theme_button_common_secondary_pressed = 459;

        public static final int SemanticColorTokens_theme_button_inverted_hover = 460;

        public static final int SemanticColorTokens_theme_button_inverted_normal = 461;

        public static final int SemanticColorTokens_theme_button_inverted_pressed = 462;

        public static final int SemanticColorTokens_theme_button_join_hover = 463;

        public static final int SemanticColorTokens_theme_button_join_normal = 464;

        public static final int SemanticColorTokens_theme_button_join_pressed = 465;

        public static final int SemanticColorTokens_theme_button_primary_disabled = 466;

        public static final int SemanticColorTokens_theme_button_primary_hover = 467;

        public static final int SemanticColorTokens_theme_button_primary_normal = 468;

        public static final int SemanticColorTokens_theme_button_primary_pressed = 469;

        public static final int SemanticColorTokens_theme_button_secondary_active_hover = 470;

        public static final int SemanticColorTokens_theme_button_secondary_active_normal = 471;

        public static final int SemanticColorTokens_theme_button_secondary_active_pressed = 472;

        public static final int SemanticColorTokens_theme_button_secondary_hover = 473;

        public static final int SemanticColorTokens_theme_button_secondary_normal = 474;

        public static final int SemanticColorTokens_theme_button_secondary_pressed = 475;

        public static final int SemanticColorTokens_theme_button_share_active_hover = 476;

        public static final int SemanticColorTokens_theme_button_share_active_normal = 477;

        public static final int SemanticColorTokens_theme_button_share_active_pressed = 478;

        public static final int SemanticColorTokens_theme_button_share_primary_hover = 479;

        public static final int SemanticColorTokens_theme_button_share_primary_normal = 480;

        public static final int SemanticColorTokens_theme_button_share_primary_pressed = 481;

        public static final int SemanticColorTokens_theme_button_share_secondary_hover = 482;

        public static final int SemanticColorTokens_theme_button_share_secondary_normal = 483;

        public static final int SemanticColorTokens_theme_button_share_secondary_pressed = 484;

        public static final int SemanticColorTokens_theme_color_05 = 485;

        public static final int SemanticColorTokens_theme_color_10 = 486;

        public static final int SemanticColorTokens_theme_color_100 = 487;

        public static final int SemanticColorTokens_theme_color_20 = 488;

        public static final int SemanticColorTokens_theme_color_30 = 489;

        public static final int SemanticColorTokens_theme_color_40 = 490;

        public static final int SemanticColorTokens_theme_color_50 = 491;

        public static final int SemanticColorTokens_theme_color_60 = 492;

        public static final int SemanticColorTokens_theme_color_70 = 493;

        public static final int SemanticColorTokens_theme_color_80 = 494;

        public static final int SemanticColorTokens_theme_color_90 = 495;

        public static final int SemanticColorTokens_theme_color_95 = 496;

        public static final int SemanticColorTokens_theme_common_common_primary_normal = 497;

        public static final int SemanticColorTokens_theme_common_common_secondary_hover = 498;

        public static final int SemanticColorTokens_theme_common_common_secondary_normal = 499;

        public static final int SemanticColorTokens_theme_common_common_secondary_pressed = 500;

        public static final int SemanticColorTokens_theme_control_active_active = 501;

        public static final int SemanticColorTokens_theme_control_active_disabled = 502;

        public static final int SemanticColorTokens_theme_control_active_hover = 503;

        public static final int SemanticColorTokens_theme_control_active_normal = 504;

        public static final int SemanticColorTokens_theme_control_active_pressed = 505;

        public static final int SemanticColorTokens_theme_control_common_share_content_active = 506;

        public static final int SemanticColorTokens_theme_control_common_share_content_inactive = 507;

        public static final int SemanticColorTokens_theme_control_common_share_content_selected = 508;

        public static final int SemanticColorTokens_theme_control_inactive_disabled = 509;

        public static final int SemanticColorTokens_theme_control_inactive_hover = 510;

        public static final int SemanticColorTokens_theme_control_inactive_normal = 511;

        public static final int SemanticColorTokens_theme_control_inactive_pressed = 512;

        public static final int SemanticColorTokens_theme_control_share_content_active = 513;

        public static final int SemanticColorTokens_theme_control_share_content_inactive = 514;

        public static final int SemanticColorTokens_theme_global_tint_normal = 515;

        public static final int SemanticColorTokens_theme_global_tint_selected = 516;

        public static final int SemanticColorTokens_theme_gradation_primary_0 = 517;

        public static final int SemanticColorTokens_theme_gradation_primary_1 = 518;

        public static final int SemanticColorTokens_theme_gradation_secondary_0 = 519;

        public static final int SemanticColorTokens_theme_gradation_secondary_1 = 520;

        public static final int SemanticColorTokens_theme_grouped_background_primary_normal = 521;

        public static final int SemanticColorTokens_theme_grouped_background_quaternary_normal = 522;

        public static final int SemanticColorTokens_theme_grouped_background_secondary_normal = 523;

        public static final int SemanticColorTokens_theme_grouped_background_tertiary_normal = 524;

        public static final int SemanticColorTokens_theme_illustrations_default = 525;

        public static final int SemanticColorTokens_theme_illustrations_empty_primary_0 = 526;

        public static final int SemanticColorTokens_theme_illustrations_empty_primary_1 = 527;

        public static final int SemanticColorTokens_theme_illustrations_empty_secondary_0 = 528;

        public static final int SemanticColorTokens_theme_illustrations_empty_secondary_1 = 529;

        public static final int SemanticColorTokens_theme_illustrations_error_0 = 530;

        public static final int SemanticColorTokens_theme_illustrations_error_1 = 531;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_primary_0 = 532;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_primary_1 = 533;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_quartenary_0 = 534;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_quartenary_1 = 535;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_quinary_0 = 536;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_quinary_1 = 537;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_secondary_0 = 538;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_secondary_1 = 539;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_tertiary_0 = 540;

        public static final int SemanticColorTokens_theme_illustrations_onboarding_tertiary_1 = 541;

        public static final int SemanticColorTokens_theme_illustrations_success_0 = 542;

        public static final int SemanticColorTokens_theme_illustrations_success_1 = 543;

        public static final int SemanticColorTokens_theme_indicator_locked = 544;

        public static final int SemanticColorTokens_theme_indicator_stable = 545;

        public static final int SemanticColorTokens_theme_indicator_unstable = 546;

        public static final int SemanticColorTokens_theme_outline_button_normal = 547;

        public static final int SemanticColorTokens_theme_outline_buttonshare_normal = 548;

        public static final int SemanticColorTokens_theme_outline_cancel_normal = 549;

        public static final int SemanticColorTokens_theme_outline_common_button_normal = 550;

        public static final int SemanticColorTokens_theme_outline_disabled_normal = 551;

        public static final int SemanticColorTokens_theme_outline_focus_normal = 552;

        public static final int SemanticColorTokens_theme_outline_gradient_active_0 = 553;

        public static final int SemanticColorTokens_theme_outline_gradient_active_1 = 554;

        public static final int SemanticColorTokens_theme_outline_gradient_active_2 = 555;

        public static final int SemanticColorTokens_theme_outline_input_active = 556;

        public static final int SemanticColorTokens_theme_outline_input_normal = 557;

        public static final int SemanticColorTokens_theme_outline_join_normal = 558;

        public static final int SemanticColorTokens_theme_outline_label_cobalt = 559;

        public static final int SemanticColorTokens_theme_outline_label_gold = 560;

        public static final int SemanticColorTokens_theme_outline_label_lime = 561;

        public static final int SemanticColorTokens_theme_outline_label_mint = 562;

        public static final int SemanticColorTokens_theme_outline_label_orange = 563;

        public static final int SemanticColorTokens_theme_outline_label_purple = 564;

        public static final int SemanticColorTokens_theme_outline_label_slate = 565;

        public static final int SemanticColorTokens_theme_outline_label_violet = 566;

        public static final int SemanticColorTokens_theme_outline_primary_normal = 567;

        public static final int SemanticColorTokens_theme_outline_secondary_normal = 568;

        public static final int SemanticColorTokens_theme_outline_share_active = 569;

        public static final int SemanticColorTokens_theme_outline_share_inactive = 570;

        public static final int SemanticColorTokens_theme_outline_share_selected = 571;

        public static final int SemanticColorTokens_theme_outline_theme_normal = 572;

        public static final int SemanticColorTokens_theme_overlay_common_primary_normal = 573;

        public static final int SemanticColorTokens_theme_overlay_common_secondary_normal = 574;

        public static final int SemanticColorTokens_theme_overlay_primary = 575;

        public static final int SemanticColorTokens_theme_overlay_primary_normal = 576;

        public static final int SemanticColorTokens_theme_overlay_secondary = 577;

        public static final int SemanticColorTokens_theme_presence_active = 578;

        public static final int SemanticColorTokens_theme_presence_away = 579;

        public static final int SemanticColorTokens_theme_presence_busy = 580;

        public static final int SemanticColorTokens_theme_presence_do_not_disturb = 581;

        public static final int SemanticColorTokens_theme_scrollbar_arrow_background_hover = 582;

        public static final int SemanticColorTokens_theme_scrollbar_arrow_background_normal = 583;

        public static final int SemanticColorTokens_theme_scrollbar_arrow_background_pressed = 584;

        public static final int SemanticColorTokens_theme_scrollbar_arrow_normal = 585;

        public static final int SemanticColorTokens_theme_scrollbar_background_secondary_ghost = 586;

        public static final int SemanticColorTokens_theme_scrollbar_background_secondary_normal = 587;

        public static final int SemanticColorTokens_theme_scrollbar_button_hover = 588;

        public static final int SemanticColorTokens_theme_scrollbar_button_normal = 589;

        public static final int SemanticColorTokens_theme_scrollbar_button_pressed = 590;

        public static final int SemanticColorTokens_theme_text_accent_active = 591;

        public static final int SemanticColorTokens_theme_text_accent_hover = 592;

        public static final int SemanticColorTokens_theme_text_accent_normal = 593;

        public static final int SemanticColorTokens_theme_text_button_black = 594;

        public static final int SemanticColorTokens_theme_text_button_normal = 595;

        public static final int SemanticColorTokens_theme_text_button_white = 596;

        public static final int SemanticColorTokens_theme_text_common_black = 597;

        public static final int SemanticColorTokens_theme_text_common_white = 598;

        public static final int SemanticColorTokens_theme_text_error_active = 599;

        public static final int SemanticColorTokens_theme_text_error_hover = 600;

        public static final int SemanticColorTokens_theme_text_error_normal = 601;

        public static final int SemanticColorTokens_theme_text_highlight = 602;

        public static final int SemanticColorTokens_theme_text_inverted_normal = 603;

        public static final int SemanticColorTokens_theme_text_primary_disabled = 604;

        public static final int SemanticColorTokens_theme_text_primary_inverted = 605;

        public static final int SemanticColorTokens_theme_text_primary_normal = 606;

        public static final int SemanticColorTokens_theme_text_secondary_normal = 607;

        public static final int SemanticColorTokens_theme_text_share_inverted_disabled = 608;

        public static final int SemanticColorTokens_theme_text_share_inverted_normal = 609;

        public static final int SemanticColorTokens_theme_text_share_primary_disabled = 610;

        public static final int SemanticColorTokens_theme_text_share_primary_normal = 611;

        public static final int SemanticColorTokens_theme_text_success_active = 612;

        public static final int SemanticColorTokens_theme_text_success_hover = 613;

        public static final int SemanticColorTokens_theme_text_success_normal = 614;

        public static final int SemanticColorTokens_theme_text_team_cobalt_active = 615;

        public static final int SemanticColorTokens_theme_text_team_cobalt_hover = 616;

        public static final int SemanticColorTokens_theme_text_team_cobalt_normal = 617;

        public static final int SemanticColorTokens_theme_text_team_cyan_active = 618;

        public static final int SemanticColorTokens_theme_text_team_cyan_hover = 619;

        public static final int SemanticColorTokens_theme_text_team_cyan_normal = 620;

        public static final int SemanticColorTokens_theme_text_team_default_active = 621;

        public static final int SemanticColorTokens_theme_text_team_default_normal = 622;

        public static final int SemanticColorTokens_theme_text_team_gold_active = 623;

        public static final int SemanticColorTokens_theme_text_team_gold_hover = 624;

        public static final int SemanticColorTokens_theme_text_team_gold_normal = 625;

        public static final int SemanticColorTokens_theme_text_team_lime_active = 626;

        public static final int SemanticColorTokens_theme_text_team_lime_hover = 627;

        public static final int SemanticColorTokens_theme_text_team_lime_normal = 628;

        public static final int SemanticColorTokens_theme_text_team_mint_active = 629;

        public static final int SemanticColorTokens_theme_text_team_mint_hover = 630;

        public static final int SemanticColorTokens_theme_text_team_mint_normal = 631;

        public static final int SemanticColorTokens_theme_text_team_orange_active = 632;

        public static final int SemanticColorTokens_theme_text_team_orange_hover = 633;

        public static final int SemanticColorTokens_theme_text_team_orange_normal = 634;

        public static final int SemanticColorTokens_theme_text_team_pink_active = 635;

        public static final int SemanticColorTokens_theme_text_team_pink_hover = 636;

        public static final int SemanticColorTokens_theme_text_team_pink_normal = 637;

        public static final int SemanticColorTokens_theme_text_team_purple_active = 638;

        public static final int SemanticColorTokens_theme_text_team_purple_hover = 639;

        public static final int SemanticColorTokens_theme_text_team_purple_normal = 640;

        public static final int SemanticColorTokens_theme_text_team_slate_active = 641;

        public static final int SemanticColorTokens_theme_text_team_slate_hover = 642;

        public static final int SemanticColorTokens_theme_text_team_slate_normal = 643;

        public static final int SemanticColorTokens_theme_text_team_violet_active = 644;

        public static final int SemanticColorTokens_theme_text_team_violet_hover = 645;

        public static final int SemanticColorTokens_theme_text_team_violet_normal = 646;

        public static final int SemanticColorTokens_theme_text_warning_active = 647;

        public static final int SemanticColorTokens_theme_text_warning_hover = 648;

        public static final int SemanticColorTokens_theme_text_warning_normal = 649;

        public static final int SemanticColorTokens_theme_whiteboard_sticky_note_cyan = 650;

        public static final int SemanticColorTokens_theme_whiteboard_sticky_note_mint = 651;

        public static final int SemanticColorTokens_theme_whiteboard_sticky_note_purple = 652;

        public static final int SemanticColorTokens_theme_whiteboard_sticky_note_red = 653;

        public static final int SemanticColorTokens_theme_whiteboard_sticky_note_yellow = 654;
    }
}
