/*
 * Maps reaction types and skin-tone modifiers to emoji strings and to drawable or raw resource
 * ids, and keeps a per-user history of used reactions as JSON under the MESSAGING_REACTIONS_LIST
 * preference. getReactionsModel reads and parses that history, setReactionsModel pushes a new use
 * to the front and writes it back, and getSortedReactionsList turns the history into reaction
 * types ordered by how often each appears. A boolean flag chooses between the seven-type and
 * ten-type sets throughout, so reading and sorting should be given the same flag.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.daltadex.scf.commonhead.models.MessageReactionModifierType
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.StringPerUserPreference
import java.util.EnumSet

class MessageReactionUtils {
    /**
     * History of used reactions, newest first; one entry per use, so duplicates are expected and
     * their counts drive the ordering in sortMap.
     */
    data class ReactionsModel(
        @SerializedName("entries")
        var entries: ArrayList<MessageReactionType> = arrayListOf()
    )

    companion object {
        /**
         * Seven-type set used when the ten-type flag is off; its order is also the tie-break order
         * of sorted lists.
         */
        val reactionEmojiTypes = arrayOf(
            MessageReactionType.PartyPopper,
            MessageReactionType.Heart,
            MessageReactionType.ThumbsUp,
            MessageReactionType.SmileyFace,
            MessageReactionType.Haha,
            MessageReactionType.ConfusedFace,
            MessageReactionType.SadFace
        )

        /**
         * The seven types above plus ThankYou, Fire and ThumbsDown, the three that
         * getReactionsModel filters out when the flag is off.
         */
        val reactionEmojiTypes10 = arrayOf(
            MessageReactionType.PartyPopper,
            MessageReactionType.Heart,
            MessageReactionType.ThumbsUp,
            MessageReactionType.SmileyFace,
            MessageReactionType.Haha,
            MessageReactionType.ConfusedFace,
            MessageReactionType.SadFace,
            MessageReactionType.ThankYou,
            MessageReactionType.Fire,
            MessageReactionType.ThumbsDown,
        )

        /**
         * Same three types that have per-skin-tone resource getters below.
         */
        val reactionsThatSupportSkintones = EnumSet.of(
            MessageReactionType.ThankYou,
            MessageReactionType.ThumbsUp,
            MessageReactionType.ThumbsDown,
        )

        /**
         * Upper bound on stored history entries; setReactionsModel drops the oldest beyond it.
         */
        const val total: Int = 20

        /**
         * Any type not listed, ThumbsUp included, falls through to the else value.
         */
        private fun getEmojiUnicode(messageReactionType: MessageReactionType) = when (messageReactionType) {
            MessageReactionType.Heart -> 0x2764
            MessageReactionType.PartyPopper -> 0x1f389
            MessageReactionType.SmileyFace -> 0x1F642
            MessageReactionType.SadFace -> 0x1F61F
            MessageReactionType.ConfusedFace -> 0x1F62F
            MessageReactionType.Haha -> 0x1F606
            MessageReactionType.ThankYou -> 0x1F64C
            MessageReactionType.Fire -> 0x1F525
            MessageReactionType.ThumbsDown -> 0x1F44E
            else -> 0x1F44D
        }

        /**
         * Only reached for non-Yellow modifiers; a modifier outside the five skin tones yields 0,
         * which is still passed on as the second argument.
         */
        private fun getSkinTone(modifier: MessageReactionModifierType) = when (modifier) {
            MessageReactionModifierType.SkinTone1 -> 0x1f3fb
            MessageReactionModifierType.SkinTone2 -> 0x1f3fc
            MessageReactionModifierType.SkinTone3 -> 0x1f3fd
            MessageReactionModifierType.SkinTone4 -> 0x1f3fe
            MessageReactionModifierType.SkinTone5 -> 0x1f3ff
            else -> 0
        }

        fun reactionEmoji(
            messageReactionType: MessageReactionType,
            modifier: MessageReactionModifierType = MessageReactionModifierType.Yellow
        ): String {
            val emoji = getEmojiUnicode(messageReactionType)
            // Yellow, the default, uses the single-argument call; every other modifier also passes
            // the value from getSkinTone.
            return if (modifier == MessageReactionModifierType.Yellow) {
                Strings.emoJiFromUnicode(emoji)
            } else {
                val skinTone = getSkinTone(modifier)
                Strings.emoJiFromUnicode(emoji, skinTone)
            }
        }

        /**
         * Any modifier other than the five skin tones, such as Yellow, gets the base resource; the
         * three raw getters below use the same fallback.
         */
        fun getThumbsUpReactionDrawable(modifier: MessageReactionModifierType) = when (modifier) {
            MessageReactionModifierType.SkinTone1 -> R.drawable.ic_thumb_up_light
            MessageReactionModifierType.SkinTone2 -> R.drawable.ic_thumb_up_medium_light
            MessageReactionModifierType.SkinTone3 -> R.drawable.ic_thumb_up_medium
            MessageReactionModifierType.SkinTone4 -> R.drawable.ic_thumb_up_medium_dark
            MessageReactionModifierType.SkinTone5 -> R.drawable.ic_thumb_up_dark
            else -> R.drawable.ic_thumb_up
        }

        fun getThumbsUpEmojiRaw(modifier: MessageReactionModifierType) = when (modifier) {
            MessageReactionModifierType.SkinTone1 -> R.raw.ic_thumb_up_light_emoji
            MessageReactionModifierType.SkinTone2 -> R.raw.ic_thumb_up_medium_light_emoji
            MessageReactionModifierType.SkinTone3 -> R.raw.ic_thumb_up_medium_emoji
            MessageReactionModifierType.SkinTone4 -> R.raw.ic_thumb_up_medium_dark_emoji
            MessageReactionModifierType.SkinTone5 -> R.raw.ic_thumb_up_dark_emoji
            else -> R.raw.ic_thumb_up_emoji
        }

        fun getThumbsDownEmojiRaw(modifier: MessageReactionModifierType) = when (modifier) {
            MessageReactionModifierType.SkinTone1 -> R.raw.ic_thumb_down_light_emoji
            MessageReactionModifierType.SkinTone2 -> R.raw.ic_thumb_down_medium_light_emoji
            MessageReactionModifierType.SkinTone3 -> R.raw.ic_thumb_down_medium_emoji
            MessageReactionModifierType.SkinTone4 -> R.raw.ic_thumb_down_medium_dark_emoji
            MessageReactionModifierType.SkinTone5 -> R.raw.ic_thumb_down_dark_emoji
            else -> R.raw.ic_thumb_down_emoji
        }

        fun getThankYouEmojiRaw(modifier: MessageReactionModifierType) = when (modifier) {
            MessageReactionModifierType.SkinTone1 -> R.raw.ic_pray_light_emoji
            MessageReactionModifierType.SkinTone2 -> R.raw.ic_pray_medium_light_emoji
            MessageReactionModifierType.SkinTone3 -> R.raw.ic_pray_medium_emoji
            MessageReactionModifierType.SkinTone4 -> R.raw.ic_pray_medium_dark_emoji
            MessageReactionModifierType.SkinTone5 -> R.raw.ic_pray_dark_emoji
            else -> R.raw.ic_pray_emoji
        }

        /**
         * Reads the stored history; when Gson yields null for the stored string, a fresh empty
         * model is used instead.
         */
        fun getReactionsModel(perUserSettings: PerUserSettings,
                              isMessageReactionTenTypesEnabled: Boolean = false): ReactionsModel {
            val reactionsJsonString =
                perUserSettings.getStringPref(StringPerUserPreference.MESSAGING_REACTIONS_LIST)
            val myType = object : TypeToken<ReactionsModel>() {}.type
            val reactionsModel = Gson().fromJson<ReactionsModel>(reactionsJsonString, myType)
                ?: ReactionsModel()
            // An empty history is returned untouched so getSortedReactionsList can seed it with
            // defaults.
            if (reactionsModel.entries.isEmpty()) {
                return reactionsModel
            }

            // Reactions from the extended set are only kept while that set is enabled
            reactionsModel.entries =
                reactionsModel.entries.filter { reactionType ->
                    when (reactionType) {
                        MessageReactionType.ThankYou -> isMessageReactionTenTypesEnabled
                        MessageReactionType.Fire -> isMessageReactionTenTypesEnabled
                        MessageReactionType.ThumbsDown -> isMessageReactionTenTypesEnabled
                        else -> true
                    }
                } as ArrayList<MessageReactionType>

            return reactionsModel
        }

        /**
         * Records one use of messageReactionType by mutating model in place and then persisting
         * it, so the caller's model and the stored preference stay in step. Example: with 20
         * entries stored, adding one makes 21 and the loop removes the last, oldest one.
         */
        fun setReactionsModel(
            model: ReactionsModel,
            perUserSettings: PerUserSettings,
            messageReactionType: MessageReactionType
        ) {
            // Newest first, so trimming from the end discards the oldest uses.
            model.entries.add(0, messageReactionType)

            while (model.entries.size > total) {
                model.entries.removeLast()
            }

            perUserSettings.setStringPref(
                StringPerUserPreference.MESSAGING_REACTIONS_LIST,
                Gson().toJson(model)
            )
        }

        /**
         * Returns types ordered by use count, highest first. An empty history is replaced with one
         * copy of each type in the active set, giving every count 1 and so the array order; this
         * seed is set on the passed model but not saved.
         */
        fun getSortedReactionsList(
            reactionsModel: ReactionsModel,
            isMessageReactionTenTypesEnabled: Boolean = false
        ): List<MessageReactionType> {
            if (reactionsModel.entries.isEmpty()) {
                reactionsModel.entries = (if (isMessageReactionTenTypesEnabled) reactionEmojiTypes10 else reactionEmojiTypes).toList() as ArrayList<MessageReactionType>
            }
            return sortMap(reactionsModel, isMessageReactionTenTypesEnabled).map { x -> x.first }
        }

        fun getMessageReactionListSize(isMessageReactionTenTypesEnabled: Boolean = false): Int {
            return if (isMessageReactionTenTypesEnabled) reactionEmojiTypes10.size else reactionEmojiTypes.size
        }

        /**
         * Every type in the active set starts at 0 so unused ones still appear; associateWith
         * keeps array order and sortedByDescending is stable, so ties stay in that order. Example,
         * seven-type set, entries [Heart, ThumbsUp, Heart]: Heart 2, ThumbsUp 1, then PartyPopper,
         * SmileyFace, Haha, ConfusedFace, SadFace at 0.
         */
        private fun sortMap(
            reactionsModel: ReactionsModel,
            isMessageReactionTenTypesEnabled: Boolean = false
        ): List<Pair<MessageReactionType, Int>> {
            val reactionEmojiTypes = if (isMessageReactionTenTypesEnabled) reactionEmojiTypes10 else reactionEmojiTypes
            val map = reactionEmojiTypes.associateWith { 0 }.toMutableMap()

            for (reactionType in reactionsModel.entries) {
                // A type outside the active set is added with its count rather than ignored, so it
                // can still appear in the result.
                map[reactionType] = map.getOrDefault(reactionType, 0) + 1
            }
            val list = map.toList()

            val sortedList = list.sortedByDescending { (_, value) -> value }
            return sortedList
        }
    }

    /**
     * Menu options count as the same item when equal by ==, and are rebound when title, icon or
     * menuStatus differ.
     */
    class MenuPopUpOptionDiffCallback : DiffUtil.ItemCallback<WebexPopupMenuOption>() {
        override fun areItemsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ) =
            oldItem.title == newItem.title && oldItem.icon == newItem.icon && oldItem.menuStatus == newItem.menuStatus
    }
}
