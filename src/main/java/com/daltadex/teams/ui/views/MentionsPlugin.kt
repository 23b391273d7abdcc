/*
 * Provides mention autocompletion for a message input. It decides when typed text should open the
 * popup, fills the popup with search results, and turns a picked row into inserted text plus a
 * MentionSpan in the edit field. Construction initializes the marker view model with the
 * conversation and the two prefix thresholds, then forwards its mentions LiveData updates to the
 * registered observer. onFilterChanged sends typed text to the inner adapter, which swaps in the
 * view model's search results. itemSelected later reads a row back by position and writes the name
 * or space title over the filter text. The adapter builds a fresh view holder per row from the
 * item type and binds avatar and subheader LiveData into the row layout.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemMentionableBinding
import com.daltadex.teams.databinding.ListItemMentionableHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.util.getColorFromAttr
import java.util.UUID

/**
 * mentionSpanColor is passed unchanged into every MentionSpan this class creates; when it is null,
 * MentionSpan receives null.
 */
class MentionsPlugin(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val conversationId: UUID,
    val markerViewModel: MarkerViewModel,
    val avatarViewModel: AvatarViewModel,
    val profileViewModel: ProfileViewModel,
    val messageViewModel: MessagesViewModel,
    val mentionsAnchor: View,
    val mentionSpanColor: Int? = null
) : AutoCompletePlugin {
    /**
     * Counts raw list entries, so a list holding only header rows still reports items.
     */
    override fun hasItems(): Boolean {
        return adapter.count > 0
    }

    /**
     * Holds a single observer; addObserver overwrites any earlier one rather than keeping several.
     */
    private var observer: AutoCompletePluginObserver? = null

    /**
     * Built at construction as an inner class, so it reads this plugin's context, view models and
     * lifecycleOwner.
     */
    override val adapter = MentionsPopupAdapter()

    init {
        // The same thresholds that shouldTrigger checks are handed to the view model here, so
        // triggering and searching agree on prefix lengths.
        markerViewModel.initialize(
            conversationId, MINIMUM_CAPITIALIZED_PREFIX_LENGTH, MINIMUM_LOWERCASED_PREFIX_LENGTH
        )
        // The callback ignores its argument and rereads mentions.value; updates that arrive while
        // no observer is set are not stored or replayed by this class.
        markerViewModel.mentions.observe(lifecycleOwner, Observer {
            if (observer != null) {
                observer!!.onDataUpdate(markerViewModel.mentions.value!!)
            }
        })
    }

    override fun addObserver(pluginObserver: AutoCompletePluginObserver) {
        observer = pluginObserver
    }

    override fun onFilterChanged(text: String) {
        adapter.filter(text)
    }

    override fun shouldTrigger(filter: Filter): Boolean {
        val firstChar = filter.text[0]
        return firstChar == '@' || (filter.text.length >= MINIMUM_LOWERCASED_PREFIX_LENGTH && firstChar.isLetter())
                || (filter.text.length >= MINIMUM_CAPITIALIZED_PREFIX_LENGTH && firstChar.isUpperCase())
    }

    /**
     * Exposes the constructor's view model under the interface property name.
     */
    override val messagesViewModel: MessagesViewModel
        get() = messageViewModel

    /**
     * Exposes the constructor's anchor view as the view the popup is positioned against.
     */
    override val mentionsPopupAnchor: View
        get() = mentionsAnchor

    override fun itemSelected(position: Int, editText: AutoCompleteEditText, filter: Filter) {
        // getItem returns null for a position at or past the list size, and the nullable cast lets
        // that case return early.
        val mentionable = adapter.getItem(position) as MarkerSearchListItem?
        if (mentionable == null) {
            return
        }

        TeamsLogger.info("Message", "item selected at position=${position}, mentionable=${mentionable}")

        // Group and contact mentions share one branch, space mentions take another, and header or
        // task rows do nothing.
        when (mentionable.type) {
            MarkerSearchListItemType.GroupMention, MarkerSearchListItemType.ContactMention -> {
                // check if first names are unique for person and details should be shown
                var firstNameContactId = NameUtils.getFirstName(mentionable.info.primaryDisplayInfo)
                // If another participant shares the first name, the longer form from
                // NameUtils.getFullNameIfLastFirstFormat is inserted so the mention stays
                // distinguishable.
                if (!markerViewModel.isUniqueFirstName(firstNameContactId, mentionable.info.participantId)) {
                    firstNameContactId = NameUtils.getFullNameIfLastFirstFormat(mentionable.info.primaryDisplayInfo)
                }

                // The filter text is replaced in place; e.g. "hi @jo" with the filter at position
                // 3 and text "@jo" has range 3 to 6 replaced by "John", so the mention ends at 3 +
                // 4 = 7.
                editText.text.replace(filter.position, filter.position + filter.text.length, firstNameContactId)
                val mentionEndPosition = filter.position + firstNameContactId.length

                // A space is added when the mention ends the text or is followed by a
                // non-whitespace character; in the example above the length 7 equals the end 7, so
                // the text becomes "hi John ".
                val shouldAddTrailingSpace =
                    editText.text.length == mentionEndPosition || (editText.text.length > mentionEndPosition
                            && !Character.isWhitespace(editText.text[mentionEndPosition]))

                TeamsLogger.info("Message", "should add trailing space = ${shouldAddTrailingSpace}")
                if (shouldAddTrailingSpace) {
                    // The space goes in after mentionEndPosition, so it stays outside the span
                    // range recorded below.
                    editText.text.insert(mentionEndPosition, " ")
                }
                // Create the message mention
                val messageMention = MessageInputMention()
                // Only GroupMention and ContactMention reach this branch; the remaining cases map
                // to Invalid so the when covers every enum value.
                messageMention.type = when (mentionable.type) {
                    MarkerSearchListItemType.GroupMention -> MarkerType.GroupAll
                    MarkerSearchListItemType.ContactMention -> MarkerType.Contact
                    MarkerSearchListItemType.SpaceMentionHeader, MarkerSearchListItemType.SpaceMention,
                    MarkerSearchListItemType.ContactMentionHeader, MarkerSearchListItemType.TaskItem -> MarkerType.Invalid
                }
                messageMention.contactId = mentionable.info.participantId
                messageMention.start = filter.position.toLong()
                // The recorded end excludes any trailing space that was inserted.
                messageMention.end = mentionEndPosition.toLong()

                // Set the span in the edit text
                val span = MentionSpan(
                    context, messageMention, firstNameContactId,
                    MentionSpan.MentionSpanType.PeopleMentionSpan, "", mentionSpanColor
                )
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge from being
                // absorbed into the mention.
                editText.text.setSpan(
                    span,
                    messageMention.start.toInt(),
                    messageMention.end.toInt(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            MarkerSearchListItemType.SpaceMention -> {
                // Place the mentioned space title in the edit text
                val spaceTitle = mentionable.info.primaryDisplayInfo
                // The space title replaces the filter text, and the same trailing-space rule as
                // for people follows.
                editText.text.replace(filter.position, filter.position + filter.text.length, spaceTitle)

                val mentionEndPosition = filter.position + spaceTitle.length

                val shouldAddTrailingSpace =
                    editText.text.length == mentionEndPosition || (editText.text.length > mentionEndPosition
                            && !Character.isWhitespace(editText.text[mentionEndPosition]))
                if (shouldAddTrailingSpace) {
                    editText.text.insert(mentionEndPosition, " ")
                }

                // Get the space deep link (plain text) for the mentioned space
                val spacePlainTextLink = WEBEX_SPACE_LINK_URI + mentionable.info.conversationId

                // Create the message mention
                val messageMention = MessageInputMention()
                // For a space mention, contactId carries the conversation id rather than a
                // participant id.
                messageMention.type = MarkerType.Space
                messageMention.contactId = mentionable.info.conversationId
                messageMention.start = filter.position.toLong()
                messageMention.end = mentionEndPosition.toLong()

                // Set the span in the edit text where the space link (title) is
                try {
                    // Besides the title, the span carries the space link built from the fixed
                    // prefix and the conversation id.
                    val span = MentionSpan(
                        context, messageMention, mentionable.info.primaryDisplayInfo,
                        MentionSpan.MentionSpanType.SpaceMentionSpan, spacePlainTextLink, mentionSpanColor
                    )
                    editText.text.setSpan(
                        span,
                        messageMention.start.toInt(),
                        messageMention.end.toInt(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (ex: IndexOutOfBoundsException) {
                    // The log records the attempted range and the current text length.
                    TeamsLogger.error(
                        "Message", ex, "Error while setSpan to the space title. "
                                + "start = ${messageMention.start.toInt()} "
                                + "end = ${messageMention.end.toInt()} "
                                + "length = ${editText.text.length}"
                    )
                    // On an out-of-range span, the end is clamped to the current text length and
                    // the title is cut to the clamped span's length before the span is set again.
                    messageMention.end = editText.text.length.toLong()
                    // For example, with start 10, a title of length 8 and a text length of 15, the
                    // end becomes 15 and the title is cut to its first 5 characters; coerceIn
                    // keeps the cut between 0 and the title length.
                    val spanTitle = mentionable.info.primaryDisplayInfo.substring(
                        0,
                        (messageMention.end - messageMention.start).toInt()
                            .coerceIn(0, mentionable.info.primaryDisplayInfo.length)
                    )
                    val span = MentionSpan(
                        context, messageMention, spanTitle,
                        MentionSpan.MentionSpanType.SpaceMentionSpan, spacePlainTextLink, mentionSpanColor
                    )
                    editText.text.setSpan(
                        span,
                        messageMention.start.toInt(),
                        messageMention.end.toInt(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Selecting a header or task row leaves the text unchanged.
            MarkerSearchListItemType.ContactMentionHeader, MarkerSearchListItemType.SpaceMentionHeader,
            MarkerSearchListItemType.TaskItem -> {
            }
        }

    }

    /**
     * Backs the popup list; the mentions list is replaced wholesale by filter and update rather
     * than edited item by item.
     */
    inner class MentionsPopupAdapter internal constructor() : BaseAdapter() {
        val inflator = LayoutInflater.from(context)
        var mentions: MutableList<MarkerSearchListItem> = ArrayList()
        var currentSearch = ""

        /**
         * Records the latest search text and replaces the list with markerViewModel.search results
         * for that text.
         */
        fun filter(filter: String) {
            this.mentions.clear()
            currentSearch = filter
            this.mentions = markerViewModel.search(filter).toMutableList()
        }

        /**
         * Swaps in a list pushed from outside and calls notifyDataSetChanged so the popup redraws.
         */
        fun update(list: MutableList<MarkerSearchListItem>) {
            this.mentions.clear()
            mentions = list
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Any? {
            if (position >= mentions.size) {
                return null
            }
            val mentionable = mentions[position]
            return mentionable
        }

        /**
         * Contacts and spaces with a valid UUID get that UUID's hashCode as their id; headers,
         * group mentions, task items and invalid UUIDs all share id 0.
         */
        override fun getItemId(position: Int): Long {
            if (position >= mentions.size) {
                return 0
            }
            val mentionable = mentions[position]

            return when (mentionable.type) {
                MarkerSearchListItemType.ContactMention -> {
                    if (isValidUuid(mentionable.info.participantId)) mentionable.info.participantId.hashCode()
                        .toLong() else 0
                }

                MarkerSearchListItemType.SpaceMention -> {
                    if (isValidUuid(mentionable.info.conversationId)) mentionable.info.conversationId.hashCode()
                        .toLong() else 0
                }

                else -> {
                    0
                }
            }
        }

        override fun getCount(): Int {
            return mentions.size
        }

        /**
         * convertView is not reused, so each call inflates a new row through getViewHolder.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mentionable = mentions[position]
            return getViewHolder(mentionable).bind(mentionable)
        }

        /**
         * The enum ordinal serves as the view type, giving one type per MarkerSearchListItemType
         * value.
         */
        override fun getItemViewType(position: Int): Int {
            return (getItem(position) as MarkerSearchListItem).type.ordinal
        }

        /**
         * Space rows get SpaceViewHolder, both header types get HeaderViewHolder, and contacts and
         * every other type, including group mentions, fall through to PeopleViewHolder.
         */
        private fun getViewHolder(mentionable: MarkerSearchListItem): BaseRecyclerViewHolder {
            return when (mentionable.type) {
                MarkerSearchListItemType.SpaceMention -> {
                    val view = ListItemMentionableBinding.inflate(inflator)
                    SpaceViewHolder(view)
                }

                MarkerSearchListItemType.ContactMentionHeader, MarkerSearchListItemType.SpaceMentionHeader -> {
                    val view = ListItemMentionableHeaderBinding.inflate(inflator)
                    HeaderViewHolder(view)
                }

                MarkerSearchListItemType.ContactMention -> {
                    val view = ListItemMentionableBinding.inflate(inflator)
                    PeopleViewHolder(view)
                }

                else -> {
                    val view = ListItemMentionableBinding.inflate(inflator)
                    PeopleViewHolder(view)
                }

            }
        }

        /**
         * A valid participant UUID selects the contact's small avatar; otherwise the avatar is
         * looked up by conversation id.
         */
        private fun getAvatar(mentionable: MarkerSearchListItem): LiveData<Avatar> {
            return if (isValidUuid(mentionable.info.participantId)) {
                avatarViewModel.getContactAvatar(
                    mentionable.info.participantId.toString(), ImageSize.Small
                )
            } else {
                avatarViewModel.getConversationAvatarByUuid(mentionable.info.conversationId)
            }
        }

        /**
         * Picks the subheader in three ways: presence text for a valid participant, a space
         * subtitle for a valid conversation, and otherwise the plain secondaryDisplayInfo wrapped
         * in a LiveData.
         */
        private fun getSubHeader(mentionable: MarkerSearchListItem): LiveData<Spanned> {
            return if (isValidUuid(mentionable.info.participantId)) {
                avatarViewModel.getPresenceStateByUuid(mentionable.info.participantId)
                    .map { SpannedString(it.combinedPresenceString) }
            } else if (isValidUuid(mentionable.info.conversationId)) {
                val value = MutableLiveData<Spanned>()
                if (mentionable.info.teamName.isNullOrBlank()) {
                    value.value = SpannedString(mentionable.info.secondaryDisplayInfo)
                } else {
                    // The localized template is filled with the secondary info and the team name.
                    val origStr = context.getString(R.string.search_team_space_result_subtitle)
                        .format(mentionable.info.secondaryDisplayInfo, mentionable.info.teamName)
                    val spannableStr = SpannableString(origStr)
                    if (!mentionable.info.teamColor.isNullOrEmpty()) {
                        // Colors the last teamName.length characters; e.g. team "Ops" in a
                        // 20-character string colors positions 17 to 20, which assumes the
                        // template ends with the team name, and getTeamsColorOrDefault falls back
                        // to the given theme attribute.
                        spannableStr.setSpan(
                            ForegroundColorSpan(
                                getTeamsColorOrDefault(
                                    context,
                                    mentionable.info.teamColor, R.attr.space_list_space_subtitle_color
                                )
                            ), spannableStr.length - mentionable.info.teamName.length, spannableStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    value.value = spannableStr
                }
                value
            } else {
                val value = MutableLiveData<Spanned>()
                value.value = SpannedString(mentionable.info.secondaryDisplayInfo)
                value
            }
        }

        /**
         * bind returns the holder's root view, which getView hands straight back to the list.
         */
        abstract inner class BaseRecyclerViewHolder(viewItem: View) :
            RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(item: MarkerSearchListItem): View
        }

        /**
         * Header of mentions popup
         */
        inner class HeaderViewHolder(
            private val binding: ListItemMentionableHeaderBinding
        ) : BaseRecyclerViewHolder(binding.root) {
            init {
                // Stores the holder on its root view as the view's tag.
                binding.root.tag = this
            }

            override fun bind(item: MarkerSearchListItem): View {
                // The title comes from a string resource per header type; any other type gets an
                // empty title.
                binding.title.text = when (item.type) {
                    MarkerSearchListItemType.ContactMentionHeader ->
                        context.getString(R.string.mention_people)
                    MarkerSearchListItemType.SpaceMentionHeader ->
                        context.getString(R.string.mention_space)
                    else -> ""
                }
                // Applies pending data-binding changes at once, before the row is returned for
                // display.
                binding.executePendingBindings()
                return binding.root
            }
        }

        /**
         * People row in mentions popup
         */
        inner class PeopleViewHolder(val binding: ListItemMentionableBinding) : BaseRecyclerViewHolder(binding.root) {
            init {
                binding.root.tag = this
            }

            override fun bind(item: MarkerSearchListItem): View {
                // A lifecycle owner is needed so the LiveData inside Mentionable can update the
                // layout while the row is shown.
                binding.lifecycleOwner = lifecycleOwner
                // The group "all" row is recognized by matching the localized all_word string, the
                // GroupMention type and a participant id that is not a valid UUID; it shows the
                // custom avatar and sets the text directly instead of through Mentionable.
                if (item.info.primaryDisplayInfo == context.getString(R.string.all_word) &&
                    item.type == MarkerSearchListItemType.GroupMention &&
                    isInvalidUuid(item.info.participantId)
                ) {
                    binding.mentionAvatar.visibility = View.GONE
                    binding.customAvatar.visibility = View.VISIBLE
                    binding.displayName.text = item.info.primaryDisplayInfo
                    binding.subHeader.text = item.info.secondaryDisplayInfo
                } else {
                    binding.customAvatar.visibility = View.GONE
                    binding.mentionAvatar.visibility = View.VISIBLE
                    binding.mentionable = Mentionable(
                        item.info.primaryDisplayInfo, getAvatar(item),
                        getSubHeader(item)
                    )
                }
                // getAvatar is called again here and its current value is read; if no avatar has
                // loaded yet, the value is null and the normal secondary color is used rather than
                // the guest color.
                binding.subHeader.setTextColor(
                    getColorFromAttr(
                        context,
                        if (getAvatar(item).value?.displayType == DisplayType.DefaultGuestUserAvatar) {
                            R.attr.external_user_text_color
                        } else {
                            R.attr.mentions_popup_secondary_text
                        }
                    )
                )
                binding.executePendingBindings()
                return binding.root
            }
        }

        /**
         * Space row in mentions popup
         */
        inner class SpaceViewHolder(val binding: ListItemMentionableBinding) : BaseRecyclerViewHolder(binding.root) {
            init {
                binding.root.tag = this
            }

            override fun bind(item: MarkerSearchListItem): View {
                // Space rows always bind through Mentionable, with the conversation avatar and
                // subheader LiveData from getAvatar and getSubHeader.
                binding.lifecycleOwner = lifecycleOwner
                val primaryDisplayInfo = item.info.primaryDisplayInfo
                val avatar = getAvatar(item)
                val subHeader = getSubHeader(item)
                binding.mentionable = Mentionable(primaryDisplayInfo, avatar, subHeader)
                binding.executePendingBindings()
                return binding.root
            }
        }
    }

    companion object {
        /**
         * The capitalized threshold is lower than the lowercase one, so an uppercase start opens
         * the popup one character sooner.
         */
        const val MINIMUM_CAPITIALIZED_PREFIX_LENGTH = 3
        const val MINIMUM_LOWERCASED_PREFIX_LENGTH = 4
        /**
         * A fixed URI prefix to which the mentioned space's conversation id is appended to form
         * the span's link.
         */
        const val WEBEX_SPACE_LINK_URI = "webexteams://im?space="
    }
}
