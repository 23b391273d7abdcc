/*
 * Shows the given avatar as a clickable image at the list avatar size. A tap runs
 * NavigationRailAvatarClick, which sends telemetry, hides the keyboard and opens the drawer from
 * its start side.
 */
package com.daltadex.teams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.ui.widget.AvatarImage

// Avatar
class NavigationRailAvatar(
    private val liveAvatar: Avatar,
    private val activity: TeamsActivity
) {
    @Composable
    fun Content() {
        AvatarImage(
            avatar = liveAvatar,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.list_avatar_size))
                .clickable(onClick = NavigationRailAvatarClick(activity) )
        )
    }
}
