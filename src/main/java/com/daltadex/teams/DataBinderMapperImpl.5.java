package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentMeetingDescriptionBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingDetailsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingInformationBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingLinkBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingOverviewBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingPasswordDialogBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingPasswordDialogBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingPinValidationBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRecordingBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingSecurityCodeInfoBottomDialogBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingWeekViewBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsAddCalendarBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsBindingLandImpl;
import com.daltadex.teams.databinding.FragmentMeetingsEmptyBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingsTabsBindingImpl;
import com.daltadex.teams.databinding.FragmentMentionsListBindingImpl;
import com.daltadex.teams.databinding.FragmentMessageBindingImpl;
import com.daltadex.teams.databinding.FragmentMessageHighlightsSummaryBindingImpl;
import com.daltadex.teams.databinding.FragmentMessagePinsListBindingImpl;
import com.daltadex.teams.databinding.FragmentMessagesRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMessagingSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNativeToolBarBindingImpl;
import com.daltadex.teams.databinding.FragmentNotificationCallingSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNotificationChannelSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNotificationMeetingSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNotificationMessagingSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNotificationSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsConfirmationBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsFeedbackBindingImpl;
import com.daltadex.teams.databinding.FragmentNpsRatingBindingImpl;
import com.daltadex.teams.databinding.FragmentOnboardingSignInBindingImpl;
import com.daltadex.teams.databinding.FragmentOnboardingSplashScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentOneToOneIncomingCallBindingImpl;
import com.daltadex.teams.databinding.FragmentOnedriveAuthenticationBindingImpl;
import com.daltadex.teams.databinding.FragmentParticipantCertificatesBindingImpl;
import com.daltadex.teams.databinding.FragmentPeopleRosterBindingImpl;
import com.daltadex.teams.databinding.FragmentPersonalRoomBindingImpl;
import com.daltadex.teams.databinding.FragmentPostCallSurveyBindingImpl;
import com.daltadex.teams.databinding.FragmentPreferenceAboutBindingImpl;
import com.daltadex.teams.databinding.FragmentPreferredDialingModeSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentPreviewContentBindingImpl;
import com.daltadex.teams.databinding.FragmentPreviewContentViewPagerBindingImpl;
import com.daltadex.teams.databinding.FragmentPrivacySettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentProductModePreferenceBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnCallMeLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnCallMeNumberInputLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBindingImpl;
import com.daltadex.teams.databinding.FragmentRecordingParticipantsBindingImpl;

/**
 * Turns a layout id and the tag on that layout's root view into the binding class for that exact
 * layout file, so each qualified variant of a layout gets the binding that matches its own views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 151 to 200; any other id falls through to null. Within that range
   * the tag must equal one of the listed strings exactly, or IllegalArgumentException is thrown. A
   * null tag also throws, because equals on a string literal returns false for null, and the
   * message then ends in "Received: null".
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The order of the cases carries no meaning, because the switch dispatches on the value;
    // listing 168 to 200 before 151 to 167 changes nothing. Every id must stay unique, since a
    // duplicate case label does not compile.
    switch(internalId) {
      // Layouts with a single variant accept only the plain "layout/" tag. A view tagged from a
      // qualified folder under the same layout name is rejected instead of being given a binding
      // built for a different hierarchy.
      case  168: {
        if ("layout/fragment_mentions_list_0".equals(tag)) {
          return new FragmentMentionsListBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a known id with an unexpected tag
        // distinct from an id this method does not handle at all.
        throw new IllegalArgumentException("The tag for fragment_mentions_list is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_message_highlights_summary_0".equals(tag)) {
          return new FragmentMessageHighlightsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_highlights_summary is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_message_pins_list_0".equals(tag)) {
          return new FragmentMessagePinsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_pins_list is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_messages_recordings_0".equals(tag)) {
          return new FragmentMessagesRecordingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_recordings is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_messaging_settings_0".equals(tag)) {
          return new FragmentMessagingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_settings is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_native_tool_bar_0".equals(tag)) {
          return new FragmentNativeToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_tool_bar is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_notification_calling_settings_0".equals(tag)) {
          return new FragmentNotificationCallingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_calling_settings is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_notification_channel_settings_0".equals(tag)) {
          return new FragmentNotificationChannelSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_channel_settings is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_notification_meeting_settings_0".equals(tag)) {
          return new FragmentNotificationMeetingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_meeting_settings is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_notification_messaging_settings_0".equals(tag)) {
          return new FragmentNotificationMessagingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_messaging_settings is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_nps_confirmation_0".equals(tag)) {
          return new FragmentNpsConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_confirmation is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_nps_feedback_0".equals(tag)) {
          return new FragmentNpsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_feedback is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_nps_rating_0".equals(tag)) {
          return new FragmentNpsRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nps_rating is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_onboarding_sign_in_0".equals(tag)) {
          return new FragmentOnboardingSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_sign_in is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_onboarding_splash_screen_0".equals(tag)) {
          return new FragmentOnboardingSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_splash_screen is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_one_to_one_incoming_call_0".equals(tag)) {
          return new FragmentOneToOneIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_incoming_call is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_onedrive_authentication_0".equals(tag)) {
          return new FragmentOnedriveAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onedrive_authentication is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_participant_certificates_0".equals(tag)) {
          return new FragmentParticipantCertificatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant_certificates is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_people_roster_0".equals(tag)) {
          return new FragmentPeopleRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_roster is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_personal_room_0".equals(tag)) {
          return new FragmentPersonalRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_room is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_post_call_survey_0".equals(tag)) {
          return new FragmentPostCallSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_call_survey is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_preference_about_0".equals(tag)) {
          return new FragmentPreferenceAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_about is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_preferred_dialing_mode_settings_0".equals(tag)) {
          return new FragmentPreferredDialingModeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_dialing_mode_settings is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_preview_content_0".equals(tag)) {
          return new FragmentPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_content is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_preview_content_view_pager_0".equals(tag)) {
          return new FragmentPreviewContentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_content_view_pager is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_privacy_settings_0".equals(tag)) {
          return new FragmentPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_product_mode_preference_0".equals(tag)) {
          return new FragmentProductModePreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_mode_preference is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_pstn_call_me_layout_0".equals(tag)) {
          return new FragmentPstnCallMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_call_me_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_pstn_call_me_number_input_layout_0".equals(tag)) {
          return new FragmentPstnCallMeNumberInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_call_me_number_input_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_pstn_global_directory_layout_0".equals(tag)) {
          return new FragmentPstnGlobalDirectoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pstn_global_directory_layout is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_recording_participants_0".equals(tag)) {
          return new FragmentRecordingParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_participants is invalid. Received: " + tag);
      }
      case  151: {
        if ("layout/fragment_meeting_description_0".equals(tag)) {
          return new FragmentMeetingDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_description is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_meeting_details_0".equals(tag)) {
          return new FragmentMeetingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_details is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_meeting_information_0".equals(tag)) {
          return new FragmentMeetingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_information is invalid. Received: " + tag);
      }
      // This layout has four resource folders, and each has its own binding class because the view
      // hierarchy can differ between them. Matching uses the full folder name, so
      // "layout-sw600dp-land/..." never satisfies the "layout-sw600dp/..." check. All four strings
      // are distinct, so the order of these checks does not change which class is chosen.
      case  154: {
        if ("layout-sw600dp/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingSw600dpLandImpl(component, view);
        }
        if ("layout-land/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingLandImpl(component, view);
        }
        // Being checked last gives the unqualified variant no fallback role; it matches only its
        // own exact tag, and a tag from any other folder still reaches the exception below.
        if ("layout/fragment_meeting_interstitial_0".equals(tag)) {
          return new FragmentMeetingInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_interstitial is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_meeting_link_0".equals(tag)) {
          return new FragmentMeetingLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_link is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_meeting_overview_0".equals(tag)) {
          return new FragmentMeetingOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_overview is invalid. Received: " + tag);
      }
      // The portrait and landscape files share id 157 and are told apart only by the folder prefix
      // in the tag. Adding another qualified folder for this layout needs another branch here, or
      // views from it will hit the exception below.
      case  157: {
        if ("layout/fragment_meeting_password_dialog_0".equals(tag)) {
          return new FragmentMeetingPasswordDialogBindingImpl(component, view);
        }
        if ("layout-land/fragment_meeting_password_dialog_0".equals(tag)) {
          return new FragmentMeetingPasswordDialogBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_password_dialog is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_meeting_pin_validation_0".equals(tag)) {
          return new FragmentMeetingPinValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_pin_validation is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_meeting_recording_0".equals(tag)) {
          return new FragmentMeetingRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_recording is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_meeting_recordings_0".equals(tag)) {
          return new FragmentMeetingRecordingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_recordings is invalid. Received: " + tag);
      }
      // Same rule as id 157: the "layout-land/" tag selects the Land binding, and any other folder
      // prefix throws.
      case  161: {
        if ("layout/fragment_meeting_room_card_0".equals(tag)) {
          return new FragmentMeetingRoomCardBindingImpl(component, view);
        }
        if ("layout-land/fragment_meeting_room_card_0".equals(tag)) {
          return new FragmentMeetingRoomCardBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_room_card is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_meeting_security_code_info_bottom_dialog_0".equals(tag)) {
          return new FragmentMeetingSecurityCodeInfoBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_security_code_info_bottom_dialog is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_meeting_week_view_0".equals(tag)) {
          return new FragmentMeetingWeekViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_week_view is invalid. Received: " + tag);
      }
      // Same rule as id 157: the "layout-land/" tag selects the Land binding, and any other folder
      // prefix throws.
      case  164: {
        if ("layout/fragment_meetings_0".equals(tag)) {
          return new FragmentMeetingsBindingImpl(component, view);
        }
        if ("layout-land/fragment_meetings_0".equals(tag)) {
          return new FragmentMeetingsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_meetings_add_calendar_0".equals(tag)) {
          return new FragmentMeetingsAddCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_add_calendar is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_meetings_empty_0".equals(tag)) {
          return new FragmentMeetingsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_empty is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_meetings_tabs_0".equals(tag)) {
          return new FragmentMeetingsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meetings_tabs is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. The caller receives null rather than an exception,
    // so an id outside 151 to 200 is not reported as an error by this method.
    return null;
  }

}
