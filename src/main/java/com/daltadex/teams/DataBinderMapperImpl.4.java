package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.FragmentContactCardAvatarBindingImpl;
import com.daltadex.teams.databinding.FragmentContactPersonBindingImpl;
import com.daltadex.teams.databinding.FragmentContactsBindingImpl;
import com.daltadex.teams.databinding.FragmentContentBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationFilesBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingLandImpl;
import com.daltadex.teams.databinding.FragmentConversationInfoBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentConversationListBindingImpl;
import com.daltadex.teams.databinding.FragmentCreateSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentCropAvatarBindingImpl;
import com.daltadex.teams.databinding.FragmentCustomAppBindingImpl;
import com.daltadex.teams.databinding.FragmentCustomAvailabilityBindingImpl;
import com.daltadex.teams.databinding.FragmentCustomStatusBindingImpl;
import com.daltadex.teams.databinding.FragmentDeveloperConsoleBindingImpl;
import com.daltadex.teams.databinding.FragmentDeviceActivationCodeBindingImpl;
import com.daltadex.teams.databinding.FragmentDeviceSettingDetailBindingImpl;
import com.daltadex.teams.databinding.FragmentDeviceSettingDetailBindingLandImpl;
import com.daltadex.teams.databinding.FragmentDeviceSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentDoNotDisturbSelectorBindingImpl;
import com.daltadex.teams.databinding.FragmentDummySpaceballBindingImpl;
import com.daltadex.teams.databinding.FragmentE911PromptAckRequirementBindingImpl;
import com.daltadex.teams.databinding.FragmentE911RedskyBindingImpl;
import com.daltadex.teams.databinding.FragmentEcmContentBindingImpl;
import com.daltadex.teams.databinding.FragmentEditProfileBindingImpl;
import com.daltadex.teams.databinding.FragmentEditSpaceBindingImpl;
import com.daltadex.teams.databinding.FragmentExplorePublicSpacesBindingImpl;
import com.daltadex.teams.databinding.FragmentFeatureToggleListBindingImpl;
import com.daltadex.teams.databinding.FragmentFeedbackBindingImpl;
import com.daltadex.teams.databinding.FragmentFilterBindingImpl;
import com.daltadex.teams.databinding.FragmentFilterToolbarLockedBindingImpl;
import com.daltadex.teams.databinding.FragmentFlagsListBindingImpl;
import com.daltadex.teams.databinding.FragmentForceCrashOptionsListBindingImpl;
import com.daltadex.teams.databinding.FragmentGalleryBindingImpl;
import com.daltadex.teams.databinding.FragmentGeneralSettingsBindingImpl;
import com.daltadex.teams.databinding.FragmentGiphyBindingImpl;
import com.daltadex.teams.databinding.FragmentGiphyToolbarBindingImpl;
import com.daltadex.teams.databinding.FragmentGoogledriveAuthenticationBindingImpl;
import com.daltadex.teams.databinding.FragmentGranularMessageNotificationsBindingImpl;
import com.daltadex.teams.databinding.FragmentHealthCheckerBindingImpl;
import com.daltadex.teams.databinding.FragmentHomeBindingImpl;
import com.daltadex.teams.databinding.FragmentInCallContactNumberBindingImpl;
import com.daltadex.teams.databinding.FragmentInCallContactNumberBindingLandImpl;
import com.daltadex.teams.databinding.FragmentLandingScreenOptionsBindingImpl;
import com.daltadex.teams.databinding.FragmentLinkActivityBindingImpl;
import com.daltadex.teams.databinding.FragmentLobbyBindingImpl;
import com.daltadex.teams.databinding.FragmentLobbyBindingLandImpl;
import com.daltadex.teams.databinding.FragmentLobbyBindingSw600dpImpl;
import com.daltadex.teams.databinding.FragmentLogoScreenBindingImpl;
import com.daltadex.teams.databinding.FragmentManualMeetingInviteBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerDescriptionBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerGlobalCallInNumbersBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerInformationBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerParticipantsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContainerRecordingsBindingImpl;
import com.daltadex.teams.databinding.FragmentMeetingContentBindingImpl;

/**
 * Maps a layout id plus the tag stored on its root view to the binding class for that layout. One
 * id can stand for several resource-qualified variants of the same layout file. The tag picks
 * which variant's binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101..150, checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each id from 101 to 150 has its own case. Any other id matches no case and reaches the null
    // return at the end. A case only returns or throws, so execution never falls from one case
    // into the next.
    switch(layoutId) {
        case  101: {
          // The literal is the receiver of equals, so a null tag just fails the match instead of
          // throwing NullPointerException. A null tag then reaches the throw below, and its
          // message reads "Received: null".
          if ("layout/fragment_contact_card_avatar_0".equals(tag)) {
            // Every call builds a new binding object from the given view. Nothing here caches or
            // reuses an earlier instance.
            return new FragmentContactCardAvatarBindingImpl(bindingComponent, view);
          }
          // An id this method knows, paired with a tag that matches none of its variants, is an
          // error rather than a null result. Null is kept for ids that have no case here. Putting
          // the tag in the message shows which inflated layout did not line up with the id.
          throw new IllegalArgumentException("The tag for fragment_contact_card_avatar is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_contact_person_0".equals(tag)) {
            return new FragmentContactPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_person is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_conversation_files_0".equals(tag)) {
            return new FragmentConversationFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_files is invalid. Received: " + tag);
        }
        case  106: {
          // This layout has three variants: sw600dp, land and the unqualified folder. The folder
          // prefix in the tag decides which binding class is built. All three tags are distinct
          // exact strings, so at most one branch can match and the order of these checks does not
          // change the result.
          if ("layout-sw600dp/fragment_conversation_info_0".equals(tag)) {
            return new FragmentConversationInfoBindingSw600dpImpl(bindingComponent, view);
          }
          // A landscape-only tag must match this exact string. A tag with more than one qualifier,
          // or a different qualifier, matches none of the three branches and throws.
          if ("layout-land/fragment_conversation_info_0".equals(tag)) {
            return new FragmentConversationInfoBindingLandImpl(bindingComponent, view);
          }
          // The unqualified layout comes last here. Because matching is exact, it acts as one more
          // variant, not as a fallback for tags that failed the checks above.
          if ("layout/fragment_conversation_info_0".equals(tag)) {
            return new FragmentConversationInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_info is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_create_space_0".equals(tag)) {
            return new FragmentCreateSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_space is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_crop_avatar_0".equals(tag)) {
            return new FragmentCropAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_avatar is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_custom_app_0".equals(tag)) {
            return new FragmentCustomAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_app is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_custom_availability_0".equals(tag)) {
            return new FragmentCustomAvailabilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_availability is invalid. Received: " + tag);
        }
        // Three variants are accepted for this id, checked as land, unqualified, then sw600dp. Any
        // tag that equals none of these three strings throws, even if it names this layout with
        // some other qualifier.
        case  112: {
          if ("layout/fragment_custom_status_0".equals(tag)) {
            return new FragmentCustomStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_status is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_developer_console_0".equals(tag)) {
            return new FragmentDeveloperConsoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_developer_console is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_device_activation_code_0".equals(tag)) {
            return new FragmentDeviceActivationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_activation_code is invalid. Received: " + tag);
        }
        case  115: {
          // Only a tag starting with layout-land/ builds the land binding. Every other accepted
          // tag for this id builds the base binding.
          if ("layout-land/fragment_device_setting_detail_0".equals(tag)) {
            return new FragmentDeviceSettingDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_device_setting_detail_0".equals(tag)) {
            return new FragmentDeviceSettingDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_setting_detail is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_device_settings_0".equals(tag)) {
            return new FragmentDeviceSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_do_not_disturb_selector_0".equals(tag)) {
            return new FragmentDoNotDisturbSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_not_disturb_selector is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_dummy_spaceball_0".equals(tag)) {
            return new FragmentDummySpaceballBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dummy_spaceball is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_e911_prompt_ack_requirement_0".equals(tag)) {
            return new FragmentE911PromptAckRequirementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e911_prompt_ack_requirement is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_e911_redsky_0".equals(tag)) {
            return new FragmentE911RedskyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e911_redsky is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_ecm_content_0".equals(tag)) {
            return new FragmentEcmContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecm_content is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_edit_space_0".equals(tag)) {
            return new FragmentEditSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_space is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_explore_public_spaces_0".equals(tag)) {
            return new FragmentExplorePublicSpacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_public_spaces is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_feature_toggle_list_0".equals(tag)) {
            return new FragmentFeatureToggleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_toggle_list is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_filter_toolbar_locked_0".equals(tag)) {
            return new FragmentFilterToolbarLockedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_toolbar_locked is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_flags_list_0".equals(tag)) {
            return new FragmentFlagsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flags_list is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_force_crash_options_list_0".equals(tag)) {
            return new FragmentForceCrashOptionsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_force_crash_options_list is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_general_settings_0".equals(tag)) {
            return new FragmentGeneralSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_giphy_0".equals(tag)) {
            return new FragmentGiphyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_giphy is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_giphy_toolbar_0".equals(tag)) {
            return new FragmentGiphyToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_giphy_toolbar is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_googledrive_authentication_0".equals(tag)) {
            return new FragmentGoogledriveAuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_googledrive_authentication is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_granular_message_notifications_0".equals(tag)) {
            return new FragmentGranularMessageNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_granular_message_notifications is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_health_checker_0".equals(tag)) {
            return new FragmentHealthCheckerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_checker is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_in_call_contact_number_0".equals(tag)) {
            return new FragmentInCallContactNumberBindingImpl(bindingComponent, view);
          }
          // Landscape inflation of this layout must carry this exact tag to get the land binding
          // rather than an exception.
          if ("layout-land/fragment_in_call_contact_number_0".equals(tag)) {
            return new FragmentInCallContactNumberBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_call_contact_number is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_landing_screen_options_0".equals(tag)) {
            return new FragmentLandingScreenOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_screen_options is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_link_activity_0".equals(tag)) {
            return new FragmentLinkActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_activity is invalid. Received: " + tag);
        }
        case  142: {
          // Landscape comes first for this id. Since every tag is compared in full, a sw600dp tag
          // never matches this branch or the unqualified one.
          if ("layout-land/fragment_lobby_0".equals(tag)) {
            return new FragmentLobbyBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_lobby_0".equals(tag)) {
            return new FragmentLobbyBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_lobby_0".equals(tag)) {
            return new FragmentLobbyBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lobby is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_logo_screen_0".equals(tag)) {
            return new FragmentLogoScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_screen is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_manual_meeting_invite_0".equals(tag)) {
            return new FragmentManualMeetingInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_meeting_invite is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_meeting_container_description_0".equals(tag)) {
            return new FragmentMeetingContainerDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_container_description is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_meeting_container_global_call_in_numbers_0".equals(tag)) {
            return new FragmentMeetingContainerGlobalCallInNumbersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_container_global_call_in_numbers is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_meeting_container_information_0".equals(tag)) {
            return new FragmentMeetingContainerInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_container_information is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_meeting_container_participants_0".equals(tag)) {
            return new FragmentMeetingContainerParticipantsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_container_participants is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_meeting_container_recordings_0".equals(tag)) {
            return new FragmentMeetingContainerRecordingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_container_recordings is invalid. Received: " + tag);
        }
        case  150: {
          // The tag must match in full, including the folder prefix and the _0 suffix. A layout
          // renamed without updating this string makes every inflation of it throw.
          if ("layout/fragment_meeting_content_0".equals(tag)) {
            return new FragmentMeetingContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_content is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matched no case, which means an id outside 101..150. The caller
    // gets null, not an exception, and must check for it. A mismatched tag for a known id never
    // gets here, because every case either returns or throws.
    return null;
  }

}
