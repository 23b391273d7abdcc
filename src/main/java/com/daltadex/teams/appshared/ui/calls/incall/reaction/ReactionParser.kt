/*
 * Maps a reaction code string and a skin-tone string to Android resource IDs for a static image,
 * an animated reaction and a preview, all read from one fixed in-memory table. Callers pass the
 * same pair of strings to each lookup. The static lookup falls back to the default-tone entry,
 * while the video and preview lookups do not, and every lookup returns 0 when nothing matches.
 * getReactionList and containsReaction expose the table's keys and tone lists so callers can check
 * or enumerate before resolving.
 */
package com.daltadex.teams.appshared.ui.calls.incall.reaction

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.daltadex.teams.appshared.R

/**
 * A singleton whose only state is the table built at initialisation, which is never modified
 * afterwards, so repeated calls with the same arguments give the same result.
 */
object ReactionParser {

    /**
     * Unlike the other keys, this one is a word rather than a hex code string, so callers must
     * pass this exact constant to reach the raise-hand entries.
     */
    const val RAISE_HAND_CODE_POINTS = "raise-hand"

    /**
     * Each list's entry with an empty skinCodePoints is the default tone. Five keys carry five
     * further tone entries each, and the other nine carry only the default. All lookups compare
     * strings exactly, so letter case and formatting of the code must match these keys.
     */
    private val reactionsMap: Map<String, List<ReactionSkinToneInfo>> = mapOf(//NOSONAR
            RAISE_HAND_CODE_POINTS to listOf(
                    ReactionSkinToneInfo("", R.drawable.ic_raise_hand, R.raw.ic_raise_hand_reaction, R.raw.ic_raise_hand_emoji),
                    ReactionSkinToneInfo("1F3FB", R.drawable.ic_raise_hand_light, R.raw.ic_raise_hand_light_reaction, R.raw.ic_raise_hand_light_emoji),
                    ReactionSkinToneInfo("1F3FC", R.drawable.ic_raise_hand_medium_light, R.raw.ic_raise_hand_medium_light_reaction, R.raw.ic_raise_hand_medium_light_emoji),
                    ReactionSkinToneInfo("1F3FD", R.drawable.ic_raise_hand_medium, R.raw.ic_raise_hand_medium_reaction, R.raw.ic_raise_hand_medium_emoji),
                    ReactionSkinToneInfo("1F3FE", R.drawable.ic_raise_hand_medium_dark, R.raw.ic_raise_hand_medium_dark_reaction, R.raw.ic_raise_hand_medium_dark_emoji),
                    ReactionSkinToneInfo("1F3FF", R.drawable.ic_raise_hand_dark, R.raw.ic_raise_hand_dark_reaction, R.raw.ic_raise_hand_dark_emoji)
            ),
            "1F44D" to listOf( // Thumb up emoji
                    ReactionSkinToneInfo("", R.drawable.ic_thumb_up, R.raw.ic_thumb_up_reaction, R.raw.ic_thumb_up_emoji),
                    ReactionSkinToneInfo("1F3FB", R.drawable.ic_thumb_up_light, R.raw.ic_thumb_up_light_reaction, R.raw.ic_thumb_up_light_emoji),
                    ReactionSkinToneInfo("1F3FC", R.drawable.ic_thumb_up_medium_light, R.raw.ic_thumb_up_medium_light_reaction, R.raw.ic_thumb_up_medium_light_emoji),
                    ReactionSkinToneInfo("1F3FD", R.drawable.ic_thumb_up_medium, R.raw.ic_thumb_up_medium_reaction, R.raw.ic_thumb_up_medium_emoji),
                    ReactionSkinToneInfo("1F3FE", R.drawable.ic_thumb_up_medium_dark, R.raw.ic_thumb_up_medium_dark_reaction, R.raw.ic_thumb_up_medium_dark_emoji),
                    ReactionSkinToneInfo("1F3FF", R.drawable.ic_thumb_up_dark, R.raw.ic_thumb_up_dark_reaction, R.raw.ic_thumb_up_dark_emoji)
            ),
            "1F44F" to listOf( // Clap emoji
                    ReactionSkinToneInfo("", R.drawable.ic_clap, R.raw.ic_clap_reaction, R.raw.ic_clap_emoji),
                    ReactionSkinToneInfo("1F3FB", R.drawable.ic_clap_light, R.raw.ic_clap_light_reaction, R.raw.ic_clap_light_emoji),
                    ReactionSkinToneInfo("1F3FC", R.drawable.ic_clap_medium_light, R.raw.ic_clap_medium_light_reaction, R.raw.ic_clap_medium_light_emoji),
                    ReactionSkinToneInfo("1F3FD", R.drawable.ic_clap_medium, R.raw.ic_clap_medium_reaction, R.raw.ic_clap_medium_emoji),
                    ReactionSkinToneInfo("1F3FE", R.drawable.ic_clap_medium_dark, R.raw.ic_clap_medium_dark_reaction, R.raw.ic_clap_medium_dark_emoji),
                    ReactionSkinToneInfo("1F3FF", R.drawable.ic_clap_dark, R.raw.ic_clap_dark_reaction, R.raw.ic_clap_dark_emoji)
            ),
            "1F64F" to listOf( // Pray emoji
                    ReactionSkinToneInfo("", R.drawable.ic_pray, R.raw.ic_pray_reaction, R.raw.ic_pray_emoji),
                    ReactionSkinToneInfo("1F3FB", R.drawable.ic_pray_light, R.raw.ic_pray_light_reaction, R.raw.ic_pray_light_emoji),
                    ReactionSkinToneInfo("1F3FC", R.drawable.ic_pray_medium_light, R.raw.ic_pray_medium_light_reaction, R.raw.ic_pray_medium_light_emoji),
                    ReactionSkinToneInfo("1F3FD", R.drawable.ic_pray_medium, R.raw.ic_pray_medium_reaction, R.raw.ic_pray_medium_emoji),
                    ReactionSkinToneInfo("1F3FE", R.drawable.ic_pray_medium_dark, R.raw.ic_pray_medium_dark_reaction, R.raw.ic_pray_medium_dark_emoji),
                    ReactionSkinToneInfo("1F3FF", R.drawable.ic_pray_dark, R.raw.ic_pray_dark_reaction, R.raw.ic_pray_dark_emoji)
            ),
            "1F44E" to listOf( // Thumb down emoji
                    ReactionSkinToneInfo("", R.drawable.ic_thumb_down, R.raw.ic_thumb_down_reaction, R.raw.ic_thumb_down_emoji),
                    ReactionSkinToneInfo("1F3FB", R.drawable.ic_thumb_down_light, R.raw.ic_thumb_down_light_reaction, R.raw.ic_thumb_down_light_emoji),
                    ReactionSkinToneInfo("1F3FC", R.drawable.ic_thumb_down_medium_light, R.raw.ic_thumb_down_medium_light_reaction, R.raw.ic_thumb_down_medium_light_emoji),
                    ReactionSkinToneInfo("1F3FD", R.drawable.ic_thumb_down_medium, R.raw.ic_thumb_down_medium_reaction, R.raw.ic_thumb_down_medium_emoji),
                    ReactionSkinToneInfo("1F3FE", R.drawable.ic_thumb_down_medium_dark, R.raw.ic_thumb_down_medium_dark_reaction, R.raw.ic_thumb_down_medium_dark_emoji),
                    ReactionSkinToneInfo("1F3FF", R.drawable.ic_thumb_down_dark, R.raw.ic_thumb_down_dark_reaction, R.raw.ic_thumb_down_dark_emoji)
            ),
            "1F642" to listOf( // Smile emoji
                    ReactionSkinToneInfo("", R.drawable.ic_smile, R.raw.ic_smile_reaction, R.raw.ic_smile_emoji)
            ),
            "1F603" to listOf( // Haha emoji
                    ReactionSkinToneInfo("", R.drawable.ic_haha, R.raw.ic_haha_reaction, R.raw.ic_haha_emoji)
            ),
            "1F62E" to listOf( // Wow emoji
                    ReactionSkinToneInfo("", R.drawable.ic_wow, R.raw.ic_wow_reaction, R.raw.ic_wow_emoji)
            ),
            "1F625" to listOf( // Sad emoji
                    ReactionSkinToneInfo("", R.drawable.ic_sad, R.raw.ic_sad_reaction, R.raw.ic_sad_emoji)
            ),
            "1F389" to listOf(      // Celebrate emoji
                    ReactionSkinToneInfo("", R.drawable.ic_celebrate, R.raw.ic_celebrate_reaction, R.raw.ic_celebrate_emoji)
            ),
            "2764" to listOf( // Heart emoji ❤️
                    ReactionSkinToneInfo("", R.drawable.ic_heart, R.raw.ic_heart_reaction, R.raw.ic_heart_emoji)
            ),
            "1F407" to listOf( // Speed up emoji
                    ReactionSkinToneInfo("", R.drawable.ic_speed_up, R.raw.ic_speed_up_reaction, R.raw.ic_speed_up_emoji)
            ),
            "1F422" to listOf( // Slow down emoji
                    ReactionSkinToneInfo("", R.drawable.ic_slow_down, R.raw.ic_slow_down_reaction, R.raw.ic_slow_down_emoji)
            ),
            "1F525" to listOf( // Fire emoji
                    ReactionSkinToneInfo("", R.drawable.ic_fire, R.raw.ic_fire_reaction, R.raw.ic_fire_emoji)
            )
    )

    @DrawableRes
    fun parseStaticReaction(codePoints: String, skinCodePoints: String): Int {
        // An unknown code yields null here, and the method then returns 0.
        val list: List<ReactionSkinToneInfo>? = reactionsMap[codePoints]
        if (list != null) {
            // Falls back to the default skin tone when the requested one is not available
            return list.takeIf { it.any { it.skinCodePoints == skinCodePoints } }?.let {
                // Example: ("1F44D", "1F3FB") has a matching tone entry, so that entry's emojiRes
                // is returned. ("1F642", "1F3FB") has no such tone, so takeIf gives null and the
                // empty-tone entry's emojiRes is returned instead.
                it.find { it.skinCodePoints == skinCodePoints }?.emojiRes ?: 0
            } ?: list.find { it.skinCodePoints == "" }?.emojiRes ?: 0
        }
        // Reached only when the reaction code is not a key in the table.
        return 0
    }

    @RawRes
    fun parseVideoReaction(codePoints: String, skinCodePoints: String): Int {
        // An unknown code and a known code without the requested tone both end in 0.
        return reactionsMap[codePoints]?.let {
            // There is no default-tone fallback here. ("1F642", "1F3FB") yields 0 even though
            // parseStaticReaction returns an image for the same pair, so callers who want the
            // animation of a single-tone reaction must pass "" as the tone.
            it.find { it.skinCodePoints == skinCodePoints }?.rawResReaction
        } ?: 0
    }

    @RawRes
    fun parsePreviewReaction(codePoints: String, skinCodePoints: String): Int {
        return reactionsMap[codePoints]?.let {
            // This follows the same exact-tone rule as parseVideoReaction, with no fallback, but
            // reads rawResPreview instead.
            it.find { it.skinCodePoints == skinCodePoints }?.rawResPreview
        } ?: 0
    }

    /**
     * Returns the tone entries in table order with the default first. An unknown code gives an
     * empty list rather than null, so callers can iterate without a null check.
     */
    fun getReactionList(codePoints: String): List<ReactionSkinToneInfo> = reactionsMap[codePoints] ?: emptyList()

    fun containsReaction(reactionCodePoints: String): Boolean {
        // Checks only the reaction key, not any tone, so true does not mean parseVideoReaction or
        // parsePreviewReaction will return a nonzero ID for a given skin tone.
        return reactionsMap.containsKey(reactionCodePoints)
    }
}
