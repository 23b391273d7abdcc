/*
 * Builds the per-index content lambda for a lazy list of guest search results. For each index it
 * takes the person, fetches the small avatar and observes presence, then renders GuestItem keyed
 * by the person's id.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.ui.avatars.AvatarViewModel

fun searchGuestItemContent(
    items: List<Person>,
    avatarViewModel: AvatarViewModel,
    queryString: String,
    onGuestSelected: (Person) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    run {
        // The index must be below items.size, or this throws.
        val item: Person = items[index]
        val avatar: LiveData<Avatar> = avatarViewModel.getContactAvatar(item.id, ImageSize.Small)
        // observeAsState subscribes during composition and yields the empty Presence() until the
        // LiveData first emits.
        val presence = avatarViewModel.getPresenceState(item.id).observeAsState(Presence()).value
        // Keying by id keeps each row's composition state with its person when results reorder.
        androidx.compose.runtime.key(item.id) {
            GuestItem(
                index = index,
                queryString = queryString,
                guest = item,
                avatar = avatar,
                presence = presence,
                onGuestSelected = onGuestSelected
            )
        }
    }
}
