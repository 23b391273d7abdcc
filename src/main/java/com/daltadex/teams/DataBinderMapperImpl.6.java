package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentRecordingTranscriptBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskyCountrySettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskySavedAddressesBindingImpl;
import com.daltadex.teams.databinding.FragmentRedskyStateSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentRemindersListBindingImpl;
import com.daltadex.teams.databinding.FragmentSearchListBindingImpl;
import com.daltadex.teams.databinding.FragmentSelectSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentSettingsHelpBindingImpl;
import com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBindingImpl;
import com.daltadex.teams.databinding.FragmentSignOutBindingImpl;
import com.daltadex.teams.databinding.FragmentSpaceListBindingImpl;
import com.daltadex.teams.databinding.FragmentSpaceNotificationUpdateBindingImpl;
import com.daltadex.teams.databinding.FragmentSpacePolicyBindingImpl;
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBindingLandImpl;
import com.daltadex.teams.databinding.FragmentStageVideoLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamColorDialogBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamColorDialogBindingLandImpl;
import com.daltadex.teams.databinding.FragmentTeamListBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamPagerBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamSelectedBindingImpl;
import com.daltadex.teams.databinding.FragmentTeamsEmptyBindingImpl;
import com.daltadex.teams.databinding.FragmentThreadsListBindingImpl;
import com.daltadex.teams.databinding.FragmentUcAccountPreferencesSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentUcPreferencesSettingsLoggedInBindingImpl;
import com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBindingImpl;
import com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBindingImpl;
import com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBindingImpl;
import com.daltadex.teams.databinding.FragmentUiToolkitListBindingImpl;
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsBindingImpl;
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsUnavailableBindingImpl;
import com.daltadex.teams.databinding.FragmentUnjoinedTeamSpaceDetailsBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailDetailBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailPagesBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailsContainerBindingImpl;
import com.daltadex.teams.databinding.FragmentVoicemailsRecipientsBindingImpl;
import com.daltadex.teams.databinding.FragmentWebexExternalAudioBindingImpl;
import com.daltadex.teams.databinding.FragmentWebexSmartAudioBindingImpl;
import com.daltadex.teams.databinding.FragmentWhatsNewBindingImpl;
import com.daltadex.teams.databinding.FragmentWhiteboardBindingImpl;
import com.daltadex.teams.databinding.FragmentWhiteboardListBindingImpl;
import com.daltadex.teams.databinding.GlobalDirectoryItemBindingImpl;
import com.daltadex.teams.databinding.GridItemFileBindingImpl;
import com.daltadex.teams.databinding.HardMuteDialogTitleBindingImpl;
import com.daltadex.teams.databinding.ImcChatFooterBindingImpl;
import com.daltadex.teams.databinding.IncallCantactInfoListItemBindingImpl;
import com.daltadex.teams.databinding.InterstitialCallDeviceBindingImpl;
import com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBindingImpl;
import com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBindingImpl;
import com.daltadex.teams.databinding.InterstitialCallMeBindingImpl;
import com.daltadex.teams.databinding.InterstitialNewJoinButtonsBindingImpl;
import com.daltadex.teams.databinding.InterstitialNewJoinButtonsBindingLandImpl;

/**
 * Maps layout ids and view tags to concrete ViewDataBinding classes for this module's layouts, as
 * a subclass of androidx DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Handles only internal ids 201 through 250. Each id stands for one layout, and each resource
   * folder variant of that layout has its own accepted tag. Returns a new binding tied to the
   * given view and component. Throws IllegalArgumentException when the id is known but the tag
   * does not match, and returns null for any other id. Nothing is cached, so every call builds a
   * fresh binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here are consecutive and each is paired with exactly one layout name. If a case number
    // drifts from its tag string, every inflation of that layout fails at the throw, so ids and
    // tags must be moved together.
    switch(internalId) {
      case  201: {
        // equals is called on the literal, so a null tag fails the match and reaches the throw
        // below instead of causing a NullPointerException. Matching is exact and case sensitive,
        // including the folder prefix and the trailing "_0".
        if ("layout/fragment_recording_transcript_0".equals(tag)) {
          return new FragmentRecordingTranscriptBindingImpl(component, view);
        }
        // Throws rather than returning null. A null here would look like an unknown id, while an
        // unmatched tag means the view was inflated from something other than this layout. The
        // message includes the received tag, for example "Received: null" for a view with no tag.
        throw new IllegalArgumentException("The tag for fragment_recording_transcript is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_redsky_country_settings_0".equals(tag)) {
          return new FragmentRedskyCountrySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_country_settings is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_redsky_saved_addresses_0".equals(tag)) {
          return new FragmentRedskySavedAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_saved_addresses is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_redsky_state_settings_0".equals(tag)) {
          return new FragmentRedskyStateSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redsky_state_settings is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_reminders_list_0".equals(tag)) {
          return new FragmentRemindersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_list is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_select_space_0".equals(tag)) {
          return new FragmentSelectSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_space is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_settings_help_0".equals(tag)) {
          return new FragmentSettingsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_shimmer_space_list_item_0".equals(tag)) {
          return new FragmentShimmerSpaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shimmer_space_list_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_sign_out_0".equals(tag)) {
          return new FragmentSignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_out is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_space_list_0".equals(tag)) {
          return new FragmentSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_space_notification_update_0".equals(tag)) {
          return new FragmentSpaceNotificationUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_notification_update is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_space_policy_0".equals(tag)) {
          return new FragmentSpacePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_policy is invalid. Received: " + tag);
      }
      case  215: {
        // Two resource folders define this layout, so one id accepts two tags and each gets its
        // own binding class. Here the landscape tag is tried first, while case 217 tries it
        // second. The tags are distinct strings, so at most one can match and the order does not
        // change the result.
        if ("layout-land/fragment_stage_phone_layout_0".equals(tag)) {
          return new FragmentStagePhoneLayoutBindingLandImpl(component, view);
        }
        // Only the exact default-folder tag reaches this binding. A tag with any folder prefix not
        // listed in this case falls through to the throw, even though it names the same layout.
        if ("layout/fragment_stage_phone_layout_0".equals(tag)) {
          return new FragmentStagePhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stage_phone_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_stage_video_layout_0".equals(tag)) {
          return new FragmentStageVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stage_video_layout is invalid. Received: " + tag);
      }
      case  217: {
        // Checked before the landscape tag. Swapping the two checks is harmless because they can
        // never both be equal to the same tag.
        if ("layout/fragment_team_color_dialog_0".equals(tag)) {
          return new FragmentTeamColorDialogBindingImpl(component, view);
        }
        // A view inflated from layout-land gets FragmentTeamColorDialogBindingLandImpl rather than
        // the default class, so the binding type depends on the folder the view came from, not
        // only on the id.
        if ("layout-land/fragment_team_color_dialog_0".equals(tag)) {
          return new FragmentTeamColorDialogBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_color_dialog is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new FragmentTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_team_pager_0".equals(tag)) {
          return new FragmentTeamPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_pager is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_team_selected_0".equals(tag)) {
          return new FragmentTeamSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_selected is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_teams_empty_0".equals(tag)) {
          return new FragmentTeamsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams_empty is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_threads_list_0".equals(tag)) {
          return new FragmentThreadsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threads_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_uc_account_preferences_settings_0".equals(tag)) {
          return new FragmentUcAccountPreferencesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_account_preferences_settings is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_uc_preferences_settings_logged_in_0".equals(tag)) {
          return new FragmentUcPreferencesSettingsLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_preferences_settings_logged_in is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_uc_setting_non_sso_signin_0".equals(tag)) {
          return new FragmentUcSettingNonSsoSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_setting_non_sso_signin is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_uc_settings_preferences_status_0".equals(tag)) {
          return new FragmentUcSettingsPreferencesStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_settings_preferences_status is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_uc_settings_server_domain_0".equals(tag)) {
          return new FragmentUcSettingsServerDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uc_settings_server_domain is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_ui_toolkit_list_0".equals(tag)) {
          return new FragmentUiToolkitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ui_toolkit_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_unified_space_meetings_0".equals(tag)) {
          return new FragmentUnifiedSpaceMeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_space_meetings is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_unified_space_meetings_unavailable_0".equals(tag)) {
          return new FragmentUnifiedSpaceMeetingsUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_space_meetings_unavailable is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_unjoined_team_space_details_0".equals(tag)) {
          return new FragmentUnjoinedTeamSpaceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unjoined_team_space_details is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_voicemail_detail_0".equals(tag)) {
          return new FragmentVoicemailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemail_detail is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_voicemail_pages_0".equals(tag)) {
          return new FragmentVoicemailPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemail_pages is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_voicemails_container_0".equals(tag)) {
          return new FragmentVoicemailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemails_container is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_voicemails_recipients_0".equals(tag)) {
          return new FragmentVoicemailsRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voicemails_recipients is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_webex_external_audio_0".equals(tag)) {
          return new FragmentWebexExternalAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webex_external_audio is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_webex_smart_audio_0".equals(tag)) {
          return new FragmentWebexSmartAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webex_smart_audio is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          return new FragmentWhatsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_whiteboard_0".equals(tag)) {
          return new FragmentWhiteboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whiteboard is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_whiteboard_list_0".equals(tag)) {
          return new FragmentWhiteboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whiteboard_list is invalid. Received: " + tag);
      }
      case  241: {
        // The ids keep running in the same sequence after the fragment layouts end. The order
        // follows the numbering, not the kind of layout, so a new case belongs at the position of
        // its id.
        if ("layout/global_directory_item_0".equals(tag)) {
          return new GlobalDirectoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_directory_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/grid_item_file_0".equals(tag)) {
          return new GridItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_file is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/hard_mute_dialog_title_0".equals(tag)) {
          return new HardMuteDialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hard_mute_dialog_title is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/imc_chat_footer_0".equals(tag)) {
          return new ImcChatFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imc_chat_footer is invalid. Received: " + tag);
      }
      case  245: {
        // The tag must keep the spelling "incall_cantact_info_list_item" exactly as the layout
        // name has it. Changing the string without renaming the layout, or the reverse, breaks the
        // match and makes this case throw.
        if ("layout/incall_cantact_info_list_item_0".equals(tag)) {
          return new IncallCantactInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incall_cantact_info_list_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/interstitial_call_device_0".equals(tag)) {
          return new InterstitialCallDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_device is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/interstitial_call_join_audio_button_0".equals(tag)) {
          return new InterstitialCallJoinAudioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_join_audio_button is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/interstitial_call_join_video_button_0".equals(tag)) {
          return new InterstitialCallJoinVideoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_join_video_button is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/interstitial_call_me_0".equals(tag)) {
          return new InterstitialCallMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_call_me is invalid. Received: " + tag);
      }
      case  250: {
        // Same two-variant rule as cases 215 and 217: the default folder and layout-land each map
        // to their own binding class under one id. Any third folder variant would need its own
        // check here before the throw.
        if ("layout/interstitial_new_join_buttons_0".equals(tag)) {
          return new InterstitialNewJoinButtonsBindingImpl(component, view);
        }
        if ("layout-land/interstitial_new_join_buttons_0".equals(tag)) {
          return new InterstitialNewJoinButtonsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_new_join_buttons is invalid. Received: " + tag);
      }
    }
    // Reached for every id outside 201 through 250. The tag is not examined in that case, and null
    // tells the caller that this method has no binding for the id. Inside the range, a mismatched
    // tag always throws instead of ending here.
    return null;
  }

}
