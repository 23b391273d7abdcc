/*
 * Adds one lazy-list row per selected guest and builds its avatar and presence according to how
 * the guest was invited. Contact-id guests take their avatar and live presence from
 * AvatarViewModel and are removed by contact id. Email guests get a fixed default guest avatar and
 * an unverified presence with a localized label, and are removed by email. Any other invite type
 * adds a row with no content.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.GuestInvitedType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * As a LazyListScope extension, this must be called inside a lazy list's content block.
 */
internal fun LazyListScope.inviteGuestListItems(
    selectedGuests: List<ParticipantListInvitedGuest>,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
) {
    run {
        // Without a key, rows are identified by position; GuestContentTypeLambda gives every row a
        // null content type.
        items(
            count = selectedGuests.size,
            key = null,
            contentType = GuestContentTypeLambda(selectedGuests),
            itemContent = { data ->
                run itemContent@{
                    // data is the row index, from 0 to selectedGuests.size - 1.
                    val item = selectedGuests[data]
                    when (item.inviteType) {
                        GuestInvitedType.ContactId -> {
                            val avatarDataLiveData =
                                avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small)
                            val presenceLiveData = avatarViewModel.getPresenceState(item.contactId)
                            // Presence() is shown until the LiveData emits, and each later
                            // emission recomposes the row.
                            val presenceState = presenceLiveData.observeAsState(Presence())
                            // key(contactId) ties the row's composition state to the contact
                            // rather than to its position in the list.
                            return@itemContent key(item.contactId) {
                                InviteeItem(
                                    index = data,
                                    invitee = invitePeopleViewModel.convertInviteeToPerson(
                                        item
                                    ),
                                    avatar = avatarDataLiveData,
                                    presence = presenceState.value,
                                    onRemoveClicked = { person: Person ->
                                        invitePeopleViewModel.removeInvitationByContactId(
                                            person.id.toUuid()
                                        )
                                    }
                                )
                            }
                        }
                        GuestInvitedType.Email -> {
                            // A new MutableLiveData holding the default guest avatar is created
                            // each time this row composes.
                            val avatarDataLiveData = MutableLiveData(
                                Avatar().apply {
                                    displayType =
                                        DisplayType.DefaultGuestUserAvatar
                                }
                            )
                            // No presence LiveData is used for email guests, so a fixed Unverified
                            // presence is built here.
                            val presence = Presence().apply {
                                state = PresenceState.Unverified
                                combinedPresenceString =
                                    stringResource(id = R.string.non_ci_guest_presence_state)
                            }
                            // Unlike the contact branch, this row is not wrapped in key(), and
                            // removal goes by the person's email.
                            return@itemContent InviteeItem(
                                index = data,
                                invitee = invitePeopleViewModel.convertInviteeToPerson(
                                    item
                                ),
                                avatar = avatarDataLiveData,
                                presence = presence,
                                onRemoveClicked = { person: Person ->
                                    invitePeopleViewModel.removeInvitationByEmail(
                                        person.email
                                    )
                                }
                            )
                        }
                        else -> {
                            // Other invite types emit no composable for this index.
                            return@itemContent
                        }
                    }
                }
            }
        )
    }
}
