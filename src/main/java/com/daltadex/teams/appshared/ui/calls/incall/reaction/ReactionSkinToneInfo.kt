package com.daltadex.teams.appshared.ui.calls.incall.reaction

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * One skin tone of a reaction: its tone code points ("" for the default tone), the still image,
 * the animation played in the video and the animation shown as preview.
 */
data class ReactionSkinToneInfo(
    val skinCodePoints: String,
    @DrawableRes val emojiRes: Int,
    @RawRes val rawResReaction: Int,
    @RawRes val rawResPreview: Int
)
