package com.daltadex.teams;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingImpl;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingLandImpl;
import com.daltadex.teams.databinding.InterstitialPairingOptionsBindingSw600dpImpl;
import com.daltadex.teams.databinding.InterstitialPhoneOptionsBindingImpl;
import com.daltadex.teams.databinding.ItemCertificateChainBindingImpl;
import com.daltadex.teams.databinding.ItemCertificateElementInfoBindingImpl;
import com.daltadex.teams.databinding.ItemCustomContactEditTextBindingImpl;
import com.daltadex.teams.databinding.JoinBtnWithPeopleBindingImpl;
import com.daltadex.teams.databinding.KeypadBindingImpl;
import com.daltadex.teams.databinding.KeypadBindingLandImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsBottomDialogBindingImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsChooseLanguageBindingImpl;
import com.daltadex.teams.databinding.LayoutClosedCaptionsMenuBindingImpl;
import com.daltadex.teams.databinding.LayoutFilesRackspaceDisabledBindingImpl;
import com.daltadex.teams.databinding.LayoutMoreMenuBindingImpl;
import com.daltadex.teams.databinding.LayoutWebexAssistantDialogBindingImpl;
import com.daltadex.teams.databinding.LayoutWebexAssistantVoiceCommandBindingImpl;
import com.daltadex.teams.databinding.LinkRowItemBindingImpl;
import com.daltadex.teams.databinding.ListBookedDeviceBindingImpl;
import com.daltadex.teams.databinding.ListDividerBottomSheetBindingImpl;
import com.daltadex.teams.databinding.ListItemAckBindingImpl;
import com.daltadex.teams.databinding.ListItemActiveCallBindingImpl;
import com.daltadex.teams.databinding.ListItemAddContactBindingImpl;
import com.daltadex.teams.databinding.ListItemAddDeviceBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleDirectCallBindingImpl;
import com.daltadex.teams.databinding.ListItemAddPeopleSeparatorBindingImpl;
import com.daltadex.teams.databinding.ListItemAddSpaceMemberBindingImpl;
import com.daltadex.teams.databinding.ListItemAddSpaceMemberHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemAiInputActionBindingImpl;
import com.daltadex.teams.databinding.ListItemAlbumBindingImpl;
import com.daltadex.teams.databinding.ListItemAppearanceThumbnailBindingImpl;
import com.daltadex.teams.databinding.ListItemAppearanceThumbnailSelectedBindingImpl;
import com.daltadex.teams.databinding.ListItemArchivedSpacesBindingImpl;
import com.daltadex.teams.databinding.ListItemAttachmentContentBindingImpl;
import com.daltadex.teams.databinding.ListItemAudioFileContentBindingImpl;
import com.daltadex.teams.databinding.ListItemBasicCallingSettingBindingImpl;
import com.daltadex.teams.databinding.ListItemBlankBindingImpl;
import com.daltadex.teams.databinding.ListItemBlockPresenceContactBindingImpl;
import com.daltadex.teams.databinding.ListItemBottomSheetBindingImpl;
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBindingImpl;
import com.daltadex.teams.databinding.ListItemBrickletBindingImpl;
import com.daltadex.teams.databinding.ListItemCalendarSettingsDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemCallParticipantCertificateBindingImpl;
import com.daltadex.teams.databinding.ListItemCallQueueAgentStatusBindingImpl;
import com.daltadex.teams.databinding.ListItemCallRosterGroupnameBindingImpl;
import com.daltadex.teams.databinding.ListItemCallbackNumberBindingImpl;
import com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBindingImpl;
import com.daltadex.teams.databinding.ListItemCodeViewLineBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedMessageParticipantBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedThreadMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemCollapsedThreadResponderBindingImpl;

/**
 * The tag read from the inflated root view has the form resource directory, slash, layout name,
 * "_0". For example, "layout-land/keypad_0" has the directory "layout-land" and the name "keypad".
 * The layout name in the exception message is the part between the slash and "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 251 through 300 to their generated binding classes, checking each tag
   * and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // No case falls through to the next one or to the null return. Each block either builds a
    // binding or throws, so for an id in range the result is never null.
    switch(internalId) {
      // Layout 251 exists as three resource variants: sw600dp, default and land. Each variant has
      // its own binding class, and the tag names the variant that was inflated. Selecting by id
      // alone could not tell these apart, which is why the tag is checked here.
      case  251: {
        // The string literal is the receiver of equals, so a null tag, or a tag that is not a
        // String, fails every check and reaches the IllegalArgumentException below instead of
        // throwing a NullPointerException here.
        if ("layout-sw600dp/interstitial_pairing_options_0".equals(tag)) {
          // Each call constructs a new binding from the component and view it was given. Nothing
          // is cached or reused here, so two calls for the same view yield two distinct objects.
          return new InterstitialPairingOptionsBindingSw600dpImpl(component, view);
        }
        // The three tags differ as whole strings, so at most one check can match. Reordering these
        // checks changes only how many comparisons run, never which class is built.
        if ("layout/interstitial_pairing_options_0".equals(tag)) {
          return new InterstitialPairingOptionsBindingImpl(component, view);
        }
        if ("layout-land/interstitial_pairing_options_0".equals(tag)) {
          return new InterstitialPairingOptionsBindingLandImpl(component, view);
        }
        // Reached when the tag is null or names a variant not listed above. String concatenation
        // prints "null" in the message for a null tag, so the message itself never fails.
        throw new IllegalArgumentException("The tag for interstitial_pairing_options is invalid. Received: " + tag);
      }
      // Ids that accept a single tag take only the unqualified form. For example,
      // "layout/interstitial_phone_options_0" is accepted, while
      // "layout-land/interstitial_phone_options_0" throws. Adding a qualified variant of such a
      // layout requires another tag check in its case.
      case  252: {
        if ("layout/interstitial_phone_options_0".equals(tag)) {
          return new InterstitialPhoneOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_phone_options is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_certificate_chain_0".equals(tag)) {
          return new ItemCertificateChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_chain is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_certificate_element_info_0".equals(tag)) {
          return new ItemCertificateElementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_element_info is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_custom_contact_edit_text_0".equals(tag)) {
          return new ItemCustomContactEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_contact_edit_text is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/join_btn_with_people_0".equals(tag)) {
          return new JoinBtnWithPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_btn_with_people is invalid. Received: " + tag);
      }
      case  257: {
        // Layout 257 accepts only a landscape tag and a default tag. A tag such as
        // "layout-sw600dp/keypad_0" matches neither check and throws.
        if ("layout-land/keypad_0".equals(tag)) {
          return new KeypadBindingLandImpl(component, view);
        }
        if ("layout/keypad_0".equals(tag)) {
          return new KeypadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keypad is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_closed_captions_bottom_dialog_0".equals(tag)) {
          return new LayoutClosedCaptionsBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_bottom_dialog is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_closed_captions_choose_language_0".equals(tag)) {
          return new LayoutClosedCaptionsChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_choose_language is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_closed_captions_menu_0".equals(tag)) {
          return new LayoutClosedCaptionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closed_captions_menu is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_files_rackspace_disabled_0".equals(tag)) {
          return new LayoutFilesRackspaceDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_files_rackspace_disabled is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_more_menu_0".equals(tag)) {
          return new LayoutMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_menu is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_webex_assistant_dialog_0".equals(tag)) {
          return new LayoutWebexAssistantDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webex_assistant_dialog is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_webex_assistant_voice_command_0".equals(tag)) {
          return new LayoutWebexAssistantVoiceCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webex_assistant_voice_command is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/link_row_item_0".equals(tag)) {
          return new LinkRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_row_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/list_booked_device_0".equals(tag)) {
          return new ListBookedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_booked_device is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/list_divider_bottom_sheet_0".equals(tag)) {
          return new ListDividerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_divider_bottom_sheet is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/list_item_ack_0".equals(tag)) {
          return new ListItemAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ack is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/list_item_active_call_0".equals(tag)) {
          return new ListItemActiveCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_active_call is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/list_item_add_contact_0".equals(tag)) {
          return new ListItemAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_contact is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/list_item_add_device_0".equals(tag)) {
          return new ListItemAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_device is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/list_item_add_people_0".equals(tag)) {
          return new ListItemAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/list_item_add_people_direct_call_0".equals(tag)) {
          return new ListItemAddPeopleDirectCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people_direct_call is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/list_item_add_people_separator_0".equals(tag)) {
          return new ListItemAddPeopleSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_people_separator is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/list_item_add_space_member_0".equals(tag)) {
          return new ListItemAddSpaceMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_space_member is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/list_item_add_space_member_header_0".equals(tag)) {
          return new ListItemAddSpaceMemberHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_space_member_header is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/list_item_ai_input_action_0".equals(tag)) {
          return new ListItemAiInputActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_input_action is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/list_item_album_0".equals(tag)) {
          return new ListItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/list_item_appearance_thumbnail_0".equals(tag)) {
          return new ListItemAppearanceThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appearance_thumbnail is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/list_item_appearance_thumbnail_selected_0".equals(tag)) {
          return new ListItemAppearanceThumbnailSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appearance_thumbnail_selected is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/list_item_archived_spaces_0".equals(tag)) {
          return new ListItemArchivedSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_archived_spaces is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/list_item_attachment_content_0".equals(tag)) {
          return new ListItemAttachmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attachment_content is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/list_item_audio_file_content_0".equals(tag)) {
          return new ListItemAudioFileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_audio_file_content is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/list_item_basic_calling_setting_0".equals(tag)) {
          return new ListItemBasicCallingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_basic_calling_setting is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/list_item_blank_0".equals(tag)) {
          return new ListItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blank is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/list_item_block_presence_contact_0".equals(tag)) {
          return new ListItemBlockPresenceContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_block_presence_contact is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/list_item_bottom_sheet_0".equals(tag)) {
          return new ListItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/list_item_bottom_sheet_radio_0".equals(tag)) {
          return new ListItemBottomSheetRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet_radio is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/list_item_bricklet_0".equals(tag)) {
          return new ListItemBrickletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bricklet is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/list_item_calendar_settings_divider_0".equals(tag)) {
          return new ListItemCalendarSettingsDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar_settings_divider is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/list_item_call_participant_certificate_0".equals(tag)) {
          return new ListItemCallParticipantCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_participant_certificate is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/list_item_call_queue_agent_status_0".equals(tag)) {
          return new ListItemCallQueueAgentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_queue_agent_status is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/list_item_call_roster_groupname_0".equals(tag)) {
          return new ListItemCallRosterGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_call_roster_groupname is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/list_item_callback_number_0".equals(tag)) {
          return new ListItemCallbackNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_callback_number is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/list_item_clear_choose_custom_status_0".equals(tag)) {
          return new ListItemClearChooseCustomStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_clear_choose_custom_status is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/list_item_code_view_line_0".equals(tag)) {
          return new ListItemCodeViewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_code_view_line is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/list_item_collapsed_message_0".equals(tag)) {
          return new ListItemCollapsedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_message is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/list_item_collapsed_message_participant_0".equals(tag)) {
          return new ListItemCollapsedMessageParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_message_participant is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/list_item_collapsed_thread_message_0".equals(tag)) {
          return new ListItemCollapsedThreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_thread_message is invalid. Received: " + tag);
      }
      // Id 300 is the top of this method's range. Id 301 matches no case and falls to the null
      // return.
      case  300: {
        if ("layout/list_item_collapsed_thread_responder_0".equals(tag)) {
          return new ListItemCollapsedThreadResponderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collapsed_thread_responder is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 through 300 arrive here, because every case above ends in a return or a
    // throw. A null result therefore means the id is outside this method's range. A known id whose
    // tag does not match is reported differently, by the exception thrown in its case.
    return null;
  }
}
