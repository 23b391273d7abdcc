package com.daltadex.teams;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout resource ids to fixed positive indices. Each R.layout id is a key in
 * INTERNAL_LAYOUT_ID_LOOKUP, and the indices run without gaps from 1 to 515. They are numbered in
 * alphabetical order of layout name: activity_biometric_auth is 1 and whiteboard_sticky is 515.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 515 equals the number of entries the two populate methods add (500
   * plus 15), so filling the table never regrows its backing arrays. A new layout added without
   * raising this number still works, because SparseIntArray grows on demand; it only costs a
   * reallocation. SparseIntArray.get returns 0 for an absent key, and every stored index is at
   * least 1, so a 0 from a lookup means the layout is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(515);

  /**
   * The static initializer of this holder creates sKeys and also fills INTERNAL_LAYOUT_ID_LOOKUP.
   * Java initializes a nested class on its first active use, not when the outer class loads. So
   * the layout table stays empty until something first reads sKeys, and code that needs the table
   * must touch this class before reading it. The JVM runs the initializer once. Other threads that
   * trigger it at the same time wait until it has finished, so they see the table fully filled.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 558 is rounded up to a
     * table of 1024 buckets. That table holds up to 768 entries before its first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(558);

    static {
      // Runs before the second batch, so indices are written in order from 1 to 515. The two
      // methods use distinct keys, so swapping the calls would give the same table. If one layout
      // ever appeared in both, the put in the second method would replace the value from the
      // first.
      internalPopulateLayoutIdLookup0();
      // Must run in this same initializer. The table counts as complete only once both batches are
      // in, and nothing else adds entries 501 to 515.
      internalPopulateLayoutIdLookup1();
    }
  }

  /**
   * Adds indices 1 to 500, one per layout. Every value is distinct and nonzero. SparseIntArray.put
   * replaces the value of a key already present, so listing the same layout twice would keep only
   * the later index and leave the earlier number unused, breaking the unbroken 1 to 515 run.
   */
  private static void internalPopulateLayoutIdLookup0() {
    // SparseIntArray keeps its keys sorted and binary-searches on every put. A key larger than all
    // present keys is appended at the end; any smaller key shifts the later entries one place
    // right. The cost of filling therefore depends on how the R.layout values compare with each
    // other, not on the order of the index numbers written here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_auth, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_call, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_about, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teams, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_people_chip, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_only_end_meeting_popup_window_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_only_mode_layout, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_base_view, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_collapsed_message, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_list_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_unflag, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_reaction_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakout_session_join_later_pop, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_forward_state_indicator, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_indicator_layout, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_park, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_participant_list_bottom_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_switch_layout_menu, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callback_number_cardview_dialog_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_language_popup, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closed_captions_popup_window, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_transfer_banner, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_card_people_insight, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_info_list_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_permission_card, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_add_space_to_group, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_copy_space_link, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_favorite, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_leave_space, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_lock, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_make_space_private, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_notification_setting, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_one_on_one_header, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_options_header, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_space_ownership_and_retention, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_details_team, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_notification_update_row_item, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_one_on_one_details_notification_setting, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationdetails_announcement_switch, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationdetails_group_mention_disabled_switch, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationdetails_red_text_button, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copied_button, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connected_dialog_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connection_option_window, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_fragment_layout, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_discovery_code_dialog_layout, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_error_dialog_layout, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_dialog_layout, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_move_call_enhancement_dialog_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_pin_code_dialog_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_tips_dialog_fragment_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_with_checkbox, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_bottomsheet, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialpad, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.embedded_app_open_url_alert_dialog, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.embedded_app_shared_dialog, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_control_view, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_participant_dialog, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_participant_list_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_dial_pad, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_recording_search_result_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acks, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_call_forward_number, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_people, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced_settings, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_people_search_page, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annotation, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_journey, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_journey_card, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_journey_category_card, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_journey_celebration_screen, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_journey_landing_screen, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appearance_settings, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archived_spaces, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_are_you_host, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_search_page, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_video_player, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_presence_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_presence_search, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_authentication, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_configuration, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_edit_participant_name, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history_details, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_me_settings, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_pages, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_preference_web_view, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_queue_agent_acd_status, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_queues, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_settings, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling_list, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling_settings, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_preview, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_captions, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_classification_level, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_card, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_card_avatar, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_person, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_files, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_info, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_space, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_avatar, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_app, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_availability, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_status, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_developer_console, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_activation_code, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setting_detail, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_settings, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_not_disturb_selector, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy_spaceball, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e911_prompt_ack_requirement, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e911_redsky, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecm_content, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_space, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_public_spaces, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_toggle_list, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_toolbar_locked, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flags_list, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_crash_options_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_giphy, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_giphy_toolbar, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_googledrive_authentication, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_granular_message_notifications, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_checker, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_call_contact_number, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_screen_options, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_activity, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lobby, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logo_screen, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_meeting_invite, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_container_description, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_container_global_call_in_numbers, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_container_information, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_container_participants, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_container_recordings, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_content, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_description, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_details, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_information, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_interstitial, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_link, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_overview, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_password_dialog, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_pin_validation, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_recording, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_recordings, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_room_card, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_security_code_info_bottom_dialog, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_week_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meetings, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meetings_add_calendar, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meetings_empty, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meetings_tabs, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mentions_list, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_highlights_summary, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_pins_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_recordings, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_settings, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_tool_bar, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_calling_settings, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_channel_settings, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_meeting_settings, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_messaging_settings, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nps_confirmation, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nps_feedback, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nps_rating, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_sign_in, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_splash_screen, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_one_incoming_call, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onedrive_authentication, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_certificates, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_roster, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_room, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_call_survey, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_about, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_dialing_mode_settings, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_content, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_content_view_pager, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_mode_preference, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pstn_call_me_layout, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pstn_call_me_number_input_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pstn_global_directory_layout, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_participants, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_transcript, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redsky_country_settings, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redsky_saved_addresses, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redsky_state_settings, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_space, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shimmer_space_list_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_out, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_list, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_notification_update, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_policy, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_phone_layout, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_video_layout, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_color_dialog, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_pager, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_selected, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_empty, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_threads_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uc_account_preferences_settings, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uc_preferences_settings_logged_in, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uc_setting_non_sso_signin, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uc_settings_preferences_status, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uc_settings_server_domain, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_toolkit_list, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unified_space_meetings, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unified_space_meetings_unavailable, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unjoined_team_space_details, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicemail_detail, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicemail_pages, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicemails_container, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voicemails_recipients, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webex_external_audio, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webex_smart_audio, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whiteboard, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whiteboard_list, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_directory_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_file, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hard_mute_dialog_title, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imc_chat_footer, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incall_cantact_info_list_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_call_device, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_call_join_audio_button, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_call_join_video_button, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_call_me, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_new_join_buttons, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_pairing_options, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_phone_options, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_chain, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_element_info, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_contact_edit_text, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_btn_with_people, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keypad, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_closed_captions_bottom_dialog, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_closed_captions_choose_language, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_closed_captions_menu, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_rackspace_disabled, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_menu, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webex_assistant_dialog, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webex_assistant_voice_command, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_row_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_booked_device, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_divider_bottom_sheet, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ack, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_active_call, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_contact, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_device, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_people, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_people_direct_call, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_people_separator, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_space_member, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_space_member_header, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ai_input_action, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_album, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appearance_thumbnail, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appearance_thumbnail_selected, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_archived_spaces, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attachment_content, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_audio_file_content, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_basic_calling_setting, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blank, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_block_presence_contact, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom_sheet, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bottom_sheet_radio, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bricklet, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_settings_divider, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_call_participant_certificate, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_call_queue_agent_status, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_call_roster_groupname, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_callback_number, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_clear_choose_custom_status, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_code_view_line, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collapsed_message, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collapsed_message_participant, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collapsed_thread_message, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collapsed_thread_responder, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_configure_notifications, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contacts_contact, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_status, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dev_console, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dev_console_performance_level, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dev_folder, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_divider_details, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_do_not_disturb_option, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ecm_account_type, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ecm_connected_account, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ecm_header, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_header, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_header_linked_folder, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_slide_menu, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_slide_menu_delete, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_flag, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fw_msg_with_content_quoted_code_view, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fw_msg_with_content_quoted_text_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gif, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_healthchecker, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_host_assignable_participant, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hunt_group_settings, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_editor_tool, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_link, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading_layout, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_calendar, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_calendar_header, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_calendar_permissions_in_meeting, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_calendar_permissions_selector, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_calendar_permissions_settings, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_content_header, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_content_tab, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_details_header, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_details_people, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_header, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meeting_recording, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meetings_only_graphic, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mention, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mention_header, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mentionable, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mentionable_header, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_ack, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_ack_last_seen, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_adaptive_card, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_blank, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_code_view, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_code_view_quoted_text, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_code_view_text, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_content, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_date_banner, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_forward, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_gif, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_header, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_image_content, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_info, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_info_with_avatar, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_input_action, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_input_action_item, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_meeting_content, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_new_message_banner, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_new_reply_banner, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_new_user_welcome_space, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_pinned, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_quoted_code_view, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_recording, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_recording_container, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_reply_date_banner, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_scheduled_meeting, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_text, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_unfurl_content, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_welcome, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_details, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_no_local_calendars, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_no_thumbnail_video_message, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification_device_setting, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ongoing_call, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_paged_preview, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_people_roster, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_date_banner, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_view, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popup_divider, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preference_link, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preference_note, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preference_radio, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preference_section, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preference_switch, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_privacy_setting_basic_subtitle, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_privacy_setting_switch_option, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_queue_switch, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reaction, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reaction_animation, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reaction_details, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reaction_menu, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_pmr, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recording_participant, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recording_transcript, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recroding_view, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_contact, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_for_share_and_forward, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_section_details, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_set_custom_status, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_avatar_display, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_divider_line, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_divider_space, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_phone_service_menu_item, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_standard_menu_item, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_with_subtitle, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sms_server_error_banner, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_action_buttons, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_classification, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_classification_level, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_classification_type, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_classification_warning, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_policy_retention, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_roster, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_roster_group_empty, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space_roster_groupname, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spacelist_active_meeting_divider, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spacelist_filtertype_header, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spacelist_group_header, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_switch_calling_setting, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_switch_details, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_color, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_list, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_participant, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_calling_setting, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_thread, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_basic, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_basic_subtitle, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_footer, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_header, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_radio_option, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uc_setting_switch_option, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_message, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_whats_new_item, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_whats_new_title, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_whats_new_version, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_whiteboard, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_exo_player_control_view, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_container_card, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_container_participant, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_container_participant_group_control, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_container_participant_header, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_container_recording_card, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_content_card, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_recording_card, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_room_info_list, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_inner_toolbar, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_banner, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_keypad, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noise_removal_coachmark, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nonvisual_voicemail_page, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_survey_requested_card, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_optview, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_device_list_item, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_room_bar, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_editor_view, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_gallery_view, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_picker_gallery, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_store_rating_feedback_card, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_copy, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presence_state_layout, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_image_preference, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pstn_call_in_number_item, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pstn_call_me_number_item, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pstn_global_data_list, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_space_item, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quality_indicator_details, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_message, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_bar, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_details_bottomsheet_fragment, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_popview, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_skin_tone_popview, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_tab, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recording_bottom_sheet_item, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordings_bottom_sheet, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roster_list_invite_item, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_empty_container, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_empty_container_fwd_msg_share_content, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_reactions_dialog_popview, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_reactions_popview, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shrunken_heads, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_participant_popup_window, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_list_empty_view, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_unavailable_code, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_with_badge, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_with_notification, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_participant_dialog, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_space_list_item, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_calling_settings, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, 499);
    // 500 is the last index in this method; the second method continues at 501. A layout inserted
    // in the middle of the alphabet would push every later index up by one across both methods if
    // the alphabetical numbering is kept. Adding it with the next free number instead leaves the
    // existing indices unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom_app, 500);
  }

  /**
   * Continues the numbering with indices 501 to 515. Together with the first method this gives 515
   * entries, matching the capacity given where the table is declared. It is called only from the
   * holder's static initializer, after the first method.
   */
  private static void internalPopulateLayoutIdLookup1() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_html_message, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_meeting_content_information, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_photo_gallery, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_avatar, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_spaceballs, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_option_menu, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transient_notification_progress_bar, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_clip_compose_layout, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_clip_sheet, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voicemail_bottom_buttons, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voicemail_detail_player, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voicemail_filter, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_control_bar, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_control_popup_window, 514);
    // 515 is the highest index and equals both the entry count and the table's initial capacity. A
    // layout appended after this one would take 516, and the capacity at the declaration should be
    // raised to match so the table still fills without regrowing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whiteboard_sticky, 515);
  }

}
