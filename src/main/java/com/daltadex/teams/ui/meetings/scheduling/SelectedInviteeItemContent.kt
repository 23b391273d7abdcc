package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlin.jvm.internal.Lambda

class SelectedInviteeItemContent(
    private val items: List<MeetingInvitee>,
    private val avatarViewModel: AvatarViewModel,
    private val onInviteeMenuClickAction: Function2<MeetingInvitee, Boolean, Unit>
) :
    Lambda<Unit>(
        4
    ),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        // Track which inputs changed so the item can be skipped on recomposition
        var dirty = changed
        // Scope bits are unset, so ask the composer: 4 marks scope changed, 2 marks it unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Same check for index in the next bit field: 32 marks changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the row only when the masked bits report inputs unchanged and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            // Throws IndexOutOfBoundsException if index is outside items.
            val invitee = items[index]
            val avatar = getMeetingInviteeAvatar(avatarViewModel, invitee)
            // Keyed by contact id so the item state follows the invitee when the list changes
            composer.startMovableGroup(1965284774, invitee.contactId)
            // The test tag carries the row index, so it follows position rather than the invitee.
            SelectedInvitee(
                Modifier.testTag("meeting_scheduler_selected_invitee_$index"),
                invitee,
                avatar,
                SelectedInviteeMenuClick(
                    onInviteeMenuClickAction,
                    invitee
                ),
                composer,
                576,
                0
            )
            // Closes the movable group opened above; the two calls must stay paired.
            composer.endMovableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
