package com.daltadex.teams;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Connects the binding variable ids and the layout root tags to their names and layout ids. Both
 * tables are filled once, in static code, and are never changed afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Reverse lookup from a binding variable id to its variable name. The ids are the keys and the
   * names are the values. Each name must stay paired with the id the bindings use for it, or a
   * lookup by id returns the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 176 equals the number of entries, ids 0 through 175. Adding an id past 175
     * still works, because SparseArray grows on put. Keep the capacity matched to the entry count
     * so the array is not resized during class init.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(176);

    static {
      // Id 0 is reserved for "_all", which stands for every property of a binding at once. Real
      // variable names therefore start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessibilityLabel");
      sKeys.put(2, "accountProvider");
      sKeys.put(3, "ackItem");
      sKeys.put(4, "ackItemClickListener");
      sKeys.put(5, "agentStatusClickListener");
      sKeys.put(6, "agentStatusDescriptionText");
      sKeys.put(7, "agentStatusText");
      sKeys.put(8, "agentStatusWithTitleGroupVisible");
      sKeys.put(9, "alpha");
      sKeys.put(10, "applyAddPeopleOnClickListener");
      sKeys.put(11, "applyCreateSpaceOnClickListener");
      sKeys.put(12, "applyNoButtonOnClickListener");
      sKeys.put(13, "applyYesButtonOnClickListener");
      sKeys.put(14, "avatar");
      sKeys.put(15, "avatarColor");
      sKeys.put(16, "avatarInitials");
      sKeys.put(17, "avatarItem");
      sKeys.put(18, "biometricAuthClickListener");
      sKeys.put(19, "calendarColor");
      sKeys.put(20, "calendarName");
      sKeys.put(21, "callForwardingInfo");
      sKeys.put(22, "callHistoryRecordItem");
      sKeys.put(23, "callSpace");
      sKeys.put(24, "canEdit");
      sKeys.put(25, "canMakeChanges");
      sKeys.put(26, "cancelClickListener");
      sKeys.put(27, "captionsEmpty");
      sKeys.put(28, "checkBoxClickListener");
      sKeys.put(29, "checkBoxText");
      sKeys.put(30, "checked");
      sKeys.put(31, "cl");
      sKeys.put(32, "clickListener");
      sKeys.put(33, "collapsedMessage");
      sKeys.put(34, "collapsedThread");
      sKeys.put(35, "collapsedThreadItemClickListener");
      sKeys.put(36, "collapsedThreadResponder");
      sKeys.put(37, "connectedAccount");
      sKeys.put(38, "contact");
      sKeys.put(39, "contactInfoContent");
      sKeys.put(40, "contactInfoType");
      sKeys.put(41, "contactName");
      sKeys.put(42, "containerInfo");
      sKeys.put(43, "contextClickListener");
      sKeys.put(44, "description");
      sKeys.put(45, "descriptionText");
      sKeys.put(46, "device");
      sKeys.put(47, "dividerColor");
      sKeys.put(48, "editTitleEnabled");
      sKeys.put(49, "favOnTopOrShowSectionsFilterListItem");
      sKeys.put(50, "files_header_text");
      // Many unrelated layouts share generic names such as "item", "listener" and "viewModel". A
      // rename here changes the name reported for every layout that uses that id.
      sKeys.put(51, "filterVisible");
      sKeys.put(52, "folder");
      sKeys.put(53, "footer");
      sKeys.put(54, "footerText");
      sKeys.put(55, "globalCallNumberLinkClickListener");
      sKeys.put(56, "goToQuoteMessageClickListener");
      sKeys.put(57, "headerText");
      sKeys.put(58, "headerTitle");
      sKeys.put(59, "isChecked");
      sKeys.put(60, "isDoingHealthChecker");
      sKeys.put(61, "isGlobalPlusFabEnabled");
      sKeys.put(62, "isLineVisible");
      sKeys.put(63, "isLoading");
      sKeys.put(64, "isOneToOneConversation");
      sKeys.put(65, "isSpaceSelected");
      sKeys.put(66, "item");
      sKeys.put(67, "itemTitle");
      sKeys.put(68, "joinButtonOnClickListener");
      sKeys.put(69, "joinPMR");
      sKeys.put(70, "lcl");
      sKeys.put(71, "linkDescription");
      sKeys.put(72, "linkPreviewImageClickListener");
      sKeys.put(73, "linkText");
      sKeys.put(74, "linked_files_header_author");
      sKeys.put(75, "linked_files_header_title");
      sKeys.put(76, "listener");
      sKeys.put(77, "loadMocksClickListener");
      sKeys.put(78, "longClickListener");
      sKeys.put(79, "manualMeetingInviteHandler");
      sKeys.put(80, "meeting");
      sKeys.put(81, "meetingContainerDetails");
      sKeys.put(82, "meetingDescription");
      sKeys.put(83, "meetingDetailViewModel");
      sKeys.put(84, "meetingRoomInfoModel");
      sKeys.put(85, "meetingTime");
      sKeys.put(86, "mentionable");
      sKeys.put(87, "message");
      sKeys.put(88, "messageAvatarClickListener");
      sKeys.put(89, "messageButtonOnClickListener");
      sKeys.put(90, "messageCardLongClickListener");
      sKeys.put(91, "messageClickListener");
      sKeys.put(92, "messageContent");
      sKeys.put(93, "messageContentClickListener");
      sKeys.put(94, "messageContentLongClickListener");
      sKeys.put(95, "messageContextClickListener");
      sKeys.put(96, "messageItem");
      sKeys.put(97, "messageLongClickListener");
      sKeys.put(98, "messageReaction");
      sKeys.put(99, "messageReactionClickListener");
      sKeys.put(100, "messageReactionLongClickListener");
      sKeys.put(101, "messageReactorAvatarClickListener");
      sKeys.put(102, "messageReactorInfoItem");
      sKeys.put(103, "messageTextItem");
      sKeys.put(104, "messageTouchListener");
      sKeys.put(105, "missingContent");
      sKeys.put(106, "name");
      sKeys.put(107, "nameText");
      sKeys.put(108, "noteText");
      sKeys.put(109, "npsModel");
      sKeys.put(110, "numberText");
      sKeys.put(111, "onCheckedChangeListener");
      sKeys.put(112, "onClickListener");
      sKeys.put(113, "onJoinSpaceClickListener");
      sKeys.put(114, "onLongClickListener");
      sKeys.put(115, "onNextClickListener");
      sKeys.put(116, "onOkClickListener");
      sKeys.put(117, "onRatingChangeListener");
      sKeys.put(118, "onSendClickListener");
      sKeys.put(119, "onViewModeratorsClickListener");
      sKeys.put(120, "openAvatar");
      sKeys.put(121, "openSpace");
      sKeys.put(122, "participantGroup");
      sKeys.put(123, "person");
      sKeys.put(124, "pinnedMessage");
      sKeys.put(125, "presence");
      sKeys.put(126, "presenceState");
      sKeys.put(127, "presenceStatus");
      sKeys.put(128, "prmd");
      sKeys.put(129, "profile");
      sKeys.put(130, "progress");
      sKeys.put(131, "pronouns");
      sKeys.put(132, "queueListWithTitleGroupVisible");
      sKeys.put(133, "recordingAlpha");
      sKeys.put(134, "recordingLongClickListener");
      sKeys.put(135, "requestPermission");
      sKeys.put(136, "roomHasDevice");
      sKeys.put(137, "roomStatus");
      sKeys.put(138, "saveClickListener");
      sKeys.put(139, "scheduledMeetingInfo");
      sKeys.put(140, "selectAvatarOnClickListener");
      sKeys.put(141, "selected");
      sKeys.put(142, "settingsViewModel");
      sKeys.put(143, "sf");
      sKeys.put(144, "shareClickListener");
      sKeys.put(145, "showExternalDomain");
      sKeys.put(146, "showNotSignedIn");
      sKeys.put(147, "showRole");
      sKeys.put(148, "showVisualVoicemail");
      sKeys.put(149, "sle");
      sKeys.put(150, "slideMenuClickListener");
      sKeys.put(151, "spaceCard");
      sKeys.put(152, "spaceDetails");
      sKeys.put(153, "spaceInfo");
      sKeys.put(154, "spaceName");
      sKeys.put(155, "spaceTitle");
      sKeys.put(156, "spamIndicatorTitle");
      sKeys.put(157, "startMeetingClickListener");
      sKeys.put(158, "startPMRButtonVisible");
      sKeys.put(159, "state");
      sKeys.put(160, "subFooter");
      sKeys.put(161, "subHeader");
      sKeys.put(162, "teamColor");
      sKeys.put(163, "teamName");
      sKeys.put(164, "teamParticipant");
      sKeys.put(165, "teamTypeface");
      sKeys.put(166, "test");
      sKeys.put(167, "themeOptionItem");
      sKeys.put(168, "themeOptionItemClickListener");
      sKeys.put(169, "title");
      sKeys.put(170, "titleColor");
      sKeys.put(171, "titleText");
      sKeys.put(172, "tollFreeRestrictionsClickListener");
      sKeys.put(173, "unreadIndicatorColor");
      sKeys.put(174, "viewModel");
      sKeys.put(175, "vm");
    }
  }

  /**
   * Maps a layout root tag string to its layout resource id. A tag that is not listed gets null
   * from HashMap.get, not a layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 558 is only a sizing hint. HashMap rounds it up to a table of 1024, so it resizes only
     * after 768 entries (1024 × 0.75). The map can hold more than 558 entries without losing any,
     * at the cost of a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(558);

    /**
     * Keys take the form "<resource folder>/<layout file name>_0". They must match the tag string
     * character for character, including the folder qualifier and the "_0" suffix. Entries are
     * kept in name order, but HashMap ignores insertion order, so the order is for reading only.
     * Each key is added once; a repeated put would silently overwrite the earlier id.
     */
    private static void internalPopulateLayoutIdLookup1() {
      sKeys.put("layout/onboarding_optview_0", com.daltadex.teams.R.layout.onboarding_optview);
      sKeys.put("layout/personal_device_list_item_0", com.daltadex.teams.R.layout.personal_device_list_item);
      sKeys.put("layout/personal_room_bar_0", com.daltadex.teams.R.layout.personal_room_bar);
      sKeys.put("layout/photo_editor_view_0", com.daltadex.teams.R.layout.photo_editor_view);
      sKeys.put("layout/photo_gallery_view_0", com.daltadex.teams.R.layout.photo_gallery_view);
      sKeys.put("layout/photo_picker_gallery_0", com.daltadex.teams.R.layout.photo_picker_gallery);
      sKeys.put("layout/play_store_rating_feedback_card_0", com.daltadex.teams.R.layout.play_store_rating_feedback_card);
      sKeys.put("layout/popup_window_copy_0", com.daltadex.teams.R.layout.popup_window_copy);
      sKeys.put("layout/presence_state_layout_0", com.daltadex.teams.R.layout.presence_state_layout);
      sKeys.put("layout/profile_image_preference_0", com.daltadex.teams.R.layout.profile_image_preference);
      sKeys.put("layout/pstn_call_in_number_item_0", com.daltadex.teams.R.layout.pstn_call_in_number_item);
      sKeys.put("layout/pstn_call_me_number_item_0", com.daltadex.teams.R.layout.pstn_call_me_number_item);
      sKeys.put("layout/pstn_global_data_list_0", com.daltadex.teams.R.layout.pstn_global_data_list);
      sKeys.put("layout/public_space_item_0", com.daltadex.teams.R.layout.public_space_item);
      sKeys.put("layout/quality_indicator_details_0", com.daltadex.teams.R.layout.quality_indicator_details);
      sKeys.put("layout/quote_message_0", com.daltadex.teams.R.layout.quote_message);
      sKeys.put("layout/reaction_bar_0", com.daltadex.teams.R.layout.reaction_bar);
      sKeys.put("layout/reaction_details_bottomsheet_fragment_0", com.daltadex.teams.R.layout.reaction_details_bottomsheet_fragment);
      sKeys.put("layout/reaction_popview_0", com.daltadex.teams.R.layout.reaction_popview);
      sKeys.put("layout/reaction_skin_tone_popview_0", com.daltadex.teams.R.layout.reaction_skin_tone_popview);
      sKeys.put("layout/reaction_tab_0", com.daltadex.teams.R.layout.reaction_tab);
      sKeys.put("layout/recording_bottom_sheet_item_0", com.daltadex.teams.R.layout.recording_bottom_sheet_item);
      sKeys.put("layout/recordings_bottom_sheet_0", com.daltadex.teams.R.layout.recordings_bottom_sheet);
      sKeys.put("layout/roster_list_invite_item_0", com.daltadex.teams.R.layout.roster_list_invite_item);
      // The tag records which resource folder the inflated file came from. A layout with a
      // landscape variant therefore needs one key per folder. This key and the next both resolve
      // to the same R.layout id, because both variants share one resource name.
      sKeys.put("layout-land/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
      // Default-folder twin of the landscape key above. Dropping either key makes the lookup fail
      // only in the orientation whose file was inflated.
      sKeys.put("layout/search_list_empty_container_0", com.daltadex.teams.R.layout.search_list_empty_container);
      sKeys.put("layout/search_list_empty_container_fwd_msg_share_content_0", com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content);
      sKeys.put("layout/send_message_0", com.daltadex.teams.R.layout.send_message);
      sKeys.put("layout/send_reactions_dialog_popview_0", com.daltadex.teams.R.layout.send_reactions_dialog_popview);
      sKeys.put("layout/send_reactions_popview_0", com.daltadex.teams.R.layout.send_reactions_popview);
      sKeys.put("layout/shrunken_heads_0", com.daltadex.teams.R.layout.shrunken_heads);
      sKeys.put("layout/sort_participant_popup_window_0", com.daltadex.teams.R.layout.sort_participant_popup_window);
      sKeys.put("layout/space_list_empty_view_0", com.daltadex.teams.R.layout.space_list_empty_view);
      sKeys.put("layout/spinner_item_unavailable_code_0", com.daltadex.teams.R.layout.spinner_item_unavailable_code);
      sKeys.put("layout/tab_item_with_badge_0", com.daltadex.teams.R.layout.tab_item_with_badge);
      sKeys.put("layout/tab_item_with_notification_0", com.daltadex.teams.R.layout.tab_item_with_notification);
      sKeys.put("layout/team_participant_dialog_0", com.daltadex.teams.R.layout.team_participant_dialog);
      sKeys.put("layout/team_space_list_item_0", com.daltadex.teams.R.layout.team_space_list_item);
      sKeys.put("layout/toolbar_0", com.daltadex.teams.R.layout.toolbar);
      sKeys.put("layout/toolbar_calling_settings_0", com.daltadex.teams.R.layout.toolbar_calling_settings);
      sKeys.put("layout/toolbar_common_0", com.daltadex.teams.R.layout.toolbar_common);
      sKeys.put("layout/toolbar_custom_app_0", com.daltadex.teams.R.layout.toolbar_custom_app);
      sKeys.put("layout/toolbar_html_message_0", com.daltadex.teams.R.layout.toolbar_html_message);
      sKeys.put("layout/toolbar_meeting_content_information_0", com.daltadex.teams.R.layout.toolbar_meeting_content_information);
      sKeys.put("layout/toolbar_photo_gallery_0", com.daltadex.teams.R.layout.toolbar_photo_gallery);
      sKeys.put("layout/toolbar_search_avatar_0", com.daltadex.teams.R.layout.toolbar_search_avatar);
      sKeys.put("layout/toolbar_spaceballs_0", com.daltadex.teams.R.layout.toolbar_spaceballs);
      sKeys.put("layout/toolbar_with_option_menu_0", com.daltadex.teams.R.layout.toolbar_with_option_menu);
      sKeys.put("layout/transient_notification_progress_bar_0", com.daltadex.teams.R.layout.transient_notification_progress_bar);
      sKeys.put("layout/voice_clip_compose_layout_0", com.daltadex.teams.R.layout.voice_clip_compose_layout);
      sKeys.put("layout/voice_clip_sheet_0", com.daltadex.teams.R.layout.voice_clip_sheet);
      sKeys.put("layout/voicemail_bottom_buttons_0", com.daltadex.teams.R.layout.voicemail_bottom_buttons);
      sKeys.put("layout/voicemail_detail_player_0", com.daltadex.teams.R.layout.voicemail_detail_player);
      sKeys.put("layout/voicemail_filter_0", com.daltadex.teams.R.layout.voicemail_filter);
      sKeys.put("layout/volume_control_bar_0", com.daltadex.teams.R.layout.volume_control_bar);
      sKeys.put("layout/volume_control_popup_window_0", com.daltadex.teams.R.layout.volume_control_popup_window);
      // Same pattern as search_list_empty_container: the portrait and landscape tags both map to
      // one layout id. Here the "layout-land" key comes after the default one, which HashMap
      // treats the same.
      sKeys.put("layout/whiteboard_sticky_0", com.daltadex.teams.R.layout.whiteboard_sticky);
      // Without this key, tags from the landscape file of whiteboard_sticky would find no layout
      // id.
      sKeys.put("layout-land/whiteboard_sticky_0", com.daltadex.teams.R.layout.whiteboard_sticky);
    }
  }

}
