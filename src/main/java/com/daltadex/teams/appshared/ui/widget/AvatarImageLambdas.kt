/*
 * Supplies composable lambdas that draw placeholder content inside an avatar's
 * BoxWithConstraintsScope, with each icon centered and sized as a fraction of the box. The guest
 * lambda reads the scope's maxWidth to choose between a bold and a regular unknown-participant
 * icon. The icon lambdas all tint with avatarColors.avatarColorAvatarText and set no content
 * description. The preview content builds a four-column grid with one cell per PresenceState
 * value, and each cell uses PresencePreviewPlaceholder as its inner image.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.ui.avatarColors

/**
 * Shared composable placeholders drawn inside avatar images.
 */
object AvatarImageLambdas {
    /**
     * fillMaxSize(0.33333334f) makes the icon one third of the box's width and height, so a 48dp
     * box gets a 16dp icon. align comes from the BoxWithConstraintsScope receiver, so this lambda
     * only works inside such a box.
     */
    internal val DefaultExConferenceContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_meet_24),
            modifier = Modifier
                .fillMaxSize(0.33333334f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText,
            contentDescription = null
        )
    }
    /**
     * Same layout as DefaultExConferenceContent, with only the drawable changed.
     */
    internal val MeetingIconContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_meetings_18),
            modifier = Modifier
                .fillMaxSize(0.33333334f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText,
            contentDescription = null
        )
    }
    /**
     * The icon takes two thirds of the box, so a 48dp avatar gets a 32dp icon. A width exactly
     * equal to list_avatar_size still counts as small.
     */
    internal val DefaultGuestUserContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        // Avatars no wider than a list avatar use the bold icon
        val icon = if (maxWidth <= dimensionResource(id = R.dimen.list_avatar_size)) {
            R.drawable.ic_participant_unknown_bold
        } else {
            R.drawable.ic_participant_unknown_regular
        }
        Icon(
            painter = painterResource(id = icon),
            modifier = Modifier
                .fillMaxSize(0.6666667f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText,
            contentDescription = null
        )
    }
    /**
     * At a 0.62 fraction, a 40dp avatar gets a 24.8dp icon.
     */
    internal val DeviceAvatarContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        val avatarWeight = 0.62f
        Icon(
            painter = painterResource(id = R.drawable.ic_avatar_device_main),
            modifier = Modifier
                .fillMaxSize(avatarWeight)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText,
            contentDescription = null
        )
    }
    /**
     * Image applies no tint, so the drawable keeps its own colors. The image fills the whole box
     * and is clipped to a circle.
     */
    internal val PresencePreviewPlaceholder: @Composable BoxWithConstraintsScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_chip_generic_avatar),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            contentDescription = null
        )
    }

    // Grid showing an avatar for every presence state
    internal val PresencePreviewContent: @Composable () -> Unit = {
        val avatarSize = dimensionResource(id = R.dimen.contactcard_avatar_size)
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .size(avatarSize * 4)
        ) {
            // Each enum value gets one cell, filled row by row. The grid is four avatar sizes wide
            // and four tall, so four rows fit inside that square at once.
            items(PresenceState.values()) { presenceState ->
                PresenceState(
                    showPresence = true,
                    presence = presenceState,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.contactcard_avatar_size)),
                    content = PresencePreviewPlaceholder
                )
            }
        }
    }
}
