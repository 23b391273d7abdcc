/*
 * Shows a bottom-sheet emoji picker for reacting to a message. Emojis from a bundled JSON asset
 * fill a sectioned grid, led by a recently-used section kept in per-user settings, and a category
 * tab strip follows the scroll position. onAttach builds emojiCollection before onViewCreated
 * wires the views, because the adapter, tabs and scroll handling all read it. A selection, whether
 * tapped directly or chosen in the skin-tone popup opened by a long click, is sent as a
 * ReactionResult to a parent fragment that implements ReactionEvent. It is then added to the saved
 * recent list and the sheet is dismissed.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.emoji.EmojiSearchEventListener
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.EmojiCategory
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class EmojiPickerBottomSheet : BaseEmojiPicker(), EmojiPickerEventListener, EmojiSearchEventListener {

    private lateinit var emojiBottomSheetLatch: AppCompatImageView
    private lateinit var emojiSearchBar: EmojiSearchBar
    /**
     * Full list in display order: the recent entries, header first, then the asset emojis;
     * onScrolledHandler reads it using adapter positions.
     */
    private lateinit var emojiCollection: List<Emoji>
    lateinit var emojiAdapter: EmojiAdapter
    private lateinit var emojiLayoutManager: GridLayoutManager
    private lateinit var emojisInCategoryList: RecyclerView
    private lateinit var emojiCategoryTab: TabLayout
    /**
     * True only while onScrolledHandler selects a tab itself, so onTabSelectedHandler returns
     * early instead of scrolling the list back.
     */
    private var tabClicked: Boolean = false
    private val recentlyUsedEmojiSize = 15
    /**
     * Once filled, index 0 holds a header entry and the newest emoji sits at index 1; the 15 is
     * only the starting capacity, and addRecentEmoji enforces the size cap.
     */
    private val recentlyUsedEmojis = ArrayDeque<Emoji>(recentlyUsedEmojiSize)
    private val gson = Gson()
    private val perUserSettings: PerUserSettings by inject()
    private var reactedEvent: ReactionEvent? = null

    /** Get the json data from flat_emoji.json and as a formatted json string */
    private fun openJson(): String = kotlin.runCatching {
        // The !! throws inside runCatching when there is no context or the asset can't be opened,
        // so those cases also fall back to the default.
        context?.assets?.open(formattedEmojiAssets)?.bufferedReader().use { it!!.readText() }
    }.getOrDefault("")

    /**
     * Data is prepared here, before onViewCreated, because the init methods use emojiCollection;
     * reactedEvent stays null unless the parent fragment implements ReactionEvent, and then
     * selections only update the recent list.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        preprocessEmojiSourceData()
        if (parentFragment is ReactionEvent) {
            reactedEvent = parentFragment as ReactionEvent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_emoji_picker_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEmojiBottomSheetLatch(view)
        initEmojiSearchBar(view)
        initEmojiInCategoryList(view)
        initEmojiCategoryTab(view)
    }

    private fun initEmojiBottomSheetLatch(view: View) {
        emojiBottomSheetLatch = view.findViewById(R.id.emojiBottomSheetLatch)!!
        emojiBottomSheetLatch.apply {
            setOnClickListener { dismiss() }
        }
    }

    private fun initEmojiSearchBar(view: View) {
        emojiSearchBar = view.findViewById(R.id.emojiSearchBar)!!
        emojiSearchBar.setEmojiSearchEventListener(this)
    }

    private fun initEmojiInCategoryList(view: View) {
        // The recent flag is computed once here; recents added later do not change this adapter.
        emojiAdapter = EmojiAdapter(view.context, hasRecentlyUsedEmojis(), this@EmojiPickerBottomSheet)
        emojiLayoutManager = GridLayoutManager(context, numberOfColumns)
        emojiLayoutManager.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Header rows span all 7 columns, so each category starts on a new row, while each
                // emoji takes one cell.
                override fun getSpanSize(position: Int): Int = if (emojiAdapter.getItemViewType(position) == emojiAdapter.VIEW_TYPE_HEADER) numberOfColumns else 1
            }
        }
        emojisInCategoryList = view.findViewById<RecyclerView>(R.id.emojiSearchResults)!!.apply {
            layoutManager = emojiLayoutManager
            adapter = emojiAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onScrolledHandler()
                }
            })
        }
        // Starts with the unfiltered collection; onQueryChanged replaces it with filtered lists
        // later.
        emojiAdapter.submitList(emojiCollection)
    }

    private fun initEmojiCategoryTab(view: View) {
        // The recent tab is included only when there are real recent emojis, and the same flag
        // goes to getEmojiIndex and getEmojiCategoryIndex so tab positions and list positions
        // agree.
        val emojiCategories = EmojiCategory.getEmojiCategory(hasRecentlyUsedEmojis())
        emojiCategoryTab = view.findViewById<TabLayout>(R.id.emojiCategoryTab)!!.apply {
            emojiCategories.forEach { category ->
                addTab(
                    newTab().apply {
                        setIcon(category.categoryIcon)
                        contentDescription = context!!.getString(category.contentDescription)
                    }
                )
            }
            // The listener is attached after the tabs are added, so the selection TabLayout makes
            // while tabs are added does not scroll the list.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { onTabSelectedHandler(it) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun onTabSelectedHandler(tab: TabLayout.Tab) {
        if (tabClicked) return
        val position = tab.position
        val selectedEmojiIndex = EmojiCategory.getEmojiIndex(position, emojiCollection, hasRecentlyUsedEmojis())
        // Brings the chosen category's first item to the top, offset by 15 pixels.
        emojiLayoutManager.scrollToPositionWithOffset(selectedEmojiIndex, 15)
    }

    private fun onScrolledHandler() {
        val visibleEmojiPosition = emojiLayoutManager.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION is returned when no item is fully visible, for example when the list is
        // empty.
        if (visibleEmojiPosition == RecyclerView.NO_POSITION) {
            return
        }

        val visibleEmoji = emojiCollection[visibleEmojiPosition]

        val emojiIndex = EmojiCategory.getEmojiCategoryIndex(visibleEmoji, hasRecentlyUsedEmojis())

        // Selecting the tab here must not scroll the list back, so the tab handler is suppressed meanwhile
        tabClicked = true
        emojiCategoryTab.getTabAt(emojiIndex)?.select()
        tabClicked = false
    }

    private fun preprocessEmojiSourceData() {
        kotlin.runCatching {
            // Recents are stored as a JSON array of Emoji. If parsing throws, runCatching swallows
            // it before addAll runs, so the deque stays empty.
            val spaceReactionRecentJson = perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.MESSAGE_REACTIONS_RECENT_LIST)
            if (spaceReactionRecentJson?.isNotEmpty() == true) {
                val spaceEmojis = gson.fromJson(spaceReactionRecentJson, Array<Emoji>::class.java).toList()
                if (spaceEmojis.isNotEmpty()) {
                    recentlyUsedEmojis.addAll(spaceEmojis)
                }
            }
        }

        // Recent entries go first so the Recent header comes before the asset's categories.
        emojiCollection = if (hasRecentlyUsedEmojis()) {
            recentlyUsedEmojis + gson.fromJson(openJson(), Array<Emoji>::class.java).toList()
        } else {
            gson.fromJson(openJson(), Array<Emoji>::class.java).toList()
        }
    }

    /**
     * A lone header doesn't count: [header] gives false, while [header, one emoji] gives true.
     */
    private fun hasRecentlyUsedEmojis() = recentlyUsedEmojis.size > 1 && recentlyUsedEmojis.any { !it.isHeader }

    private fun addRecentEmoji(emoji: Emoji) {
        // Duplicates are matched by emoji string, so picking an emoji already in the list leaves
        // its position unchanged, while a skin-tone variant counts as a new entry.
        val foundThisEmoji = recentlyUsedEmojis.any { it.emoji == emoji.emoji }
        if (foundThisEmoji) {
            return
        }
        // Mutates the selected Emoji itself, marking it recent and moving it to the Recent group
        // before it is stored.
        emoji.isRecentlyUsed = true
        emoji.group = EmojiCategory.CATEGORY_RECENT.categoryName

        // First recent ever: the header goes in at index 0 so later inserts at index 1 stay below
        // it.
        if (recentlyUsedEmojis.isEmpty()) {
            recentlyUsedEmojis.addFirst(
                Emoji(
                    group = EmojiCategory.CATEGORY_RECENT.categoryName,
                    isHeader = true
                )
            )
            recentlyUsedEmojis.add(emoji)
            saveRecentInPreference()
            return
        }

        // At the cap the oldest entry (last) is dropped before the newest goes in at index 1. For
        // example, size 15 drops to 14 and returns to 15, so at most 14 emojis follow the header.
        if (recentlyUsedEmojis.size >= recentlyUsedEmojiSize) {
            recentlyUsedEmojis.removeLast()
            recentlyUsedEmojis.add(1, emoji)
            saveRecentInPreference()
        } else {
            recentlyUsedEmojis.add(1, emoji)
            saveRecentInPreference()
        }
    }

    private fun saveRecentInPreference() {
        // The whole deque is saved, header included, which is why hasRecentlyUsedEmojis ignores
        // header entries after reloading.
        val recentEmojisJson = gson.toJson(recentlyUsedEmojis)
        perUserSettings.setStringPref(PerUserSettings.StringPerUserPreference.MESSAGE_REACTIONS_RECENT_LIST, recentEmojisJson)
    }

    /**
     * Reports first, then records the recent, then dismisses; emojiCollection isn't rebuilt, so
     * the new recent shows only in a later picker instance.
     */
    override fun onEmojiSelected(emoji: Emoji) {
        val reactionResult = ReactionResult(getSpaceId(), getMessageId(), emoji.emoji)
        reactedEvent?.onReaction(reactionResult)
        addRecentEmoji(emoji)
        dismiss()
    }

    override fun onEmojiLongClicked(emoji: Emoji, anchorView: View) {
        showEmojiZWJSequence(emoji, anchorView, this@EmojiPickerBottomSheet)
    }

    override fun onFocusGained() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onQueryChanged(query: String) {
        // A one-character query keeps the full list. An empty query also matches everything, since
        // every name contains "". For example, "s" shows all emojis, while "sm" shows only names
        // containing "sm".
        val queryFilteredCollection = if (query.isEmpty() || query.length >= 2) {
            emojiCollection.filter { emoji -> emoji.name.contains(query, ignoreCase = true) }
        } else {
            emojiCollection
        }
        emojiAdapter.submitList(queryFilteredCollection)
        adjustSearchView(query)
    }

    /**
     * While searching, the list is set to the full screen height and the tabs are hidden; when the
     * query is empty, the tabs return and the height is set back to 0.
     */
    private fun adjustSearchView(query: String) {
        val queryIsEmpty = query.isEmpty()

        // When the search is performing, we need to display the search results otherwise we need to display the category list
        emojisInCategoryList.apply {
            val viewLayoutParams = layoutParams

            viewLayoutParams.height = resources.displayMetrics.heightPixels
            layoutParams = viewLayoutParams
        }

        // If the query is empty, show the category list, otherwise hide it
        emojiCategoryTab.visibility = if (queryIsEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (queryIsEmpty) {
            emojisInCategoryList.apply {
                val viewLayoutParams = layoutParams

                viewLayoutParams.height = 0
                layoutParams = viewLayoutParams
            }
        }
    }

    private fun separateEmojiComponents(emoji: String): Pair<String, String> {
        // Splits at the first zero-width joiner only (limit 2), so any further joiners stay in the
        // second part.
        val codePoints = emoji.split("\u200D", limit = 2)
        val firstCodePointComponent = codePoints[0]
        val secondCodePointComponent = if (codePoints.size >= 2) {
            codePoints[1]
        } else ""
        return Pair(firstCodePointComponent, secondCodePointComponent)
    }

    private fun showEmojiZWJSequence(emoji: Emoji, anchorView: View, emojiPickerEventListener: EmojiPickerEventListener) {
        val codePoints = separateEmojiComponents(emoji.emoji)
        val codePointList = if (codePoints.second.isNotEmpty()) arrayListOf(
            codePoints.first + white + "\u200D" + codePoints.second,
            codePoints.first + whiteFair + "\u200D" + codePoints.second,
            codePoints.first + whiteModerate + "\u200D" + codePoints.second,
            codePoints.first + brownModerate + "\u200D" + codePoints.second,
            codePoints.first + black + "\u200D" + codePoints.second
        ) else arrayListOf(
            codePoints.first + white + codePoints.second,
            codePoints.first + whiteFair + codePoints.second,
            codePoints.first + whiteModerate + codePoints.second,
            codePoints.first + brownModerate + codePoints.second,
            codePoints.first + black + codePoints.second
        )

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_fitzpatrick_scale, codePointList
        )

        val gridView = GridView(requireContext()).apply {
            adapter = arrayAdapter
            // One column per variant puts all five tones in a single row.
            numColumns = codePointList.size
            gravity = Gravity.CENTER
        }

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_emoji_zwj_sequence, null)
        val linearLayout = view.findViewById<LinearLayout>(R.id.popupLayout)
        linearLayout!!.addView(gridView)
        val popupWindow = MAMPopupWindow(
            view,
            if (OSUtils.isDualPane(context)) getEmojiPickerWidth() else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            this.elevation = 10.0f
            // Outside-touchable plus focusable lets a tap outside dismiss the popup.
            this.isOutsideTouchable = true
            this.isFocusable = true
        }

        popupWindow.showAsDropDown(anchorView)

        gridView.setOnItemClickListener { _, _, position, _ ->
            val categoryEmoji = codePointList[position]
            // Overwrites the Emoji's string with the toned variant, then goes through the normal
            // selection path so the reaction, recents and dismissal all stay the same.
            emoji.emoji = categoryEmoji
            emojiPickerEventListener.onEmojiSelected(emoji)
            popupWindow.dismiss()
        }
    }

    /**
     * Carries what the parent needs to apply a reaction: the space and message ids from the picker
     * plus the chosen emoji string.
     */
    data class ReactionResult(val spaceId: String, val messageId: String, val emoji: String)

    companion object {
        const val EMOJI_BOTTOM_SHEET_TAG = "EMOJIS"

        private const val numberOfColumns = 7
        private const val formattedEmojiAssets = "flat_emoji.json"
        /**
         * Five skin-tone modifier characters written as surrogate pairs, ordered as their names
         * go; showEmojiZWJSequence builds its variants from them in this order.
         */
        const val white = "\uD83C\uDFFB"
        const val whiteFair = "\uD83C\uDFFC"
        const val whiteModerate = "\uD83C\uDFFD"
        const val brownModerate = "\uD83C\uDFFE"
        const val black = "\uD83C\uDFFF"

        /**
         * Passes the message's space and message ids as string arguments under "SPACE_ID" and
         * "MESSAGE_ID".
         */
        fun createEmojiPicker(messageItem: MessageItem): DialogFragment {
            val emojiBottomSheet = EmojiPickerBottomSheet()
            val arg = bundleOf("SPACE_ID" to messageItem.spaceId.toString(), "MESSAGE_ID" to messageItem.messageId().toString())
            emojiBottomSheet.arguments = arg
            return emojiBottomSheet
        }
    }
}
