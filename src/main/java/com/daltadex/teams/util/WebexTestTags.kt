/*
 * Defines fixed string constants, grouped by screen or feature, with nested objects that give some
 * groups a qualified path such as Onboarding.JoinMeeting.EnterPasswordScreen. It holds no state
 * and has no methods, so nothing depends on the order of access. Most entries are const vals,
 * which the compiler copies into each place that uses them. Some nested groups repeat a value from
 * another group under a new name, so both names resolve to the same text.
 */
package com.daltadex.teams.util

/**
 * As a Kotlin object this is a single instance, and its const vals need no instance to be read. A
 * value changed here reaches callers in other modules only after those modules are recompiled,
 * because const vals are copied into their call sites.
 */
object WebexTestTags {

    const val meetingSchedulerDescriptionTag = "meeting_scheduler_description"

    /**
     * The value includes a row segment that the name leaves out, so look tags up through this
     * constant and never rebuild them from the name.
     */
    const val meetingSchedulerFreeBusyTag = "meeting_scheduler_row_free_busy"

    const val meetingSchedulerAddRoomTag = "meeting_scheduler_add_room"

    const val meetingSchedulerSelectedRoomTag = "meeting_scheduler_selected_room"

    const val meetingSchedulerSelectedRoomsHeaderTag =
        "meeting_scheduler_selected_rooms_header"

    const val meetingSchedulerSelectedInviteesHeaderTag =
        "meeting_scheduler_selected_invitees_header"

    const val meetingSchedulerSubtitleSubjectTag =
        "meeting_scheduler_subtitle_subject_label"

    const val meetingSchedulerMeetingLinkTag = "meeting_scheduler_meeting_link"

    const val meetingSchedulerPasswordTag = "meeting_scheduler_password"

    const val meetingSchedulerStartLabelTag = "meeting_scheduler_start_label"

    const val meetingSchedulerStartDateTag = "meeting_scheduler_start_date"

    const val meetingSchedulerStartTimeTag = "meeting_scheduler_start_time"

    const val meetingSchedulerEndLabelTag = "meeting_scheduler_end_label"

    const val meetingSchedulerEndDateTag = "meeting_scheduler_end_date"

    const val meetingSchedulerEndTimeTag = "meeting_scheduler_end_time"

    const val meetingSchedulerTimeZoneTag = "meeting_scheduler_time_zone"

    const val meetingSchedulerAddRoomSearchInputTag =
        "meeting_scheduler_add_room_input"

    const val meetingSchedulerAddRoomSearchResultTag =
        "meeting_scheduler_add_room_search_result"

    const val meetingSchedulerAddRoomCheckCalendarTag =
        "meeting_scheduler_add_room_check_calendar"

    const val meetingSchedulerAddInviteesSearchInputTag =
        "meeting_scheduler_add_invitees_input"

    const val meetingSchedulerAddInviteesSearchResultTag =
        "meeting_scheduler_add_invitees_search_result"

    const val meetingSchedulerTimeZoneSearchInputTag =
        "meeting_scheduler_time_zone_input"

    const val meetingSchedulerTimeZoneSearchResultsTag =
        "meeting_scheduler_time_zone_results"

    const val meetingSchedulerTimeZoneSearchResultEmptyTextTag =
        "meeting_scheduler_add_time_zone_search_result_empty_text"

    const val meetingSchedulerTimeZoneSearchResultEmptyImageTag =
        "meeting_scheduler_time_zone_search_result_empty_image"

    const val meetingSchedulerSearchResultEmptyTextTag =
        "meeting_scheduler_search_result_empty_text"

    const val meetingSchedulerSearchResultEmptyImageTag =
        "meeting_scheduler_search_result_empty_image"

    const val meetingSchedulerSearchInProgressTag =
        "meeting_scheduler_search_in_progress"

    const val meetingSchedulerSearchInProgressTextTag =
        "meeting_scheduler_search_in_progress_text"

    const val meetingSchedulerSearchInProgressImageTag =
        "meeting_scheduler_search_in_progress_image"

    const val meetingSchedulerSelectedInviteeTag =
        "meeting_scheduler_selected_invitee"

    const val meetingSchedulerInviteeMoreItemTag =
        "meeting_scheduler_invitee_more_item"

    const val meetingSchedulerMoreIconTag = "meeting_scheduler_more_icon"

    const val meetingSchedulerMeetingTopicTag = "meeting_scheduler_meeting_topic"

    const val meetingSchedulerInviteeRowItemTag =
        "meeting_scheduler_invitee_row_item"

    /**
     * These four use a scheduling_assistant prefix instead of the meeting_scheduler prefix around
     * them. The explicit String type on the first has the same meaning as the inferred type on the
     * next three.
     */
    const val inviteesAllAvailable: String = "scheduling_assistant_invitees_all_available"
    const val inviteesCheckingAvailability = "scheduling_assistant_checking_availability"
    const val inviteeAvailabilityStatus = "scheduling_assistant_invitee_availability_status"
    const val inviteeAvailabilityList = "scheduling_assistant_invitee_availability_list"

    /**
     * A short value with no feature prefix; it matches only this exact text.
     */
    const val selectGuestTag = "select_guest"

    // CH Banner tag
    const val directChatBannerButtonTag =
        "direct_chat_banner_button"

    const val directChatBannerButtonUnreadBadgeTag =
        "direct_chat_banner_button_unread_badge"

    /**
     * This tag and the next two differ only in their endings, empty, no_result and result, so each
     * search state keeps its own identifier.
     */
    const val directChatSearchMeetingParticipantsEmptyTag =
        "direct_chat_search_meeting_participants_empty"

    const val directChatSearchMeetingParticipantsNoResultTag =
        "direct_chat_search_meeting_participants_no_result"

    const val directChatSearchMeetingParticipantResultTag =
        "direct_chat_search_meeting_participants_result"

    // CH list items tag
    const val recentChatsListTag = "recent_chats_list"

    const val directChatRecentsItemUnreadTag =
        "direct_chat_recents_item_unread"

    /**
     * The meeting_information group starts here. The room forward status tag below uses the
     * shorter meeting_ prefix instead.
     */
    const val meetingAddRoomHeaderTag = "meeting_information_add_room_header"

    const val meetingRoomAddedTag = "meeting_information_added_room"

    const val meetingRoomsListTag = "meeting_information_rooms_list"

    const val meetingRoomForwardStatusTag = "meeting_room_forward_status"

    const val meetingDeleteTag = "meeting_information_delete"

    const val meetingEditTag = "meeting_information_edit"

    const val meetingToolbarTag = "meeting_information_toolbar"

    const val meetingDescriptionTag = "meeting_information_description"

    /**
     * Both of these values end with _tag, unlike most of the values around them.
     */
    const val oneTimeLinkButtonTag = "one_time_link_button_tag"

    const val pmrButtonTag = "pmr_button_tag"

    /**
     * Each nested object only adds a qualifier to the path. The same property name, such as
     * nextButtonTag, can exist in several screen objects and hold different text in each.
     */
    object Onboarding {

        object AdaptiveScreen {
            const val contentTag = "onboarding_adaptive_content"
            const val headerLogoTag = "onboarding_adaptive_header_logo"
            const val footerLogoTag = "onboarding_adaptive_footer_logo"
            const val titlePrimaryTextTag = "onboarding_adaptive_title"
            const val expandedToolbarTag = "onboarding_adaptive_expanded_toolbar"
            const val compactToolbarTag = "onboarding_adaptive_compact_toolbar"
        }

        object PreLoginSettingsScreen {
            const val startVideoSettingTag = "onboarding_preLoginSettings_startVideoSetting"
            const val startAudioSettingTag = "onboarding_preLoginSettings_startAudioSetting"
            const val defaultJoinOptionsSettingTag = "onboarding_preLoginSettings_defaultJoinOptions"
            const val lastJoinOptionsSettingTag = "onboarding_preLoginSettings_lastJoinOptions"
            const val guestUserEmailTipTag = "onboarding_preLoginSettings_guestUserEmailLabel"
            const val guestUserNameTipTag = "onboarding_preLoginSettings_guestUserNameLabel"
            const val guestUserEditInfoTag = "onboarding_preLoginSettings_guestUserEditInfo"
            const val noGuestInfoTipTag = "onboarding_preLoginSettings_noGuestInfoTip"
        }

        object StartScreen {
            const val joinMeetingTag = "onboarding_startScreen_joinAMeeting"
        }

        object JoinMeeting {
            /**
             * The values here use the meetingInfo segment, while the combined meeting and guest
             * screen below uses its own meetingAndGuestInfo values. A lookup with one screen's
             * tags therefore never matches the other screen.
             */
            object EnterMeetingInfoScreen {
                const val meetingInfoEditTextTag = "onboarding_meetingInfo_editMeetingInfoText"
                const val meetingHostLinkTag = "onboarding_meetingInfo_meetingHostLink"
                const val nextButtonTag = "onboarding_meetingInfo_nextButton"
            }

            /**
             * guestNameEditTextTag, guestEmailEditTextTag and footerTag here hold the same strings
             * as the matching names in EnterGuestAndCaptchaInfoScreen.
             */
            object EnterGuestInfoScreen {
                // general fields for enter guest info
                const val guestNameEditTextTag = "onboarding_guestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_guestInfo_editGuestEmailText"
                const val footerTag = "onboarding_guestInfo_footer"
                const val nextButtonTag = "onboarding_guestInfo_nextButton"
            }

            object EnterMeetingAndGuestInfoScreen {
                // meeting fields for enter meeting and guest info
                const val meetingInfoEditTextTag = "onboarding_meetingAndGuestInfo_editMeetingInfoText"
                const val meetingHostLinkTag = "onboarding_meetingAndGuestInfo_meetingHostLink"
                // guest fields for enter meeting and guest info
                const val guestNameEditTextTag = "onboarding_meetingAndGuestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_meetingAndGuestInfo_editGuestEmailText"
                const val footerTag = "onboarding_meetingAndGuestInfo_footer"
                const val nextButtonTag = "onboarding_meetingAndGuestInfo_nextButton"
            }

            object EnterPasswordScreen {
                const val meetingPasswordEditTextTag = "onboarding_meetingPassword_editMeetingPasswordText"
                const val nextButtonTag = "onboarding_meetingPassword_nextButton"
            }

            /**
             * submitButtonTag holds the same string as
             * EnterGuestAndCaptchaInfoScreen.nextButtonTag, so either name finds the same element.
             */
            object EnterCaptchaInfoScreen {
                const val captchaEditTextTag = "onboarding_captchaInfo_editTextTag"
                const val captchaImageTag = "onboarding_captcha_image"
                const val audioTag = "onboarding_captchaInfo_audio"
                const val refreshTag = "onboarding_captchaInfo_refresh"
                const val spinnerTag = "onboarding_captchaInfo_spinner"
                const val submitButtonTag = "onboarding_captchaInfo_nextButtonTag"
            }

            /**
             * Every value here except captchaImageFailedTag repeats a value from
             * EnterGuestInfoScreen or EnterCaptchaInfoScreen. A change to one of those strings
             * leaves this copy unchanged, and the two names then no longer match the same element.
             */
            object EnterGuestAndCaptchaInfoScreen {
                // general fields for enter guest info
                const val guestNameEditTextTag = "onboarding_guestInfo_editGuestNameText"
                const val guestEmailEditTextTag = "onboarding_guestInfo_editGuestEmailText"
                const val footerTag = "onboarding_guestInfo_footer"
                /**
                 * Its value is the captcha submit string, not the guest next-button string at the
                 * same name in EnterGuestInfoScreen.
                 */
                const val nextButtonTag = "onboarding_captchaInfo_nextButtonTag"
                // captcha fields for enter captcha info
                const val captchaEditTextTag = "onboarding_captchaInfo_editTextTag"
                const val captchaImageTag = "onboarding_captcha_image"
                /**
                 * This value appears only in this object. EnterCaptchaInfoScreen has no
                 * failed-image tag.
                 */
                const val captchaImageFailedTag = "onboarding_captchaInfo_image_failedTag"
                const val audioTag = "onboarding_captchaInfo_audio"
                const val refreshTag = "onboarding_captchaInfo_refresh"
                const val spinnerTag = "onboarding_captchaInfo_spinner"
            }
        }
    }

    /**
     * Its name uses upper snake case, but it is declared and used exactly like the other const
     * vals. Its value carries no feature prefix.
     */
    const val TEST_TAG_ECM_CHECKBOX = "test_tag_checkbox"

    /**
     * These summary and feedback values carry no screen prefix, so each must stay distinct across
     * the whole object by its own text.
     */
    const val summaryFeedbackPositiveTag = "feedback_positive"
    const val summaryFeedbackNegativeTag = "feedback_negative"
    const val summaryFeedbackInputBoxTag = "feedback_input_box"
    const val summaryItemsListTag = "summary_items_list"
    const val spaceSummaryDescriptionTag = "space_summary_description"

    // Reminders tag
    const val remindersListTag = "reminders_list"
    const val remindersOptionsListTag = "reminders_options_list"
    const val reminderListItemCriticalTag = "reminder_list_item_critical"
    const val reminderContentTag = "reminder_content"
    const val reminderDeleteOptionTag = "reminder_delete_option"

    // Update Password
    const val updatePasswordToolbar: String = "update_Password_toolbar"
    const val updatePasswordSaveButtonTag = "update_Password_saveButtonTag"
    const val updatePasswordEditTextTag = "update_Password_editTextTag"
    const val updatePasswordGroupTextTag = "update_Password_groupTextTag"
    const val updatePasswordGroupTextContentTag = "update_Password_groupTextContentTag"

    // Recents Call list
    const val pmrRecentCallList = "home_recent_calls_list"
    const val emptyRecentCallView = "home_recent_empty_call_list"
    /**
     * Each of these three values ends with an underscore. meeting_item_title_ ends with
     * item_title_, so a substring match on item_title_ also matches meeting title values.
     */
    const val pmrDisplayStringTitle = "item_title_"
    const val meetingDisplayStringTitle = "meeting_item_title_"
    const val recentCallItemTime = "item_time_"

    // Recent list item types
    const val recentCallListItem = "home_call_record_item"
    /**
     * These item-type values share the home_ prefix with the list tags around them and differ only
     * in the segment after it.
     */
    const val recentMeetingListItem = "home_meeting_item"
    const val recentMessageListItem = "home_space_item"
    const val recentCallListShowMore = "home_show_more_item"

    // Recent Messaging list
    const val recentMessagingList = "home_recent_messaging_list"
    const val recentConversationTitle = "home_conversation_title"
    const val recentConversationSubTitle = "home_conversation_sub_title"

    // Recent Meeting list
    const val recentMeetingList = "home_recent_meeting_list"

    // Meeting Control Toolbar
    val audioIconButtonTag = "audio_icon_button_tag"

    /**
     * Like the audio button tag just before it, this and the next one are plain vals, not const
     * vals. They are read as properties of the object at run time and cannot be used where Kotlin
     * requires a compile-time constant, such as in an annotation argument.
     */
    val videoIconButtonTag = "video_icon_button_tag"

    val messageIconButtonTag = "message_icon_button_tag"

    val moreMeetingsIconButtonTag = "more_meetings_icon_button_tag"

    // toolbar tag
    const val breakoutSettingReturnToMeetingTag = "webex_breakout_return_to_meeting_tag"

    const val breakoutSearchTag = "webex_breakout_search_bar"

    /**
     * Unlike the other values, this one contains a space and capital letters, so it matches only
     * that exact text.
     */
    const val breakoutNewSessionTag = "New Session"

    // Assigned status tag
    const val breakoutNotAssignedBadgeTag = "breakout_not_assign_badge_tag"

    const val breakoutAssignedMoreTag = "breakout_assign_more_tag"

    /**
     * The name says Reseting, but the value uses reset. Go by the value when matching.
     */
    const val breakoutAssignedResetingTag = "breakout_assign_reset_tag"

    /**
     * This tag and the next one separate the clicked assigned item from the content of its popup.
     */
    const val breakoutAssignedClickPopupTag = "breakout_assigned_item_click_tag"

    const val breakoutAssignedClickPopupContentTag =
        "breakout_assigned_item_popup_content_tag"

    const val inviteGuestTag = "invite_guest"

    /**
     * The no-results and in-progress tags share the invite_guest prefix with inviteGuestTag above
     * and differ only by suffix.
     */
    const val inviteGuestNoSearchResultsTag = "invite_guest_no_search_results"
    const val inviteGuestSearchInProgressTag = "invite_guest_search_in_progress"

    const val inviteGuestInvitedListHeaderTag = "invite_guest_invited_list_header"
    /**
     * The warning icon value extends the header value at the line above, so a prefix match on the
     * header string also hits the icon.
     */
    const val inviteGuestInvitedListHeaderWarningTag = "invite_guest_invited_list_header_warning_icon"

    //Group Messaging Management tag
    const val createGroupInputTag = "create_group_input_tag"

    /**
     * The list, list item, popup icon and add section values share the space_group prefix. The
     * list value uses groups in its name but group in its text.
     */
    const val spaceGroupsManagementListTag = "space_group_management_list"
    const val spaceGroupManagementListItemTag = "space_group_management_list_item"
    const val spaceGroupManagementListItemPopupMenuIconTag = "space_group_item_popup_menu_icon"
    const val spaceGroupManagementAddSectionTag = "space_group_management_add_section"

    const val addSpacesToGroupInputTag = "add_spaces_to_group_input_tag"

    /**
     * The explicit String type here and on the next constant means the same as the inferred type
     * on the others.
     */
    const val createTeam: String = "create_team"

    const val embeddedAppWebView: String = "open_embedded_app_with_webview"
}
