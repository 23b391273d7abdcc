package com.daltadex.teams;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemMessageCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageCodeViewQuotedTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageCodeViewTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageForwardBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageGifBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageHeaderBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageImageContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInfoBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInfoWithAvatarBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInputActionBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageInputActionItemBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageMeetingContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewMessageBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewReplyBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageNewUserWelcomeSpaceBindingImpl;
import com.daltadex.teams.databinding.ListItemMessagePinnedBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageQuotedCodeViewBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageRecordingBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageRecordingContainerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageReplyDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageScheduledMeetingBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageTextBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentBindingImpl;
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentBindingLandImpl;
import com.daltadex.teams.databinding.ListItemMessageWelcomeBindingImpl;
import com.daltadex.teams.databinding.ListItemMoreDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemNoLocalCalendarsBindingImpl;
import com.daltadex.teams.databinding.ListItemNoThumbnailVideoMessageBindingImpl;
import com.daltadex.teams.databinding.ListItemNotificationDeviceSettingBindingImpl;
import com.daltadex.teams.databinding.ListItemOngoingCallBindingImpl;
import com.daltadex.teams.databinding.ListItemPagedPreviewBindingImpl;
import com.daltadex.teams.databinding.ListItemPeopleRosterBindingImpl;
import com.daltadex.teams.databinding.ListItemPhotoDateBannerBindingImpl;
import com.daltadex.teams.databinding.ListItemPhotoViewBindingImpl;
import com.daltadex.teams.databinding.ListItemPopupDividerBindingImpl;
import com.daltadex.teams.databinding.ListItemPreferenceLinkBindingImpl;
import com.daltadex.teams.databinding.ListItemPreferenceNoteBindingImpl;
import com.daltadex.teams.databinding.ListItemPreferenceRadioBindingImpl;
import com.daltadex.teams.databinding.ListItemPreferenceSectionBindingImpl;
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBindingImpl;
import com.daltadex.teams.databinding.ListItemPrivacySettingBasicSubtitleBindingImpl;
import com.daltadex.teams.databinding.ListItemPrivacySettingSwitchOptionBindingImpl;
import com.daltadex.teams.databinding.ListItemQueueSwitchBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionAnimationBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionDetailsBindingImpl;
import com.daltadex.teams.databinding.ListItemReactionMenuBindingImpl;
import com.daltadex.teams.databinding.ListItemRecentPmrBindingImpl;
import com.daltadex.teams.databinding.ListItemRecordingParticipantBindingImpl;

/**
 * Maps layout ids of list item layouts to their generated binding classes,
 * checking each layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one list item layout whose id lies in 351 to 400. The `component` and
     * `view` go unchanged to the chosen binding's constructor. `tag` is the tag read from the
     * inflated layout's root view. A matching id and tag gives a new binding object on every call;
     * nothing is cached here. A known id with the wrong tag throws. Any id outside this block
     * gives null.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // The cases run in one unbroken sequence from 351 to 400, one layout per id, in
        // alphabetical order of layout name. For example, `list_item_reaction` is 395 and
        // `list_item_reaction_animation` is 396. A new case has to use the id its layout really
        // has, or the wrong binding class will be paired with the view.
        switch(layoutId) {
                // Every case follows one pattern. It compares the tag with the exact string
                // `"layout/<name>_0"` and builds that layout's binding on a match. Otherwise it
                // throws. The literal is the receiver of `equals`, so a null tag never causes a
                // `NullPointerException`. It simply fails the match and reaches the throw, with
                // "null" in the message.
                case  351: {
                    // Matching is exact and case-sensitive. A tag with another folder prefix,
                    // another suffix or extra whitespace is rejected, even when the layout name is
                    // right.
                    if ("layout/list_item_message_code_view_0".equals(tag)) {
                        return new ListItemMessageCodeViewBindingImpl(component, view);
                    }
                    // Each case ends in either a return or this throw, so control never falls
                    // through into the next case. That is why no case needs a `break`. The message
                    // carries the layout name and the tag actually received, which is enough to
                    // tell a misrouted id from a damaged tag.
                    throw new IllegalArgumentException("The tag for list_item_message_code_view is invalid. Received: " + tag);
                }
                case  352: {
                    if ("layout/list_item_message_code_view_quoted_text_0".equals(tag)) {
                        return new ListItemMessageCodeViewQuotedTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_code_view_quoted_text is invalid. Received: " + tag);
                }
                case  353: {
                    if ("layout/list_item_message_code_view_text_0".equals(tag)) {
                        return new ListItemMessageCodeViewTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_code_view_text is invalid. Received: " + tag);
                }
                case  354: {
                    if ("layout/list_item_message_content_0".equals(tag)) {
                        return new ListItemMessageContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_content is invalid. Received: " + tag);
                }
                case  355: {
                    if ("layout/list_item_message_date_banner_0".equals(tag)) {
                        return new ListItemMessageDateBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_date_banner is invalid. Received: " + tag);
                }
                case  356: {
                    if ("layout/list_item_message_forward_0".equals(tag)) {
                        return new ListItemMessageForwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_forward is invalid. Received: " + tag);
                }
                case  357: {
                    if ("layout/list_item_message_gif_0".equals(tag)) {
                        return new ListItemMessageGifBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_gif is invalid. Received: " + tag);
                }
                case  358: {
                    if ("layout/list_item_message_header_0".equals(tag)) {
                        return new ListItemMessageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_header is invalid. Received: " + tag);
                }
                case  359: {
                    if ("layout/list_item_message_image_content_0".equals(tag)) {
                        return new ListItemMessageImageContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_image_content is invalid. Received: " + tag);
                }
                case  360: {
                    if ("layout/list_item_message_info_0".equals(tag)) {
                        return new ListItemMessageInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_info is invalid. Received: " + tag);
                }
                case  361: {
                    if ("layout/list_item_message_info_with_avatar_0".equals(tag)) {
                        return new ListItemMessageInfoWithAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_info_with_avatar is invalid. Received: " + tag);
                }
                case  362: {
                    if ("layout/list_item_message_input_action_0".equals(tag)) {
                        return new ListItemMessageInputActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_input_action is invalid. Received: " + tag);
                }
                case  363: {
                    if ("layout/list_item_message_input_action_item_0".equals(tag)) {
                        return new ListItemMessageInputActionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_input_action_item is invalid. Received: " + tag);
                }
                case  364: {
                    if ("layout/list_item_message_meeting_content_0".equals(tag)) {
                        return new ListItemMessageMeetingContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_meeting_content is invalid. Received: " + tag);
                }
                case  365: {
                    if ("layout/list_item_message_new_message_banner_0".equals(tag)) {
                        return new ListItemMessageNewMessageBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_message_banner is invalid. Received: " + tag);
                }
                case  366: {
                    if ("layout/list_item_message_new_reply_banner_0".equals(tag)) {
                        return new ListItemMessageNewReplyBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_reply_banner is invalid. Received: " + tag);
                }
                case  367: {
                    if ("layout/list_item_message_new_user_welcome_space_0".equals(tag)) {
                        return new ListItemMessageNewUserWelcomeSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_new_user_welcome_space is invalid. Received: " + tag);
                }
                case  368: {
                    if ("layout/list_item_message_pinned_0".equals(tag)) {
                        return new ListItemMessagePinnedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_pinned is invalid. Received: " + tag);
                }
                case  369: {
                    if ("layout/list_item_message_quoted_code_view_0".equals(tag)) {
                        return new ListItemMessageQuotedCodeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_quoted_code_view is invalid. Received: " + tag);
                }
                case  370: {
                    if ("layout/list_item_message_recording_0".equals(tag)) {
                        return new ListItemMessageRecordingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_recording is invalid. Received: " + tag);
                }
                case  371: {
                    if ("layout/list_item_message_recording_container_0".equals(tag)) {
                        return new ListItemMessageRecordingContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_recording_container is invalid. Received: " + tag);
                }
                case  372: {
                    if ("layout/list_item_message_reply_date_banner_0".equals(tag)) {
                        return new ListItemMessageReplyDateBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_reply_date_banner is invalid. Received: " + tag);
                }
                case  373: {
                    if ("layout/list_item_message_scheduled_meeting_0".equals(tag)) {
                        return new ListItemMessageScheduledMeetingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_scheduled_meeting is invalid. Received: " + tag);
                }
                case  374: {
                    if ("layout/list_item_message_text_0".equals(tag)) {
                        return new ListItemMessageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_text is invalid. Received: " + tag);
                }
                // This is the only layout in this block with more than one variant, so it is the
                // only case with two accepted tags. Each tag selects its own binding class.
                case  375: {
                    // The landscape tag picks `ListItemMessageUnfurlContentBindingLandImpl`. The
                    // two tag strings differ, so at most one check can match, and the order of the
                    // checks does not change the result. To add a further resource variant, add
                    // another tag check before the throw; without one, views inflated from that
                    // variant would throw here.
                    if ("layout-land/list_item_message_unfurl_content_0".equals(tag)) {
                        return new ListItemMessageUnfurlContentBindingLandImpl(component, view);
                    }
                    // The default-folder tag picks `ListItemMessageUnfurlContentBindingImpl`. The
                    // landscape and default classes are different types. Code holding the result
                    // should rely only on what both share, not on one concrete class.
                    if ("layout/list_item_message_unfurl_content_0".equals(tag)) {
                        return new ListItemMessageUnfurlContentBindingImpl(component, view);
                    }
                    // This is reached only when neither accepted tag matched, including a null
                    // tag. The message names the layout without a folder, so it reads the same for
                    // both variants.
                    throw new IllegalArgumentException("The tag for list_item_message_unfurl_content is invalid. Received: " + tag);
                }
                case  376: {
                    if ("layout/list_item_message_welcome_0".equals(tag)) {
                        return new ListItemMessageWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_message_welcome is invalid. Received: " + tag);
                }
                case  377: {
                    if ("layout/list_item_more_details_0".equals(tag)) {
                        return new ListItemMoreDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_more_details is invalid. Received: " + tag);
                }
                case  378: {
                    if ("layout/list_item_no_local_calendars_0".equals(tag)) {
                        return new ListItemNoLocalCalendarsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_no_local_calendars is invalid. Received: " + tag);
                }
                case  379: {
                    if ("layout/list_item_no_thumbnail_video_message_0".equals(tag)) {
                        return new ListItemNoThumbnailVideoMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_no_thumbnail_video_message is invalid. Received: " + tag);
                }
                case  380: {
                    if ("layout/list_item_notification_device_setting_0".equals(tag)) {
                        return new ListItemNotificationDeviceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_notification_device_setting is invalid. Received: " + tag);
                }
                case  381: {
                    if ("layout/list_item_ongoing_call_0".equals(tag)) {
                        return new ListItemOngoingCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_ongoing_call is invalid. Received: " + tag);
                }
                case  382: {
                    if ("layout/list_item_paged_preview_0".equals(tag)) {
                        return new ListItemPagedPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_paged_preview is invalid. Received: " + tag);
                }
                case  383: {
                    if ("layout/list_item_people_roster_0".equals(tag)) {
                        return new ListItemPeopleRosterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_people_roster is invalid. Received: " + tag);
                }
                case  384: {
                    if ("layout/list_item_photo_date_banner_0".equals(tag)) {
                        return new ListItemPhotoDateBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_photo_date_banner is invalid. Received: " + tag);
                }
                case  385: {
                    if ("layout/list_item_photo_view_0".equals(tag)) {
                        return new ListItemPhotoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_photo_view is invalid. Received: " + tag);
                }
                case  386: {
                    if ("layout/list_item_popup_divider_0".equals(tag)) {
                        return new ListItemPopupDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_popup_divider is invalid. Received: " + tag);
                }
                case  387: {
                    if ("layout/list_item_preference_link_0".equals(tag)) {
                        return new ListItemPreferenceLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_preference_link is invalid. Received: " + tag);
                }
                case  388: {
                    if ("layout/list_item_preference_note_0".equals(tag)) {
                        return new ListItemPreferenceNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_preference_note is invalid. Received: " + tag);
                }
                case  389: {
                    if ("layout/list_item_preference_radio_0".equals(tag)) {
                        return new ListItemPreferenceRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_preference_radio is invalid. Received: " + tag);
                }
                case  390: {
                    if ("layout/list_item_preference_section_0".equals(tag)) {
                        return new ListItemPreferenceSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_preference_section is invalid. Received: " + tag);
                }
                case  391: {
                    if ("layout/list_item_preference_switch_0".equals(tag)) {
                        return new ListItemPreferenceSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_preference_switch is invalid. Received: " + tag);
                }
                case  392: {
                    if ("layout/list_item_privacy_setting_basic_subtitle_0".equals(tag)) {
                        return new ListItemPrivacySettingBasicSubtitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_privacy_setting_basic_subtitle is invalid. Received: " + tag);
                }
                case  393: {
                    if ("layout/list_item_privacy_setting_switch_option_0".equals(tag)) {
                        return new ListItemPrivacySettingSwitchOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_privacy_setting_switch_option is invalid. Received: " + tag);
                }
                case  394: {
                    if ("layout/list_item_queue_switch_0".equals(tag)) {
                        return new ListItemQueueSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_queue_switch is invalid. Received: " + tag);
                }
                // `list_item_reaction` sorts before `list_item_reaction_animation`, so it takes
                // the lower id. The binding class names do not sort in that order. Keep the id
                // order in line with the layout names, not the class names.
                case  395: {
                    if ("layout/list_item_reaction_0".equals(tag)) {
                        return new ListItemReactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_reaction is invalid. Received: " + tag);
                }
                case  396: {
                    if ("layout/list_item_reaction_animation_0".equals(tag)) {
                        return new ListItemReactionAnimationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_reaction_animation is invalid. Received: " + tag);
                }
                case  397: {
                    if ("layout/list_item_reaction_details_0".equals(tag)) {
                        return new ListItemReactionDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_reaction_details is invalid. Received: " + tag);
                }
                case  398: {
                    if ("layout/list_item_reaction_menu_0".equals(tag)) {
                        return new ListItemReactionMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_reaction_menu is invalid. Received: " + tag);
                }
                case  399: {
                    if ("layout/list_item_recent_pmr_0".equals(tag)) {
                        return new ListItemRecentPmrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_recent_pmr is invalid. Received: " + tag);
                }
                // 400 is the highest id this method accepts. A layout whose id is above it is not
                // matched here and falls through to the null return below.
                case  400: {
                    if ("layout/list_item_recording_participant_0".equals(tag)) {
                        return new ListItemRecordingParticipantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_recording_participant is invalid. Received: " + tag);
                }
        }
        // This is reached only for ids with no case, meaning anything below 351 or above 400,
        // including 0 and negative values. Known ids never get here: they either return a binding
        // or throw. Null therefore means "not a layout in this block" and never "tag mismatch".
        // Callers that need to tell those two apart can rely on that split.
        return null;
    }

}
