/*
 * Maps a menu item to the Drawable shown beside it, choosing only by the item's itemType. Most
 * branches load a drawable through ImageUtils.getTintedImage with the same
 * theme_text_primary_normal_ldt colour resource. A handful use ImageUtils.getDrawable with no
 * colour, so those drawables keep their own colours. Several item types share one icon, and only
 * the WebexAssistant branch reads anything besides the type, namely the Button state. The branch
 * result is unwrapped with !!, so callers get either a non-null Drawable or an exception.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils

object MoreMenuIconUtils {
    /**
     * Picks exactly one ImageUtils lookup per call and keeps no cache of its own, so each call
     * loads the drawable again with the given context.
     */
    fun getMenuIcon(context: Context, item: MobileCallControlMenuItem): Drawable {
        // The parentheses wrap the whole when, so the trailing !! applies to whichever branch ran.
        // If that ImageUtils call returns null, the method throws NullPointerException instead of
        // returning.
        return (when (item.itemType) {
            // Lock and Unlock resolve to the identical private-circle icon, so the picture alone
            // does not tell the two apart.
            MobileCallControlMoreMenuItemType.Lock -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_private_circle_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Unlock -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_private_circle_regular, R.color.theme_text_primary_normal_ldt)
            }
            // The pause icon is shared by StepAway, PauseLocalRecord, PauseCloudRecord and Hold.
            MobileCallControlMoreMenuItemType.StepAway -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_pause_regular, R.color.theme_text_primary_normal_ldt)
            }
            // Local and cloud recording items map to the same record, pause, play and stop icons,
            // so only itemType distinguishes them.
            MobileCallControlMoreMenuItemType.StartLocalRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_record_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.PauseLocalRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_pause_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.ResumeLocalRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_play_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.StopLocalRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_stop_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.StartCloudRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_record_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.PauseCloudRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_pause_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.ResumeCloudRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_play_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.StopCloudRecord -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_stop_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.StopLiveStreaming -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_streaming_bold, R.color.theme_text_primary_normal_ldt)
            }
            // Dialpad is loaded untinted via getDrawable, as are Conference, Merge, Transfer,
            // Park, MoveToMobile, WebexAssistant and PollingAndQA. Changing the colour resource
            // used elsewhere does not affect these icons.
            MobileCallControlMoreMenuItemType.Dialpad -> {
                ImageUtils.getDrawable(context, R.drawable.ic_dialpad_20)
            }
            MobileCallControlMoreMenuItemType.MoveCallIn -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_move_call_in_iph_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.MoveCallOut -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_move_call_out_iph_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Caption -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_closed_captions_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Conference -> {
                ImageUtils.getDrawable(context, R.drawable.ic_meet_16)
            }
            // Comma-separated conditions send several types into one branch. AddGuest and
            // AddGuestToWebexMeeting get the participant-add icon, which EscalateInviteAndMeet
            // also uses further down.
            MobileCallControlMoreMenuItemType.AddGuest,
            MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_participant_add_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Hold -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_pause_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Merge -> {
                ImageUtils.getDrawable(context, R.drawable.ic_call_merge_20)
            }
            MobileCallControlMoreMenuItemType.Transfer -> {
                ImageUtils.getDrawable(context, R.drawable.ic_next_20)
            }
            MobileCallControlMoreMenuItemType.Park -> {
                ImageUtils.getDrawable(context, R.drawable.ic_call_park)
            }
            // Start and stop share screen use one icon, and the else branch falls back to that
            // same icon, so an unlisted type looks like a share-screen item.
            MobileCallControlMoreMenuItemType.StartShareScreen -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_share_screen_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.StopShareScreen -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_share_screen_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.WhiteBoard -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_whiteboard_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.VirtualBackground -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_video_effect_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.SwitchToAudio -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_handset_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.SwitchToVideo -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_camera_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.AudioSwitch -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_join_audio_regular, R.color.theme_text_primary_normal_ldt)
            }
            // All three smart audio modes show the same microphone icon, whichever mode the item
            // represents.
            MobileCallControlMoreMenuItemType.WebexSmartAudioNoiseRemoval,
            MobileCallControlMoreMenuItemType.WebexSmartAudioMyVoiceOnly,
            MobileCallControlMoreMenuItemType.WebexSmartAudioMusicMode -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_microphone_bold, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.ShowStatistics -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_presentation_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.SendingLogs -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_send_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.MeetingOptions -> {
                // MeetingOptions and MeetingSettings share the same settings icon and colour.
                ImageUtils.getTintedImage(context, R.drawable.ic_settings_regular_tinted, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.MeetingSettings -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_settings_regular_tinted, R.color.theme_text_primary_normal_ldt)
            }
            // All three breakout-related types share the breakout icon.
            MobileCallControlMoreMenuItemType.JoinBreakoutSession,
            MobileCallControlMoreMenuItemType.ChooseJoinBreakoutSession,
            MobileCallControlMoreMenuItemType.BreakoutSession -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_breakout, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.MoveToMobile -> {
                ImageUtils.getDrawable(context, R.drawable.ic_move_to_mobile_20)
            }
            // Both the receive and stop-receiving video items show the video icon, so the choice
            // is carried only by itemType.
            MobileCallControlMoreMenuItemType.ReceivingIncomingVideos,
            MobileCallControlMoreMenuItemType.StopReceivingIncomingVideos -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_video_bold, R.color.theme_text_primary_normal_ldt)
            }
            // Only this branch looks past itemType. It casts item to Button and uses the on
            // drawable when buttonState is ButtonState.On, and the off drawable for every other
            // state. An item of this type that is not a Button makes the cast throw
            // ClassCastException.
            MobileCallControlMoreMenuItemType.WebexAssistant -> {
                if ((item as Button).buttonState == ButtonState.On) {
                    ImageUtils.getDrawable(context, R.drawable.ic_webexassistant_on)
                } else {
                    ImageUtils.getDrawable(context, R.drawable.ic_webexassistant_off)
                }
            }
            MobileCallControlMoreMenuItemType.Interpretaion -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_language, R.color.theme_text_primary_normal_ldt)
            }
            // EscalatePowerUp reuses the camera icon also used by SwitchToVideo.
            MobileCallControlMoreMenuItemType.EscalatePowerUp -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_camera_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.EscalateInviteAndMeet -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_participant_add_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Help -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_help_circle_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.Content -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_folder_regular, R.color.theme_text_primary_normal_ldt)
            }
            MobileCallControlMoreMenuItemType.PollingAndQA -> {
                ImageUtils.getDrawable(context, R.drawable.ic_slido)
            }
            MobileCallControlMoreMenuItemType.ReclaimHostRole -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_assign_host_24, R.color.theme_text_primary_normal_ldt)
            }
            else -> {
                // Any other itemType value gets the share-screen icon instead of failing.
                ImageUtils.getTintedImage(context, R.drawable.ic_share_screen_regular, R.color.theme_text_primary_normal_ldt)
            }
        })!!
    }

}
