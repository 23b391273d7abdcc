/*
 * Composes the activity's navigation rail with the self-contact's small avatar, the given menu
 * items and the shared selected-index state. A change to that state made by the rail is visible to
 * whoever passed it in.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.util.CapabilitiesHelper

internal class NavigationRailContent(
    private val activity: TeamsActivity,
    private val bottomItems: List<CapabilitiesHelper.NavigationMenuItem>,
    private val currentBottomNavigationItem: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // Starts from an empty Avatar() before the first emission. neverEqualPolicy treats every
        // emission as a change, even one equal to the previous avatar, so the rail recomposes each
        // time.
        val currentAvatar = activity.avatarViewModel.getSelfContactAvatar(ImageSize.Small)
            .observeAsState(Avatar(), neverEqualPolicy())
        activity.NavigationRail(
            currentAvatar.value,
            bottomItems,
            currentBottomNavigationItem
        )
    }
}
