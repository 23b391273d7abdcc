package com.daltadex.teams;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemRecordingTranscriptBindingImpl;
import com.daltadex.teams.databinding.ListItemRecrodingViewBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchContactBindingImpl;
import com.daltadex.teams.databinding.ListItemSearchForShareAndForwardBindingImpl;
import com.daltadex.teams.databinding.ListItemSectionDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemSetCustomStatusBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsDividerSpaceBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsPhoneServiceMenuItemBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBindingImpl;
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBindingImpl;
import com.daltadex.teams.databinding.ListItemSmsServerErrorBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyActionButtonsBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationLevelBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationWarningBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacePolicyRetentionBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupEmptyBindingImpl;
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupnameBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistActiveMeetingDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemSpacelistGroupHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemSwitchCallingSettingBindingImpl;
import com.daltadex.teams.databinding.ListItemSwitchDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamColorBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamListBindingImpl;
import com.daltadex.teams.databinding.ListItemTeamParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemTextCallingSettingBindingImpl;
import com.daltadex.teams.databinding.ListItemThreadBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingBasicBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingFooterBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemVideoMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemWhatsNewItemBindingImpl;
import com.daltadex.teams.databinding.ListItemWhatsNewTitleBindingImpl;
import com.daltadex.teams.databinding.ListItemWhatsNewVersionBindingImpl;
import com.daltadex.teams.databinding.ListItemWhiteboardBindingImpl;
import com.daltadex.teams.databinding.ListItemWhiteboardBindingLandImpl;
import com.daltadex.teams.databinding.LobbyExoPlayerControlViewBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerCardBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantGroupControlBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerParticipantHeaderBindingImpl;
import com.daltadex.teams.databinding.MeetingContainerRecordingCardBindingImpl;

/**
 * Maps a layout id plus the tag found on the inflated root view to the binding class for that
 * layout. The tag must match exactly, or the call fails instead of binding the view with the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only layout ids 401 through 450. Each id accepts exactly one tag, except 444, which
   * accepts two. Every match builds a new binding object, so two calls with the same view give two
   * different instances.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The cases run from 401 to 450 with no gaps. An id that is already known but arrives with the
    // wrong tag throws. An id with no case here returns null at the end of the method.
    switch(internalId) {
      case 401: {
        // The literal is the receiver of equals and the tag is only the argument. A null tag, or a
        // tag that is not a String, therefore gives false instead of a NullPointerException. Such
        // a call ends at the throw below.
        if ("layout/list_item_recording_transcript_0".equals(tag)) {
          // The component and the view are passed on as received. Nothing in this method checks
          // either one for null.
          return new ListItemRecordingTranscriptBindingImpl(component, view);
        }
        // The message names the layout and repeats what arrived. With a null tag it reads
        // "Received: null", which tells a missing tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for list_item_recording_transcript is invalid. Received: " + tag);
      }
      case 402: {
        // The tag literal and the binding class must stay spelled exactly as the layout is named,
        // character for character. Changing the spelling on one side only makes this case throw
        // for every view.
        if ("layout/list_item_recroding_view_0".equals(tag)) {
          return new ListItemRecrodingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recroding_view is invalid. Received: " + tag);
      }
      case 403: {
        // Each tag is the layout folder, a slash, the layout name and the suffix "_0". The suffix
        // is part of the exact match.
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/list_item_search_contact_0".equals(tag)) {
          return new ListItemSearchContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_contact is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/list_item_search_for_share_and_forward_0".equals(tag)) {
          return new ListItemSearchForShareAndForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_for_share_and_forward is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/list_item_section_details_0".equals(tag)) {
          return new ListItemSectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_details is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/list_item_set_custom_status_0".equals(tag)) {
          return new ListItemSetCustomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_set_custom_status is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/list_item_settings_avatar_display_0".equals(tag)) {
          return new ListItemSettingsAvatarDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_avatar_display is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/list_item_settings_divider_line_0".equals(tag)) {
          return new ListItemSettingsDividerLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_divider_line is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/list_item_settings_divider_space_0".equals(tag)) {
          return new ListItemSettingsDividerSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_divider_space is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/list_item_settings_phone_service_menu_item_0".equals(tag)) {
          return new ListItemSettingsPhoneServiceMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_phone_service_menu_item is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/list_item_settings_standard_menu_item_0".equals(tag)) {
          return new ListItemSettingsStandardMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_standard_menu_item is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/list_item_settings_with_subtitle_0".equals(tag)) {
          return new ListItemSettingsWithSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_with_subtitle is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/list_item_sms_server_error_banner_0".equals(tag)) {
          return new ListItemSmsServerErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sms_server_error_banner is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/list_item_space_policy_action_buttons_0".equals(tag)) {
          return new ListItemSpacePolicyActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_action_buttons is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/list_item_space_policy_classification_0".equals(tag)) {
          return new ListItemSpacePolicyClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_classification is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/list_item_space_policy_classification_level_0".equals(tag)) {
          return new ListItemSpacePolicyClassificationLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_classification_level is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/list_item_space_policy_classification_type_0".equals(tag)) {
          return new ListItemSpacePolicyClassificationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_classification_type is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/list_item_space_policy_classification_warning_0".equals(tag)) {
          return new ListItemSpacePolicyClassificationWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_classification_warning is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/list_item_space_policy_retention_0".equals(tag)) {
          return new ListItemSpacePolicyRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_policy_retention is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/list_item_space_roster_0".equals(tag)) {
          return new ListItemSpaceRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_roster is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/list_item_space_roster_group_empty_0".equals(tag)) {
          return new ListItemSpaceRosterGroupEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_roster_group_empty is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/list_item_space_roster_groupname_0".equals(tag)) {
          return new ListItemSpaceRosterGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space_roster_groupname is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/list_item_spacelist_active_meeting_divider_0".equals(tag)) {
          return new ListItemSpacelistActiveMeetingDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spacelist_active_meeting_divider is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/list_item_spacelist_filtertype_header_0".equals(tag)) {
          return new ListItemSpacelistFiltertypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spacelist_filtertype_header is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/list_item_spacelist_group_header_0".equals(tag)) {
          return new ListItemSpacelistGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spacelist_group_header is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/list_item_switch_calling_setting_0".equals(tag)) {
          return new ListItemSwitchCallingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_switch_calling_setting is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/list_item_switch_details_0".equals(tag)) {
          return new ListItemSwitchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_switch_details is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/list_item_team_color_0".equals(tag)) {
          return new ListItemTeamColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_color is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/list_item_team_list_0".equals(tag)) {
          return new ListItemTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_list is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/list_item_team_participant_0".equals(tag)) {
          return new ListItemTeamParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_participant is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/list_item_text_calling_setting_0".equals(tag)) {
          return new ListItemTextCallingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text_calling_setting is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/list_item_thread_0".equals(tag)) {
          return new ListItemThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_thread is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/list_item_uc_setting_basic_0".equals(tag)) {
          return new ListItemUcSettingBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_basic is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/list_item_uc_setting_basic_subtitle_0".equals(tag)) {
          return new ListItemUcSettingBasicSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_basic_subtitle is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/list_item_uc_setting_footer_0".equals(tag)) {
          return new ListItemUcSettingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_footer is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/list_item_uc_setting_header_0".equals(tag)) {
          return new ListItemUcSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_header is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/list_item_uc_setting_radio_option_0".equals(tag)) {
          return new ListItemUcSettingRadioOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_radio_option is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/list_item_uc_setting_switch_option_0".equals(tag)) {
          return new ListItemUcSettingSwitchOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_uc_setting_switch_option is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/list_item_video_message_0".equals(tag)) {
          return new ListItemVideoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_message is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/list_item_whats_new_item_0".equals(tag)) {
          return new ListItemWhatsNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new_item is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/list_item_whats_new_title_0".equals(tag)) {
          return new ListItemWhatsNewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new_title is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/list_item_whats_new_version_0".equals(tag)) {
          return new ListItemWhatsNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new_version is invalid. Received: " + tag);
      }
      // This is the only id in this range with two accepted tags. Each tag maps to its own binding
      // class, so the class that comes back depends on the tag on the view.
      case 444: {
        // The two tags differ only in the folder prefix, "layout" or "layout-land". At most one of
        // them can equal a given tag, so the order of these two checks does not change the result.
        if ("layout/list_item_whiteboard_0".equals(tag)) {
          return new ListItemWhiteboardBindingImpl(component, view);
        }
        // The "layout-land" tag selects the Land binding class. Removing this branch would make
        // every view carrying that tag throw below.
        if ("layout-land/list_item_whiteboard_0".equals(tag)) {
          return new ListItemWhiteboardBindingLandImpl(component, view);
        }
        // Reached only when the tag matches neither of the two variants.
        throw new IllegalArgumentException("The tag for list_item_whiteboard is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/lobby_exo_player_control_view_0".equals(tag)) {
          return new LobbyExoPlayerControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lobby_exo_player_control_view is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/meeting_container_card_0".equals(tag)) {
          return new MeetingContainerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_container_card is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/meeting_container_participant_0".equals(tag)) {
          return new MeetingContainerParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_container_participant is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/meeting_container_participant_group_control_0".equals(tag)) {
          return new MeetingContainerParticipantGroupControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_container_participant_group_control is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/meeting_container_participant_header_0".equals(tag)) {
          return new MeetingContainerParticipantHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_container_participant_header is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. An id above 450 falls through to the null
      // return, as does one below 401.
      case 450: {
        if ("layout/meeting_container_recording_card_0".equals(tag)) {
          return new MeetingContainerRecordingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_container_recording_card is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 401 through 450, because every case inside the switch either
    // returns or throws. An unknown id therefore gives null, while a known id with a bad tag
    // raises IllegalArgumentException.
    return null;
  }

}
