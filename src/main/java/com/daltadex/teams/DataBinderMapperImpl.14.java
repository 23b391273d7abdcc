package com.daltadex.teams;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout key strings to the integer ids in com.daltadex.teams.R.layout, so a key string can be
 * turned back into a layout resource id. Several keys can map to the same id, so the reverse
 * mapping from id to key is not unique.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table is held in a static nested class rather than directly in the outer class. The JVM
   * initializes a nested class only on first use, and class initialization is thread-safe. So
   * nothing here is allocated until sKeys is first touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 558 is only an initial capacity hint, not a limit. HashMap rounds it up to a table of
     * 1024 buckets. With the default load factor of 0.75, that table holds up to 768 entries
     * before it resizes. The 500 puts in internalPopulateLayoutIdLookup0 stay below that, so
     * filling the map never triggers a rehash. Adding more entries is allowed, and the map simply
     * grows past 768.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(558);

    /**
     * Fills sKeys with one entry per layout file variant. It is private, so only code inside
     * DataBinderMapperImpl can run it. Until it runs, sKeys is empty and every lookup returns
     * null.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Each key is the resource folder, a slash, the layout name, then "_0". For example,
      // "layout/activity_biometric_auth_0" is the folder "layout" plus "activity_biometric_auth"
      // plus "_0". The value is the matching R.layout constant, autoboxed to Integer.
      sKeys.put("layout/activity_biometric_auth_0", com.daltadex.teams.R.layout.activity_biometric_auth);
      sKeys.put("layout/activity_in_call_0", com.daltadex.teams.R.layout.activity_in_call);
      sKeys.put("layout/activity_incoming_call_0", com.daltadex.teams.R.layout.activity_incoming_call);
      sKeys.put("layout/activity_media_player_0", com.daltadex.teams.R.layout.activity_media_player);
      sKeys.put("layout/activity_onboarding_about_0", com.daltadex.teams.R.layout.activity_onboarding_about);
      sKeys.put("layout/activity_teams_0", com.daltadex.teams.R.layout.activity_teams);
      sKeys.put("layout/add_people_chip_0", com.daltadex.teams.R.layout.add_people_chip);
      sKeys.put("layout/audio_only_end_meeting_popup_window_layout_0", com.daltadex.teams.R.layout.audio_only_end_meeting_popup_window_layout);
      sKeys.put("layout/audio_only_mode_layout_0", com.daltadex.teams.R.layout.audio_only_mode_layout);
      // A qualified folder gets its own key, but it points at the same id as the unqualified one.
      // Here "layout/audio_only_mode_layout_0" and "layout-land/audio_only_mode_layout_0" both
      // give R.layout.audio_only_mode_layout. The lookup therefore tells you the layout, not which
      // variant was inflated. Every folder that holds a variant must have its own key, or a lookup
      // from that variant returns null.
      sKeys.put("layout-land/audio_only_mode_layout_0", com.daltadex.teams.R.layout.audio_only_mode_layout);
      sKeys.put("layout/bottom_sheet_base_view_0", com.daltadex.teams.R.layout.bottom_sheet_base_view);
      sKeys.put("layout/bottom_sheet_collapsed_message_0", com.daltadex.teams.R.layout.bottom_sheet_collapsed_message);
      sKeys.put("layout/bottom_sheet_menu_list_item_0", com.daltadex.teams.R.layout.bottom_sheet_menu_list_item);
      sKeys.put("layout/bottom_sheet_unflag_0", com.daltadex.teams.R.layout.bottom_sheet_unflag);
      sKeys.put("layout/bottomsheet_reaction_details_0", com.daltadex.teams.R.layout.bottomsheet_reaction_details);
      sKeys.put("layout/breakout_session_join_later_pop_0", com.daltadex.teams.R.layout.breakout_session_join_later_pop);
      sKeys.put("layout/call_forward_state_indicator_0", com.daltadex.teams.R.layout.call_forward_state_indicator);
      sKeys.put("layout/call_indicator_layout_0", com.daltadex.teams.R.layout.call_indicator_layout);
      sKeys.put("layout/call_park_0", com.daltadex.teams.R.layout.call_park);
      sKeys.put("layout/call_participant_list_bottom_layout_0", com.daltadex.teams.R.layout.call_participant_list_bottom_layout);
      // Four keys for one layout, one per folder: "layout-sw600dp-land", "layout", "layout-land"
      // and "layout-sw600dp". All four map to R.layout.call_switch_layout_menu. The folder prefix
      // is part of the key, so "layout-sw600dp-land/..." and "layout-land/..." are different keys
      // with no fallback between them. A lookup must use the exact folder string.
      sKeys.put("layout-sw600dp-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
      sKeys.put("layout/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
      sKeys.put("layout-land/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
      // The "layout-sw600dp" entry is listed after the landscape one for the same layout. The
      // order inside a group has no meaning, because the keys differ only by folder prefix.
      sKeys.put("layout-sw600dp/call_switch_layout_menu_0", com.daltadex.teams.R.layout.call_switch_layout_menu);
      sKeys.put("layout/callback_number_cardview_dialog_layout_0", com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout);
      sKeys.put("layout/choose_language_popup_0", com.daltadex.teams.R.layout.choose_language_popup);
      sKeys.put("layout/closed_captions_popup_window_0", com.daltadex.teams.R.layout.closed_captions_popup_window);
      sKeys.put("layout/complete_transfer_banner_0", com.daltadex.teams.R.layout.complete_transfer_banner);
      sKeys.put("layout/contact_card_people_insight_0", com.daltadex.teams.R.layout.contact_card_people_insight);
      sKeys.put("layout/contact_info_list_item_0", com.daltadex.teams.R.layout.contact_info_list_item);
      sKeys.put("layout/contact_permission_card_0", com.daltadex.teams.R.layout.contact_permission_card);
      sKeys.put("layout/conversation_details_add_space_to_group_0", com.daltadex.teams.R.layout.conversation_details_add_space_to_group);
      sKeys.put("layout/conversation_details_copy_space_link_0", com.daltadex.teams.R.layout.conversation_details_copy_space_link);
      sKeys.put("layout/conversation_details_favorite_0", com.daltadex.teams.R.layout.conversation_details_favorite);
      sKeys.put("layout/conversation_details_leave_space_0", com.daltadex.teams.R.layout.conversation_details_leave_space);
      sKeys.put("layout/conversation_details_lock_0", com.daltadex.teams.R.layout.conversation_details_lock);
      sKeys.put("layout/conversation_details_make_space_private_0", com.daltadex.teams.R.layout.conversation_details_make_space_private);
      sKeys.put("layout/conversation_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_details_notification_setting);
      sKeys.put("layout/conversation_details_one_on_one_header_0", com.daltadex.teams.R.layout.conversation_details_one_on_one_header);
      sKeys.put("layout/conversation_details_options_header_0", com.daltadex.teams.R.layout.conversation_details_options_header);
      sKeys.put("layout/conversation_details_space_ownership_and_retention_0", com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention);
      sKeys.put("layout/conversation_details_team_0", com.daltadex.teams.R.layout.conversation_details_team);
      sKeys.put("layout/conversation_notification_update_row_item_0", com.daltadex.teams.R.layout.conversation_notification_update_row_item);
      sKeys.put("layout/conversation_one_on_one_details_notification_setting_0", com.daltadex.teams.R.layout.conversation_one_on_one_details_notification_setting);
      sKeys.put("layout/conversationdetails_announcement_switch_0", com.daltadex.teams.R.layout.conversationdetails_announcement_switch);
      sKeys.put("layout/conversationdetails_group_mention_disabled_switch_0", com.daltadex.teams.R.layout.conversationdetails_group_mention_disabled_switch);
      sKeys.put("layout/conversationdetails_red_text_button_0", com.daltadex.teams.R.layout.conversationdetails_red_text_button);
      sKeys.put("layout/copied_button_0", com.daltadex.teams.R.layout.copied_button);
      sKeys.put("layout/device_connected_dialog_layout_0", com.daltadex.teams.R.layout.device_connected_dialog_layout);
      // A "layout-land" key can come before or after its "layout" twin, as it does in the device_*
      // entries that follow. Both orders produce the same map contents.
      sKeys.put("layout-land/device_connected_dialog_layout_0", com.daltadex.teams.R.layout.device_connected_dialog_layout);
      sKeys.put("layout-land/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
      sKeys.put("layout/device_connection_option_window_0", com.daltadex.teams.R.layout.device_connection_option_window);
      sKeys.put("layout/device_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_dialog_fragment_layout);
      sKeys.put("layout-land/device_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_dialog_fragment_layout);
      sKeys.put("layout-land/device_discovery_code_dialog_layout_0", com.daltadex.teams.R.layout.device_discovery_code_dialog_layout);
      sKeys.put("layout/device_discovery_code_dialog_layout_0", com.daltadex.teams.R.layout.device_discovery_code_dialog_layout);
      sKeys.put("layout/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
      sKeys.put("layout-land/device_error_dialog_layout_0", com.daltadex.teams.R.layout.device_error_dialog_layout);
      sKeys.put("layout-land/device_list_dialog_layout_0", com.daltadex.teams.R.layout.device_list_dialog_layout);
      sKeys.put("layout/device_list_dialog_layout_0", com.daltadex.teams.R.layout.device_list_dialog_layout);
      sKeys.put("layout-land/device_move_call_enhancement_dialog_layout_0", com.daltadex.teams.R.layout.device_move_call_enhancement_dialog_layout);
      sKeys.put("layout/device_move_call_enhancement_dialog_layout_0", com.daltadex.teams.R.layout.device_move_call_enhancement_dialog_layout);
      sKeys.put("layout-land/device_pin_code_dialog_layout_0", com.daltadex.teams.R.layout.device_pin_code_dialog_layout);
      sKeys.put("layout/device_pin_code_dialog_layout_0", com.daltadex.teams.R.layout.device_pin_code_dialog_layout);
      sKeys.put("layout-land/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
      sKeys.put("layout/device_tips_dialog_fragment_layout_0", com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
      sKeys.put("layout/dialog_alert_with_checkbox_0", com.daltadex.teams.R.layout.dialog_alert_with_checkbox);
      sKeys.put("layout/dialog_feedback_bottomsheet_0", com.daltadex.teams.R.layout.dialog_feedback_bottomsheet);
      // The dialpad has exactly two keys, default and landscape. A variant added in another
      // folder, such as sw600dp, needs its own put, or lookups for it return null.
      sKeys.put("layout/dialpad_0", com.daltadex.teams.R.layout.dialpad);
      sKeys.put("layout-land/dialpad_0", com.daltadex.teams.R.layout.dialpad);
      sKeys.put("layout/embedded_app_open_url_alert_dialog_0", com.daltadex.teams.R.layout.embedded_app_open_url_alert_dialog);
      sKeys.put("layout/embedded_app_shared_dialog_0", com.daltadex.teams.R.layout.embedded_app_shared_dialog);
      sKeys.put("layout/exo_player_control_view_0", com.daltadex.teams.R.layout.exo_player_control_view);
      sKeys.put("layout/external_participant_dialog_0", com.daltadex.teams.R.layout.external_participant_dialog);
      sKeys.put("layout/external_participant_list_item_0", com.daltadex.teams.R.layout.external_participant_list_item);
      sKeys.put("layout/fab_dial_pad_0", com.daltadex.teams.R.layout.fab_dial_pad);
      sKeys.put("layout/forward_recording_search_result_item_0", com.daltadex.teams.R.layout.forward_recording_search_result_item);
      sKeys.put("layout/fragment_about_0", com.daltadex.teams.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_management_0", com.daltadex.teams.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_acks_0", com.daltadex.teams.R.layout.fragment_acks);
      sKeys.put("layout/fragment_add_call_forward_number_0", com.daltadex.teams.R.layout.fragment_add_call_forward_number);
      sKeys.put("layout/fragment_add_people_0", com.daltadex.teams.R.layout.fragment_add_people);
      sKeys.put("layout/fragment_advanced_settings_0", com.daltadex.teams.R.layout.fragment_advanced_settings);
      sKeys.put("layout/fragment_all_people_search_page_0", com.daltadex.teams.R.layout.fragment_all_people_search_page);
      sKeys.put("layout/fragment_annotation_0", com.daltadex.teams.R.layout.fragment_annotation);
      sKeys.put("layout/fragment_app_journey_0", com.daltadex.teams.R.layout.fragment_app_journey);
      // Three folders hold fragment_app_journey_card: "layout-sw600dp-land", "layout" and
      // "layout-sw600dp". There is no plain "layout-land" key, so a lookup with the
      // "layout-land/fragment_app_journey_card_0" key returns null.
      sKeys.put("layout-sw600dp-land/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
      sKeys.put("layout/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
      sKeys.put("layout-sw600dp/fragment_app_journey_card_0", com.daltadex.teams.R.layout.fragment_app_journey_card);
      sKeys.put("layout/fragment_app_journey_category_card_0", com.daltadex.teams.R.layout.fragment_app_journey_category_card);
      sKeys.put("layout/fragment_app_journey_celebration_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen);
      sKeys.put("layout/fragment_app_journey_landing_screen_0", com.daltadex.teams.R.layout.fragment_app_journey_landing_screen);
      sKeys.put("layout-land/fragment_appearance_settings_0", com.daltadex.teams.R.layout.fragment_appearance_settings);
      sKeys.put("layout/fragment_appearance_settings_0", com.daltadex.teams.R.layout.fragment_appearance_settings);
      sKeys.put("layout/fragment_archived_spaces_0", com.daltadex.teams.R.layout.fragment_archived_spaces);
      sKeys.put("layout/fragment_are_you_host_0", com.daltadex.teams.R.layout.fragment_are_you_host);
      sKeys.put("layout/fragment_base_search_page_0", com.daltadex.teams.R.layout.fragment_base_search_page);
      sKeys.put("layout/fragment_base_video_player_0", com.daltadex.teams.R.layout.fragment_base_video_player);
      sKeys.put("layout/fragment_block_presence_list_0", com.daltadex.teams.R.layout.fragment_block_presence_list);
      sKeys.put("layout/fragment_block_presence_search_0", com.daltadex.teams.R.layout.fragment_block_presence_search);
      sKeys.put("layout/fragment_box_authentication_0", com.daltadex.teams.R.layout.fragment_box_authentication);
      sKeys.put("layout-land/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
      sKeys.put("layout/fragment_calendar_configuration_0", com.daltadex.teams.R.layout.fragment_calendar_configuration);
      sKeys.put("layout/fragment_call_edit_participant_name_0", com.daltadex.teams.R.layout.fragment_call_edit_participant_name);
      sKeys.put("layout/fragment_call_history_details_0", com.daltadex.teams.R.layout.fragment_call_history_details);
      sKeys.put("layout/fragment_call_me_settings_0", com.daltadex.teams.R.layout.fragment_call_me_settings);
      sKeys.put("layout/fragment_call_pages_0", com.daltadex.teams.R.layout.fragment_call_pages);
      sKeys.put("layout/fragment_call_preference_web_view_0", com.daltadex.teams.R.layout.fragment_call_preference_web_view);
      sKeys.put("layout/fragment_call_queue_agent_acd_status_0", com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status);
      sKeys.put("layout/fragment_call_queues_0", com.daltadex.teams.R.layout.fragment_call_queues);
      sKeys.put("layout/fragment_call_settings_0", com.daltadex.teams.R.layout.fragment_call_settings);
      sKeys.put("layout/fragment_calling_list_0", com.daltadex.teams.R.layout.fragment_calling_list);
      sKeys.put("layout/fragment_calling_settings_0", com.daltadex.teams.R.layout.fragment_calling_settings);
      sKeys.put("layout/fragment_camera_0", com.daltadex.teams.R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_preview_0", com.daltadex.teams.R.layout.fragment_camera_preview);
      sKeys.put("layout/fragment_captions_0", com.daltadex.teams.R.layout.fragment_captions);
      sKeys.put("layout/fragment_choose_classification_level_0", com.daltadex.teams.R.layout.fragment_choose_classification_level);
      // Three keys lead to R.layout.fragment_contact_card: landscape, default and sw600dp. There
      // is no sw600dp-land key for this layout.
      sKeys.put("layout-land/fragment_contact_card_0", com.daltadex.teams.R.layout.fragment_contact_card);
      sKeys.put("layout/fragment_contact_card_0", com.daltadex.teams.R.layout.fragment_contact_card);
      sKeys.put("layout-sw600dp/fragment_contact_card_0", com.daltadex.teams.R.layout.fragment_contact_card);
      sKeys.put("layout/fragment_contact_card_avatar_0", com.daltadex.teams.R.layout.fragment_contact_card_avatar);
      sKeys.put("layout/fragment_contact_person_0", com.daltadex.teams.R.layout.fragment_contact_person);
      sKeys.put("layout/fragment_contacts_0", com.daltadex.teams.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_content_0", com.daltadex.teams.R.layout.fragment_content);
      sKeys.put("layout/fragment_conversation_files_0", com.daltadex.teams.R.layout.fragment_conversation_files);
      // fragment_conversation_info has sw600dp, land and default keys, all mapped to one id. A
      // lookup cannot tell which of the three was used.
      sKeys.put("layout-sw600dp/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
      sKeys.put("layout-land/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
      sKeys.put("layout/fragment_conversation_info_0", com.daltadex.teams.R.layout.fragment_conversation_info);
      sKeys.put("layout/fragment_conversation_list_0", com.daltadex.teams.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_create_space_0", com.daltadex.teams.R.layout.fragment_create_space);
      sKeys.put("layout/fragment_crop_avatar_0", com.daltadex.teams.R.layout.fragment_crop_avatar);
      sKeys.put("layout/fragment_custom_app_0", com.daltadex.teams.R.layout.fragment_custom_app);
      sKeys.put("layout/fragment_custom_availability_0", com.daltadex.teams.R.layout.fragment_custom_availability);
      sKeys.put("layout/fragment_custom_status_0", com.daltadex.teams.R.layout.fragment_custom_status);
      sKeys.put("layout/fragment_developer_console_0", com.daltadex.teams.R.layout.fragment_developer_console);
      sKeys.put("layout/fragment_device_activation_code_0", com.daltadex.teams.R.layout.fragment_device_activation_code);
      sKeys.put("layout-land/fragment_device_setting_detail_0", com.daltadex.teams.R.layout.fragment_device_setting_detail);
      sKeys.put("layout/fragment_device_setting_detail_0", com.daltadex.teams.R.layout.fragment_device_setting_detail);
      sKeys.put("layout/fragment_device_settings_0", com.daltadex.teams.R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_do_not_disturb_selector_0", com.daltadex.teams.R.layout.fragment_do_not_disturb_selector);
      sKeys.put("layout/fragment_dummy_spaceball_0", com.daltadex.teams.R.layout.fragment_dummy_spaceball);
      sKeys.put("layout/fragment_e911_prompt_ack_requirement_0", com.daltadex.teams.R.layout.fragment_e911_prompt_ack_requirement);
      sKeys.put("layout/fragment_e911_redsky_0", com.daltadex.teams.R.layout.fragment_e911_redsky);
      sKeys.put("layout/fragment_ecm_content_0", com.daltadex.teams.R.layout.fragment_ecm_content);
      sKeys.put("layout/fragment_edit_profile_0", com.daltadex.teams.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_space_0", com.daltadex.teams.R.layout.fragment_edit_space);
      sKeys.put("layout/fragment_explore_public_spaces_0", com.daltadex.teams.R.layout.fragment_explore_public_spaces);
      sKeys.put("layout/fragment_feature_toggle_list_0", com.daltadex.teams.R.layout.fragment_feature_toggle_list);
      sKeys.put("layout/fragment_feedback_0", com.daltadex.teams.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_filter_0", com.daltadex.teams.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_toolbar_locked_0", com.daltadex.teams.R.layout.fragment_filter_toolbar_locked);
      sKeys.put("layout/fragment_flags_list_0", com.daltadex.teams.R.layout.fragment_flags_list);
      sKeys.put("layout/fragment_force_crash_options_list_0", com.daltadex.teams.R.layout.fragment_force_crash_options_list);
      sKeys.put("layout/fragment_gallery_0", com.daltadex.teams.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_general_settings_0", com.daltadex.teams.R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_giphy_0", com.daltadex.teams.R.layout.fragment_giphy);
      sKeys.put("layout/fragment_giphy_toolbar_0", com.daltadex.teams.R.layout.fragment_giphy_toolbar);
      sKeys.put("layout/fragment_googledrive_authentication_0", com.daltadex.teams.R.layout.fragment_googledrive_authentication);
      sKeys.put("layout/fragment_granular_message_notifications_0", com.daltadex.teams.R.layout.fragment_granular_message_notifications);
      sKeys.put("layout/fragment_health_checker_0", com.daltadex.teams.R.layout.fragment_health_checker);
      sKeys.put("layout/fragment_home_0", com.daltadex.teams.R.layout.fragment_home);
      sKeys.put("layout/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
      sKeys.put("layout-land/fragment_in_call_contact_number_0", com.daltadex.teams.R.layout.fragment_in_call_contact_number);
      sKeys.put("layout/fragment_landing_screen_options_0", com.daltadex.teams.R.layout.fragment_landing_screen_options);
      sKeys.put("layout/fragment_link_activity_0", com.daltadex.teams.R.layout.fragment_link_activity);
      // fragment_lobby follows the same pattern: three folder keys, one id.
      sKeys.put("layout-land/fragment_lobby_0", com.daltadex.teams.R.layout.fragment_lobby);
      sKeys.put("layout/fragment_lobby_0", com.daltadex.teams.R.layout.fragment_lobby);
      sKeys.put("layout-sw600dp/fragment_lobby_0", com.daltadex.teams.R.layout.fragment_lobby);
      sKeys.put("layout/fragment_logo_screen_0", com.daltadex.teams.R.layout.fragment_logo_screen);
      sKeys.put("layout/fragment_manual_meeting_invite_0", com.daltadex.teams.R.layout.fragment_manual_meeting_invite);
      sKeys.put("layout/fragment_meeting_container_description_0", com.daltadex.teams.R.layout.fragment_meeting_container_description);
      sKeys.put("layout/fragment_meeting_container_global_call_in_numbers_0", com.daltadex.teams.R.layout.fragment_meeting_container_global_call_in_numbers);
      sKeys.put("layout/fragment_meeting_container_information_0", com.daltadex.teams.R.layout.fragment_meeting_container_information);
      sKeys.put("layout/fragment_meeting_container_participants_0", com.daltadex.teams.R.layout.fragment_meeting_container_participants);
      sKeys.put("layout/fragment_meeting_container_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_container_recordings);
      sKeys.put("layout/fragment_meeting_content_0", com.daltadex.teams.R.layout.fragment_meeting_content);
      sKeys.put("layout/fragment_meeting_description_0", com.daltadex.teams.R.layout.fragment_meeting_description);
      sKeys.put("layout/fragment_meeting_details_0", com.daltadex.teams.R.layout.fragment_meeting_details);
      sKeys.put("layout/fragment_meeting_information_0", com.daltadex.teams.R.layout.fragment_meeting_information);
      // fragment_meeting_interstitial has all four folder variants: sw600dp, sw600dp-land, land
      // and default. Each needs its own entry, because the lookup is an exact string match on the
      // full key.
      sKeys.put("layout-sw600dp/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
      sKeys.put("layout-sw600dp-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
      sKeys.put("layout-land/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
      sKeys.put("layout/fragment_meeting_interstitial_0", com.daltadex.teams.R.layout.fragment_meeting_interstitial);
      sKeys.put("layout/fragment_meeting_link_0", com.daltadex.teams.R.layout.fragment_meeting_link);
      sKeys.put("layout/fragment_meeting_overview_0", com.daltadex.teams.R.layout.fragment_meeting_overview);
      sKeys.put("layout/fragment_meeting_password_dialog_0", com.daltadex.teams.R.layout.fragment_meeting_password_dialog);
      sKeys.put("layout-land/fragment_meeting_password_dialog_0", com.daltadex.teams.R.layout.fragment_meeting_password_dialog);
      sKeys.put("layout/fragment_meeting_pin_validation_0", com.daltadex.teams.R.layout.fragment_meeting_pin_validation);
      sKeys.put("layout/fragment_meeting_recording_0", com.daltadex.teams.R.layout.fragment_meeting_recording);
      sKeys.put("layout/fragment_meeting_recordings_0", com.daltadex.teams.R.layout.fragment_meeting_recordings);
      sKeys.put("layout/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
      sKeys.put("layout-land/fragment_meeting_room_card_0", com.daltadex.teams.R.layout.fragment_meeting_room_card);
      sKeys.put("layout/fragment_meeting_security_code_info_bottom_dialog_0", com.daltadex.teams.R.layout.fragment_meeting_security_code_info_bottom_dialog);
      sKeys.put("layout/fragment_meeting_week_view_0", com.daltadex.teams.R.layout.fragment_meeting_week_view);
      sKeys.put("layout/fragment_meetings_0", com.daltadex.teams.R.layout.fragment_meetings);
      sKeys.put("layout-land/fragment_meetings_0", com.daltadex.teams.R.layout.fragment_meetings);
      sKeys.put("layout/fragment_meetings_add_calendar_0", com.daltadex.teams.R.layout.fragment_meetings_add_calendar);
      sKeys.put("layout/fragment_meetings_empty_0", com.daltadex.teams.R.layout.fragment_meetings_empty);
      sKeys.put("layout/fragment_meetings_tabs_0", com.daltadex.teams.R.layout.fragment_meetings_tabs);
      sKeys.put("layout/fragment_mentions_list_0", com.daltadex.teams.R.layout.fragment_mentions_list);
      sKeys.put("layout/fragment_message_0", com.daltadex.teams.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_highlights_summary_0", com.daltadex.teams.R.layout.fragment_message_highlights_summary);
      sKeys.put("layout/fragment_message_pins_list_0", com.daltadex.teams.R.layout.fragment_message_pins_list);
      sKeys.put("layout/fragment_messages_recordings_0", com.daltadex.teams.R.layout.fragment_messages_recordings);
      sKeys.put("layout/fragment_messaging_settings_0", com.daltadex.teams.R.layout.fragment_messaging_settings);
      sKeys.put("layout/fragment_native_tool_bar_0", com.daltadex.teams.R.layout.fragment_native_tool_bar);
      sKeys.put("layout/fragment_notification_calling_settings_0", com.daltadex.teams.R.layout.fragment_notification_calling_settings);
      sKeys.put("layout/fragment_notification_channel_settings_0", com.daltadex.teams.R.layout.fragment_notification_channel_settings);
      sKeys.put("layout/fragment_notification_meeting_settings_0", com.daltadex.teams.R.layout.fragment_notification_meeting_settings);
      sKeys.put("layout/fragment_notification_messaging_settings_0", com.daltadex.teams.R.layout.fragment_notification_messaging_settings);
      sKeys.put("layout/fragment_notification_settings_0", com.daltadex.teams.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_nps_confirmation_0", com.daltadex.teams.R.layout.fragment_nps_confirmation);
      sKeys.put("layout/fragment_nps_feedback_0", com.daltadex.teams.R.layout.fragment_nps_feedback);
      sKeys.put("layout/fragment_nps_rating_0", com.daltadex.teams.R.layout.fragment_nps_rating);
      sKeys.put("layout/fragment_onboarding_sign_in_0", com.daltadex.teams.R.layout.fragment_onboarding_sign_in);
      sKeys.put("layout/fragment_onboarding_splash_screen_0", com.daltadex.teams.R.layout.fragment_onboarding_splash_screen);
      sKeys.put("layout/fragment_one_to_one_incoming_call_0", com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call);
      sKeys.put("layout/fragment_onedrive_authentication_0", com.daltadex.teams.R.layout.fragment_onedrive_authentication);
      sKeys.put("layout/fragment_participant_certificates_0", com.daltadex.teams.R.layout.fragment_participant_certificates);
      sKeys.put("layout/fragment_people_roster_0", com.daltadex.teams.R.layout.fragment_people_roster);
      sKeys.put("layout/fragment_personal_room_0", com.daltadex.teams.R.layout.fragment_personal_room);
      sKeys.put("layout/fragment_post_call_survey_0", com.daltadex.teams.R.layout.fragment_post_call_survey);
      sKeys.put("layout/fragment_preference_about_0", com.daltadex.teams.R.layout.fragment_preference_about);
      sKeys.put("layout/fragment_preferred_dialing_mode_settings_0", com.daltadex.teams.R.layout.fragment_preferred_dialing_mode_settings);
      sKeys.put("layout/fragment_preview_content_0", com.daltadex.teams.R.layout.fragment_preview_content);
      sKeys.put("layout/fragment_preview_content_view_pager_0", com.daltadex.teams.R.layout.fragment_preview_content_view_pager);
      sKeys.put("layout/fragment_privacy_settings_0", com.daltadex.teams.R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_product_mode_preference_0", com.daltadex.teams.R.layout.fragment_product_mode_preference);
      sKeys.put("layout/fragment_pstn_call_me_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_layout);
      sKeys.put("layout/fragment_pstn_call_me_number_input_layout_0", com.daltadex.teams.R.layout.fragment_pstn_call_me_number_input_layout);
      sKeys.put("layout/fragment_pstn_global_directory_layout_0", com.daltadex.teams.R.layout.fragment_pstn_global_directory_layout);
      sKeys.put("layout/fragment_recording_participants_0", com.daltadex.teams.R.layout.fragment_recording_participants);
      sKeys.put("layout/fragment_recording_transcript_0", com.daltadex.teams.R.layout.fragment_recording_transcript);
      sKeys.put("layout/fragment_redsky_country_settings_0", com.daltadex.teams.R.layout.fragment_redsky_country_settings);
      sKeys.put("layout/fragment_redsky_saved_addresses_0", com.daltadex.teams.R.layout.fragment_redsky_saved_addresses);
      sKeys.put("layout/fragment_redsky_state_settings_0", com.daltadex.teams.R.layout.fragment_redsky_state_settings);
      sKeys.put("layout/fragment_reminders_list_0", com.daltadex.teams.R.layout.fragment_reminders_list);
      sKeys.put("layout/fragment_search_list_0", com.daltadex.teams.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_select_space_0", com.daltadex.teams.R.layout.fragment_select_space);
      sKeys.put("layout/fragment_settings_0", com.daltadex.teams.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_help_0", com.daltadex.teams.R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_shimmer_space_list_item_0", com.daltadex.teams.R.layout.fragment_shimmer_space_list_item);
      sKeys.put("layout/fragment_sign_out_0", com.daltadex.teams.R.layout.fragment_sign_out);
      sKeys.put("layout/fragment_space_list_0", com.daltadex.teams.R.layout.fragment_space_list);
      sKeys.put("layout/fragment_space_notification_update_0", com.daltadex.teams.R.layout.fragment_space_notification_update);
      sKeys.put("layout/fragment_space_policy_0", com.daltadex.teams.R.layout.fragment_space_policy);
      sKeys.put("layout-land/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
      sKeys.put("layout/fragment_stage_phone_layout_0", com.daltadex.teams.R.layout.fragment_stage_phone_layout);
      sKeys.put("layout/fragment_stage_video_layout_0", com.daltadex.teams.R.layout.fragment_stage_video_layout);
      sKeys.put("layout/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
      sKeys.put("layout-land/fragment_team_color_dialog_0", com.daltadex.teams.R.layout.fragment_team_color_dialog);
      sKeys.put("layout/fragment_team_list_0", com.daltadex.teams.R.layout.fragment_team_list);
      sKeys.put("layout/fragment_team_pager_0", com.daltadex.teams.R.layout.fragment_team_pager);
      sKeys.put("layout/fragment_team_selected_0", com.daltadex.teams.R.layout.fragment_team_selected);
      sKeys.put("layout/fragment_teams_empty_0", com.daltadex.teams.R.layout.fragment_teams_empty);
      sKeys.put("layout/fragment_threads_list_0", com.daltadex.teams.R.layout.fragment_threads_list);
      sKeys.put("layout/fragment_uc_account_preferences_settings_0", com.daltadex.teams.R.layout.fragment_uc_account_preferences_settings);
      sKeys.put("layout/fragment_uc_preferences_settings_logged_in_0", com.daltadex.teams.R.layout.fragment_uc_preferences_settings_logged_in);
      sKeys.put("layout/fragment_uc_setting_non_sso_signin_0", com.daltadex.teams.R.layout.fragment_uc_setting_non_sso_signin);
      sKeys.put("layout/fragment_uc_settings_preferences_status_0", com.daltadex.teams.R.layout.fragment_uc_settings_preferences_status);
      sKeys.put("layout/fragment_uc_settings_server_domain_0", com.daltadex.teams.R.layout.fragment_uc_settings_server_domain);
      sKeys.put("layout/fragment_ui_toolkit_list_0", com.daltadex.teams.R.layout.fragment_ui_toolkit_list);
      sKeys.put("layout/fragment_unified_space_meetings_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings);
      sKeys.put("layout/fragment_unified_space_meetings_unavailable_0", com.daltadex.teams.R.layout.fragment_unified_space_meetings_unavailable);
      sKeys.put("layout/fragment_unjoined_team_space_details_0", com.daltadex.teams.R.layout.fragment_unjoined_team_space_details);
      sKeys.put("layout/fragment_voicemail_detail_0", com.daltadex.teams.R.layout.fragment_voicemail_detail);
      sKeys.put("layout/fragment_voicemail_pages_0", com.daltadex.teams.R.layout.fragment_voicemail_pages);
      sKeys.put("layout/fragment_voicemails_container_0", com.daltadex.teams.R.layout.fragment_voicemails_container);
      sKeys.put("layout/fragment_voicemails_recipients_0", com.daltadex.teams.R.layout.fragment_voicemails_recipients);
      sKeys.put("layout/fragment_webex_external_audio_0", com.daltadex.teams.R.layout.fragment_webex_external_audio);
      sKeys.put("layout/fragment_webex_smart_audio_0", com.daltadex.teams.R.layout.fragment_webex_smart_audio);
      sKeys.put("layout/fragment_whats_new_0", com.daltadex.teams.R.layout.fragment_whats_new);
      sKeys.put("layout/fragment_whiteboard_0", com.daltadex.teams.R.layout.fragment_whiteboard);
      sKeys.put("layout/fragment_whiteboard_list_0", com.daltadex.teams.R.layout.fragment_whiteboard_list);
      sKeys.put("layout/global_directory_item_0", com.daltadex.teams.R.layout.global_directory_item);
      sKeys.put("layout/grid_item_file_0", com.daltadex.teams.R.layout.grid_item_file);
      sKeys.put("layout/hard_mute_dialog_title_0", com.daltadex.teams.R.layout.hard_mute_dialog_title);
      sKeys.put("layout/imc_chat_footer_0", com.daltadex.teams.R.layout.imc_chat_footer);
      // The key text and the R.layout name must match character for character, including any
      // unusual spelling. Correcting the spelling in only one place makes this entry miss.
      // Renaming the layout file requires updating both together.
      sKeys.put("layout/incall_cantact_info_list_item_0", com.daltadex.teams.R.layout.incall_cantact_info_list_item);
      sKeys.put("layout/interstitial_call_device_0", com.daltadex.teams.R.layout.interstitial_call_device);
      sKeys.put("layout/interstitial_call_join_audio_button_0", com.daltadex.teams.R.layout.interstitial_call_join_audio_button);
      sKeys.put("layout/interstitial_call_join_video_button_0", com.daltadex.teams.R.layout.interstitial_call_join_video_button);
      sKeys.put("layout/interstitial_call_me_0", com.daltadex.teams.R.layout.interstitial_call_me);
      sKeys.put("layout/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
      sKeys.put("layout-land/interstitial_new_join_buttons_0", com.daltadex.teams.R.layout.interstitial_new_join_buttons);
      // interstitial_pairing_options is listed under sw600dp, default and land. Those three keys
      // all produce the same id.
      sKeys.put("layout-sw600dp/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
      sKeys.put("layout/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
      sKeys.put("layout-land/interstitial_pairing_options_0", com.daltadex.teams.R.layout.interstitial_pairing_options);
      sKeys.put("layout/interstitial_phone_options_0", com.daltadex.teams.R.layout.interstitial_phone_options);
      sKeys.put("layout/item_certificate_chain_0", com.daltadex.teams.R.layout.item_certificate_chain);
      sKeys.put("layout/item_certificate_element_info_0", com.daltadex.teams.R.layout.item_certificate_element_info);
      sKeys.put("layout/item_custom_contact_edit_text_0", com.daltadex.teams.R.layout.item_custom_contact_edit_text);
      sKeys.put("layout/join_btn_with_people_0", com.daltadex.teams.R.layout.join_btn_with_people);
      // keypad and new_keypad each appear under "layout" and "layout-land". They are separate
      // layouts with separate ids, so each one needs its own pair of keys.
      sKeys.put("layout-land/keypad_0", com.daltadex.teams.R.layout.keypad);
      sKeys.put("layout/keypad_0", com.daltadex.teams.R.layout.keypad);
      sKeys.put("layout/layout_closed_captions_bottom_dialog_0", com.daltadex.teams.R.layout.layout_closed_captions_bottom_dialog);
      sKeys.put("layout/layout_closed_captions_choose_language_0", com.daltadex.teams.R.layout.layout_closed_captions_choose_language);
      sKeys.put("layout/layout_closed_captions_menu_0", com.daltadex.teams.R.layout.layout_closed_captions_menu);
      sKeys.put("layout/layout_files_rackspace_disabled_0", com.daltadex.teams.R.layout.layout_files_rackspace_disabled);
      sKeys.put("layout/layout_more_menu_0", com.daltadex.teams.R.layout.layout_more_menu);
      sKeys.put("layout/layout_webex_assistant_dialog_0", com.daltadex.teams.R.layout.layout_webex_assistant_dialog);
      sKeys.put("layout/layout_webex_assistant_voice_command_0", com.daltadex.teams.R.layout.layout_webex_assistant_voice_command);
      sKeys.put("layout/link_row_item_0", com.daltadex.teams.R.layout.link_row_item);
      sKeys.put("layout/list_booked_device_0", com.daltadex.teams.R.layout.list_booked_device);
      sKeys.put("layout/list_divider_bottom_sheet_0", com.daltadex.teams.R.layout.list_divider_bottom_sheet);
      sKeys.put("layout/list_item_ack_0", com.daltadex.teams.R.layout.list_item_ack);
      sKeys.put("layout/list_item_active_call_0", com.daltadex.teams.R.layout.list_item_active_call);
      sKeys.put("layout/list_item_add_contact_0", com.daltadex.teams.R.layout.list_item_add_contact);
      sKeys.put("layout/list_item_add_device_0", com.daltadex.teams.R.layout.list_item_add_device);
      sKeys.put("layout/list_item_add_people_0", com.daltadex.teams.R.layout.list_item_add_people);
      sKeys.put("layout/list_item_add_people_direct_call_0", com.daltadex.teams.R.layout.list_item_add_people_direct_call);
      sKeys.put("layout/list_item_add_people_separator_0", com.daltadex.teams.R.layout.list_item_add_people_separator);
      sKeys.put("layout/list_item_add_space_member_0", com.daltadex.teams.R.layout.list_item_add_space_member);
      sKeys.put("layout/list_item_add_space_member_header_0", com.daltadex.teams.R.layout.list_item_add_space_member_header);
      sKeys.put("layout/list_item_ai_input_action_0", com.daltadex.teams.R.layout.list_item_ai_input_action);
      sKeys.put("layout/list_item_album_0", com.daltadex.teams.R.layout.list_item_album);
      sKeys.put("layout/list_item_appearance_thumbnail_0", com.daltadex.teams.R.layout.list_item_appearance_thumbnail);
      sKeys.put("layout/list_item_appearance_thumbnail_selected_0", com.daltadex.teams.R.layout.list_item_appearance_thumbnail_selected);
      sKeys.put("layout/list_item_archived_spaces_0", com.daltadex.teams.R.layout.list_item_archived_spaces);
      sKeys.put("layout/list_item_attachment_content_0", com.daltadex.teams.R.layout.list_item_attachment_content);
      sKeys.put("layout/list_item_audio_file_content_0", com.daltadex.teams.R.layout.list_item_audio_file_content);
      sKeys.put("layout/list_item_basic_calling_setting_0", com.daltadex.teams.R.layout.list_item_basic_calling_setting);
      sKeys.put("layout/list_item_blank_0", com.daltadex.teams.R.layout.list_item_blank);
      sKeys.put("layout/list_item_block_presence_contact_0", com.daltadex.teams.R.layout.list_item_block_presence_contact);
      sKeys.put("layout/list_item_bottom_sheet_0", com.daltadex.teams.R.layout.list_item_bottom_sheet);
      sKeys.put("layout/list_item_bottom_sheet_radio_0", com.daltadex.teams.R.layout.list_item_bottom_sheet_radio);
      sKeys.put("layout/list_item_bricklet_0", com.daltadex.teams.R.layout.list_item_bricklet);
      sKeys.put("layout/list_item_calendar_settings_divider_0", com.daltadex.teams.R.layout.list_item_calendar_settings_divider);
      sKeys.put("layout/list_item_call_participant_certificate_0", com.daltadex.teams.R.layout.list_item_call_participant_certificate);
      sKeys.put("layout/list_item_call_queue_agent_status_0", com.daltadex.teams.R.layout.list_item_call_queue_agent_status);
      sKeys.put("layout/list_item_call_roster_groupname_0", com.daltadex.teams.R.layout.list_item_call_roster_groupname);
      sKeys.put("layout/list_item_callback_number_0", com.daltadex.teams.R.layout.list_item_callback_number);
      sKeys.put("layout/list_item_clear_choose_custom_status_0", com.daltadex.teams.R.layout.list_item_clear_choose_custom_status);
      sKeys.put("layout/list_item_code_view_line_0", com.daltadex.teams.R.layout.list_item_code_view_line);
      sKeys.put("layout/list_item_collapsed_message_0", com.daltadex.teams.R.layout.list_item_collapsed_message);
      sKeys.put("layout/list_item_collapsed_message_participant_0", com.daltadex.teams.R.layout.list_item_collapsed_message_participant);
      sKeys.put("layout/list_item_collapsed_thread_message_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_message);
      sKeys.put("layout/list_item_collapsed_thread_responder_0", com.daltadex.teams.R.layout.list_item_collapsed_thread_responder);
      sKeys.put("layout/list_item_configure_notifications_0", com.daltadex.teams.R.layout.list_item_configure_notifications);
      sKeys.put("layout/list_item_contacts_contact_0", com.daltadex.teams.R.layout.list_item_contacts_contact);
      sKeys.put("layout/list_item_custom_status_0", com.daltadex.teams.R.layout.list_item_custom_status);
      sKeys.put("layout/list_item_dev_console_0", com.daltadex.teams.R.layout.list_item_dev_console);
      sKeys.put("layout/list_item_dev_console_performance_level_0", com.daltadex.teams.R.layout.list_item_dev_console_performance_level);
      sKeys.put("layout/list_item_dev_folder_0", com.daltadex.teams.R.layout.list_item_dev_folder);
      sKeys.put("layout/list_item_device_0", com.daltadex.teams.R.layout.list_item_device);
      sKeys.put("layout/list_item_divider_details_0", com.daltadex.teams.R.layout.list_item_divider_details);
      sKeys.put("layout/list_item_do_not_disturb_option_0", com.daltadex.teams.R.layout.list_item_do_not_disturb_option);
      sKeys.put("layout/list_item_ecm_account_type_0", com.daltadex.teams.R.layout.list_item_ecm_account_type);
      sKeys.put("layout/list_item_ecm_connected_account_0", com.daltadex.teams.R.layout.list_item_ecm_connected_account);
      sKeys.put("layout/list_item_ecm_header_0", com.daltadex.teams.R.layout.list_item_ecm_header);
      sKeys.put("layout/list_item_file_0", com.daltadex.teams.R.layout.list_item_file);
      sKeys.put("layout/list_item_file_header_0", com.daltadex.teams.R.layout.list_item_file_header);
      sKeys.put("layout/list_item_file_header_linked_folder_0", com.daltadex.teams.R.layout.list_item_file_header_linked_folder);
      sKeys.put("layout/list_item_file_slide_menu_0", com.daltadex.teams.R.layout.list_item_file_slide_menu);
      sKeys.put("layout/list_item_file_slide_menu_delete_0", com.daltadex.teams.R.layout.list_item_file_slide_menu_delete);
      sKeys.put("layout/list_item_filter_0", com.daltadex.teams.R.layout.list_item_filter);
      sKeys.put("layout/list_item_flag_0", com.daltadex.teams.R.layout.list_item_flag);
      sKeys.put("layout/list_item_fw_msg_with_content_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_code_view);
      sKeys.put("layout/list_item_fw_msg_with_content_quoted_text_view_0", com.daltadex.teams.R.layout.list_item_fw_msg_with_content_quoted_text_view);
      sKeys.put("layout/list_item_gif_0", com.daltadex.teams.R.layout.list_item_gif);
      sKeys.put("layout/list_item_healthchecker_0", com.daltadex.teams.R.layout.list_item_healthchecker);
      sKeys.put("layout/list_item_host_assignable_participant_0", com.daltadex.teams.R.layout.list_item_host_assignable_participant);
      sKeys.put("layout/list_item_hunt_group_settings_0", com.daltadex.teams.R.layout.list_item_hunt_group_settings);
      sKeys.put("layout/list_item_image_editor_tool_0", com.daltadex.teams.R.layout.list_item_image_editor_tool);
      sKeys.put("layout/list_item_language_0", com.daltadex.teams.R.layout.list_item_language);
      sKeys.put("layout/list_item_link_0", com.daltadex.teams.R.layout.list_item_link);
      sKeys.put("layout/list_item_loading_layout_0", com.daltadex.teams.R.layout.list_item_loading_layout);
      sKeys.put("layout/list_item_local_calendar_0", com.daltadex.teams.R.layout.list_item_local_calendar);
      sKeys.put("layout/list_item_local_calendar_header_0", com.daltadex.teams.R.layout.list_item_local_calendar_header);
      sKeys.put("layout/list_item_local_calendar_permissions_in_meeting_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_in_meeting);
      sKeys.put("layout/list_item_local_calendar_permissions_selector_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_selector);
      sKeys.put("layout/list_item_local_calendar_permissions_settings_0", com.daltadex.teams.R.layout.list_item_local_calendar_permissions_settings);
      sKeys.put("layout/list_item_meeting_0", com.daltadex.teams.R.layout.list_item_meeting);
      sKeys.put("layout/list_item_meeting_content_header_0", com.daltadex.teams.R.layout.list_item_meeting_content_header);
      sKeys.put("layout/list_item_meeting_content_tab_0", com.daltadex.teams.R.layout.list_item_meeting_content_tab);
      sKeys.put("layout/list_item_meeting_details_header_0", com.daltadex.teams.R.layout.list_item_meeting_details_header);
      sKeys.put("layout/list_item_meeting_details_people_0", com.daltadex.teams.R.layout.list_item_meeting_details_people);
      sKeys.put("layout/list_item_meeting_header_0", com.daltadex.teams.R.layout.list_item_meeting_header);
      sKeys.put("layout/list_item_meeting_recording_0", com.daltadex.teams.R.layout.list_item_meeting_recording);
      sKeys.put("layout/list_item_meetings_only_graphic_0", com.daltadex.teams.R.layout.list_item_meetings_only_graphic);
      sKeys.put("layout/list_item_mention_0", com.daltadex.teams.R.layout.list_item_mention);
      sKeys.put("layout/list_item_mention_header_0", com.daltadex.teams.R.layout.list_item_mention_header);
      sKeys.put("layout/list_item_mentionable_0", com.daltadex.teams.R.layout.list_item_mentionable);
      sKeys.put("layout/list_item_mentionable_header_0", com.daltadex.teams.R.layout.list_item_mentionable_header);
      sKeys.put("layout/list_item_message_ack_0", com.daltadex.teams.R.layout.list_item_message_ack);
      sKeys.put("layout/list_item_message_ack_last_seen_0", com.daltadex.teams.R.layout.list_item_message_ack_last_seen);
      sKeys.put("layout/list_item_message_adaptive_card_0", com.daltadex.teams.R.layout.list_item_message_adaptive_card);
      sKeys.put("layout/list_item_message_blank_0", com.daltadex.teams.R.layout.list_item_message_blank);
      sKeys.put("layout/list_item_message_code_view_0", com.daltadex.teams.R.layout.list_item_message_code_view);
      sKeys.put("layout/list_item_message_code_view_quoted_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_quoted_text);
      sKeys.put("layout/list_item_message_code_view_text_0", com.daltadex.teams.R.layout.list_item_message_code_view_text);
      sKeys.put("layout/list_item_message_content_0", com.daltadex.teams.R.layout.list_item_message_content);
      sKeys.put("layout/list_item_message_date_banner_0", com.daltadex.teams.R.layout.list_item_message_date_banner);
      sKeys.put("layout/list_item_message_forward_0", com.daltadex.teams.R.layout.list_item_message_forward);
      sKeys.put("layout/list_item_message_gif_0", com.daltadex.teams.R.layout.list_item_message_gif);
      sKeys.put("layout/list_item_message_header_0", com.daltadex.teams.R.layout.list_item_message_header);
      sKeys.put("layout/list_item_message_image_content_0", com.daltadex.teams.R.layout.list_item_message_image_content);
      sKeys.put("layout/list_item_message_info_0", com.daltadex.teams.R.layout.list_item_message_info);
      sKeys.put("layout/list_item_message_info_with_avatar_0", com.daltadex.teams.R.layout.list_item_message_info_with_avatar);
      sKeys.put("layout/list_item_message_input_action_0", com.daltadex.teams.R.layout.list_item_message_input_action);
      sKeys.put("layout/list_item_message_input_action_item_0", com.daltadex.teams.R.layout.list_item_message_input_action_item);
      sKeys.put("layout/list_item_message_meeting_content_0", com.daltadex.teams.R.layout.list_item_message_meeting_content);
      sKeys.put("layout/list_item_message_new_message_banner_0", com.daltadex.teams.R.layout.list_item_message_new_message_banner);
      sKeys.put("layout/list_item_message_new_reply_banner_0", com.daltadex.teams.R.layout.list_item_message_new_reply_banner);
      sKeys.put("layout/list_item_message_new_user_welcome_space_0", com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space);
      sKeys.put("layout/list_item_message_pinned_0", com.daltadex.teams.R.layout.list_item_message_pinned);
      sKeys.put("layout/list_item_message_quoted_code_view_0", com.daltadex.teams.R.layout.list_item_message_quoted_code_view);
      sKeys.put("layout/list_item_message_recording_0", com.daltadex.teams.R.layout.list_item_message_recording);
      sKeys.put("layout/list_item_message_recording_container_0", com.daltadex.teams.R.layout.list_item_message_recording_container);
      sKeys.put("layout/list_item_message_reply_date_banner_0", com.daltadex.teams.R.layout.list_item_message_reply_date_banner);
      sKeys.put("layout/list_item_message_scheduled_meeting_0", com.daltadex.teams.R.layout.list_item_message_scheduled_meeting);
      sKeys.put("layout/list_item_message_text_0", com.daltadex.teams.R.layout.list_item_message_text);
      // list_item_message_unfurl_content is the only list_item_* layout here with a landscape key.
      // The other list_item_* entries exist in the plain "layout" folder only.
      sKeys.put("layout-land/list_item_message_unfurl_content_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content);
      sKeys.put("layout/list_item_message_unfurl_content_0", com.daltadex.teams.R.layout.list_item_message_unfurl_content);
      sKeys.put("layout/list_item_message_welcome_0", com.daltadex.teams.R.layout.list_item_message_welcome);
      sKeys.put("layout/list_item_more_details_0", com.daltadex.teams.R.layout.list_item_more_details);
      sKeys.put("layout/list_item_no_local_calendars_0", com.daltadex.teams.R.layout.list_item_no_local_calendars);
      sKeys.put("layout/list_item_no_thumbnail_video_message_0", com.daltadex.teams.R.layout.list_item_no_thumbnail_video_message);
      sKeys.put("layout/list_item_notification_device_setting_0", com.daltadex.teams.R.layout.list_item_notification_device_setting);
      sKeys.put("layout/list_item_ongoing_call_0", com.daltadex.teams.R.layout.list_item_ongoing_call);
      sKeys.put("layout/list_item_paged_preview_0", com.daltadex.teams.R.layout.list_item_paged_preview);
      sKeys.put("layout/list_item_people_roster_0", com.daltadex.teams.R.layout.list_item_people_roster);
      sKeys.put("layout/list_item_photo_date_banner_0", com.daltadex.teams.R.layout.list_item_photo_date_banner);
      sKeys.put("layout/list_item_photo_view_0", com.daltadex.teams.R.layout.list_item_photo_view);
      sKeys.put("layout/list_item_popup_divider_0", com.daltadex.teams.R.layout.list_item_popup_divider);
      sKeys.put("layout/list_item_preference_link_0", com.daltadex.teams.R.layout.list_item_preference_link);
      sKeys.put("layout/list_item_preference_note_0", com.daltadex.teams.R.layout.list_item_preference_note);
      sKeys.put("layout/list_item_preference_radio_0", com.daltadex.teams.R.layout.list_item_preference_radio);
      sKeys.put("layout/list_item_preference_section_0", com.daltadex.teams.R.layout.list_item_preference_section);
      sKeys.put("layout/list_item_preference_switch_0", com.daltadex.teams.R.layout.list_item_preference_switch);
      sKeys.put("layout/list_item_privacy_setting_basic_subtitle_0", com.daltadex.teams.R.layout.list_item_privacy_setting_basic_subtitle);
      sKeys.put("layout/list_item_privacy_setting_switch_option_0", com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option);
      sKeys.put("layout/list_item_queue_switch_0", com.daltadex.teams.R.layout.list_item_queue_switch);
      sKeys.put("layout/list_item_reaction_0", com.daltadex.teams.R.layout.list_item_reaction);
      sKeys.put("layout/list_item_reaction_animation_0", com.daltadex.teams.R.layout.list_item_reaction_animation);
      sKeys.put("layout/list_item_reaction_details_0", com.daltadex.teams.R.layout.list_item_reaction_details);
      sKeys.put("layout/list_item_reaction_menu_0", com.daltadex.teams.R.layout.list_item_reaction_menu);
      sKeys.put("layout/list_item_recent_pmr_0", com.daltadex.teams.R.layout.list_item_recent_pmr);
      sKeys.put("layout/list_item_recording_participant_0", com.daltadex.teams.R.layout.list_item_recording_participant);
      sKeys.put("layout/list_item_recording_transcript_0", com.daltadex.teams.R.layout.list_item_recording_transcript);
      // As with the other entries, the key spelling must match the R.layout constant exactly.
      // Changing one without the other makes the lookup return null.
      sKeys.put("layout/list_item_recroding_view_0", com.daltadex.teams.R.layout.list_item_recroding_view);
      sKeys.put("layout/list_item_search_0", com.daltadex.teams.R.layout.list_item_search);
      sKeys.put("layout/list_item_search_contact_0", com.daltadex.teams.R.layout.list_item_search_contact);
      sKeys.put("layout/list_item_search_for_share_and_forward_0", com.daltadex.teams.R.layout.list_item_search_for_share_and_forward);
      sKeys.put("layout/list_item_section_details_0", com.daltadex.teams.R.layout.list_item_section_details);
      sKeys.put("layout/list_item_set_custom_status_0", com.daltadex.teams.R.layout.list_item_set_custom_status);
      sKeys.put("layout/list_item_settings_avatar_display_0", com.daltadex.teams.R.layout.list_item_settings_avatar_display);
      sKeys.put("layout/list_item_settings_divider_line_0", com.daltadex.teams.R.layout.list_item_settings_divider_line);
      sKeys.put("layout/list_item_settings_divider_space_0", com.daltadex.teams.R.layout.list_item_settings_divider_space);
      sKeys.put("layout/list_item_settings_phone_service_menu_item_0", com.daltadex.teams.R.layout.list_item_settings_phone_service_menu_item);
      sKeys.put("layout/list_item_settings_standard_menu_item_0", com.daltadex.teams.R.layout.list_item_settings_standard_menu_item);
      sKeys.put("layout/list_item_settings_with_subtitle_0", com.daltadex.teams.R.layout.list_item_settings_with_subtitle);
      sKeys.put("layout/list_item_sms_server_error_banner_0", com.daltadex.teams.R.layout.list_item_sms_server_error_banner);
      sKeys.put("layout/list_item_space_policy_action_buttons_0", com.daltadex.teams.R.layout.list_item_space_policy_action_buttons);
      sKeys.put("layout/list_item_space_policy_classification_0", com.daltadex.teams.R.layout.list_item_space_policy_classification);
      sKeys.put("layout/list_item_space_policy_classification_level_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_level);
      sKeys.put("layout/list_item_space_policy_classification_type_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_type);
      sKeys.put("layout/list_item_space_policy_classification_warning_0", com.daltadex.teams.R.layout.list_item_space_policy_classification_warning);
      sKeys.put("layout/list_item_space_policy_retention_0", com.daltadex.teams.R.layout.list_item_space_policy_retention);
      sKeys.put("layout/list_item_space_roster_0", com.daltadex.teams.R.layout.list_item_space_roster);
      sKeys.put("layout/list_item_space_roster_group_empty_0", com.daltadex.teams.R.layout.list_item_space_roster_group_empty);
      sKeys.put("layout/list_item_space_roster_groupname_0", com.daltadex.teams.R.layout.list_item_space_roster_groupname);
      sKeys.put("layout/list_item_spacelist_active_meeting_divider_0", com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider);
      sKeys.put("layout/list_item_spacelist_filtertype_header_0", com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header);
      sKeys.put("layout/list_item_spacelist_group_header_0", com.daltadex.teams.R.layout.list_item_spacelist_group_header);
      sKeys.put("layout/list_item_switch_calling_setting_0", com.daltadex.teams.R.layout.list_item_switch_calling_setting);
      sKeys.put("layout/list_item_switch_details_0", com.daltadex.teams.R.layout.list_item_switch_details);
      sKeys.put("layout/list_item_team_color_0", com.daltadex.teams.R.layout.list_item_team_color);
      sKeys.put("layout/list_item_team_list_0", com.daltadex.teams.R.layout.list_item_team_list);
      sKeys.put("layout/list_item_team_participant_0", com.daltadex.teams.R.layout.list_item_team_participant);
      sKeys.put("layout/list_item_text_calling_setting_0", com.daltadex.teams.R.layout.list_item_text_calling_setting);
      sKeys.put("layout/list_item_thread_0", com.daltadex.teams.R.layout.list_item_thread);
      sKeys.put("layout/list_item_uc_setting_basic_0", com.daltadex.teams.R.layout.list_item_uc_setting_basic);
      sKeys.put("layout/list_item_uc_setting_basic_subtitle_0", com.daltadex.teams.R.layout.list_item_uc_setting_basic_subtitle);
      sKeys.put("layout/list_item_uc_setting_footer_0", com.daltadex.teams.R.layout.list_item_uc_setting_footer);
      sKeys.put("layout/list_item_uc_setting_header_0", com.daltadex.teams.R.layout.list_item_uc_setting_header);
      sKeys.put("layout/list_item_uc_setting_radio_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_radio_option);
      sKeys.put("layout/list_item_uc_setting_switch_option_0", com.daltadex.teams.R.layout.list_item_uc_setting_switch_option);
      sKeys.put("layout/list_item_video_message_0", com.daltadex.teams.R.layout.list_item_video_message);
      sKeys.put("layout/list_item_whats_new_item_0", com.daltadex.teams.R.layout.list_item_whats_new_item);
      sKeys.put("layout/list_item_whats_new_title_0", com.daltadex.teams.R.layout.list_item_whats_new_title);
      sKeys.put("layout/list_item_whats_new_version_0", com.daltadex.teams.R.layout.list_item_whats_new_version);
      sKeys.put("layout/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
      // The landscape key for list_item_whiteboard is listed after its default twin. Either order
      // yields the same map.
      sKeys.put("layout-land/list_item_whiteboard_0", com.daltadex.teams.R.layout.list_item_whiteboard);
      sKeys.put("layout/lobby_exo_player_control_view_0", com.daltadex.teams.R.layout.lobby_exo_player_control_view);
      sKeys.put("layout/meeting_container_card_0", com.daltadex.teams.R.layout.meeting_container_card);
      sKeys.put("layout/meeting_container_participant_0", com.daltadex.teams.R.layout.meeting_container_participant);
      sKeys.put("layout/meeting_container_participant_group_control_0", com.daltadex.teams.R.layout.meeting_container_participant_group_control);
      sKeys.put("layout/meeting_container_participant_header_0", com.daltadex.teams.R.layout.meeting_container_participant_header);
      sKeys.put("layout/meeting_container_recording_card_0", com.daltadex.teams.R.layout.meeting_container_recording_card);
      sKeys.put("layout/meeting_content_card_0", com.daltadex.teams.R.layout.meeting_content_card);
      sKeys.put("layout/meeting_recording_card_0", com.daltadex.teams.R.layout.meeting_recording_card);
      sKeys.put("layout/meeting_room_info_list_0", com.daltadex.teams.R.layout.meeting_room_info_list);
      sKeys.put("layout/meetings_inner_toolbar_0", com.daltadex.teams.R.layout.meetings_inner_toolbar);
      sKeys.put("layout/mobile_banner_0", com.daltadex.teams.R.layout.mobile_banner);
      sKeys.put("layout-land/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
      sKeys.put("layout/new_keypad_0", com.daltadex.teams.R.layout.new_keypad);
      sKeys.put("layout/noise_removal_coachmark_0", com.daltadex.teams.R.layout.noise_removal_coachmark);
      sKeys.put("layout/nonvisual_voicemail_page_0", com.daltadex.teams.R.layout.nonvisual_voicemail_page);
      // This is the last entry this method adds. Any key not put here, or in another populate
      // call, reads back as null from sKeys.
      sKeys.put("layout/nps_survey_requested_card_0", com.daltadex.teams.R.layout.nps_survey_requested_card);
    }
  }
}
