/*
 * Shows a conversation's whiteboards in a grid and lets the user open one, create one, or select
 * several and delete them. The fragment reads its arguments and starts the fetch in onCreateView,
 * then wires the list, buttons and a three-second timeout in onViewCreated. The view model's
 * whiteboard list flows into the adapter through submitList, and dismissSpinner switches between
 * the list and the empty state. The selection state lives in the adapter, keyed by adapter
 * position, and is read back as channel URLs when deleting. The mobile setting for web view
 * rendering decides each time whether to open the web fragment or the native fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.whiteboard

import org.koin.core.annotation.KoinInternalApi

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardListBinding
import com.daltadex.teams.databinding.ListItemWhiteboardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.Calendar
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WhiteboardListFragment : BaseSpaceballFragment() {
    companion object {
        private const val TAG = "WhiteboardFragment"
        /**
         * Grid span counts chosen in onViewCreated from the orientation at the time the view is
         * created.
         */
        private const val WHITEBOARD_LIST_LANDSCAPE_COLUMN = 3
        private const val WHITEBOARD_LIST_PORTRAIT_COLUMN = 1
    }

    private lateinit var binding: FragmentWhiteboardListBinding
    private val args: WhiteboardListFragmentArgs by navArgs()
    /**
     * The view model is built with the conversation id from the navigation arguments, so args must
     * be available before first access.
     */
    private val whiteboardsViewModel: WhiteboardsViewModel by viewModel { parametersOf(args.conversationId) }
    /**
     * Copied from args in onCreateView; it decides whether a toolbar is injected, titled and set
     * up.
     */
    private var handleToolbar: Boolean = true
    /**
     * Kept in a field so onDestroyView can unregister the same observer instance from the adapter,
     * which outlives the view.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Adapter for the grid; onItemClicked is called after a checkbox toggle so the fragment can
     * show or hide the delete button.
     */
    inner class WhiteboardListAdapter(private val onItemClicked: () -> Unit) :
        ListAdapter<Whiteboard, WhiteboardListAdapter.ViewHolder>(WhiteboardListDiffCallback()) {

        var selectionMode = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Selection flags keyed by adapter position; a position with no entry reads as false, so
         * an empty array means nothing is selected.
         */
        private val selectedStates = SparseBooleanArray()

        @SuppressLint("WrongConstant")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ListItemWhiteboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val whiteboard = getItem(position)

            holder.bind(whiteboard)
            holder.setCheckableImageViewVisibility(selectionMode)
            // Positions never toggled read as false from the sparse array, which shows the gray
            // circle.
            holder.setCheckableImageViewSelected(selectedStates[position])
            holder.itemView.setOnClickListener {
                // Boards flagged with an invalid format only show a toast and never navigate.
                if (whiteboard.notValidateFormat) {
                    Toaster.showLongAtCenter(context, R.string.LS_OpenWhiteboardFailed)
                    return@setOnClickListener
                }
                // Each open gets a fresh session id, which is what the native fragment receives as
                // its first argument.
                whiteboard.sessionId = UUID.randomUUID().toString()
                // In native mode the view model records and opens the board before navigating; in
                // web mode the web fragment gets only the conversation, call and channel URL.
                if (!mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
                    whiteboardsViewModel.selectedWhiteboard = whiteboard
                    whiteboardsViewModel.openWhiteboard(whiteboard)
                }
                navigateOrCatch(findNavController(), if(mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) R.id.action_whiteboardListFragment_to_whiteboardWebFragment else R.id.action_whiteboardListFragment_to_whiteboardFragment,
                    if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) WhiteboardWebFragmentArgs.Builder(whiteboard.conversationId, args.callId)
                        .setChannelUrl(whiteboard.channelUrl)
                        .setLuanchFromMeeting(false)
                        .build().toBundle() else
                    WhiteboardFragmentArgs.Builder(whiteboard.sessionId, whiteboard.conversationId, args.callId)
                        .setChannelUrl(whiteboard.channelUrl)
                        .build().toBundle())            }
        }

        fun clearSelected() {
            selectedStates.clear()
        }

        fun updateSelectedState(position: Int, state: Boolean) {
            selectedStates.put(position, state)
        }

        /**
         * Walks every current position and collects the channel URL of each one flagged true, in
         * list order; for example flags at positions 0 and 2 of 4 give two URLs.
         */
        fun getSelectedChannels(): MutableList<String> {
            val selectedChannels = mutableListOf<String>()
            (0 until itemCount).forEach {
                if (selectedStates[it]) { selectedChannels.add(getItem(it).channelUrl) }
            }
            return selectedChannels
        }

        inner class ViewHolder(private val binding: ListItemWhiteboardBinding) :
            RecyclerView.ViewHolder(binding.root) {

            var isSelected: Boolean = false

            @SuppressLint("SetTextI18n")
            fun bind(whiteboard: Whiteboard) {
                // With a thumbnail, Glide loads it into the snapshot view and the placeholder is
                // hidden; without one, only the placeholder shows.
                if (whiteboard.thumbnail != null) {
                    Glide.with(requireContext()).load(whiteboard.thumbnail).into(binding.snapshotImageView)
                    binding.snapshotImageView.forceLayout()

                    binding.snapshotImageView.visibility = View.VISIBLE
                    binding.noSnapshotPreviewImageView.visibility = View.GONE
                } else {
                    binding.noSnapshotPreviewImageView.visibility = View.VISIBLE
                    binding.snapshotImageView.visibility = View.GONE
                }
                binding.timeTextView.setLastActivityTimestamp(whiteboard, requireContext())
                binding.executePendingBindings()

                // The checkbox listener is attached only in selection mode, and its starting state
                // is read from the adapter's stored flags for this row.
                if (selectionMode) {
                    isSelected = selectedStates[layoutPosition]
                    binding.checkedIndicator.visibility = View.VISIBLE
                    binding.checkedIndicator.setOnClickListener {
                        // Toggling updates the row's own flag, the indicator drawable and the
                        // adapter's stored state, then lets the fragment refresh the delete
                        // button.
                        isSelected = !isSelected
                        binding.checkedIndicator.isActivated = isSelected
                        setCheckableImageViewSelected(isSelected)
                        updateSelectedState(layoutPosition, isSelected)
                        onItemClicked()
                    }
                } else {
                    binding.checkedIndicator.visibility = View.GONE
                }
            }

            @SuppressLint("SetTextI18n")
            private fun TextView.setLastActivityTimestamp(whiteboard: Whiteboard, ctx: Context) {
                val formatWithDate = ctx.resources.getString(R.string.wb_last_active)
                val publishedTime = whiteboard.lastActiveTime
                // Today shows only the time, the same week adds the weekday, and anything older
                // shows date, year and time.
                if (DateUtils.isToday(publishedTime)) {
                    text =
                        String.format(formatWithDate, DateUtils.formatDateTime(ctx, publishedTime, DateUtils.FORMAT_SHOW_TIME))
                } else if (publishedTime > 0) {
                    val now = Calendar.getInstance()
                    val calThen = Calendar.getInstance()
                    calThen.timeInMillis = publishedTime
                    // Week membership comes from the app's own DateUtils helper, not from the
                    // Android DateUtils used above.
                    text = if (com.daltadex.teams.appshared.utils.DateUtils.isSameWeek(calThen, now)) {
                        String.format(formatWithDate, DateUtils.formatDateTime(
                            ctx, publishedTime, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME))
                    } else {
                        String.format(
                            formatWithDate,
                            DateUtils.formatDateTime(
                                ctx, publishedTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
                            )
                        )
                    }
                } else {
                    text = ""
                }

            }

            /**
             * Shows the checkable image only while the adapter is in selection mode.
             */
            fun setCheckableImageViewVisibility(selectionMode: Boolean) {
                if (selectionMode) {
                    binding.checkableImageView.visibility = View.VISIBLE
                } else {
                    binding.checkableImageView.visibility = View.GONE
                }
            }

            /**
             * The selected state changes both the background drawable and the indicator's
             * activated flag so the two views stay in step.
             */
            fun setCheckableImageViewSelected(isSelected: Boolean) {
                if (isSelected) {
                    binding.checkableImageView.setBackgroundResource(R.drawable.ic_wb_checkmark_active)
                } else {
                    binding.checkableImageView.setBackgroundResource(R.drawable.circle_gray)

                }
                binding.checkedIndicator.isActivated = isSelected
            }
        }

    }

    /**
     * Used by ListAdapter to diff lists; both checks compare the same fields, so boards are
     * matched by their timestamps and thumbnail rather than by an id.
     */
    inner class WhiteboardListDiffCallback : DiffUtil.ItemCallback<Whiteboard>() {

        /**
         * A board whose lastActiveTime changes is not matched here, so DiffUtil reports it as
         * removed and inserted, which also triggers the scroll-to-top observer.
         */
        override fun areItemsTheSame(oldItem: Whiteboard, newItem: Whiteboard): Boolean {
            return oldItem.lastActiveTime == newItem.lastActiveTime &&
                oldItem.createdTime == newItem.createdTime &&
                areThumbnailsTheSame(oldItem.thumbnail, newItem.thumbnail)
        }

        override fun areContentsTheSame(oldItem: Whiteboard, newItem: Whiteboard): Boolean {
            return oldItem.lastActiveTime == newItem.lastActiveTime &&
                oldItem.createdTime == newItem.createdTime &&
                areThumbnailsTheSame(oldItem.thumbnail, newItem.thumbnail)
        }

        // Two present thumbnails are treated as the same when their raw image data sizes match
        private fun areThumbnailsTheSame(oldImage: Image?, newImage: Image?) =
            if (oldImage == null || newImage == null) {
                // With at least one thumbnail null, the two match only when both are null.
                oldImage == newImage
            } else {
                (oldImage.rawImageData?.capacity() ?: 0) == (newImage.rawImageData?.capacity() ?: 0)
            }
    }


    /**
     * Created with the fragment, so the same adapter and its selection state survive view
     * recreation.
     */
    private val whiteboardListAdapter = WhiteboardListAdapter {
        doClick()
    }

    /**
     * Shows the delete button while at least one board is selected and hides it once none are.
     */
    private fun doClick() {
        if (whiteboardListAdapter.getSelectedChannels().isNotEmpty()) {
            binding.deleteWhiteboard.visibility = View.VISIBLE
        } else if(whiteboardListAdapter.getSelectedChannels().isEmpty()) {
            binding.deleteWhiteboard.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhiteboardListBinding.inflate(inflater, container, false)

        // conversationId and showSpaceballMenu are members set here from the navigation arguments,
        // before the fetch starts.
        conversationId = args.conversationId.toUuid()
        showSpaceballMenu = args.handleToolbar
        handleToolbar = args.handleToolbar
        // Starting the fetch here lets results arrive while the view is still being set up; they
        // are observed in onViewCreated.
        whiteboardsViewModel.fetchWhiteboards()

        // Passes the conversation as a rendered entity of type Conversation to the conversation
        // info view model.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })

        // Only when handleToolbar is true is the layout wrapped with the injected toolbar.
        return if (handleToolbar) injectToolbar(inflater, binding.root) else binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (handleToolbar) {
            getToolbarBinding().toolbar.apply {
                title = getString(R.string.whiteboards)
            }
        }

        // Decide how many cells in one row
        val spanCount = if (UIUtils.isPortraitMode(requireContext())) {
            WHITEBOARD_LIST_PORTRAIT_COLUMN
        } else {
            WHITEBOARD_LIST_LANDSCAPE_COLUMN
        }
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.whiteboardList.layoutManager = layoutManager
        binding.whiteboardList.adapter = whiteboardListAdapter

        // Shows the empty state if no whiteboards arrive in time; cancelled once the list is delivered
        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        // After 3000 ms without a delivered list, the spinner is dismissed and the empty state is
        // shown; passing null here means no callback is removed.
        handler.postDelayed({
            TeamsLogger.debug(TAG, "No whiteboards returned from ViewModel, dismissing spinner for no whiteboards icon")
            dismissSpinner(false, null)
        }, 3000)

        whiteboardsViewModel.getWhiteboardList().observe(viewLifecycleOwner, Observer {
            // Any delivery, even an empty list, removes the pending timeout; a non-empty list
            // shows the grid and an empty one shows the empty state.
            dismissSpinner(it.isNotEmpty(), handler)
            whiteboardListAdapter.submitList(it)
        })

        scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
            // Every insertion, including the first list and re-inserted boards after a change,
            // scrolls the grid back to the top.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.whiteboardList.scrollToPosition(0)
            }
        }.also { whiteboardListAdapter.registerAdapterDataObserver(it) }

        // The create button takes its tint from the co-branding colors resolved through the Koin
        // scope.
        binding.newWhiteboardImage.backgroundTintList = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        ).buttonPrimaryColorStates

        binding.newWhiteboardImage.setOnClickListener {
            clickNewWhiteboard()
        }

        binding.newWhiteboardText.setOnClickListener {
            clickNewWhiteboard()
        }

        // Flips selection mode and swaps to the selection bar, disabling the create controls while
        // selecting.
        binding.whiteBoardSelect.setOnClickListener {
            whiteboardListAdapter.selectionMode = !whiteboardListAdapter.selectionMode
            binding.actionBarLayout.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.VISIBLE
            binding.newWhiteboardLayout.isEnabled = false
            binding.newWhiteboardImage.isEnabled = false
            binding.newWhiteboardText.isEnabled = false
        }

        // Leaving selection mode also clears all stored flags, so reentering starts with nothing
        // selected.
        binding.whiteBoardCancel.setOnClickListener {
            whiteboardListAdapter.selectionMode = false
            whiteboardListAdapter.clearSelected()
            binding.deleteWhiteboard.visibility = View.GONE
            binding.actionBarLayout.visibility = View.VISIBLE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.newWhiteboardLayout.isEnabled = true
            binding.newWhiteboardImage.isEnabled = true
            binding.newWhiteboardText.isEnabled = true
        }

        binding.deleteWhiteboard.setOnClickListener {
            // The channel list is captured before the dialog opens; the dialog's plural title and
            // message use its size.
            val selectedChannels = whiteboardListAdapter.getSelectedChannels()
            WebexAlertDialog.Builder(requireContext()).setTitle(
                resources.getQuantityString(
                    R.plurals.wb_deleting_warning_title,
                    selectedChannels.size
                )
            )
                .setMessage(
                    resources.getQuantityString(
                        R.plurals.wb_deleting_warning,
                        selectedChannels.size
                    )
                )
                .setPositiveButton(R.string.wb_delete_board) { di, _ ->
                    selectedChannels.forEach { channelUrl ->
                         whiteboardsViewModel.deleteWhiteboard(channelUrl)
                    }
                    whiteboardsViewModel.fetchWhiteboards()
                    whiteboardListAdapter.clearSelected()
                    whiteboardListAdapter.selectionMode = false
                    binding.deleteWhiteboard.visibility = View.GONE
                    binding.newWhiteboardLayout.isEnabled = true
                    binding.newWhiteboardImage.isEnabled = true
                    binding.newWhiteboardText.isEnabled = true
                    // Predicts whether any boards remain from the count before the refetch: 2
                    // selected of 5 shows the grid, 3 of 3 shows the empty state.
                    dismissSpinner(selectedChannels.size < whiteboardListAdapter.itemCount, null)
                }
                .setNegativeButton(R.string.cancel) { di, _ ->
                    di.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops the scroll observer from touching a binding whose view has been
        // destroyed.
        scrollToTopObserver?.let { whiteboardListAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        // Detaching the adapter releases the RecyclerView, since the adapter itself is kept by the
        // fragment.
        binding.whiteboardList.adapter = null
        super.onDestroyView()
    }

    private fun clickNewWhiteboard() {
        TeamsLogger.debug(TAG, "New Whiteboard option clicked")
        // The new id serves both as the id given to createWhiteboard and as the session id passed
        // to the native fragment.
        val whiteboardId = UUID.randomUUID().toString()

        // The client creates the whiteboard itself only when web view rendering is disabled
        if(!mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
            whiteboardsViewModel.createWhiteboard(whiteboardId, conversationId.toString())
        }
        // The web fragment is opened with only the conversation and call ids and no channel URL,
        // unlike opening an existing board.
        navigateOrCatch(findNavController(), if(mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) R.id.action_whiteboardListFragment_to_whiteboardWebFragment else R.id.action_whiteboardListFragment_to_whiteboardFragment,
            if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) WhiteboardWebFragmentArgs.Builder(conversationId.toString(), args.callId)
                .setLuanchFromMeeting(false)
                .build().toBundle() else
            WhiteboardFragmentArgs.Builder(whiteboardId, conversationId.toString(), args.callId).build().toBundle())    }

    override fun setupToolbar() {
        // With handleToolbar false no toolbar was injected, so the base setup is skipped.
        if (handleToolbar) super.setupToolbar()
    }

    // Helper function for dismissing spinner and switching between the list and the
    // no whiteboards view
    private fun dismissSpinner(hasWhiteboards: Boolean, handler: Handler?) {
        // Remove callback for the no whiteboards to prevent delayed callbacks happening later
        handler?.removeCallbacksAndMessages(null)
        binding.progressBar.visibility = View.GONE
        // The list state shows the grid and main action bar; the empty state hides both bars and
        // shows only the no-whiteboards container.
        if (hasWhiteboards) {
            binding.noWhiteboardsContainer.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.whiteboardList.visibility = View.VISIBLE
            binding.actionbarTopBorder.visibility = View.VISIBLE
            binding.actionBarLayout.visibility = View.VISIBLE
        } else {
            binding.whiteboardList.visibility = View.GONE
            binding.actionbarTopBorder.visibility = View.GONE
            binding.actionBarLayout.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.noWhiteboardsContainer.visibility = View.VISIBLE
        }
    }
}
