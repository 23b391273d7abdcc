package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

object ComposableSingletonsVideoViewAvatar {

    /**
     * Fourteen name labels stacked with an 8dp gap between each. The first seven have no pronoun.
     * The last seven repeat them with the pronoun "He/Him/His", with two exceptions: the twelfth
     * also sets the "Unverified" label, and the fourteenth sets cameraSharpFlag to false where its
     * counterpart sets true.
     */
    internal var lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // In each group of seven, the unnamed boolean argument is true for the first five
            // labels and false for the last two. The "Unverified" text is set on the LabelWithIcon
            // after construction through also. Entries built with a bare LabelWithIcon() set no
            // text here.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.None
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.NoAudio
                )
            )

            // This is the first entry that pairs cameraSharpFlag with a LabelWithIcon that has no
            // text set.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.NoAudio,
                    cameraSharpFlag = true
                )
            )

            // The name is repeated three times so a long name sits next to the short ones.
            // Spotlight preview and the Interpreter indicator are combined with the Muted state.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    isSpotlightPreviewMode = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Interpreter
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    isSpotlightPreviewMode = true,
                    cameraSharpFlag = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Subscriber
                )
            )

            // From here to the end of the group the boolean argument is false. Only the Speaking
            // and HardMuted audio states appear with it.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Speaking,
                    cameraSharpFlag = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Interpreter
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.HardMuted,
                    isSpotlightPreviewMode = true,
                    cameraSharpFlag = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Subscriber
                )
            )

            // Second group: the same cases as above with a pronoun added, so each label can be
            // compared with and without one.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.None,
                    pronoun = "He/Him/His"
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.NoAudio,
                    pronoun = "He/Him/His"
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.NoAudio,
                    cameraSharpFlag = true,
                    pronoun = "He/Him/His"
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    isSpotlightPreviewMode = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Interpreter,
                    pronoun = "He/Him/His"
                )
            )

            // Unlike its first-group counterpart, this entry also carries the "Unverified" label
            // text.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.Muted,
                    isSpotlightPreviewMode = true,
                    cameraSharpFlag = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Subscriber,
                    pronoun = "He/Him/His"
                )
            )

            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Speaking,
                    cameraSharpFlag = true,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Interpreter,
                    pronoun = "He/Him/His"
                )
            )

            // cameraSharpFlag is passed as false, whereas the matching first-group entry passes
            // true.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.HardMuted,
                    isSpotlightPreviewMode = true,
                    cameraSharpFlag = false,
                    signLanguageIndicatorType = SignLanguageIndicatorType.Subscriber,
                    pronoun = "He/Him/His"
                )
            )
        }
    }
}
