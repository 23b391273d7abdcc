/*
 * Defines the emoji picker's category tabs and maps emoji to tab positions and header rows. Each
 * lookup first builds the category array from getEmojiCategory, so every returned index depends on
 * whether the recently used tab is shown. Emoji are linked to categories only by exact equality of
 * Emoji.group and categoryName. Misses return -1 or 0 and never throw, except when getEmojiIndex
 * gets a tab position outside the array.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daltadex.teams.R

/**
 * categoryName is the matching key against Emoji.group; the resource ids supply the tab icon,
 * header text and accessibility label.
 */
enum class EmojiCategory(val categoryName : String, @DrawableRes val categoryIcon : Int, @StringRes val emojiCategoryHeader: Int, @StringRes val contentDescription: Int) {
    CATEGORY_RECENT("Recently Used", R.drawable.ic_activities_16,
            R.string.emoji_recently_used, R.string.emoji_recently_used_tab),
    CATEGORY_SMILEY("Smileys & Emotion", R.drawable.ic_emoticon_16,
            R.string.emoji_smiley_emotion, R.string.emoji_smiley_emotion_tab),
    CATEGORY_PEOPLE("People & Body", R.drawable.ic_emoji_people_16,
            R.string.emoji_people_body, R.string.emoji_people_body_tab),
    CATEGORY_ANIMAL("Animals & Nature", R.drawable.ic_emoji_nature_16,
            R.string.emoji_animal_nature, R.string.emoji_animal_nature_tab),
    CATEGORY_FOOD("Food & Drink", R.drawable.ic_emoji_food_20,
            R.string.emoji_food_drink, R.string.emoji_food_drink_tab),
    CATEGORY_TRAVEL("Travel & Places", R.drawable.ic_pto_16,
            R.string.emoji_travel_places, R.string.emoji_travel_places_tab),
    CATEGORY_ACTIVITY("Activities", R.drawable.ic_colour_palette_18,
            R.string.emoji_activities, R.string.emoji_activities_tab),
    CATEGORY_OBJECT("Objects", R.drawable.ic_new_idea_18,
            R.string.emoji_object, R.string.emoji_objects_tab),
    CATEGORY_SYMBOL("Symbols", R.drawable.ic_warning_16, R.string.emoji_symbols, R.string.emoji_symbols_tab),
    CATEGORY_FLAG("Flags", R.drawable.ic_flag_18, R.string.emoji_flags, R.string.emoji_flags_used_tab);

    companion object {
        /**
         * With the flag set, values() gives all ten in declaration order with CATEGORY_RECENT at
         * 0; without it, recent is dropped and every other index shifts down one, e.g.
         * CATEGORY_FOOD is 4 versus 3.
         */
        fun getEmojiCategory(hasRecentlyUsedEmoji: Boolean = false): Array<EmojiCategory> {
            return if (hasRecentlyUsedEmoji) values() else arrayOf(CATEGORY_SMILEY, CATEGORY_PEOPLE, CATEGORY_ANIMAL,
                    CATEGORY_FOOD, CATEGORY_TRAVEL, CATEGORY_ACTIVITY, CATEGORY_OBJECT,CATEGORY_SYMBOL, CATEGORY_FLAG)            
        }

        /**
         * The flag must match the tab layout in use, since the same emoji yields different
         * positions; a "Recently Used" emoji without the flag yields -1.
         */
        fun getEmojiCategoryIndex(emoji: Emoji, withRecentlyUsed: Boolean = false): Int {
            val categories = getEmojiCategory(withRecentlyUsed)
            categories.forEachIndexed { index, category ->
                if (emoji.group == category.categoryName) {
                    return index
                }
            }
            return -1
        }

        fun getEmojiCategoryHeader(emoji: Emoji, hasRecentlyUsedEmoji: Boolean = false): Int {
            // Exact, case-sensitive comparison; the first match wins.
            getEmojiCategory(hasRecentlyUsedEmoji).firstOrNull { it.categoryName == emoji.group }?.let {
                return it.emojiCategoryHeader
            }
            // Zero is returned instead of a string resource when the group matches no listed
            // category.
            return 0
        }

        /**
         * Scans the flat list for the header row of the tab's category and returns its list
         * position, for example to scroll there.
         */
        fun getEmojiIndex(tabPosition: Int, emojiCollection: List<Emoji>, withRecentlyUsed: Boolean = false): Int {
            val categories = getEmojiCategory(withRecentlyUsed)
            emojiCollection.forEachIndexed { index, emoji ->
                if (emoji.isHeader && emoji.group == categories[tabPosition].categoryName) {
                    return index
                }
            }
            return -1
        }
    }
}
