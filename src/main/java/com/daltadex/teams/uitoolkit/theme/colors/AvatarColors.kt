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
    val avatarColorAvatarText: Color,
    val avatarColorAvatarBackgroundDefault: Color,
    val avatarColorAvatarBackgroundGold: Color,
    val avatarColorAvatarBackgroundOrange: Color,
    val avatarColorAvatarBackgroundLime: Color,
    val avatarColorAvatarBackgroundMint: Color,
    val avatarColorAvatarBackgroundCyan: Color,
    val avatarColorAvatarBackgroundCobalt: Color,
    val avatarColorAvatarBackgroundSlate: Color,
    val avatarColorAvatarBackgroundViolet: Color,
    val avatarColorAvatarBackgroundPurple: Color,
    val avatarColorAvatarBackgroundPink: Color,
    val avatarColorAvatarBackgroundYellow: Color
)
