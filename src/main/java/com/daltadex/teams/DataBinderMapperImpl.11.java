package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.MeetingContentCardBindingImpl;
import com.daltadex.teams.databinding.MeetingRecordingCardBindingImpl;
import com.daltadex.teams.databinding.MeetingRoomInfoListBindingImpl;
import com.daltadex.teams.databinding.MeetingsInnerToolbarBindingImpl;
import com.daltadex.teams.databinding.MobileBannerBindingImpl;
import com.daltadex.teams.databinding.NewKeypadBindingImpl;
import com.daltadex.teams.databinding.NewKeypadBindingLandImpl;
import com.daltadex.teams.databinding.NoiseRemovalCoachmarkBindingImpl;
import com.daltadex.teams.databinding.NonvisualVoicemailPageBindingImpl;
import com.daltadex.teams.databinding.NpsSurveyRequestedCardBindingImpl;
import com.daltadex.teams.databinding.OnboardingOptviewBindingImpl;
import com.daltadex.teams.databinding.PersonalDeviceListItemBindingImpl;
import com.daltadex.teams.databinding.PersonalRoomBarBindingImpl;
import com.daltadex.teams.databinding.PhotoEditorViewBindingImpl;
import com.daltadex.teams.databinding.PhotoGalleryViewBindingImpl;
import com.daltadex.teams.databinding.PhotoPickerGalleryBindingImpl;
import com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBindingImpl;
import com.daltadex.teams.databinding.PopupWindowCopyBindingImpl;
import com.daltadex.teams.databinding.PresenceStateLayoutBindingImpl;
import com.daltadex.teams.databinding.ProfileImagePreferenceBindingImpl;
import com.daltadex.teams.databinding.PstnCallInNumberItemBindingImpl;
import com.daltadex.teams.databinding.PstnCallMeNumberItemBindingImpl;
import com.daltadex.teams.databinding.PstnGlobalDataListBindingImpl;
import com.daltadex.teams.databinding.PublicSpaceItemBindingImpl;
import com.daltadex.teams.databinding.QualityIndicatorDetailsBindingImpl;
import com.daltadex.teams.databinding.QuoteMessageBindingImpl;
import com.daltadex.teams.databinding.ReactionBarBindingImpl;
import com.daltadex.teams.databinding.ReactionDetailsBottomsheetFragmentBindingImpl;
import com.daltadex.teams.databinding.ReactionPopviewBindingImpl;
import com.daltadex.teams.databinding.ReactionSkinTonePopviewBindingImpl;
import com.daltadex.teams.databinding.ReactionTabBindingImpl;
import com.daltadex.teams.databinding.RecordingBottomSheetItemBindingImpl;
import com.daltadex.teams.databinding.RecordingsBottomSheetBindingImpl;
import com.daltadex.teams.databinding.RosterListInviteItemBindingImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerBindingImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerBindingLandImpl;
import com.daltadex.teams.databinding.SearchListEmptyContainerFwdMsgShareContentBindingImpl;
import com.daltadex.teams.databinding.SendMessageBindingImpl;
import com.daltadex.teams.databinding.SendReactionsDialogPopviewBindingImpl;
import com.daltadex.teams.databinding.SendReactionsPopviewBindingImpl;
import com.daltadex.teams.databinding.ShrunkenHeadsBindingImpl;
import com.daltadex.teams.databinding.SortParticipantPopupWindowBindingImpl;
import com.daltadex.teams.databinding.SpaceListEmptyViewBindingImpl;
import com.daltadex.teams.databinding.SpinnerItemUnavailableCodeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithBadgeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithNotificationBindingImpl;
import com.daltadex.teams.databinding.TeamParticipantDialogBindingImpl;
import com.daltadex.teams.databinding.TeamSpaceListItemBindingImpl;
import com.daltadex.teams.databinding.ToolbarBindingImpl;
import com.daltadex.teams.databinding.ToolbarCallingSettingsBindingImpl;
import com.daltadex.teams.databinding.ToolbarCommonBindingImpl;
import com.daltadex.teams.databinding.ToolbarCustomAppBindingImpl;

/**
 * Maps the internal ids 451 to 500 to their binding classes, one case per layout name. Each case
 * accepts only the exact tag strings listed for that layout, so a layout's id, tag and binding
 * class must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated root view, picked by internalId and confirmed by the
   * view's tag. Returns null when internalId is outside 451 to 500, so callers must handle null
   * for ids this range does not cover. Throws IllegalArgumentException when the id is known but
   * the tag is not one it accepts.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns or throws, so no case falls through into the next. An id that
    // matches no case reaches the null return at the end.
    switch(internalId) {
      case  451: {
        // The string literal is the receiver of equals, so a null tag simply fails the comparison
        // and ends in the exception below, with "Received: null" in the message, rather than a
        // NullPointerException.
        if ("layout/meeting_content_card_0".equals(tag)) {
          return new MeetingContentCardBindingImpl(component, view);
        }
        // A known id with an unexpected tag is reported as an error instead of returning null. A
        // null here would look the same as an id this method does not cover.
        throw new IllegalArgumentException("The tag for meeting_content_card is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/meeting_recording_card_0".equals(tag)) {
          return new MeetingRecordingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_recording_card is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/meeting_room_info_list_0".equals(tag)) {
          return new MeetingRoomInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_room_info_list is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/meetings_inner_toolbar_0".equals(tag)) {
          // This binding's constructor takes an array of root views, not a single view. The one
          // root is wrapped in a one-element array, so the call shape differs from every other
          // case here.
          return new MeetingsInnerToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for meetings_inner_toolbar is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/mobile_banner_0".equals(tag)) {
          return new MobileBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_banner is invalid. Received: " + tag);
      }
      // This layout has two accepted tags, a landscape one and a default one, and each gets its
      // own binding class. The tag on the inflated view decides which class is built, not the
      // device's current orientation.
      case  456: {
        // The landscape and default tags are different exact strings, so checking them in either
        // order gives the same result. Both checks must stay, or views inflated from the missing
        // variant will throw.
        if ("layout-land/new_keypad_0".equals(tag)) {
          return new NewKeypadBindingLandImpl(component, view);
        }
        // Reached only when the tag is not the landscape one. A tag from neither variant falls
        // through to the exception.
        if ("layout/new_keypad_0".equals(tag)) {
          return new NewKeypadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_keypad is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/noise_removal_coachmark_0".equals(tag)) {
          return new NoiseRemovalCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noise_removal_coachmark is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/nonvisual_voicemail_page_0".equals(tag)) {
          return new NonvisualVoicemailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nonvisual_voicemail_page is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/nps_survey_requested_card_0".equals(tag)) {
          return new NpsSurveyRequestedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_survey_requested_card is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/onboarding_optview_0".equals(tag)) {
          return new OnboardingOptviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_optview is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/personal_device_list_item_0".equals(tag)) {
          return new PersonalDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_device_list_item is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/personal_room_bar_0".equals(tag)) {
          return new PersonalRoomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_room_bar is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/photo_editor_view_0".equals(tag)) {
          return new PhotoEditorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_editor_view is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/photo_gallery_view_0".equals(tag)) {
          return new PhotoGalleryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_view is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/photo_picker_gallery_0".equals(tag)) {
          return new PhotoPickerGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_picker_gallery is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/play_store_rating_feedback_card_0".equals(tag)) {
          return new PlayStoreRatingFeedbackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_store_rating_feedback_card is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/popup_window_copy_0".equals(tag)) {
          return new PopupWindowCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_copy is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/presence_state_layout_0".equals(tag)) {
          return new PresenceStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presence_state_layout is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/profile_image_preference_0".equals(tag)) {
          return new ProfileImagePreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image_preference is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/pstn_call_in_number_item_0".equals(tag)) {
          return new PstnCallInNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pstn_call_in_number_item is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/pstn_call_me_number_item_0".equals(tag)) {
          return new PstnCallMeNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pstn_call_me_number_item is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/pstn_global_data_list_0".equals(tag)) {
          return new PstnGlobalDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pstn_global_data_list is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/public_space_item_0".equals(tag)) {
          return new PublicSpaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_space_item is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/quality_indicator_details_0".equals(tag)) {
          return new QualityIndicatorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quality_indicator_details is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/quote_message_0".equals(tag)) {
          return new QuoteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_message is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/reaction_bar_0".equals(tag)) {
          return new ReactionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_bar is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/reaction_details_bottomsheet_fragment_0".equals(tag)) {
          return new ReactionDetailsBottomsheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_details_bottomsheet_fragment is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/reaction_popview_0".equals(tag)) {
          return new ReactionPopviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_popview is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/reaction_skin_tone_popview_0".equals(tag)) {
          return new ReactionSkinTonePopviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_skin_tone_popview is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/reaction_tab_0".equals(tag)) {
          return new ReactionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reaction_tab is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/recording_bottom_sheet_item_0".equals(tag)) {
          return new RecordingBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recording_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/recordings_bottom_sheet_0".equals(tag)) {
          return new RecordingsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordings_bottom_sheet is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/roster_list_invite_item_0".equals(tag)) {
          return new RosterListInviteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_list_invite_item is invalid. Received: " + tag);
      }
      case  484: {
        // Same two-variant rule as new_keypad: the landscape tag builds the Land binding and the
        // default tag builds the plain one. Any other tag, including null, throws.
        if ("layout-land/search_list_empty_container_0".equals(tag)) {
          return new SearchListEmptyContainerBindingLandImpl(component, view);
        }
        if ("layout/search_list_empty_container_0".equals(tag)) {
          return new SearchListEmptyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_empty_container is invalid. Received: " + tag);
      }
      case  485: {
        // This layout name starts with search_list_empty_container, but it has its own id and
        // needs an exact, full-string tag match. A tag from the shorter-named layout is rejected
        // here, and this tag is rejected by case 484.
        if ("layout/search_list_empty_container_fwd_msg_share_content_0".equals(tag)) {
          return new SearchListEmptyContainerFwdMsgShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_empty_container_fwd_msg_share_content is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/send_message_0".equals(tag)) {
          return new SendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/send_reactions_dialog_popview_0".equals(tag)) {
          return new SendReactionsDialogPopviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_reactions_dialog_popview is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/send_reactions_popview_0".equals(tag)) {
          return new SendReactionsPopviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_reactions_popview is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/shrunken_heads_0".equals(tag)) {
          return new ShrunkenHeadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shrunken_heads is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/sort_participant_popup_window_0".equals(tag)) {
          return new SortParticipantPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_participant_popup_window is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/space_list_empty_view_0".equals(tag)) {
          return new SpaceListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_list_empty_view is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/spinner_item_unavailable_code_0".equals(tag)) {
          return new SpinnerItemUnavailableCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_unavailable_code is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/tab_item_with_badge_0".equals(tag)) {
          return new TabItemWithBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_badge is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/tab_item_with_notification_0".equals(tag)) {
          return new TabItemWithNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_notification is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/team_participant_dialog_0".equals(tag)) {
          return new TeamParticipantDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_participant_dialog is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/team_space_list_item_0".equals(tag)) {
          return new TeamSpaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_space_list_item is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/toolbar_calling_settings_0".equals(tag)) {
          return new ToolbarCallingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_calling_settings is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/toolbar_common_0".equals(tag)) {
          return new ToolbarCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
      }
      // Highest id handled by this method. Ids above 500 get null from here.
      case  500: {
        if ("layout/toolbar_custom_app_0".equals(tag)) {
          return new ToolbarCustomAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_custom_app is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. A null result means "not handled here", not a
    // failed binding.
    return null;
  }

}
