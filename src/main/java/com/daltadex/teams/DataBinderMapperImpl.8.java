package com.daltadex.teams;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemConfigureNotificationsBindingImpl;
import com.daltadex.teams.databinding.ListItemContactsContactBindingImpl;
import com.daltadex.teams.databinding.ListItemCustomStatusBindingImpl;
import com.daltadex.teams.databinding.ListItemDevConsoleBindingImpl;
import com.daltadex.teams.databinding.ListItemDevConsolePerformanceLevelBindingImpl;
import com.daltadex.teams.databinding.ListItemDevFolderBindingImpl;
import com.daltadex.teams.databinding.ListItemDeviceBindingImpl;
import com.daltadex.teams.databinding.ListItemDividerDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemDoNotDisturbOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemEcmAccountTypeBindingImpl;
import com.daltadex.teams.databinding.ListItemEcmConnectedAccountBindingImpl;
import com.daltadex.teams.databinding.ListItemEcmHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemFileBindingImpl;
import com.daltadex.teams.databinding.ListItemFileHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemFileHeaderLinkedFolderBindingImpl;
import com.daltadex.teams.databinding.ListItemFileSlideMenuBindingImpl;
import com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBindingImpl;
import com.daltadex.teams.databinding.ListItemFilterBindingImpl;
import com.daltadex.teams.databinding.ListItemFlagBindingImpl;
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedTextViewBindingImpl;
import com.daltadex.teams.databinding.ListItemGifBindingImpl;
import com.daltadex.teams.databinding.ListItemHealthcheckerBindingImpl;
import com.daltadex.teams.databinding.ListItemHostAssignableParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemHuntGroupSettingsBindingImpl;
import com.daltadex.teams.databinding.ListItemImageEditorToolBindingImpl;
import com.daltadex.teams.databinding.ListItemLanguageBindingImpl;
import com.daltadex.teams.databinding.ListItemLinkBindingImpl;
import com.daltadex.teams.databinding.ListItemLoadingLayoutBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBindingImpl;
import com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingContentHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingContentTabBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingDetailsHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingDetailsPeopleBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingRecordingBindingImpl;
import com.daltadex.teams.databinding.ListItemMeetingsOnlyGraphicBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionableBindingImpl;
import com.daltadex.teams.databinding.ListItemMentionableHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAckBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAckLastSeenBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageAdaptiveCardBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageBlankBindingImpl;

/**
 * Binds a layout id to its generated binding class, but only after the root view's tag matches the
 * layout the id names. The id, the tag string and the binding class in each case must be kept in
 * step. If any one of them changes alone, that id either throws or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 301-350 to their generated binding implementations, checking the
  // layout tag of each before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids 301 to 350 are contiguous and follow the alphabetical order of the layout names in this
    // range. Each case either returns or throws, so no case falls through into the next. A new
    // case that only returns inside its `if` would fall through to the following layout's tag
    // check on a mismatch.
    switch(internalId) {
      // Every case uses the same pattern. The string literal is the receiver of `equals`, so a
      // null tag never throws a `NullPointerException` here. A null tag simply fails the match and
      // reaches the `IllegalArgumentException` below. The match is exact, so a tag with any other
      // suffix or case is rejected too.
      case  301:
        if ("layout/list_item_configure_notifications_0".equals(tag)) {
          return new ListItemConfigureNotificationsBindingImpl(component, view);
        }
        // A mismatched tag means this view was not inflated from the layout this id stands for.
        // Building a binding over it would tie fields to the wrong view tree, so the mismatch
        // fails at once. The message names the layout without the "layout/" prefix or the "_0"
        // suffix. It prints the received tag as it stands, so a missing tag shows up as "null".
        throw new IllegalArgumentException("The tag for list_item_configure_notifications is invalid. Received: " + tag);
      case  302:
        if ("layout/list_item_contacts_contact_0".equals(tag)) {
          return new ListItemContactsContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contacts_contact is invalid. Received: " + tag);
      case  303:
        if ("layout/list_item_custom_status_0".equals(tag)) {
          return new ListItemCustomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_status is invalid. Received: " + tag);
      case  304:
        if ("layout/list_item_dev_console_0".equals(tag)) {
          return new ListItemDevConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dev_console is invalid. Received: " + tag);
      case  305:
        if ("layout/list_item_dev_console_performance_level_0".equals(tag)) {
          return new ListItemDevConsolePerformanceLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dev_console_performance_level is invalid. Received: " + tag);
      case  306:
        if ("layout/list_item_dev_folder_0".equals(tag)) {
          return new ListItemDevFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dev_folder is invalid. Received: " + tag);
      case  307:
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      case  308:
        if ("layout/list_item_divider_details_0".equals(tag)) {
          return new ListItemDividerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_divider_details is invalid. Received: " + tag);
      case  309:
        if ("layout/list_item_do_not_disturb_option_0".equals(tag)) {
          return new ListItemDoNotDisturbOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_do_not_disturb_option is invalid. Received: " + tag);
      case  310:
        if ("layout/list_item_ecm_account_type_0".equals(tag)) {
          return new ListItemEcmAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ecm_account_type is invalid. Received: " + tag);
      case  311:
        if ("layout/list_item_ecm_connected_account_0".equals(tag)) {
          return new ListItemEcmConnectedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ecm_connected_account is invalid. Received: " + tag);
      case  312:
        if ("layout/list_item_ecm_header_0".equals(tag)) {
          return new ListItemEcmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ecm_header is invalid. Received: " + tag);
      case  313:
        if ("layout/list_item_file_0".equals(tag)) {
          return new ListItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tag);
      case  314:
        if ("layout/list_item_file_header_0".equals(tag)) {
          return new ListItemFileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file_header is invalid. Received: " + tag);
      case  315:
        if ("layout/list_item_file_header_linked_folder_0".equals(tag)) {
          return new ListItemFileHeaderLinkedFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file_header_linked_folder is invalid. Received: " + tag);
      case  316:
        if ("layout/list_item_file_slide_menu_0".equals(tag)) {
          // Unlike its neighbours, this binding's constructor takes an array of root views. The
          // single view is wrapped in a one-element array to fit that signature. If the layout's
          // root structure changes so the generated constructor takes a single `View`, this call
          // must change with it.
          return new ListItemFileSlideMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_file_slide_menu is invalid. Received: " + tag);
      case  317:
        if ("layout/list_item_file_slide_menu_delete_0".equals(tag)) {
          // Takes the same array-of-root-views constructor as the slide-menu case above, with the
          // one view wrapped the same way.
          return new ListItemFileSlideMenuDeleteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_file_slide_menu_delete is invalid. Received: " + tag);
      case  318:
        if ("layout/list_item_filter_0".equals(tag)) {
          return new ListItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      case  319:
        if ("layout/list_item_flag_0".equals(tag)) {
          return new ListItemFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flag is invalid. Received: " + tag);
      case  320:
        if ("layout/list_item_fw_msg_with_content_quoted_code_view_0".equals(tag)) {
          return new ListItemFwMsgWithContentQuotedCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fw_msg_with_content_quoted_code_view is invalid. Received: " + tag);
      case  321:
        if ("layout/list_item_fw_msg_with_content_quoted_text_view_0".equals(tag)) {
          return new ListItemFwMsgWithContentQuotedTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fw_msg_with_content_quoted_text_view is invalid. Received: " + tag);
      case  322:
        if ("layout/list_item_gif_0".equals(tag)) {
          return new ListItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gif is invalid. Received: " + tag);
      case  323:
        if ("layout/list_item_healthchecker_0".equals(tag)) {
          return new ListItemHealthcheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_healthchecker is invalid. Received: " + tag);
      case  324:
        if ("layout/list_item_host_assignable_participant_0".equals(tag)) {
          return new ListItemHostAssignableParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_host_assignable_participant is invalid. Received: " + tag);
      case  325:
        if ("layout/list_item_hunt_group_settings_0".equals(tag)) {
          return new ListItemHuntGroupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hunt_group_settings is invalid. Received: " + tag);
      case  326:
        if ("layout/list_item_image_editor_tool_0".equals(tag)) {
          return new ListItemImageEditorToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_editor_tool is invalid. Received: " + tag);
      case  327:
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      case  328:
        if ("layout/list_item_link_0".equals(tag)) {
          return new ListItemLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_link is invalid. Received: " + tag);
      case  329:
        if ("layout/list_item_loading_layout_0".equals(tag)) {
          return new ListItemLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_layout is invalid. Received: " + tag);
      case  330:
        if ("layout/list_item_local_calendar_0".equals(tag)) {
          return new ListItemLocalCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_calendar is invalid. Received: " + tag);
      case  331:
        if ("layout/list_item_local_calendar_header_0".equals(tag)) {
          return new ListItemLocalCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_calendar_header is invalid. Received: " + tag);
      case  332:
        if ("layout/list_item_local_calendar_permissions_in_meeting_0".equals(tag)) {
          return new ListItemLocalCalendarPermissionsInMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_in_meeting is invalid. Received: " + tag);
      case  333:
        if ("layout/list_item_local_calendar_permissions_selector_0".equals(tag)) {
          return new ListItemLocalCalendarPermissionsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_selector is invalid. Received: " + tag);
      case  334:
        if ("layout/list_item_local_calendar_permissions_settings_0".equals(tag)) {
          return new ListItemLocalCalendarPermissionsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_calendar_permissions_settings is invalid. Received: " + tag);
      case  335:
        if ("layout/list_item_meeting_0".equals(tag)) {
          return new ListItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting is invalid. Received: " + tag);
      case  336:
        if ("layout/list_item_meeting_content_header_0".equals(tag)) {
          return new ListItemMeetingContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_content_header is invalid. Received: " + tag);
      case  337:
        if ("layout/list_item_meeting_content_tab_0".equals(tag)) {
          return new ListItemMeetingContentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_content_tab is invalid. Received: " + tag);
      case  338:
        if ("layout/list_item_meeting_details_header_0".equals(tag)) {
          return new ListItemMeetingDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_details_header is invalid. Received: " + tag);
      case  339:
        if ("layout/list_item_meeting_details_people_0".equals(tag)) {
          return new ListItemMeetingDetailsPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_details_people is invalid. Received: " + tag);
      case  340:
        if ("layout/list_item_meeting_header_0".equals(tag)) {
          return new ListItemMeetingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_header is invalid. Received: " + tag);
      case  341:
        if ("layout/list_item_meeting_recording_0".equals(tag)) {
          return new ListItemMeetingRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meeting_recording is invalid. Received: " + tag);
      case  342:
        if ("layout/list_item_meetings_only_graphic_0".equals(tag)) {
          return new ListItemMeetingsOnlyGraphicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meetings_only_graphic is invalid. Received: " + tag);
      case  343:
        if ("layout/list_item_mention_0".equals(tag)) {
          return new ListItemMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mention is invalid. Received: " + tag);
      case  344:
        if ("layout/list_item_mention_header_0".equals(tag)) {
          return new ListItemMentionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mention_header is invalid. Received: " + tag);
      case  345:
        if ("layout/list_item_mentionable_0".equals(tag)) {
          return new ListItemMentionableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mentionable is invalid. Received: " + tag);
      case  346:
        if ("layout/list_item_mentionable_header_0".equals(tag)) {
          return new ListItemMentionableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mentionable_header is invalid. Received: " + tag);
      case  347:
        if ("layout/list_item_message_ack_0".equals(tag)) {
          return new ListItemMessageAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_ack is invalid. Received: " + tag);
      case  348:
        if ("layout/list_item_message_ack_last_seen_0".equals(tag)) {
          return new ListItemMessageAckLastSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_ack_last_seen is invalid. Received: " + tag);
      case  349:
        if ("layout/list_item_message_adaptive_card_0".equals(tag)) {
          return new ListItemMessageAdaptiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_adaptive_card is invalid. Received: " + tag);
      // This is the last id in this method's range. An id of 351 or above reaches the `return
      // null` below rather than a tag check.
      case  350:
        if ("layout/list_item_message_blank_0".equals(tag)) {
          return new ListItemMessageBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_blank is invalid. Received: " + tag);
    }
    // An id outside 301 to 350 returns null instead of throwing. A null result therefore means
    // this method does not cover the id. An `IllegalArgumentException` means the id is covered but
    // the view's tag is wrong.
    return null;
  }

}
