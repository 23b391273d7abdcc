package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Presence icon colours, the presence border, avatar text and the avatar backgrounds. The palettes pass them in this order.
 */
data class AvatarColors(
    val avatarPresenceIconActive: Color,
    val avatarPresenceIconAway: Color,
    val avatarPresenceIconMeeting: Color,
    val avatarPresenceIconDnd: Color,
    val avatarPresenceIconPresenting: Color,
    val avatarPresenceIconOoo: Color,
    val avatarPresenceIconQuietHours: Color,
    val avatarPresenceIconOffline: Color,
    val avatarPresenceBorder: Color,
    val avatarText: Color,
    val avatarBackgroundDefault: Color,
    val avatarBackgroundGold: Color,
    val avatarBackgroundOrange: Color,
    val avatarBackgroundLime: Color,
    val avatarBackgroundMint: Color,
    val avatarBackgroundCyan: Color,
    val avatarBackgroundCobalt: Color,
    val avatarBackgroundSlate: Color,
    val avatarBackgroundViolet: Color,
    val avatarBackgroundPurple: Color,
    val avatarBackgroundPink: Color,
    val avatarBackgroundYellow: Color
)
