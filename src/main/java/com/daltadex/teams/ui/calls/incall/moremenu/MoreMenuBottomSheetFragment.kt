/*
 * Shows an in-call bottom sheet with a reaction strip and a raise/lower-hand button above a tabbed
 * pager of further call controls. The pager has a general page and an advanced page, or only the
 * advanced page when the general one is hidden. The static show call packs the call id, visible
 * control ids and hide flag into arguments, which onCreateView reads back before anything uses
 * them. Reaction items come from a CallControlViewModel shared with the parent fragment, and the
 * strip and hand button are redrawn each time its reactionMenuLiveData emits. Tapping a reaction
 * or the hand button sends the item to callControlMenuAction and dismisses the sheet, and the
 * parent fragment is told when the sheet starts and when it is dismissed.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.MoreMenuBottomsheetFragmentBinding
import com.daltadex.teams.databinding.TabItemWithBadgeBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.reaction.ReactionPreviewPopUpWindow
import com.daltadex.teams.ui.calls.incall.reaction.ReactionSkinToneAdapter
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import org.koin.android.ext.android.inject

/**
 * Must be hosted as a child of a fragment that implements both ParentFragmentCallback and
 * MoreMenuListener, because onAttach and onCreateView cast parentFragment to those types and a
 * failed or null cast throws.
 */
class MoreMenuBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: MoreMenuBottomsheetFragmentBinding

    /**
     * Inflated in setAdvancedTabLayout, which onViewCreated calls before it starts observing
     * embeddedAppBadge, because setAdvancedBadge writes into this binding.
     */
    private lateinit var advancedTabCustomLayoutBinding: TabItemWithBadgeBinding

    /**
     * Assigned in onCreateView and must be set before callingViewModel is first read, since the
     * lazy delegate captures the id on first access.
     */
    private lateinit var callId: String
    /**
     * Nullable when the argument is missing; it is passed unchanged into each page fragment's
     * arguments.
     */
    private var visibleControls: IntArray? = null

    /**
     * Scoped to the parent fragment rather than to this sheet, so the reaction menu state and the
     * actions it receives are the same ones the parent fragment sees.
     */
    private val callControlViewModel: CallControlViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val callManager: CallManager by inject()

    /**
     * Resolved on first access, which happens in onViewCreated when embeddedAppBadge is observed,
     * after callId has been read from the arguments.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Assigned from the parent fragment in onCreateView and called from onDismiss.
     */
    private lateinit var moreMenuBottomSheetListener: MoreMenuListener
    /**
     * When true, the pager has only one page and that page is the advanced one.
     */
    private var hideGeneralMoreButtonsFragment = false
    /**
     * Recreated on every non-dual-pane pass of initReactions and set to null otherwise; the view
     * holders reach it through safe calls, so a null window simply skips the long-press preview.
     */
    private var reactionPopupWindow: ReactionPopupWindow? = null

    /**
     * Activity-scoped, so its compact-state value is shared with other fragments of the same
     * activity; it is observed only when foldable handling applies.
     */
    private val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels()

    lateinit var parentFragmentCallback: ParentFragmentCallback

    companion object {
        /**
         * Page count used by MoreMenuPagerAdapter when the general page is shown.
         */
        private const val NUMBER_ALL_TABS = 2
        const val TAG = "MORE_MENU_BOTTOM_SHEET_FRAGMENT"
        /**
         * The bundle keys written here must match the keys read in onCreateView; for example,
         * visibleControls listOf(3, 7) is stored as the int array [3, 7].
         */
        fun show(
            fragmentManager: FragmentManager,
            callId: String,
            visibleControls: List<Int>,
            hideGeneral: Boolean
        ) {
            val newFragment = MoreMenuBottomSheetFragment()
            val args = Bundle()
            args.putString("callId", callId)
            args.putIntArray("visibleControls", visibleControls.toIntArray())
            args.putBoolean("hideGeneral", hideGeneral)
            newFragment.arguments = args
            TeamsLogger.debug("TAG", " $fragmentManager")
            // Shows the sheet under TAG, so the fragment manager can later find it by that tag.
            newFragment.show(fragmentManager, TAG)
        }
    }

    /**
     * Identifies the advanced tab by the localized title that the mediator stores in tab.tag, and
     * switches its custom title between the primary colour (selected) and the secondary colour
     * (unselected).
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab) {
            if(tab.tag == resources.getString(R.string.advanced)){
                setOnSelectedStateChangedTextColor(tab, requireContext(), true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if(tab.tag == resources.getString(R.string.advanced)){
                setOnSelectedStateChangedTextColor(tab, requireContext(), false)
            }
        }

        // A reselected tab already carries the selected colour, so nothing needs to change.
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or if it does not implement
        // ParentFragmentCallback, so the sheet can only run inside a host that provides the
        // callback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are read here, before any view work, because onViewCreated, the lazy
        // callingViewModel and the pager adapter all depend on these fields.
        callId = arguments?.getString("callId") ?: ""
        visibleControls = arguments?.getIntArray("visibleControls")
        hideGeneralMoreButtonsFragment = arguments?.getBoolean("hideGeneral") ?: false
        // The same parent fragment has to implement MoreMenuListener as well, otherwise this cast
        // throws.
        moreMenuBottomSheetListener = parentFragment as MoreMenuListener
        binding = MoreMenuBottomsheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the material bottom-sheet container inside the dialog window; the safe cast
        // leaves the sheet's state untouched if the container cannot be found.
        val bottomSheet =
            dialog?.window?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).also {
                // Opens the sheet fully expanded, so the reactions and the pager can be seen
                // without dragging it up.
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // On a dual-pane device this call hides the reaction area; anywhere else it builds the
        // reaction strip.
        initReactions(false)

        // Uses childFragmentManager so the page fragments belong to this sheet and are removed
        // together with it.
        val pagerAdapter =
            MoreMenuPagerAdapter(childFragmentManager, hideGeneralMoreButtonsFragment)
        binding.moreViewpager.adapter = pagerAdapter

        // Position 0 is General only when the general page is shown, and every other case is
        // Advanced: with hide false the tabs are [General, Advanced], and with hide true the
        // single tab is [Advanced]. The tag holds the same localized string so the listener can
        // recognise the tab.
        val tabLayoutMediator = TabLayoutMediator(
            binding.moreTab,
            binding.moreViewpager
        ) { tab, position ->

            if (position == 0 && !hideGeneralMoreButtonsFragment) {
                tab.text = resources.getString(R.string.general)
                tab.tag = resources.getString(R.string.general)

            } else {
                tab.text = resources.getString(R.string.advanced)
                tab.tag = resources.getString(R.string.advanced)
            }
        }
        // Tabs exist only after attach, so the margin loop, the accessibility text and
        // setAdvancedTabLayout below all have to run after this call.
        tabLayoutMediator.attach()

        addMoreMenuTabAccessibilitySupport()

        // The first child of the TabLayout is taken as the strip that holds the tab views; each
        // tab's layout params are cast to LinearLayout.LayoutParams, and the cast throws if they
        // are of another type.
        val tabStrip = binding.moreTab.getChildAt(0) as ViewGroup
        tabStrip.let {
            for (index in 0 until it.childCount) {
                val currentTab = tabStrip.getChildAt(index)
                val layoutParams = currentTab.layoutParams as LinearLayout.LayoutParams

                // Only the end margin is set, which puts a fixed gap after each tab.
                layoutParams.setMargins(
                    0, 0,
                    resources.getDimension(R.dimen.incall_more_button_icon_margin).toInt(), 0
                )
                currentTab.layoutParams = layoutParams
                binding.moreTab.requestLayout()
            }
        }

        // The listener is added after the tabs have been created and given their text, so the
        // selection made during attach does not pass through it.
        binding.moreTab.addOnTabSelectedListener(tabSelectedListener)

        setAdvancedTabLayout()
        // Shows or hides the badge on the advanced tab and updates its accessibility text whenever
        // the embedded-app badge flag changes.
        callingViewModel.embeddedAppBadge.observe(viewLifecycleOwner, { showApplicationBadge ->
            setAdvancedBadge(showApplicationBadge)
        })

        // On foldable devices, initReactions is run again with the control-bar compact state; when
        // that state is true, the reaction strip is built even in dual-pane mode.
        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            foldableSupportViewModel.controlBarCompactState.observe(
                viewLifecycleOwner,
                { pinState ->
                    initReactions(pinState)
                })
        }

        // Casts the dialog to BottomSheetDialog, which throws if the dialog is of another type.
        adjustBottomSheetDialogSize(dialog as BottomSheetDialog)
    }

    /**
     * Closes the sheet when the activity enters picture-in-picture, using the variant that does
     * not throw if the activity's state has already been saved.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The advanced tab is always the last one, with either one or two tabs, so it is found by
     * count minus one. Its default content is replaced with a custom view that holds a title and a
     * badge. The title copies the tab text and starts in the secondary colour, which is the
     * unselected look.
     */
    private fun setAdvancedTabLayout() {
        advancedTabCustomLayoutBinding =
            TabItemWithBadgeBinding.inflate(getLayoutInflater(), binding.moreTab, false)
        val tab =
            binding.moreTab.getTabAt(binding.moreTab.getTabCount() - 1)

        advancedTabCustomLayoutBinding.tabTitle.text = tab?.text
        advancedTabCustomLayoutBinding.tabTitle.setTextColor(
            getColorFromAttr(
                R.attr.text_secondary
            )
        )
        binding.moreTab.getTabAt(binding.moreTab.getTabCount() - 1)
            ?.setCustomView(advancedTabCustomLayoutBinding.root)
    }

    /**
     * While the badge is shown, the tab at index 1 gets an extended description that also names
     * the advanced tab. Once the badge is hidden, the plain descriptions are restored. The safe
     * call leaves things unchanged when there is no tab at index 1.
     */
    private fun setAdvancedBadge(showApplicationBadge: Boolean) {
        advancedTabCustomLayoutBinding.tabBadge.visibility =
            if (showApplicationBadge) View.VISIBLE else View.GONE

        if (showApplicationBadge) {
            val hasBadgeTab = binding.moreTab.getTabAt(1)
            hasBadgeTab?.contentDescription = (resources.getString(R.string.advanced) + " "
                    + resources.getString(R.string.accessibility_tab_selected) + ", "
                    + getString(R.string.accessibility_advanced_tab))
        } else {
            addMoreMenuTabAccessibilitySupport()
        }
    }

    /**
     * In dual-pane mode without forcing, the reaction views are hidden and the LiveData observers
     * are removed, so later menu updates cannot show them again. Otherwise a fresh popup window
     * and adapter are created and an observer is added.
     */
    private fun initReactions(forceShowDualPane: Boolean) {
        if (OSUtils.isDualPane(requireContext())
            && !forceShowDualPane
        ) {
            reactionPopupWindow = null
            setReactionViewGone()
            callControlViewModel.reactionMenuLiveData.removeObservers(viewLifecycleOwner)
        } else {
            TeamsLogger.debug("FoldableSupport", "start init reactions")
            reactionPopupWindow = ReactionPopupWindow(requireContext())
            // Visibility is applied from the current items straight away, so the layout is correct
            // before the LiveData delivers its first value.
            val reactionItems = callControlViewModel.reactionMenu.items
            setReactionViewVisibility(reactionItems)
            // With skin tones enabled, the skin-tone adapter is used with 16dp side padding and a
            // 56dp minimum height. Without them, ReactionAdapter is used with a 64dp minimum
            // height. Each branch also sets its own raise-hand background.
            if (mobileSettingsViewModel.isMeetingReactionSkinToneEnabled()) {
                binding.raiseHand.setBackgroundResource(R.drawable.send_reaction_dialog_raise_hand_bg)
                binding.reactionRecyclerView.adapter =
                    ReactionSkinToneAdapter(callControlViewModel, {
                        dismiss()
                    })
                binding.reactionRecyclerView.setPadding(16.getDp(), 0, 16.getDp(), 0)
                binding.reactionRecyclerView.minimumHeight = 56.getDp()
            } else {
                binding.reactionRecyclerView.minimumHeight = 64.getDp()
                binding.raiseHand.setBackgroundResource(R.drawable.raise_hand_round_rectangle_bg)
                binding.reactionRecyclerView.adapter = ReactionAdapter()
            }

            callControlViewModel.reactionMenuLiveData.observe(viewLifecycleOwner, Observer {
                val reactionItems = callControlViewModel.reactionMenu.items
                setReactionViewVisibility(reactionItems)
                if (mobileSettingsViewModel.isMeetingReactionSkinToneEnabled()) {
                    // The recycler receives a copy holding only the reaction items, and Hand is
                    // handled by the separate raiseHand button.
                    (binding.reactionRecyclerView.adapter as? ReactionSkinToneAdapter)?.submitList(
                        reactionItems.filter { it.itemType != MobileCallControlMoreMenuItemType.Hand }
                    )
                    // The Hand item is cast to Button to read its state, and the cast throws if
                    // that item is not a Button.
                    val handItem =
                        reactionItems.find { reactionItem ->
                            reactionItem.itemType == MobileCallControlMoreMenuItemType.Hand
                        }
                    handItem?.let { item ->
                        val buttonItem = item as Button
                        // The checks run in this order: a raised hand (On) shows the tinted
                        // lower-hand icon, an item with no code points shows the tinted raise-hand
                        // icon, and any other item shows the parsed static reaction image.
                        val imageResource = when {
                            buttonItem.buttonState == ButtonState.On -> getHandLineDrawable(R.drawable.ic_lower_hand_regular)
                            item.reactionCodePoints.isEmpty() -> getHandLineDrawable(R.drawable.ic_raise_hand_regular)
                            else -> getRaiseHandDrawable(item)
                        }
                        binding.raiseHandImage.setImageDrawable(imageResource)
                        binding.raiseHandText.setText(
                            if (buttonItem.buttonState == ButtonState.On) R.string.LS_LowerHand
                            else R.string.LS_RaiseHand
                        )
                        // In this branch the accessibility text is the item's own text.
                        binding.raiseHand.contentDescription = item.text
                        binding.raiseHand.setOnClickListener {
                            callControlViewModel.callControlMenuAction(item)
                            dismiss()
                        }
                        // Shows the skin-tone preview only when the item has reaction code points
                        // and the hand is not raised. It returns false, so the long press is
                        // reported as not consumed.
                        binding.raiseHand.setOnLongClickListener {
                            if (!item.reactionCodePoints.isEmpty()) {
                                if (buttonItem.buttonState != ButtonState.On) {
                                    with(item) {
                                        ReactionPreviewPopUpWindow(
                                            requireContext(),
                                            callControlViewModel
                                        )
                                            .showPopView(
                                                it,
                                                reactionCodePoints,
                                                skinToneCodePoints,
                                                callControlViewModel.getReactionSkinTones(
                                                    reactionCodePoints
                                                )
                                            )
                                    }
                                }
                            }
                            false
                        }
                    }
                } else {
                    (binding.reactionRecyclerView.adapter as? ReactionAdapter)?.submitList(
                        reactionItems
                    )
                    // In this branch ReactionAdapter receives the full list, Hand included, and
                    // the hand button uses the 20-size icons set as its background.
                    val handItem =
                        reactionItems.find { reactionItem ->
                            reactionItem.itemType == MobileCallControlMoreMenuItemType.Hand
                        }
                    handItem?.let { item ->
                        val buttonItem = item as Button
                        binding.raiseHandImage.setBackgroundResource(
                            if (buttonItem.buttonState == ButtonState.On) {
                                R.drawable.ic_lower_hand_20
                            } else {
                                R.drawable.ic_raise_hand_20
                            }
                        )
                        binding.raiseHandText.setText(
                            if (buttonItem.buttonState == ButtonState.On) R.string.LS_LowerHand
                            else R.string.LS_RaiseHand
                        )
                        // In this branch the accessibility text comes from fixed strings chosen by
                        // the button state, not from the item's text.
                        binding.raiseHand.contentDescription =
                            resources.getString(
                                if (buttonItem.buttonState == ButtonState.On) R.string.accessibility_lower_hand
                                else R.string.accessibility_raise_hand
                            )
                        binding.raiseHand.setOnClickListener {
                            callControlViewModel.callControlMenuAction(item)
                            dismiss()
                        }
                    }
                }
            })
        }
    }

    /**
     * Tints the given drawable with the primary theme text colour, so the line icons match the
     * other text on the sheet.
     */
    private fun getHandLineDrawable(drawableId: Int): Drawable? {
        return ImageUtils.getTintedImage(
            requireContext(),
            drawableId,
            R.color.theme_text_primary_normal_ldt
        )
    }

    /**
     * Zero is never a valid resource id, so a zero result from parseStaticReaction falls back to
     * the tinted raise-hand line icon.
     */
    private fun getRaiseHandDrawable(item: MobileCallControlMenuItem): Drawable? {
        val resId = ReactionParser.parseStaticReaction(
            item.reactionCodePoints,
            item.skinToneCodePoints
        )
        return if (resId != 0) {
            ContextCompat.getDrawable(requireContext(), resId)
        } else {
            getHandLineDrawable(R.drawable.ic_raise_hand_regular)
        }
    }

    /**
     * The strip is shown when any item is not Hand, and the standalone button only when the list
     * is exactly one Hand item. For example, [Hand] gives strip GONE and button VISIBLE; [Hand,
     * ThumbsUp] gives strip VISIBLE and button GONE; an empty list hides both and the divider.
     */
    private fun setReactionViewVisibility(reactionItems: List<MobileCallControlMenuItem>) {
        binding.reactionRecyclerView.visibility =
            if (reactionItems.any { reactionItem -> reactionItem.itemType != MobileCallControlMoreMenuItemType.Hand }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.raiseHand.visibility =
            if (reactionItems.size == 1 && reactionItems[0].itemType == MobileCallControlMoreMenuItemType.Hand) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.divider.visibility =
            if (binding.reactionRecyclerView.isVisible || binding.raiseHand.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The divider is set to INVISIBLE here rather than GONE, so it still takes up its space in the
     * layout.
     */
    private fun setReactionViewGone() {
        binding.reactionRecyclerView.visibility = View.GONE
        binding.raiseHand.visibility = View.GONE
        binding.divider.visibility = View.INVISIBLE
    }

    /**
     * Builds each description as the tab title followed by the localized "tab selected" string. It
     * is called once after the tabs exist and again whenever the badge is hidden.
     */
    private fun addMoreMenuTabAccessibilitySupport() {
        binding.moreTab.getTabAt(0)?.contentDescription =
            resources.getString(R.string.general) + " " +
                    resources.getString(R.string.accessibility_tab_selected)
        binding.moreTab.getTabAt(1)?.contentDescription = resources.getString(R.string.advanced) + " " +
                resources.getString(R.string.accessibility_tab_selected)
    }

    /**
     * Applies the selected or unselected text color to the title of the tab's custom view.
     * @param tab [TabLayout.Tab]
     * @param context [Context]
     * @param isSelected [Boolean]
     */
    private fun setOnSelectedStateChangedTextColor(
        tab: TabLayout.Tab,
        context: Context,
        isSelected: Boolean
    ) {
        // Only the advanced tab has a custom view, so any other tab returns here without a colour
        // change.
        val customView = tab.customView ?: return
        val view = customView.findViewById<View>(R.id.tabTitle) as TextView
        if (isSelected) {
            view.setTextColor(
                context.getColorFromAttr(
                    R.attr.text_primary
                )
            )
        } else {
            view.setTextColor(
                context.getColorFromAttr(
                    R.attr.text_secondary
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Asks the parent fragment to show the pinned control bar every time the sheet becomes
        // visible.
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified after the dialog's own dismissal handling has run.
        moreMenuBottomSheetListener.onDismiss()
    }

    /**
     * reactionItem is null until the first bind, and every listener checks it first, so an unbound
     * holder ignores taps.
     */
    private inner class ReactionItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var reactionItem: MobileCallControlMenuItem? = null
        val reactionEmoji: ImageButton
        val reactionDivider: View

        init {
            reactionEmoji = itemView.findViewById(R.id.reactionEmoji)!!
            reactionDivider = itemView.findViewById(R.id.reactionDivider)!!
            // On finger-up or cancel, closes any preview popup and stops the parent from
            // intercepting the rest of the gesture. It returns false, so the normal click and
            // long-click handling still runs.
            reactionEmoji.setOnTouchListener { reactionView, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                    reactionPopupWindow?.dismiss()
                    reactionView.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
            // Maps each reaction type to a raw preview resource; other types, such as Hand, map to
            // null and show no preview. It returns true, consuming the long press.
            reactionEmoji.setOnLongClickListener {
                val resId = when (reactionItem?.itemType) {
                    MobileCallControlMoreMenuItemType.ReactionThumbsUp -> R.raw.ic_thumbs_up_emoji
                    MobileCallControlMoreMenuItemType.ReactionClappingHands -> R.raw.ic_clap_emoji
                    MobileCallControlMoreMenuItemType.ReactionCelebrate -> R.raw.ic_party_popper_emoji
                    MobileCallControlMoreMenuItemType.ReactionSmile -> R.raw.ic_happy_emoji
                    MobileCallControlMoreMenuItemType.ReactionHaha -> R.raw.ic_haha_emoji
                    MobileCallControlMoreMenuItemType.ReactionWow -> R.raw.ic_wow_emoji
                    MobileCallControlMoreMenuItemType.ReactionSad -> R.raw.ic_sad_emoji
                    MobileCallControlMoreMenuItemType.ReactionThumbsDown -> R.raw.ic_thumb_down
                    else -> null
                }

                resId?.let { resourceId ->
                    reactionPopupWindow?.showPopView(it, resourceId)
                    it.parent.requestDisallowInterceptTouchEvent(false)
                }

                true
            }
            reactionEmoji.setOnClickListener {
                reactionItem?.let {
                    callControlViewModel.callControlMenuAction(it)
                    dismiss()
                }
            }
        }
    }

    /**
     * The inflater is created from the first parent's context and then reused for every later view
     * holder.
     */
    private inner class ReactionAdapter : ListAdapter<MobileCallControlMenuItem,
            ReactionItemViewHolder>(ReactionMenuDiffCallback()) {
        var layoutInflater: LayoutInflater? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReactionItemViewHolder {
            layoutInflater ?: run {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            return ReactionItemViewHolder(
                layoutInflater!!.inflate(
                    R.layout.item_reaction,
                    parent,
                    false
                )
            )
        }

        /**
         * Binds fully only when there are no payloads; a bind that carries payloads leaves the
         * holder unchanged.
         */
        override fun onBindViewHolder(
            holder: ReactionItemViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            }
        }

        override fun onBindViewHolder(
            holder: ReactionItemViewHolder,
            position: Int
        ) {
            val item = getItem(position)

            // Hand uses the 40-size raise or lower icon depending on its state. Each reaction type
            // has its own icon, and any other type gets a transparent colour resource as its
            // image.
            val drawableId = when (item.itemType) {
                MobileCallControlMoreMenuItemType.Hand -> {
                    val buttonItem = item as Button
                    if (buttonItem.buttonState == ButtonState.On) R.drawable.ic_lowerhand_40
                    else R.drawable.ic_raisehand_40
                }
                MobileCallControlMoreMenuItemType.ReactionThumbsUp -> R.drawable.ic_thumb_up
                MobileCallControlMoreMenuItemType.ReactionClappingHands -> R.drawable.ic_clap
                MobileCallControlMoreMenuItemType.ReactionCelebrate -> R.drawable.ic_celebrate
                MobileCallControlMoreMenuItemType.ReactionSmile -> R.drawable.ic_smile
                MobileCallControlMoreMenuItemType.ReactionHaha -> R.drawable.ic_haha
                MobileCallControlMoreMenuItemType.ReactionWow -> R.drawable.ic_wow
                MobileCallControlMoreMenuItemType.ReactionSad -> R.drawable.ic_sad
                MobileCallControlMoreMenuItemType.ReactionThumbsDown -> R.drawable.ic_thumb_down
                else -> R.color.transparent
            }

            holder.reactionEmoji.setImageResource(
                drawableId
            )

            holder.reactionEmoji.contentDescription =
                item.text

            // The current item is stored so the holder's listeners act on it after the view has
            // been recycled for a new position.
            holder.reactionItem = item
            // The divider is shown only after the Hand item, which separates it from the
            // reactions.
            holder.reactionDivider.visibility =
                if (item.itemType == MobileCallControlMoreMenuItemType.Hand) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Treats items as the same when their itemType matches, so each type is expected at most once
     * in the list. Contents compare only the type and buttonState, so a change in the text alone
     * does not trigger a rebind; Hand going from Off to On does trigger one.
     */
    class ReactionMenuDiffCallback :
        DiffUtil.ItemCallback<MobileCallControlMenuItem>() {
        override fun areItemsTheSame(
            oldItem: MobileCallControlMenuItem,
            newItem: MobileCallControlMenuItem
        ): Boolean {
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(
            oldItem: MobileCallControlMenuItem,
            newItem: MobileCallControlMenuItem
        ): Boolean {
            return oldItem.itemType == newItem.itemType &&
                    oldItem.buttonState == newItem.buttonState
        }
    }

    /**
     * Bound to the view lifecycle, so the pages follow this sheet's view. It returns one page when
     * the general page is hidden and NUMBER_ALL_TABS pages otherwise.
     */
    private inner class MoreMenuPagerAdapter(
        fm: FragmentManager,
        val hideGeneralMoreButtonsFragment: Boolean
    ) : FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return if (hideGeneralMoreButtonsFragment) 1 else NUMBER_ALL_TABS
        }

        override fun createFragment(position: Int): Fragment {

            // Each page gets a new bundle with the call id and visible controls, and position 0 is
            // General only when the general page is shown, the same rule the tab mediator uses.
            val args = Bundle()
            args.putString("callId", callId)
            args.putIntArray("visibleControls", visibleControls)
            return when {
                position == 0 && !hideGeneralMoreButtonsFragment -> {
                    val fragment = GeneralMoreButtonsFragment()
                    fragment.arguments = args
                    fragment
                }
                else -> {
                    val fragment = AdvancedMoreButtonsFragment()
                    fragment.arguments = args
                    fragment
                }
            }
        }
    }
}
