/*
 * Renders a fixed column of sample in-call name labels, each a FullVideoNameLabel given a
 * VideoAvatarNameLabelData that combines a display name, a LabelWithIcon, a ParticipantAudioState
 * and, in some entries, a sign-language indicator and pronouns. The entries are arranged so that
 * neighbouring labels differ in one or two inputs, which makes it easy to compare how each input
 * changes the label.
 */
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

/**
 * The object's only state is the reassignable fullNameLabels property, so anything that invokes it
 * renders whichever lambda was last assigned.
 */
object VideoViewAvatarSharedLambdas {

    /**
     * Fourteen name labels stacked with an 8dp gap between each. The first seven have no pronoun.
     * The last seven repeat them with the pronoun "He/Him/His"; the twelfth also sets the
     * "Unverified" label.
     */
    internal var fullNameLabels: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each LabelWithIcon is created with its no-argument constructor; also sets the text
            // on that same instance and returns it. Entries without also keep the constructor's
            // default label.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.None
                )
            )

            // This entry matches the first except for the audio state, which changes from None to
            // NoAudio.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.NoAudio
                )
            )

            // This entry keeps NoAudio but drops the "Unverified" text, so it differs from the
            // second entry only in its label.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.NoAudio,
                )
            )

            // The name is repeated three times so a long name sits next to the short ones.
            // The Interpreter indicator is combined with the Muted state.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    signLanguageIndicator = SignLanguageIndicatorType.Interpreter
                )
            )

            // This entry matches the previous long-name Muted entry except that the indicator is
            // Subscriber instead of Interpreter.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    signLanguageIndicator = SignLanguageIndicatorType.Subscriber
                )
            )

            // This is the first entry to pass false as the second argument. Only this entry, the
            // seventh, the thirteenth and the fourteenth pass false; every other entry passes
            // true.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Speaking,
                    signLanguageIndicator = SignLanguageIndicatorType.Interpreter
                )
            )

            // This entry pairs HardMuted with the Subscriber indicator, where the previous entry
            // paired Speaking with Interpreter.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.HardMuted,
                    signLanguageIndicator = SignLanguageIndicatorType.Subscriber
                )
            )

            // The pronoun half begins here and mirrors the first seven entries in order. pronouns
            // is passed by name, so signLanguageIndicator can be left out.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.None,
                    pronouns = "He/Him/His"
                )
            )

            // This entry mirrors the second: Unverified with NoAudio, plus the pronoun.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.NoAudio,
                    pronouns = "He/Him/His"
                )
            )

            // This entry mirrors the third: NoAudio with a default label, plus the pronoun.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.NoAudio,
                    pronouns = "He/Him/His"
                )
            )

            // This entry mirrors the fourth. It passes both named arguments, so the indicator and
            // the pronoun appear together with the long name.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Muted,
                    signLanguageIndicator = SignLanguageIndicatorType.Interpreter,
                    pronouns = "He/Him/His"
                )
            )

            // Unlike its counterpart, the fifth entry, this one also sets "Unverified". It is the
            // only entry that combines the long name, an indicator, a pronoun and the label text.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                true,
                VideoAvatarNameLabelData(
                    "Alex Example Alex Example Alex Example",
                    LabelWithIcon().also { it.text = "Unverified" },
                    ParticipantAudioState.Muted,
                    signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                    pronouns = "He/Him/His"
                )
            )

            // This entry mirrors the sixth: second argument false, Speaking with the Interpreter
            // indicator, plus the pronoun.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.Speaking,
                    signLanguageIndicator = SignLanguageIndicatorType.Interpreter,
                    pronouns = "He/Him/His"
                )
            )

            // The last entry mirrors the seventh: second argument false, HardMuted with the
            // Subscriber indicator, plus the pronoun.
            FullVideoNameLabel(
                Modifier.wrapContentSize(),
                false,
                VideoAvatarNameLabelData(
                    "Alex Example",
                    LabelWithIcon(),
                    ParticipantAudioState.HardMuted,
                    signLanguageIndicator = SignLanguageIndicatorType.Subscriber,
                    pronouns = "He/Him/His"
                )
            )
        }
    }
}
