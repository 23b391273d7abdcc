/*
 * Renders one invitee row: fetches the person's small avatar and live presence from the fragment's
 * avatar view model and passes them to InviteeItem, whose remove callback drops that person from
 * the invite view model.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.ui.people.InviteeItem
import com.daltadex.teams.ui.people.Person

internal class InviteeItemContent(
    private val items: List<*>,
    private val fragment: InviteAndMeetFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        i: Int
    ) {
        with(lazyItemScope) {
            // Every element must be a Person; any other type throws ClassCastException.
            val item = items[i] as Person
            val contactAvatar =
                fragment.avatarViewModel.getContactAvatar(item.id, ImageSize.Small)
            val presenceState =
                fragment.avatarViewModel.getPresenceState(item.id).observeAsState(Presence())
            // Keying by id keeps each row's composition tied to the person, not its position.
            key(item.id) {
                InviteeItem(i, item, contactAvatar, presenceState.value) { invitee ->
                    val inviteeWrapper = fragment.inviteAndMeetViewModel.convertPeopleToInvitees(
                        arrayListOf(invitee)
                    )
                    fragment.inviteAndMeetViewModel.removeInvitee(inviteeWrapper[0])
                }
            }
        }
    }
}
