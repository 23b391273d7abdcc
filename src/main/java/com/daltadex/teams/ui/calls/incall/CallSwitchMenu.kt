/*
 * Shows an in-call popup where the user picks a video layout and changes layout options, all built
 * from the menu that MediaLayoutViewModel returns. The menu's LayoutButton entry fills a grid of
 * radio-style buttons, and the other allowed entries fill a list of titles, separators, switches
 * and an indicator. Each of the two LiveData observers ignores the value it receives, reads
 * getVideoLayoutMenu() again and resubmits its list. Any button click or switch change sends a
 * VideoLayoutMenuItemType to videoLayoutItemAction and closes the popup. show() places the popup
 * next to an anchor view.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.VideoLayoutButton
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItem
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBinding
import com.daltadex.teams.databinding.ItemVideoLayoutIndicatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutSeparatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutTitleBinding
import com.daltadex.teams.databinding.ItemVideoLayoutToggleBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutItemBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlin.NoWhenBranchMatchedException

class CallSwitchMenu(
        private val context: Context,
        private val videoLayoutViewModel: MediaLayoutViewModel
) : LifecyclePopup() {

    companion object {
        /**
         * Starting column count for the button grid; setupSwitchButton then sets the real count
         * from the number of buttons.
         */
        const val MAX_GRID_COLUMN_NUM = 3

        /**
         * View-type codes returned by getItemViewType and read by onCreateViewHolder; Unknown gets
         * the toggle layout.
         */
        private const val Unknown = 0
        private const val Title = 1
        private const val Separator = 2
        private const val Toggle = 3
        private const val Indicator = 4

        /**
         * Only these types reach the option list. The LayoutButton entry is left out here because
         * setupSwitchButton shows it in the grid instead.
         */
        private val allowedVideoLayoutMenuItemType = mutableListOf(
            VideoLayoutMenuItemType.StageTitle,
            VideoLayoutMenuItemType.OptionsTitle,
            VideoLayoutMenuItemType.PrimarySeparator,
            VideoLayoutMenuItemType.SecondarySeparator,
            VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
            VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
            VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
            VideoLayoutMenuItemType.SyncMyStageForEveryone,
            VideoLayoutMenuItemType.ShowOnlyTheStageToAttendees,
            VideoLayoutMenuItemType.HideShareOnDeviceButton,
            VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton,
            VideoLayoutMenuItemType.StageSyncLockedIndicator
        )
    }

    private val binding = CallSwitchLayoutMenuBinding.inflate(LayoutInflater.from(context))
    /**
     * Both lateinit fields are set in initView. The init block runs initView before it registers
     * the observers, so setupSwitchButton never meets them unset.
     */
    private lateinit var videoLayoutButtonAdapter: VideoLayoutButtonAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    init {
        contentView = binding.root

        // The dimension is in pixels and is cut to an Int. show() also uses it to work out the x
        // offset.
        width = context.resources.getDimension(R.dimen.call_switch_layout_container_width).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(null)
        initView()

        // The emitted value is not used. Each emission rebuilds the button section from the view
        // model's current menu.
        videoLayoutViewModel.videoLayoutLiveData
                .observe(this) {
                    setupSwitchButton()
                }

        videoLayoutViewModel.videoLayoutMenuLiveData
                .observe(this) {
                    setupMenuToggles()
                }
    }

    private fun initView() {
        gridLayoutManager = GridLayoutManager(context, MAX_GRID_COLUMN_NUM)
        binding.layoutButtons.layoutManager = gridLayoutManager

        // The grid reports a VideoLayoutType, so it is first mapped to the matching menu item
        // type, and then the popup closes.
        videoLayoutButtonAdapter = VideoLayoutButtonAdapter { layoutButtonType ->
            videoLayoutViewModel.videoLayoutItemAction(getButtonActionType(layoutButtonType))
            dismiss()
        }
        binding.layoutButtons.adapter = videoLayoutButtonAdapter
        setupSwitchButton()

        // Option rows already carry a menu item type, so it is passed on as it is.
        binding.VideoLayoutMenu.adapter = VideoLayoutMenuAdapter { itemType ->
            videoLayoutViewModel.videoLayoutItemAction(itemType)
            dismiss()
        }
        setupMenuToggles()
    }

    /**
     * submitList diffs by item type through VideoLayoutMenuDiffCallback, so only rows whose text,
     * checked or enabled state changed are rebound.
     */
    private fun setupMenuToggles() {
        (binding.VideoLayoutMenu.adapter as? VideoLayoutMenuAdapter)?.submitList(
            videoLayoutViewModel.getVideoLayoutMenu().items.filter {
                allowedVideoLayoutMenuItemType.contains(it.type)
            })
    }

    /**
     * Uses the first LayoutButton item only. If there is none, or its buttons are null, the title
     * and grid are hidden.
     */
    private fun setupSwitchButton() {
        val layoutButtons = videoLayoutViewModel.getVideoLayoutMenu().items.find {
            it.type == VideoLayoutMenuItemType.LayoutButton
        }?.buttons
        // let runs even when size is null, so the check inside covers both a missing list and an
        // empty one.
        layoutButtons?.size.let {
            if (it != null && it > 0) {
                // The heading comes from getSwitchLayoutButton(), not from the LayoutButton menu
                // item.
                binding.layoutTitle.text = videoLayoutViewModel.getSwitchLayoutButton().title
                binding.layoutTitle.visibility = View.VISIBLE
                binding.layoutButtons.visibility = View.VISIBLE
                videoLayoutButtonAdapter.submitList(layoutButtons)
                // One column for a single layout, two for 2 or 4 layouts, otherwise three
                gridLayoutManager.spanCount = when (it) {
                    // Worked cases: 4 buttons give a 2×2 grid rather than rows of 3 and 1; 5
                    // buttons go to the else branch and fill rows of 3 and 2.
                    1 -> 1
                    2, 4 -> 2
                    else -> 3
                }
            } else {
                binding.layoutTitle.visibility = View.GONE
                binding.layoutButtons.visibility = View.GONE
            }
        }
    }

    /**
     * Maps every listed layout to its action type. A VideoLayoutType outside this list throws
     * NoWhenBranchMatchedException.
     */
    private fun getButtonActionType(buttonType: VideoLayoutType): VideoLayoutMenuItemType {
        return when (buttonType) {
            VideoLayoutType.Grid -> VideoLayoutMenuItemType.GridLayoutButton
            VideoLayoutType.Stack -> VideoLayoutMenuItemType.StackLayoutButton
            VideoLayoutType.SideBySide -> VideoLayoutMenuItemType.SideBySideLayoutButton
            VideoLayoutType.Focus -> VideoLayoutMenuItemType.FocusLayoutButton
            VideoLayoutType.Overlay -> VideoLayoutMenuItemType.OverLayLayoutButton
            VideoLayoutType.Prominent -> VideoLayoutMenuItemType.ProminentLayoutButton
            VideoLayoutType.Floating -> VideoLayoutMenuItemType.FloatingLayoutButton
            VideoLayoutType.None -> VideoLayoutMenuItemType.None
            else -> { throw NoWhenBranchMatchedException() }
        }
    }

    /**
     * location holds the anchor's top-left corner in window coordinates. In portrait or dual-pane
     * mode the popup's right edge lines up with the anchor's right edge, just below it. For
     * example, an anchor at x=900 and 100 wide with a popup 600 wide gives x=400 and y = anchor
     * top + anchor height. In other cases the popup sits to the left of the anchor with its top
     * aligned: x = 900 − 600 = 300.
     */
    fun show(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        if (UIUtils.isPortraitMode(context) || OSUtils.isDualPane(context)) {
            showAtLocation(
                    anchor, Gravity.START or Gravity.TOP, location[0] + anchor.width - width, location[1] + anchor.height)
        } else {
            showAtLocation(
                    anchor, Gravity.START or Gravity.TOP, location[0] - width, location[1])
        }
    }

    /**
     * Feeds the layout grid. The click callback gets the button's VideoLayoutType.
     */
    private inner class VideoLayoutButtonAdapter(
            private val onItemClickListener: ((VideoLayoutType) -> Unit)? = null
    ) : ListAdapter<VideoLayoutButton, VideoLayoutButtonAdapter.VideoButtonItemViewHolder>(VideoLayoutButtonDiffCallback()) {
        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): VideoButtonItemViewHolder {
            val binding = SwitchVideoLayoutItemBinding.inflate(LayoutInflater.from(parent.context))
            return VideoButtonItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VideoButtonItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class VideoButtonItemViewHolder(val binding: SwitchVideoLayoutItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
                fun bind(item: VideoLayoutButton) {
                    // Sets the layout icon on top and the radio drawable at the bottom. A 0 from
                    // getItemDrawable means no top icon.
                    binding.layoutButtonItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            getItemDrawable(item.type),
                            0,
                            R.drawable.btn_radio
                    )
                    binding.layoutButtonItem.text = item.text
                    binding.layoutButtonItem.isEnabled = item.enabled
                    binding.layoutButtonItem.isChecked = item.checked
                    // The listener is replaced on each bind, so a recycled holder reports the type
                    // of the item it now shows.
                    binding.layoutButtonItem.setOnClickListener {
                        onItemClickListener?.invoke(item.type)
                    }
                }

                /**
                 * Unmapped types, None among them, return 0, so the button shows no icon.
                 */
                private fun getItemDrawable(buttonType: VideoLayoutType): Int {
                    return when (buttonType) {
                        VideoLayoutType.Grid -> R.drawable.ic_video_layout_equal_regular
                        VideoLayoutType.Stack -> R.drawable.ic_video_layout_stack_regular
                        VideoLayoutType.SideBySide -> R.drawable.ic_layout_side_by_side_vertical_regular
                        VideoLayoutType.Focus -> R.drawable.ic_video_layout_single_regular
                        VideoLayoutType.Overlay -> R.drawable.ic_video_layout_overlay_regular
                        VideoLayoutType.Prominent -> R.drawable.ic_video_layout_prominent_regular
                        VideoLayoutType.Floating -> R.drawable.ic_picture_in_picture_regular
                        else -> { 0 }
                    }
                }
        }
    }

    /**
     * Buttons count as the same item when their type matches. A change in text, checked or enabled
     * state rebinds that button.
     */
    class VideoLayoutButtonDiffCallback : DiffUtil.ItemCallback<VideoLayoutButton>() {
        override fun areItemsTheSame(
                oldItem: VideoLayoutButton,
                newItem: VideoLayoutButton
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
                oldItem: VideoLayoutButton,
                newItem: VideoLayoutButton
        ): Boolean {
            return (
                    oldItem.text == newItem.text &&
                            oldItem.checked == newItem.checked &&
                            oldItem.enabled == newItem.enabled
                    )
        }
    }

    private inner class VideoLayoutMenuAdapter(
            private val onItemClickListener: ((VideoLayoutMenuItemType) -> Unit)? = null
    ) : ListAdapter<VideoLayoutMenuItem, VideoLayoutMenuAdapter.BaseVideoLayoutMenuItemViewHolder>(
        VideoLayoutMenuDiffCallback()
    ) {
        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): BaseVideoLayoutMenuItemViewHolder {
            // Each code from getItemViewType picks a binding. Unknown falls back to the toggle
            // row.
            return when (viewType) {
                Title -> VideoLayoutMenuTitleViewHolder(ItemVideoLayoutTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
                Separator -> VideoLayoutMenuSeparatorViewHolder(ItemVideoLayoutSeparatorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                ))
                Toggle -> VideoLayoutMenuItemViewHolder(ItemVideoLayoutToggleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
                Indicator -> VideoLayoutMenuIndicatorViewHolder(ItemVideoLayoutIndicatorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                ))
                else -> VideoLayoutMenuItemViewHolder(ItemVideoLayoutToggleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
        }

        override fun onBindViewHolder(holder: BaseVideoLayoutMenuItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * Every type in allowedVideoLayoutMenuItemType has a branch here, so Unknown is reached
         * only by a type outside that list.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position).type) {
                VideoLayoutMenuItemType.StageTitle,
                VideoLayoutMenuItemType.OptionsTitle -> Title
                VideoLayoutMenuItemType.PrimarySeparator,
                VideoLayoutMenuItemType.SecondarySeparator -> Separator
                VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
                VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
                VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
                VideoLayoutMenuItemType.SyncMyStageForEveryone,
                VideoLayoutMenuItemType.ShowOnlyTheStageToAttendees,
                VideoLayoutMenuItemType.HideShareOnDeviceButton,
                VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton -> Toggle
                VideoLayoutMenuItemType.StageSyncLockedIndicator -> Indicator
                else -> Unknown
            }
        }

        abstract inner class BaseVideoLayoutMenuItemViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: VideoLayoutMenuItem)
        }

        inner class VideoLayoutMenuTitleViewHolder(val binding: ItemVideoLayoutTitleBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuTitle.text = item.text
            }
        }

        inner class VideoLayoutMenuSeparatorViewHolder(binding: ItemVideoLayoutSeparatorBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            /**
             * A separator has no data to bind.
             */
            override fun bind(item: VideoLayoutMenuItem) {
                return
            }
        }

        inner class VideoLayoutMenuItemViewHolder(val binding: ItemVideoLayoutToggleBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuToggle.text = item.text
                binding.VideoLayoutMenuToggle.isEnabled = item.enabled
                // The listener is cleared before isChecked is set. Otherwise, setting the state on
                // a recycled row would fire the previous item's action and close the popup.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener(null)
                binding.VideoLayoutMenuToggle.isChecked = item.checked
                // Any change, on or off, sends only the item type, and the view model works out
                // the new state. The popup then closes through the adapter's callback.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener { _, _ ->
                    onItemClickListener?.invoke(item.type)
                }
            }
        }

        inner class VideoLayoutMenuIndicatorViewHolder(val binding: ItemVideoLayoutIndicatorBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            /**
             * The indicator only shows text and has no click handling.
             */
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutIndicatorText.text = item.text
            }
        }
    }

    /**
     * Same rules as the button callback, keyed on the menu item type. Two entries with the same
     * type would be treated as the same row.
     */
    class VideoLayoutMenuDiffCallback : DiffUtil.ItemCallback<VideoLayoutMenuItem>() {
        override fun areItemsTheSame(
                oldItem: VideoLayoutMenuItem,
                newItem: VideoLayoutMenuItem
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
                oldItem: VideoLayoutMenuItem,
                newItem: VideoLayoutMenuItem
        ): Boolean {
            return (
                    oldItem.text == newItem.text &&
                            oldItem.checked == newItem.checked &&
                            oldItem.enabled == newItem.enabled
                    )
        }
    }
}
