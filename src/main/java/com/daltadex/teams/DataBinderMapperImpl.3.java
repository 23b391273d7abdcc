package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.DeviceMoveCallEnhancementDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceMoveCallEnhancementDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DevicePinCodeDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DevicePinCodeDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DialogAlertWithCheckboxBindingImpl;
import com.daltadex.teams.databinding.DialogFeedbackBottomsheetBindingImpl;
import com.daltadex.teams.databinding.DialpadBindingImpl;
import com.daltadex.teams.databinding.DialpadBindingLandImpl;
import com.daltadex.teams.databinding.EmbeddedAppOpenUrlAlertDialogBindingImpl;
import com.daltadex.teams.databinding.EmbeddedAppSharedDialogBindingImpl;
import com.daltadex.teams.databinding.ExoPlayerControlViewBindingImpl;
import com.daltadex.teams.databinding.ExternalParticipantDialogBindingImpl;
import com.daltadex.teams.databinding.ExternalParticipantListItemBindingImpl;
import com.daltadex.teams.databinding.FabDialPadBindingImpl;
import com.daltadex.teams.databinding.ForwardRecordingSearchResultItemBindingImpl;
import com.daltadex.teams.databinding.FragmentAboutBindingImpl;
import com.daltadex.teams.databinding.FragmentAccountManagementBindingImpl;
import com.daltadex.teams.databinding.FragmentAcksBindingImpl;
import com.daltadex.teams.databinding.FragmentAddCallForwardNumberBindingImpl;
import com.daltadex.teams.databinding.FragmentAddPeopleBindingImpl;
import com.daltadex.teams.databinding.FragmentAdvancedSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentAllPeopleSearchPageBindingImpl;
import com.daltadex.teams.databinding.FragmentAnnotationBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCardBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCategoryCardBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentAppearanceSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentAppearanceSettingsBindingLandImpl;
import com.daltadex.teams.databinding.FragmentArchivedSpacesBindingImpl;
import com.daltadex.teams.databinding.FragmentAreYouHostBindingImpl;
import com.daltadex.teams.databinding.FragmentBaseSearchPageBindingImpl;
import com.daltadex.teams.databinding.FragmentBaseVideoPlayerBindingImpl;
import com.daltadex.teams.databinding.FragmentBlockPresenceListBindingImpl;
import com.daltadex.teams.databinding.FragmentBlockPresenceSearchBindingImpl;
import com.daltadex.teams.databinding.FragmentBoxAuthenticationBindingImpl;
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBindingImpl;
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBindingLandImpl;
import com.daltadex.teams.databinding.FragmentCallEditParticipantNameBindingImpl;
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBindingImpl;
import com.daltadex.teams.databinding.FragmentCallMeSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentCallPagesBindingImpl;
import com.daltadex.teams.databinding.FragmentCallPreferenceWebViewBindingImpl;
import com.daltadex.teams.databinding.FragmentCallQueueAgentAcdStatusBindingImpl;
import com.daltadex.teams.databinding.FragmentCallQueuesBindingImpl;
import com.daltadex.teams.databinding.FragmentCallSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentCallingListBindingImpl;
import com.daltadex.teams.databinding.FragmentCallingSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentCameraBindingImpl;
import com.daltadex.teams.databinding.FragmentCameraPreviewBindingImpl;
import com.daltadex.teams.databinding.FragmentCaptionsBindingImpl;
import com.daltadex.teams.databinding.FragmentChooseClassificationLevelBindingImpl;
import com.daltadex.teams.databinding.FragmentContactCardBindingImpl;
import com.daltadex.teams.databinding.FragmentContactCardBindingLandImpl;
import com.daltadex.teams.databinding.FragmentContactCardBindingSw600dpImpl;

/**
 * Data binder mapper. The helper below picks and builds a view data binding for a
 * layout id, checking the layout tag it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Case values are the generated layout ids; an unknown id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case covers one layout name and every resource-folder variant that has its own binding
    // class. The id alone cannot pick the class, so the tag, which carries the folder prefix,
    // decides. The ids handled here run from 51 to 100 without gaps.
    switch(localizedLayoutId) {
      case 51: {
        // The literal's equals is called with the tag as argument, so a null tag never matches any
        // branch. It falls through to the throw below rather than to the null return.
        if ("layout-land/device_move_call_enhancement_dialog_layout_0".equals(tag)) {
          // Both variant classes receive the same component and view. Only the tag decides which
          // generated class is built over that view.
          return new DeviceMoveCallEnhancementDialogLayoutBindingLandImpl(component, view);
        }
        // Every tag literal must match the full string exactly, including the folder prefix and
        // the trailing "_0". A variant added to a layout needs its own literal and class inside
        // that layout's case, or its tag will throw.
        if ("layout/device_move_call_enhancement_dialog_layout_0".equals(tag)) {
          return new DeviceMoveCallEnhancementDialogLayoutBindingImpl(component, view);
        }
        // This throws IllegalArgumentException when the id is known but the tag is not, while an
        // unknown id reaches the null return at the end. Callers therefore see two different
        // outcomes for the two mistakes. String concatenation prints a null tag as "null" in the
        // message.
        throw new IllegalArgumentException("The tag for device_move_call_enhancement_dialog_layout is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout-land/device_pin_code_dialog_layout_0".equals(tag)) {
          return new DevicePinCodeDialogLayoutBindingLandImpl(component, view);
        }
        if ("layout/device_pin_code_dialog_layout_0".equals(tag)) {
          return new DevicePinCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_pin_code_dialog_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout-land/device_tips_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceTipsDialogFragmentLayoutBindingLandImpl(component, view);
        }
        // This is the only case here with variants across both orientation and smallest-width
        // folders that leaves one combination out. Any folder variant added for it must be matched
        // here as well.
        if ("layout/device_tips_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceTipsDialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tips_dialog_fragment_layout is invalid. Received: " + tag);
      }
      case 54: {
        // Single-variant layout: only the plain "layout/" tag is accepted. A tag naming a
        // qualified folder such as layout-land throws.
        if ("layout/dialog_alert_with_checkbox_0".equals(tag)) {
          return new DialogAlertWithCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_with_checkbox is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_feedback_bottomsheet_0".equals(tag)) {
          return new DialogFeedbackBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case 56: {
        // The default folder is tested before land here, the reverse of the other two-variant
        // cases. Each tag can equal only one literal, so the result does not depend on this order.
        if ("layout/dialpad_0".equals(tag)) {
          return new DialpadBindingImpl(component, view);
        }
        if ("layout-land/dialpad_0".equals(tag)) {
          return new DialpadBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialpad is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/embedded_app_open_url_alert_dialog_0".equals(tag)) {
          return new EmbeddedAppOpenUrlAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for embedded_app_open_url_alert_dialog is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/embedded_app_shared_dialog_0".equals(tag)) {
          return new EmbeddedAppSharedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for embedded_app_shared_dialog is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/exo_player_control_view_0".equals(tag)) {
          return new ExoPlayerControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/external_participant_dialog_0".equals(tag)) {
          return new ExternalParticipantDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_participant_dialog is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/external_participant_list_item_0".equals(tag)) {
          return new ExternalParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_participant_list_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fab_dial_pad_0".equals(tag)) {
          return new FabDialPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_dial_pad is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/forward_recording_search_result_item_0".equals(tag)) {
          return new ForwardRecordingSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_recording_search_result_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_account_management_0".equals(tag)) {
          return new FragmentAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_acks_0".equals(tag)) {
          return new FragmentAcksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acks is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_add_call_forward_number_0".equals(tag)) {
          return new FragmentAddCallForwardNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_call_forward_number is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_add_people_0".equals(tag)) {
          return new FragmentAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_people is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_advanced_settings_0".equals(tag)) {
          return new FragmentAdvancedSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_settings is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_all_people_search_page_0".equals(tag)) {
          return new FragmentAllPeopleSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_people_search_page is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_annotation_0".equals(tag)) {
          return new FragmentAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_annotation is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_app_journey_0".equals(tag)) {
          return new FragmentAppJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey is invalid. Received: " + tag);
      }
      case 73: {
        // This layout has default, sw600dp and sw600dp-land variants but no plain land one, so a
        // "layout-land/" tag for it throws.
        if ("layout/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingImpl(component, view);
        }
        // Matching is exact, so a "layout-sw600dp-land/" tag can never satisfy the
        // "layout-sw600dp/" branch below. The order of these checks does not change which class is
        // built.
        if ("layout-sw600dp-land/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_app_journey_card_0".equals(tag)) {
          return new FragmentAppJourneyCardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_card is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_app_journey_category_card_0".equals(tag)) {
          return new FragmentAppJourneyCategoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_category_card is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_app_journey_celebration_screen_0".equals(tag)) {
          return new FragmentAppJourneyCelebrationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_celebration_screen is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_app_journey_landing_screen_0".equals(tag)) {
          return new FragmentAppJourneyLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_journey_landing_screen is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout-land/fragment_appearance_settings_0".equals(tag)) {
          return new FragmentAppearanceSettingsBindingLandImpl(component, view);
        }
        if ("layout/fragment_appearance_settings_0".equals(tag)) {
          return new FragmentAppearanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appearance_settings is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_archived_spaces_0".equals(tag)) {
          return new FragmentArchivedSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_spaces is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_are_you_host_0".equals(tag)) {
          return new FragmentAreYouHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_are_you_host is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_base_search_page_0".equals(tag)) {
          return new FragmentBaseSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_search_page is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_base_video_player_0".equals(tag)) {
          return new FragmentBaseVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_video_player is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_block_presence_list_0".equals(tag)) {
          return new FragmentBlockPresenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_presence_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_block_presence_search_0".equals(tag)) {
          return new FragmentBlockPresenceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_presence_search is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_box_authentication_0".equals(tag)) {
          return new FragmentBoxAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_authentication is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-land/fragment_calendar_configuration_0".equals(tag)) {
          return new FragmentCalendarConfigurationBindingLandImpl(component, view);
        }
        if ("layout/fragment_calendar_configuration_0".equals(tag)) {
          return new FragmentCalendarConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_configuration is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_call_edit_participant_name_0".equals(tag)) {
          return new FragmentCallEditParticipantNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_edit_participant_name is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_call_history_details_0".equals(tag)) {
          return new FragmentCallHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_history_details is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_call_me_settings_0".equals(tag)) {
          return new FragmentCallMeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_me_settings is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_call_pages_0".equals(tag)) {
          return new FragmentCallPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_pages is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_call_preference_web_view_0".equals(tag)) {
          return new FragmentCallPreferenceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_preference_web_view is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_call_queue_agent_acd_status_0".equals(tag)) {
          return new FragmentCallQueueAgentAcdStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_queue_agent_acd_status is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_call_queues_0".equals(tag)) {
          return new FragmentCallQueuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_queues is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_call_settings_0".equals(tag)) {
          return new FragmentCallSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_settings is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_calling_list_0".equals(tag)) {
          return new FragmentCallingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_calling_settings_0".equals(tag)) {
          return new FragmentCallingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling_settings is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_camera_preview_0".equals(tag)) {
          return new FragmentCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_captions_0".equals(tag)) {
          return new FragmentCaptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_captions is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_choose_classification_level_0".equals(tag)) {
          return new FragmentChooseClassificationLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_classification_level is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout-land/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingLandImpl(component, view);
        }
        if ("layout/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingImpl(component, view);
        }
        // Contact card has land, default and sw600dp variants but no sw600dp-land one, so a tag
        // naming that folder throws.
        if ("layout-sw600dp/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingSw600dpImpl(component, view);
        }
        // Variant names are not listed in the message, only the received tag. Comparing the
        // received tag with the literals above is the way to see which folder was unmatched.
        throw new IllegalArgumentException("The tag for fragment_contact_card is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches, that is, for ids below 51 or above 100. Every id
    // from 51 to 100 either returns a binding or throws before this line.
    return null;
  }

}
