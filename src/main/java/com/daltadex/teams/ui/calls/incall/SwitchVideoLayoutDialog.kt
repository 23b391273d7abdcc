/*
 * Shows an in-call sheet where the user picks a video layout from a grid of buttons and changes
 * layout options in a typed menu list. show() puts the call id, display state and a paired flag
 * into the fragment arguments, and onViewCreated reads them back before building either list. Both
 * lists are rebuilt from the media layout view model's menu on first setup and again each time one
 * of its two LiveData emits. A click in either list becomes a VideoLayoutMenuItemType, goes to
 * videoLayoutItemAction, and then the sheet dismisses itself.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.VideoLayoutButton
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItem
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.ItemVideoLayoutIndicatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutSeparatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutTitleBinding
import com.daltadex.teams.databinding.ItemVideoLayoutToggleBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutDialogBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutItemBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.util.getCallManager
import java.io.Serializable

class SwitchVideoLayoutDialog : WebexSheetDialogFragment(){
    companion object {
        /**
         * show() uses this tag to add the fragment and dismiss() uses it to find it again, so both
         * lookups depend on it staying the same.
         */
        const val TAG = "SWITCH_VIDEO_LAYOUT_DIALOG"
        /**
         * This is the starting span count of the grid and the most columns setupSwitchButton ever
         * picks.
         */
        const val MAX_GRID_COLUMN_NUM = 3
        const val DISPLAY_STATE = "DISPLAY_STATE"
        const val PAIRED_DEVICE = "PAIRED_DEVICE"
        const val CALL_ID = "CALL_ID"

        /**
         * These are the view types returned by getItemViewType and switched on in
         * onCreateViewHolder; Toggle and Unknown both fall to the toggle layout there.
         */
        private const val Unknown = 0
        private const val Title = 1
        private const val Separator = 2
        private const val Toggle = 3
        private const val Indicator = 4

        fun show(
            fragmentManager: FragmentManager,
            callId:String,
            displayState: CallDisplayState,
            pairedCallDisplayState: PairedCallDisplayState
        ) {
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            // The runtime class of displayState must implement Serializable, otherwise this cast
            // throws ClassCastException before the sheet is shown.
            bundle.putSerializable(DISPLAY_STATE, displayState as Serializable)
            // Only whether a paired device exists is kept, and it later chooses which Stack icon
            // the grid shows.
            bundle.putBoolean(PAIRED_DEVICE, pairedCallDisplayState != PairedCallDisplayState.None)
            // The values go through arguments, not constructor fields, because the fragment
            // manager keeps arguments when it recreates the fragment.
            SwitchVideoLayoutDialog().apply {
                arguments = bundle
            }.show(fragmentManager, TAG)
        }
        /**
         * setupMenuToggles shows only these types in the menu list; LayoutButton is not in the
         * list because its buttons are shown in the grid instead.
         */
        private val allowedVideoLayoutMenuItemType = mutableListOf (
            VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
            VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
            VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
            VideoLayoutMenuItemType.OptionsTitle,
            VideoLayoutMenuItemType.StageTitle,
            VideoLayoutMenuItemType.PrimarySeparator,
            VideoLayoutMenuItemType.SecondarySeparator,
            VideoLayoutMenuItemType.HideShareOnDeviceButton,
            VideoLayoutMenuItemType.StageSyncLockedIndicator,
            VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton
        )
        /**
         * This does nothing when no fragment has the tag or the tagged fragment is of another
         * type.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(
                TAG
            ) as? SwitchVideoLayoutDialog
            dialog?.let {
                it.dismiss()
            }
        }
    }

    /**
     * The first read resolves callingViewModel, which looks the call up by callId, so it must not
     * happen before onViewCreated has set callId.
     */
    private val videoLayoutViewModel: MediaLayoutViewModel by lazy { callingViewModel.mediaLayoutViewModel }
    val callingViewModel: CallingViewModel by lazy {
        getCallManager().getCallViewModel(callId)
    }
    private lateinit var videoLayoutButtonAdapter: VideoLayoutButtonAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var binding: SwitchVideoLayoutDialogBinding
    private lateinit var displayState: CallDisplayState
    private var isPairedDevice: Boolean = false
    /**
     * This stays empty until onViewCreated copies CALL_ID from the arguments.
     */
    var callId :String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All setup methods later use this binding, so they may only run after this point.
        binding = SwitchVideoLayoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state falls back to CallDisplayState.None when the argument is missing or holds
        // another type.
        displayState = arguments?.run {
            // The typed getSerializable overload exists from Android 13 on
            if (hasAndroid13()) {
                getSerializable(DISPLAY_STATE,
                    CallDisplayState::class.java
                )
            }else {
                getSerializable(DISPLAY_STATE)
            }
        } as? CallDisplayState ?: CallDisplayState.None
        // A missing argument counts as not paired, so the phone-style Stack icon is used.
        isPairedDevice = arguments?.getBoolean(PAIRED_DEVICE) ?: false
        // This must run before initView, because initView reads videoLayoutViewModel first, and
        // the lazy lookup caches whatever callId holds at that moment.
        callId = arguments?.getString(CALL_ID) ?: ""
        initView()

        // The emitted value is ignored, and both setup methods query the view model again. Because
        // of viewLifecycleOwner, updates stop once the view is destroyed, and if the LiveData
        // already holds a value it can rerun setup right after initView; submitList then diffs the
        // lists.
        videoLayoutViewModel.videoLayoutLiveData.observe(viewLifecycleOwner) {
            setupSwitchButton()
        }

        videoLayoutViewModel.videoLayoutMenuLiveData.observe(viewLifecycleOwner) {
            setupMenuToggles()
        }
    }

    private fun initView() {
        // The grid starts with three columns, and setupSwitchButton changes the span count once it
        // knows how many buttons there are.
        gridLayoutManager = GridLayoutManager(requireContext(), MAX_GRID_COLUMN_NUM)
        binding.layoutButtons.layoutManager = gridLayoutManager
        // A button click maps its VideoLayoutType to a menu item type with getButtonActionType,
        // sends it to the view model and closes the sheet.
        videoLayoutButtonAdapter = VideoLayoutButtonAdapter { buttonType ->
            videoLayoutViewModel.videoLayoutItemAction(getButtonActionType(buttonType))
            dismiss()
        }
        binding.layoutButtons.adapter = videoLayoutButtonAdapter
        setupSwitchButton()

        // The menu adapter is not kept in a field. setupMenuToggles gets it back from the
        // RecyclerView, so it must be attached before setupMenuToggles runs, or the safe cast
        // there skips the update.
        binding.VideoLayoutMenu.adapter =
            VideoLayoutMenuAdapter(onItemClickListener = { menuItemType ->
                videoLayoutViewModel.videoLayoutItemAction(menuItemType)
                dismiss()
            })
        setupMenuToggles()
    }
    private fun setupSwitchButton() {
        // The buttons come from the first LayoutButton item of the menu. If there is no such item
        // or its buttons are null, the list is empty, which hides both the title and the grid.
        val buttons = videoLayoutViewModel.getVideoLayoutMenu().items
            .firstOrNull { it.type == VideoLayoutMenuItemType.LayoutButton }?.buttons ?: emptyList()
        val itemCount = buttons.size
        if (itemCount > 0) {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.layoutButtons.visibility = View.VISIBLE
            binding.layoutTitle.text = videoLayoutViewModel.getSwitchLayoutButton().title
            videoLayoutButtonAdapter.submitList(buttons)
            // For example, 1 button gives 1 column, 2 give 2, 3 give 3, 4 give 2 (a 2×2 grid), and
            // 5 or more give 3.
            val column = when {
                itemCount == 1 -> 1
                itemCount < MAX_GRID_COLUMN_NUM || itemCount == 4 -> 2
                else -> MAX_GRID_COLUMN_NUM
            }
            gridLayoutManager.spanCount = column
        } else {
            binding.layoutTitle.visibility = View.GONE
            binding.layoutButtons.visibility = View.GONE
        }
    }

   private fun setupMenuToggles() {
       (binding.VideoLayoutMenu.adapter as? VideoLayoutMenuAdapter)?.submitList(
           videoLayoutViewModel.getVideoLayoutMenu().items.filter {
               allowedVideoLayoutMenuItemType.contains(it.type)
           }
       )
    }

    /**
     * Because this when returns a value and has no else branch, it must list every
     * VideoLayoutType. A new layout type added without a branch here fails to compile.
     */
    private fun getButtonActionType(buttonType: VideoLayoutType): VideoLayoutMenuItemType {
        return when (buttonType) {
            VideoLayoutType.None -> VideoLayoutMenuItemType.None
            VideoLayoutType.Grid -> VideoLayoutMenuItemType.GridLayoutButton
            VideoLayoutType.Stack -> VideoLayoutMenuItemType.StackLayoutButton
            VideoLayoutType.SideBySide -> VideoLayoutMenuItemType.SideBySideLayoutButton
            VideoLayoutType.Focus -> VideoLayoutMenuItemType.FocusLayoutButton
            VideoLayoutType.Overlay -> VideoLayoutMenuItemType.OverLayLayoutButton
            VideoLayoutType.Prominent -> VideoLayoutMenuItemType.ProminentLayoutButton
            VideoLayoutType.Floating -> VideoLayoutMenuItemType.FloatingLayoutButton
        }
    }

    /**
     * The class is inner so getItemDrawable can read the fragment's isPairedDevice.
     */
    private inner class VideoLayoutButtonAdapter (
        private val onItemClickListener: ((VideoLayoutType) -> Unit)? = null
    ) : ListAdapter<VideoLayoutButton, VideoLayoutButtonAdapter.VideoButtonItemViewHolder>(
            VideoLayoutButtonDiffCallback()
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VideoButtonItemViewHolder {
            val binding = SwitchVideoLayoutItemBinding.inflate(LayoutInflater.from(parent.context))
            return VideoButtonItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VideoButtonItemViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class VideoButtonItemViewHolder(val binding: SwitchVideoLayoutItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: VideoLayoutButton) {
                // The icon for the type goes on top and the radio drawable at the bottom; the 0
                // values leave the start and end sides empty.
                binding.layoutButtonItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    getItemDrawable(item.type),
                    0,
                    R.drawable.btn_radio
                )
                binding.layoutButtonItem.text = item.text
                binding.layoutButtonItem.isEnabled = item.enabled
                binding.layoutButtonItem.isChecked = item.checked
                // The listener is set again on each bind so a recycled view reports the type of
                // the item it now shows.
                binding.layoutButtonItem.setOnClickListener {
                    onItemClickListener?.invoke(item.type)
                }
            }

            /**
             * Returning 0 (for example for None) leaves the top of the button without an icon.
             * Stack takes the phone-style icon unless a paired device was flagged.
             */
            private fun getItemDrawable(buttonType: VideoLayoutType): Int {
                return when (buttonType) {
                    VideoLayoutType.Grid -> R.drawable.ic_video_layout_equal_regular
                    VideoLayoutType.Stack -> if (isPairedDevice) R.drawable.ic_video_layout_stack_regular else R.drawable.ic_video_layout_stack_phone_regular
                    VideoLayoutType.SideBySide -> R.drawable.ic_layout_side_by_side_vertical_regular
                    VideoLayoutType.Focus -> R.drawable.ic_video_layout_single_regular
                    VideoLayoutType.Overlay -> R.drawable.ic_video_layout_overlay_regular
                    VideoLayoutType.Prominent -> R.drawable.ic_video_layout_prominent_regular
                    VideoLayoutType.Floating -> R.drawable.ic_picture_in_picture_regular
                    else -> 0
                }
            }
        }
    }

    /**
     * Items count as the same by type alone, so each type should appear once. Contents compare
     * only text, checked and enabled, so a change in any other field does not rebind the view.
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
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }
    }

    private inner class VideoLayoutMenuAdapter(
        private val onItemClickListener: ((VideoLayoutMenuItemType) -> Unit)? = null
    ) :  ListAdapter<VideoLayoutMenuItem, VideoLayoutMenuAdapter.BaseVideoLayoutMenuItemViewHolder>(
        VideoLayoutMenuDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseVideoLayoutMenuItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // A Toggle view type, as well as Unknown, falls to the else branch and gets the toggle
            // layout.
            return when(viewType) {
                Title -> VideoLayoutMenuTitleViewHolder(
                    ItemVideoLayoutTitleBinding.inflate(inflater, parent, false)
                )

                Separator -> VideoLayoutMenuSeparatorViewHolder(
                    ItemVideoLayoutSeparatorBinding.inflate(inflater, parent, false)
                )

                Indicator -> VideoLayoutMenuIndicatorViewHolder(
                    ItemVideoLayoutIndicatorBinding.inflate(inflater, parent, false)
                )

                else -> VideoLayoutMenuItemViewHolder(
                    ItemVideoLayoutToggleBinding.inflate(inflater, parent, false)
                )
            }
        }

        override fun onBindViewHolder(
            holder: BaseVideoLayoutMenuItemViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.bind(item)
        }

        /**
         * Every type in allowedVideoLayoutMenuItemType has a branch here, so the filtered list
         * from setupMenuToggles never yields Unknown.
         */
        override fun getItemViewType(position: Int): Int {


            return when (getItem(position).type) {
                VideoLayoutMenuItemType.OptionsTitle,
                VideoLayoutMenuItemType.StageTitle ->
                    Title

                VideoLayoutMenuItemType.PrimarySeparator,
                VideoLayoutMenuItemType.SecondarySeparator ->
                    Separator

                VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
                VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
                VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
                VideoLayoutMenuItemType.HideShareOnDeviceButton,
                VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton ->
                    Toggle

                VideoLayoutMenuItemType.StageSyncLockedIndicator ->
                    Indicator

                else -> Unknown
            }
        }
        /**
         * A separator only draws its layout and takes no data from the item.
         */
        inner class VideoLayoutMenuSeparatorViewHolder(binding: ItemVideoLayoutSeparatorBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                // Nothing to do here
            }
        }

        /**
         * One base type lets the adapter hold title, separator, toggle and indicator holders and
         * bind each of them through bind().
         */
        abstract inner class BaseVideoLayoutMenuItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: VideoLayoutMenuItem)
        }

        inner class VideoLayoutMenuTitleViewHolder(val binding: ItemVideoLayoutTitleBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root){
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuTitle.text = item.text
            }
        }

        inner class VideoLayoutMenuItemViewHolder(val binding: ItemVideoLayoutToggleBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root){
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuToggle.text = item.text
                binding.VideoLayoutMenuToggle.isEnabled = item.enabled
                // Removing the listener first stops the isChecked change below, made in code, from
                // firing the listener of an item this view showed before, which would send an
                // action and dismiss the sheet.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener(null)
                binding.VideoLayoutMenuToggle.isChecked = item.checked
                // The new checked value is not passed on; only the item type reaches the view
                // model.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    onItemClickListener?.invoke(item.type)
                }
            }
        }

        inner class VideoLayoutMenuIndicatorViewHolder(val binding: ItemVideoLayoutIndicatorBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root){
            /**
             * An indicator shows only its text, so enabled and checked have no effect on this
             * view.
             */
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutIndicatorText.text = item.text
            }
        }
    }

    /**
     * Uses the same rule as the button diff: identity by type, with contents compared on text,
     * checked and enabled only.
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
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }

    }
}
