package com.daltadex.teams;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.databinding.ActivityBiometricAuthBindingImpl;
import com.daltadex.teams.databinding.ActivityInCallBindingImpl;
import com.daltadex.teams.databinding.ActivityIncomingCallBindingImpl;
import com.daltadex.teams.databinding.ActivityMediaPlayerBindingImpl;
import com.daltadex.teams.databinding.ActivityOnboardingAboutBindingImpl;
import com.daltadex.teams.databinding.ActivityTeamsBindingImpl;
import com.daltadex.teams.databinding.AddPeopleChipBindingImpl;
import com.daltadex.teams.databinding.AudioOnlyEndMeetingPopupWindowLayoutBindingImpl;
import com.daltadex.teams.databinding.AudioOnlyModeLayoutBindingImpl;
import com.daltadex.teams.databinding.AudioOnlyModeLayoutBindingLandImpl;
import com.daltadex.teams.databinding.BottomSheetBaseViewBindingImpl;
import com.daltadex.teams.databinding.BottomSheetCollapsedMessageBindingImpl;
import com.daltadex.teams.databinding.BottomSheetMenuListItemBindingImpl;
import com.daltadex.teams.databinding.BottomSheetUnflagBindingImpl;
import com.daltadex.teams.databinding.BottomsheetReactionDetailsBindingImpl;
import com.daltadex.teams.databinding.BreakoutSessionJoinLaterPopBindingImpl;
import com.daltadex.teams.databinding.CallForwardStateIndicatorBindingImpl;
import com.daltadex.teams.databinding.CallIndicatorLayoutBindingImpl;
import com.daltadex.teams.databinding.CallParkBindingImpl;
import com.daltadex.teams.databinding.CallParticipantListBottomLayoutBindingImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingLandImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingSw600dpImpl;
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBindingSw600dpLandImpl;
import com.daltadex.teams.databinding.CallbackNumberCardviewDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.ChooseLanguagePopupBindingImpl;
import com.daltadex.teams.databinding.ClosedCaptionsPopupWindowBindingImpl;
import com.daltadex.teams.databinding.CompleteTransferBannerBindingImpl;
import com.daltadex.teams.databinding.ContactCardPeopleInsightBindingImpl;
import com.daltadex.teams.databinding.ContactInfoListItemBindingImpl;
import com.daltadex.teams.databinding.ContactPermissionCardBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsAddSpaceToGroupBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsCopySpaceLinkBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsFavoriteBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsLeaveSpaceBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsLockBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsMakeSpacePrivateBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsNotificationSettingBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsOptionsHeaderBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsSpaceOwnershipAndRetentionBindingImpl;
import com.daltadex.teams.databinding.ConversationDetailsTeamBindingImpl;
import com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBindingImpl;
import com.daltadex.teams.databinding.ConversationOneOnOneDetailsNotificationSettingBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsAnnouncementSwitchBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsGroupMentionDisabledSwitchBindingImpl;
import com.daltadex.teams.databinding.ConversationdetailsRedTextButtonBindingImpl;
import com.daltadex.teams.databinding.CopiedButtonBindingImpl;
import com.daltadex.teams.databinding.DeviceConnectedDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceConnectedDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBindingImpl;
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBindingLandImpl;
import com.daltadex.teams.databinding.DeviceDialogFragmentLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceDialogFragmentLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceDiscoveryCodeDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceDiscoveryCodeDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceErrorDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceErrorDialogLayoutBindingLandImpl;
import com.daltadex.teams.databinding.DeviceListDialogLayoutBindingImpl;
import com.daltadex.teams.databinding.DeviceListDialogLayoutBindingLandImpl;

/**
 * Maps a layout and the tag on its root view to the binding class built for it. Each layout has
 * one internal id: the switch below handles ids 1 to 50, and the LAYOUT_ constants shown run from
 * 503 to 515. An id belongs to exactly one layout, so two constants must never share a value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id of the last layouts. These ids must stay unique and contiguous with the lower
   * ones, because the lookup is sized from the highest id.
   */
  private static final int LAYOUT_TOOLBARPHOTOGALLERY = 503;

  private static final int LAYOUT_TOOLBARSEARCHAVATAR = 504;

  private static final int LAYOUT_TOOLBARSPACEBALLS = 505;

  private static final int LAYOUT_TOOLBARWITHOPTIONMENU = 506;

  private static final int LAYOUT_TRANSIENTNOTIFICATIONPROGRESSBAR = 507;

  private static final int LAYOUT_VOICECLIPCOMPOSELAYOUT = 508;

  private static final int LAYOUT_VOICECLIPSHEET = 509;

  private static final int LAYOUT_VOICEMAILBOTTOMBUTTONS = 510;

  private static final int LAYOUT_VOICEMAILDETAILPLAYER = 511;

  private static final int LAYOUT_VOICEMAILFILTER = 512;

  private static final int LAYOUT_VOLUMECONTROLBAR = 513;

  private static final int LAYOUT_VOLUMECONTROLPOPUPWINDOW = 514;

  private static final int LAYOUT_WHITEBOARDSTICKY = 515;

  /**
   * The initial capacity of 515 equals the highest internal id, so the table should not need to
   * grow while it is filled. Raise this number along with any new constant above 515. A
   * SparseIntArray still grows past its capacity, so a stale number costs time, not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(515);

  static {
    // Static initializers run in source order, so this block runs after the table on the line
    // above has been created. If this block were moved above that field, the populate calls would
    // see a null table. Both calls finish during class initialization, before any caller can read
    // the table.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for internal ids 1 to 50. The tag must exactly match one of the qualified
   * layout paths for that id, and the path chooses the concrete class. For example,
   * "layout-land/audio_only_mode_layout_0" yields the Land variant for id 9. A known id with a
   * wrong tag throws. An id outside 1 to 50 returns null and never throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so no case falls through to the next one.
    switch(internalId) {
      case  1: {
        // The string literal is the receiver of equals, so a null tag gives false here instead of
        // a NullPointerException. A null tag reaches the throw below, and its message reads
        // "Received: null".
        if ("layout/activity_biometric_auth_0".equals(tag)) {
          return new ActivityBiometricAuthBindingImpl(component, view);
        }
        // The message names the layout without its qualifier directory and appends whatever tag
        // arrived. A tag from another layout, or one missing the "_0" suffix, fails here.
        throw new IllegalArgumentException("The tag for activity_biometric_auth is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_in_call_0".equals(tag)) {
          return new ActivityInCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_call is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_media_player_0".equals(tag)) {
          return new ActivityMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_onboarding_about_0".equals(tag)) {
          return new ActivityOnboardingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_about is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_teams_0".equals(tag)) {
          return new ActivityTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/add_people_chip_0".equals(tag)) {
          return new AddPeopleChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_people_chip is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/audio_only_end_meeting_popup_window_layout_0".equals(tag)) {
          return new AudioOnlyEndMeetingPopupWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_only_end_meeting_popup_window_layout is invalid. Received: " + tag);
      }
      // Layouts that have a landscape resource accept either tag. The view's tag decides which
      // class is built, not the device's current orientation.
      case  9: {
        if ("layout/audio_only_mode_layout_0".equals(tag)) {
          return new AudioOnlyModeLayoutBindingImpl(component, view);
        }
        // The equality checks are exact and at most one can match, so the order of these checks
        // does not change the result.
        if ("layout-land/audio_only_mode_layout_0".equals(tag)) {
          return new AudioOnlyModeLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_only_mode_layout is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_base_view_0".equals(tag)) {
          return new BottomSheetBaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_base_view is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bottom_sheet_collapsed_message_0".equals(tag)) {
          return new BottomSheetCollapsedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_collapsed_message is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bottom_sheet_menu_list_item_0".equals(tag)) {
          return new BottomSheetMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_list_item is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bottom_sheet_unflag_0".equals(tag)) {
          return new BottomSheetUnflagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unflag is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bottomsheet_reaction_details_0".equals(tag)) {
          return new BottomsheetReactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_reaction_details is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/breakout_session_join_later_pop_0".equals(tag)) {
          return new BreakoutSessionJoinLaterPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for breakout_session_join_later_pop is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/call_forward_state_indicator_0".equals(tag)) {
          return new CallForwardStateIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_forward_state_indicator is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/call_indicator_layout_0".equals(tag)) {
          return new CallIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_indicator_layout is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/call_park_0".equals(tag)) {
          return new CallParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_park is invalid. Received: " + tag);
      }
      // This layout's binding constructor takes an array of root views. The single root is wrapped
      // in a one-element array, and every other case passes the view directly.
      case  19: {
        if ("layout/call_participant_list_bottom_layout_0".equals(tag)) {
          return new CallParticipantListBottomLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for call_participant_list_bottom_layout is invalid. Received: " + tag);
      }
      // Four resource variants share id 20, one each for default, land, sw600dp and sw600dp-land.
      // Each maps to its own class. A tag from a qualifier combination not listed here, such as
      // another width bucket, throws instead of falling back to the default class.
      case  20: {
        // This check comes first only by placement. Because matching is exact,
        // "layout-sw600dp-land/..." can never be mistaken for "layout-sw600dp/..." or
        // "layout-land/...".
        if ("layout-sw600dp-land/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingSw600dpLandImpl(component, view);
        }
        if ("layout/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingImpl(component, view);
        }
        if ("layout-land/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/call_switch_layout_menu_0".equals(tag)) {
          return new CallSwitchLayoutMenuBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_switch_layout_menu is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/callback_number_cardview_dialog_layout_0".equals(tag)) {
          return new CallbackNumberCardviewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for callback_number_cardview_dialog_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/choose_language_popup_0".equals(tag)) {
          return new ChooseLanguagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_language_popup is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/closed_captions_popup_window_0".equals(tag)) {
          return new ClosedCaptionsPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closed_captions_popup_window is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/complete_transfer_banner_0".equals(tag)) {
          return new CompleteTransferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_transfer_banner is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/contact_card_people_insight_0".equals(tag)) {
          return new ContactCardPeopleInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_card_people_insight is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/contact_info_list_item_0".equals(tag)) {
          return new ContactInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_list_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/contact_permission_card_0".equals(tag)) {
          return new ContactPermissionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_permission_card is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/conversation_details_add_space_to_group_0".equals(tag)) {
          return new ConversationDetailsAddSpaceToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_add_space_to_group is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/conversation_details_copy_space_link_0".equals(tag)) {
          return new ConversationDetailsCopySpaceLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_copy_space_link is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/conversation_details_favorite_0".equals(tag)) {
          return new ConversationDetailsFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_favorite is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/conversation_details_leave_space_0".equals(tag)) {
          return new ConversationDetailsLeaveSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_leave_space is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/conversation_details_lock_0".equals(tag)) {
          return new ConversationDetailsLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_lock is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/conversation_details_make_space_private_0".equals(tag)) {
          return new ConversationDetailsMakeSpacePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_make_space_private is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/conversation_details_notification_setting_0".equals(tag)) {
          return new ConversationDetailsNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_notification_setting is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/conversation_details_one_on_one_header_0".equals(tag)) {
          return new ConversationDetailsOneOnOneHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_one_on_one_header is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/conversation_details_options_header_0".equals(tag)) {
          return new ConversationDetailsOptionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_options_header is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/conversation_details_space_ownership_and_retention_0".equals(tag)) {
          return new ConversationDetailsSpaceOwnershipAndRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_space_ownership_and_retention is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/conversation_details_team_0".equals(tag)) {
          return new ConversationDetailsTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_details_team is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/conversation_notification_update_row_item_0".equals(tag)) {
          return new ConversationNotificationUpdateRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_notification_update_row_item is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/conversation_one_on_one_details_notification_setting_0".equals(tag)) {
          return new ConversationOneOnOneDetailsNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_one_on_one_details_notification_setting is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/conversationdetails_announcement_switch_0".equals(tag)) {
          return new ConversationdetailsAnnouncementSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_announcement_switch is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/conversationdetails_group_mention_disabled_switch_0".equals(tag)) {
          return new ConversationdetailsGroupMentionDisabledSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_group_mention_disabled_switch is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/conversationdetails_red_text_button_0".equals(tag)) {
          return new ConversationdetailsRedTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetails_red_text_button is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/copied_button_0".equals(tag)) {
          return new CopiedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copied_button is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/device_connected_dialog_layout_0".equals(tag)) {
          return new DeviceConnectedDialogLayoutBindingImpl(component, view);
        }
        if ("layout-land/device_connected_dialog_layout_0".equals(tag)) {
          return new DeviceConnectedDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connected_dialog_layout is invalid. Received: " + tag);
      }
      // Here the land check precedes the default check, the reverse of id 45. Both orders give the
      // same result because the tags are compared in full.
      case  46: {
        if ("layout-land/device_connection_option_window_0".equals(tag)) {
          return new DeviceConnectionOptionWindowBindingLandImpl(component, view);
        }
        if ("layout/device_connection_option_window_0".equals(tag)) {
          return new DeviceConnectionOptionWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connection_option_window is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/device_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceDialogFragmentLayoutBindingImpl(component, view);
        }
        if ("layout-land/device_dialog_fragment_layout_0".equals(tag)) {
          return new DeviceDialogFragmentLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_dialog_fragment_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout-land/device_discovery_code_dialog_layout_0".equals(tag)) {
          return new DeviceDiscoveryCodeDialogLayoutBindingLandImpl(component, view);
        }
        if ("layout/device_discovery_code_dialog_layout_0".equals(tag)) {
          return new DeviceDiscoveryCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_discovery_code_dialog_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/device_error_dialog_layout_0".equals(tag)) {
          return new DeviceErrorDialogLayoutBindingImpl(component, view);
        }
        if ("layout-land/device_error_dialog_layout_0".equals(tag)) {
          return new DeviceErrorDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_error_dialog_layout is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout-land/device_list_dialog_layout_0".equals(tag)) {
          return new DeviceListDialogLayoutBindingLandImpl(component, view);
        }
        if ("layout/device_list_dialog_layout_0".equals(tag)) {
          return new DeviceListDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_dialog_layout is invalid. Received: " + tag);
      }
    }
    // This point is reached only when internalId is not in 1 to 50, because every handled case
    // returns or throws first. A null here means "not in this range", not a tag mismatch.
    return null;
  }

}
