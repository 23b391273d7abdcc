package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

/**
 * Toolbar slot content: one small, bold primary Invite button, padded 16 dp at the end.
 */
internal class InviteToolbarContent(
    private val selectedGuests: List<ParticipantListInvitedGuest>,
    private val inviteActionClicked: () -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(toolbar: RowScope, composer: Composer, changed: Int) {
        // If the changed flags report nothing new and the composer may skip, the whole group is
        // skipped and the last output stays.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    748685297,
                    changed,
                    -1,
                    "com.daltadex.teams.ui.people.InviteGuestContent.<anonymous>.<anonymous> (InviteGuestComposables.kt:129)",
                )
            }
            val modifier = Modifier.padding(end = 16.dp)
            val buttonText = stringResource(R.string.invite_action, composer, 0)
            // Remembered click handler, recreated only when the callback changes
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val actionChanged = composer.changed(inviteActionClicked)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so the first composition always
            // creates an InviteActionClick.
            if (actionChanged || onClick === Composer.Empty) {
                onClick = InviteActionClick(inviteActionClicked)
                composer.updateRememberedValue(onClick)
            }
            // This group must close before the button is emitted so start and end calls stay
            // paired.
            composer.endReplaceableGroup()
            // Enabled only while selectedGuests is non-empty; an empty list disables Invite.
            @Suppress("UNCHECKED_CAST")
            WebexButton.PrimaryButton(
                onClick as () -> Unit,
                modifier,
                buttonText,
                null,
                WebexButtonSize.SMALL,
                FontWeight.Bold,
                selectedGuests.isNotEmpty(),
                null,
                composer,
                0x36030 or (WebexButton.`$stable` shl 24),
                136,
            )
            // Closes the trace section opened above when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
