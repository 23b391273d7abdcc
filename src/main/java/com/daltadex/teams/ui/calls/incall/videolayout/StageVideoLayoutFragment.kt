/*
 * Shows an in-call video layout made of a primary stage view (stageMainVideoLayout), a secondary
 * stage grid (stageVideoContainer with StageVideoAdapter), a filmstrip (stackVideoContainer with
 * StackVideoAdapter) and a floating self view. Video lists arrive through the base class callbacks
 * keyed by MediaGroupArea and are routed to the matching adapter or view. Most updates then funnel
 * into updateLayoutForDrag, which recomputes grid columns, stage container width, resize bar
 * visibility and the accessibility text from the stage container's measured size. Drag and drop
 * moves participants between filmstrip and stage through onDragStart, onDragLocation,
 * onDragDropped and onDragEnd, sharing draggingParticipantDevice, draggingSourcePosition and
 * draggingView with the base class. Foldable book, tabletop and normal modes each rebuild the
 * constraints between the two containers, and the stage split is reported back when syncing with
 * the host.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.SyncBarStatus
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentStageVideoLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isNormalMode
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.scrollToPosition
import com.daltadex.teams.util.updateMargin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Acts as its own ViewActionsCallback, drag listener and item click listener, so the adapters, the
 * self view and the root view all call back into this fragment.
 */
open class StageVideoLayoutFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    /**
     * Inflated in onCreateView; every view access goes through it, so no method here may run
     * before onCreateView has completed.
     */
    lateinit var binding: FragmentStageVideoLayoutBinding
    /**
     * Attached to the stage grid only while a drag is in progress (onDragStart sets it;
     * onDragDropped and onDragEnd remove it). onDragLocation checks isRunning on it and skips
     * reordering while a move animation plays.
     */
    private val itemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
    /**
     * Created in onViewCreated before initView, which installs its click and size callbacks.
     */
    lateinit var stackViewAdapter: StackVideoAdapter
    private lateinit var stageViewAdapter: StageVideoAdapter
    /**
     * Taken from whatever layout manager the filmstrip RecyclerView already has; the safe cast
     * leaves it null if that manager is not a GridLayoutManager, so every use is null-safe.
     */
    private var stackLayoutManager: GridLayoutManager? = null
    /**
     * Stage grid manager whose span count is always spanCount * 2, so a real tile takes two spans
     * and a fake tile can take a different span size.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Number of real-tile columns in the stage grid, recomputed in updateLayoutForDrag and used to
     * map drag coordinates to grid positions.
     */
    private var spanCount = 1

    /**
     * Feeds touches from the stage grid; a confirmed single tap becomes a click on the root view
     * through GestureListener.
     */
    private var mDetector: GestureDetector = GestureDetector(context, GestureListener())

    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()

    /**
     * Filmstrip position still waiting to be scrolled to; -1 means nothing is pending. It is set
     * from saved state in onViewCreated, set to 0 by scrollVideoViewToTop and reset to -1 once a
     * scroll has been posted.
     */
    private var savedItemIndex = -1

    // pointer currently dragging the resize bar, -1 when none
    private var mActivePointerId = -1

    /**
     * Holds the most recently shown first-run dialog; each showStageFTEEvent replaces it with a
     * new instance.
     */
    private var stageVideoLayoutFTEDialogFragment: StageVideoLayoutFTEDialogFragment? = null

//========================================================================
//region Object lifecycle
//========================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments must be present (requireArguments throws otherwise); a missing callId key
        // falls back to the default given here.
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")
        binding = FragmentStageVideoLayoutBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData for as long as the view lifecycle lasts
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state this starts at 0, so the first full filmstrip update scrolls to the
        // top. A saved -1 (no fully visible item) makes scrollToSavedItemIfNeeded skip the scroll.
        savedItemIndex = savedInstanceState?.getInt("SAVE_ITEM_INDEX") ?: 0
        // Built before initView, because initView assigns listeners to both adapters.
        stageViewAdapter = StageVideoAdapter(
            requireContext(), callingViewModel, videoLayoutViewModel, this
        )
        // Spans are doubled so that each real item (2 spans) fills one of spanCount columns. For
        // example, spanCount 2 gives 4 spans and two real tiles per row.
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount * 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A fake placeholder tile gets a span size computed by VideoLayoutAssistant
                    // from the current column count and item count; every other tile always takes
                    // 2 spans.
                    return if (stageViewAdapter.isFakeView(position)) {
                        VideoLayoutAssistant.getFakeGridViewItemSpanSize(
                            getVideoWindowContext(), spanCount, stageViewAdapter.itemCount
                        )
                    } else {
                        2
                    }
                }
            }
        }
        // The duration only takes effect while the animator is attached during a drag.
        itemAnimator.moveDuration = 500L
        // No animator by default, so ordinary data updates to the stage grid are applied without
        // move animations.
        binding.stageVideoContainer.itemAnimator = null
        binding.stageVideoContainer.layoutManager = gridLayoutManager
        binding.stageVideoContainer.adapter = stageViewAdapter

        stackViewAdapter = StackVideoAdapter(requireContext(), callingViewModel, videoLayoutViewModel, this)
        binding.stackVideoContainer.adapter = stackViewAdapter
        // Reuses the layout manager declared for the filmstrip in XML; foldable modes later change
        // its span count and orientation.
        stackLayoutManager = binding.stackVideoContainer.layoutManager as? GridLayoutManager

        // Must follow both adapter assignments, because initView wires callbacks on each adapter.
        initView()

        callingViewModel.callEditWhiteboard.observe(viewLifecycleOwner) { canEditWhiteboard ->
            binding.stageMainVideoLayout.updateEditWhiteboardCap(canEditWhiteboard)
        }

        callingViewModel.shareContentTypeLiveData.observe(viewLifecycleOwner) { shareContentType ->
            binding.stageMainVideoLayout.shareContentTypeChanged(shareContentType, callingViewModel.getShareContentBlockedWarnInfo())
        }

        // Confirming the sync dialog pushes the current split from getStageProportion; declining
        // discards the synced stage.
        videoLayoutViewModel.showStageSyncDialogEvent.observe(viewLifecycleOwner) { dialogType ->
            DialogHelper.showStageSyncDialog(requireActivity(), dialogType) { shouldUpdate ->
                if (shouldUpdate) {
                    videoLayoutViewModel.updateSyncedStage(getStageProportion())
                } else {
                    videoLayoutViewModel.discardSyncedStage()
                }
            }
        }

        // The sync status drives the stage foreground and the two sync widgets. SyncingModified
        // shows the dialog whose update and discard buttons are wired in initView, Syncing shows
        // only the info label, and any other status clears all three. Drag code leaves the
        // foreground alone while showSyncBorder is set, so it does not erase this border.
        videoLayoutViewModel.stageControlInfoLiveData.observe(viewLifecycleOwner) { stageControlInfo ->
            when (stageControlInfo.syncBarStatus) {
                SyncBarStatus.SyncingModified -> {
                    binding.stageViewContainer.foreground = ImageUtils.getDrawable(
                        requireContext(),
                        R.drawable.ic_call_video_stream_syncing
                    )
                    binding.syncStageDialog.visibility = View.VISIBLE
                    binding.syncStageInfo.visibility = View.GONE
                    binding.syncStageDialogText.text = stageControlInfo.syncInfoLabel.text
                }
                SyncBarStatus.Syncing -> {
                    binding.stageViewContainer.foreground = ImageUtils.getDrawable(
                        requireContext(),
                        R.drawable.ic_call_video_stream_syncing
                    )
                    binding.syncStageDialog.visibility = View.GONE
                    binding.syncStageInfo.visibility = View.VISIBLE
                    binding.syncStageInfo.text = stageControlInfo.syncInfoLabel.text
                }
                else -> {
                    binding.stageViewContainer.foreground = null
                    binding.syncStageDialog.visibility = View.GONE
                    binding.syncStageInfo.visibility = View.GONE
                }
            }
        }

        callingViewModel.getAdvancedLayoutNotificationData().observe(viewLifecycleOwner) {
            Toaster.showLong(requireContext(), it.message)
        }

        // A new dialog instance is created for every event and shown on the child fragment
        // manager.
        videoLayoutViewModel.showStageFTEEvent.observe(viewLifecycleOwner) {
            stageVideoLayoutFTEDialogFragment = StageVideoLayoutFTEDialogFragment.createInstance(it)
            stageVideoLayoutFTEDialogFragment?.show(childFragmentManager, "StageVideoLayoutFTEDialogFragment")
        }
    }

    /**
     * Detaching the adapters lets both RecyclerViews drop their adapters when the view is
     * destroyed; the main video layout is dismissed first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.stageMainVideoLayout.dismissView()
        binding.stageVideoContainer.adapter = null
        binding.stackVideoContainer.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the first fully visible filmstrip position, or -1 when there is none or no grid
        // manager exists; -1 is ignored on restore.
        outState.putInt("SAVE_ITEM_INDEX", stackLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1)
    }

//endregion

    override fun onStageInfoUpdate(stageInfo: StageInfo) {
        // When the host drives the stage, any drag in progress is cancelled so local reordering
        // cannot compete with the synced layout.
        super.onStageInfoUpdate(stageInfo)
        if (stageInfo.state == StageState.SyncFromHost) {
            draggingView?.cancelDragAndDrop()
        }
        // A negative proportion means the value is not yet known; layout waits for a later update.
        if (stageInfo.proportion.value < 0.0) {
            return // unknown proportion, we will wait until proportion available
        }
        // make sure view created, and need update layout for drag
        if (binding.stageViewContainer.width == 0) {
            // updateLayoutForDrag needs the container's measured width and height to choose
            // columns, so a container with zero width is deferred until just before its first
            // draw.
            binding.stageViewContainer.doOnPreDraw {
                updateLayoutForDrag()
            }
        } else {
            updateLayoutForDrag()
        }
    }

    /**
     * Reads the current annotation capability and passes it to the main video layout.
     */
    override fun onCallAnnotateCapUpdate() {
        val canAnnotate = callingViewModel.canAnnotate()
        binding.stageMainVideoLayout.updateAnnotationShareCap(canAnnotate)
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
        // The base class always applies the layout; this fragment adds its own margins only in
        // normal foldable mode, since book and tabletop modes set stageVideoFragment's top margin
        // themselves.
        super.updateViewLayout(isFullScreen, topMargin, bottomMargin, leftSpace)
        if (getSuitableFoldableMode().isNormalMode) {
            updateLayoutMargin(isFullScreen, topMargin)
        }
    }

    /**
     * Scrolls only when savedItemIndex is a valid position in the current filmstrip data. The
     * scroll is posted 200 ms later and the index is cleared at once, so later list updates do not
     * scroll again. Streams for visible filmstrip items are fetched whether or not a scroll
     * happens.
     */
    private fun scrollToSavedItemIfNeeded() {
        val itemCount = stackViewAdapter.itemCount
        if (savedItemIndex in 0 until itemCount) {
            binding.stackVideoContainer.postDelayed({
                binding.stackVideoContainer.scrollToPosition(savedItemIndex, true)
            }, 200L)
            savedItemIndex = -1 // reset for next time
        }
        fetchVideoStreams(binding.stackVideoContainer)
    }

    /**
     * Marks position 0 as pending, then reuses the saved-index path, which scrolls only if the
     * filmstrip is not empty.
     */
    override fun scrollVideoViewToTop() {
        savedItemIndex = 0 // top
        scrollToSavedItemIfNeeded()
    }

    /**
     * Runs only when the lifecycle check passes and the fragment is attached; any foldable mode
     * other than book, tabletop or normal leaves the layout unchanged.
     */
    override fun updateMainUIByFoldableState() {
        if (this.validLifecycleWhenUpdateMainUIByFoldableState() && this.context != null) {
            when (getSuitableFoldableMode()) {
                FoldableFeature.Mode.BOOK -> {
                    updateMainUIForBookMode()
                }
                FoldableFeature.Mode.TABLETOP -> {
                    updateMainUIForTabletopMode()
                }
                FoldableFeature.Mode.NORMAL -> {
                    updateMainUIForNormalMode()
                }
                else -> {
                }
            }
        }
    }

//========================================================================
//region UI methods
//========================================================================
    private fun updateMainUIForNormalMode() {
        stackLayoutManager?.spanCount = 1

        // we will put the layout as landscape, no matter we are in landscape or portrait
        stackLayoutManager?.orientation = RecyclerView.HORIZONTAL

        // The guidelines are looked up as nullable so that a layout without them is tolerated; the
        // null-safe calls below then do nothing.
        val leftDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_left)
        val rightDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_right)
        val topDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_top)
        val bottomDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_bottom)

        // All four fold guidelines collapse to 0, since normal mode has no hinge to avoid.
        leftDivider?.setGuidelineBegin(0)
        rightDivider?.setGuidelineBegin(0)
        topDivider?.setGuidelineBegin(0)
        bottomDivider?.setGuidelineBegin(0)

        // Starts from a copy of the current constraints, so only the anchors cleared and
        // reconnected below change.
        val conset: ConstraintSet = ConstraintSet()
        conset.clone(binding.stageVideoFragment)

        conset.clear(R.id.stack_video_container, ConstraintSet.END)
        conset.connect(
            R.id.stack_video_container,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        // With its bottom anchor cleared, the filmstrip keeps its own height instead of stretching
        // down the screen.
        conset.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)

        conset.clear(R.id.stage_view_container, ConstraintSet.START)
        conset.connect(
            R.id.stage_view_container,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )

        // The stage area hangs below the filmstrip, so the filmstrip's height decides where the
        // stage starts.
        conset.clear(R.id.stage_view_container, ConstraintSet.TOP)
        conset.connect(
            R.id.stage_view_container,
            ConstraintSet.TOP,
            R.id.stack_video_container,
            ConstraintSet.BOTTOM
        )

        conset.clear(R.id.stage_view_container, ConstraintSet.TOP)
        conset.connect(
            R.id.stage_view_container,
            ConstraintSet.TOP,
            R.id.stack_video_container,
            ConstraintSet.BOTTOM
        )

        conset.applyTo(binding.stageVideoFragment)

        val conset2: ConstraintSet = ConstraintSet()
        conset2.clone(binding.stageViewContainer)
        // Height 0 is match-constraint, so the main video fills the stage area from top to bottom.
        // Width is wrap-content but constrained between the parent start and the stage grid.
        conset2.getConstraint(R.id.stage_main_video_layout).layout.let {
            it.constrainedWidth = true
            it.widthDefault = 0 /*ConstraintWidget.MATCH_CONSTRAINT_SPREAD*/
            it.mWidth = ConstraintSet.WRAP_CONTENT // we will use the layout_contraintWidth determine the width
            it.mHeight = 0 /*ConstraintWidget.MATCH_CONSTRAINT_SPREAD*/
            it.topMargin = 0
        }
        // Chains the main video and the stage grid horizontally: the main video's end meets the
        // grid's start, and the grid's start meets the main video's end.
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        conset2.connect(
            R.id.stage_main_video_layout,
            ConstraintSet.END,
            R.id.stage_container,
            ConstraintSet.START
        )
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        conset2.connect(
            R.id.stage_main_video_layout,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        conset2.clear(R.id.stage_container, ConstraintSet.START)
        conset2.connect(
            R.id.stage_container,
            ConstraintSet.START,
            R.id.stage_main_video_layout,
            ConstraintSet.END
        )
        conset2.clear(R.id.stage_container, ConstraintSet.TOP)
        conset2.connect(
            R.id.stage_container,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )

        conset2.applyTo(binding.stageViewContainer)

        // Lets the parent reset its video margins after the normal-mode constraints are applied;
        // the other modes do not call this.
        parentFragmentCallback.initVideoMargins()
    }

    /**
     * Book mode puts the filmstrip in a single vertical column left of the hinge and the stage
     * area right of it. Inside the stage area, the main video runs across the top and the stage
     * grid sits below it.
     */
    private fun updateMainUIForBookMode() {
        // Book mode handles the top offset through the main video's top margin
        // (getVideoMarginTop), so the root's own top margin is cleared.
        binding.stageVideoFragment.updateMargin(top = 0)

        stackLayoutManager?.spanCount = 1

        // we will put the layout as portrait for book mode, and the span region alght vertical.
        stackLayoutManager?.orientation = RecyclerView.VERTICAL

        val leftDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_left)
        val rightDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_right)
        val topDivider = binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_top)
        val bottomDivider =
            binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_bottom)

        // Places the left and right guidelines at the hinge edges. Without a foldable handler the
        // empty Rect puts both at 0.
        val rect: Rect = foldableUIStateHandler?.suitableDividerPositionInfo ?: Rect()
        leftDivider?.setGuidelineBegin(rect.left)
        rightDivider?.setGuidelineBegin(rect.right)
        topDivider?.setGuidelineBegin(0)
        bottomDivider?.setGuidelineBegin(0)

        val conset: ConstraintSet = ConstraintSet()
        conset.clone(binding.stageVideoFragment)

        conset.clear(R.id.stack_video_container, ConstraintSet.END)
        // The filmstrip ends at the left hinge guideline and reaches the bottom of the parent.
        conset.connect(
            R.id.stack_video_container, ConstraintSet.END,
            R.id.foldable_layout_divider_left, ConstraintSet.START
        )

        conset.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)
        conset.connect(
            R.id.stack_video_container, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )

        conset.clear(R.id.stage_view_container, ConstraintSet.START)
        // The stage area starts past the right hinge guideline and reaches the top of the parent.
        conset.connect(
            R.id.stage_view_container, ConstraintSet.START,
            R.id.foldable_layout_divider_right, ConstraintSet.END
        )

        conset.clear(R.id.stage_view_container, ConstraintSet.TOP)
        conset.connect(
            R.id.stage_view_container, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )

        conset.applyTo(binding.stageVideoFragment)

        val conset2: ConstraintSet = ConstraintSet()
        conset2.clone(binding.stageViewContainer)
        // Width 0 with start and end anchors makes the main video span the stage area. Its height
        // wraps its content, and the top margin clears the toolbar and status row.
        conset2.getConstraint(R.id.stage_main_video_layout).layout.let {
            it.mWidth = 0 /*ConstraintWidget.MATCH_CONSTRAINT_SPREAD*/
            it.mHeight = ConstraintSet.WRAP_CONTENT
            it.topMargin = getVideoMarginTop()
            it.constrainedWidth = false
            it.widthDefault = 0 /*ConstraintWidget.MATCH_CONSTRAINT_SPREAD*/
        }
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        conset2.connect(
            R.id.stage_main_video_layout, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )

        // With its bottom anchor cleared, the main video's height is not stretched; the stage grid
        // is then hung below it.
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)

        conset2.clear(R.id.stage_container, ConstraintSet.START)
        conset2.connect(
            R.id.stage_container, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )

        conset2.clear(R.id.stage_container, ConstraintSet.TOP)
        conset2.connect(
            R.id.stage_container, ConstraintSet.TOP,
            R.id.stage_main_video_layout, ConstraintSet.BOTTOM
        )

        conset2.applyTo(binding.stageViewContainer)
    }

    /**
     * Applies tabletop layout to the fragment passed in: a two-row horizontal filmstrip above the
     * fold and the stage area below it, with the main video and stage grid side by side as in
     * normal mode.
     */
    private fun doUpdateAction(fragment: StageVideoLayoutFragment) {
        // Two spans in a horizontal grid give the filmstrip two rows.
        fragment.stackLayoutManager?.spanCount = 2
        // we will put the layout as landscape, even we are in portrait of tabletop
        fragment.stackLayoutManager?.orientation = RecyclerView.HORIZONTAL
        val leftDivider =
            fragment.binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_left)
        val rightDivider =
            fragment.binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_right)
        val topDivider =
            fragment.binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_top)
        val bottomDivider =
            fragment.binding.root.findViewById<Guideline?>(R.id.foldable_layout_divider_bottom)

        // The top and bottom guidelines take the hinge's top and bottom edges; an empty Rect puts
        // both at 0 when no handler exists.
        val rect = fragment.foldableUIStateHandler?.suitableDividerPositionInfo ?: Rect()
        TeamsLogger.info(
            "FoldableSupport",
            "rect=$rect"
        )
        leftDivider?.setGuidelineBegin(0)
        rightDivider?.setGuidelineBegin(0)
        // for tabletop, we need put the stack view at top, and put main to bottom
        topDivider?.setGuidelineBegin(rect.top)
        bottomDivider?.setGuidelineBegin(rect.bottom)

        val conset: ConstraintSet = ConstraintSet()
        conset.clone(fragment.binding.stageVideoFragment)

        conset.clear(R.id.stack_video_container, ConstraintSet.END)
        conset.connect(
            R.id.stack_video_container, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )

        conset.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)
        // The filmstrip ends above the top hinge guideline, and the stage area starts below the
        // bottom one.
        conset.connect(
            R.id.stack_video_container, ConstraintSet.BOTTOM,
            R.id.foldable_layout_divider_top, ConstraintSet.TOP
        )

        conset.clear(R.id.stage_view_container, ConstraintSet.START)
        conset.connect(
            R.id.stage_view_container, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )

        conset.clear(R.id.stage_view_container, ConstraintSet.TOP)
        conset.connect(
            R.id.stage_view_container, ConstraintSet.TOP,
            R.id.foldable_layout_divider_bottom, ConstraintSet.BOTTOM
        )

        conset.applyTo(fragment.binding.stageVideoFragment)

        val conset2: ConstraintSet = ConstraintSet()
        conset2.clone(fragment.binding.stageViewContainer)
        conset2.getConstraint(R.id.stage_main_video_layout).layout.let {
            it.constrainedWidth = true
            it.widthDefault = 0 /*ConstraintWidget.MATCH_CONSTRAINT_SPREAD*/
            it.mWidth = ConstraintSet.WRAP_CONTENT
            it.mHeight = 0 // 0 for match constraint spread - just occupy the StageViewContainer.
            it.topMargin = 0
        }
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        conset2.connect(
            R.id.stage_main_video_layout, ConstraintSet.END,
            R.id.stage_container, ConstraintSet.START
        )
        conset2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        conset2.connect(
            R.id.stage_main_video_layout, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )

        conset2.clear(R.id.stage_container, ConstraintSet.START)
        conset2.connect(
            R.id.stage_container, ConstraintSet.START,
            R.id.stage_main_video_layout, ConstraintSet.END
        )
        conset2.clear(R.id.stage_container, ConstraintSet.TOP)
        conset2.connect(
            R.id.stage_container, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )

        conset2.applyTo(fragment.binding.stageViewContainer)
    }

    /**
     * Tabletop constraints depend on fold geometry taken at the next layout of stageVideoFragment.
     * A one-shot listener removes itself, reprocesses the current feature info and applies
     * doUpdateAction only when processFeatureInfo returns non-null. The top margin is set after
     * the listener is registered.
     */
    private fun updateMainUIForTabletopMode() {
        binding.stageVideoFragment.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first, so that later layout passes do not rebuild the constraints again.
                view.removeOnLayoutChangeListener(this)
                val info = foldableSupportViewModel.featureInfo.value
                if (info != null) {
                    val update = foldableUIStateHandler?.processFeatureInfo(info)
                    if (update != null) {
                        this@StageVideoLayoutFragment.doUpdateAction(this@StageVideoLayoutFragment)
                    }
                }
            }
        })
        binding.stageVideoFragment.updateMargin(
            top = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
        )
    }

    /**
     * Top offset is the toolbar height (0 when there is no toolbar) plus the overlay margin, plus
     * the presenter info height when the status indicator is visible. For example, toolbar 56 px,
     * margin 8 px and info 32 px give 96 px with status visible and 64 px without.
     */
    private fun getVideoMarginTop(): Int {
        val statusVisible = parentFragmentCallback.statusIndicatorContainer?.visibility == View.VISIBLE
        val margin = (
            (parentFragmentCallback.toolbarView?.height ?: 0)
                + resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            )

        return if (statusVisible) margin + resources.getDimensionPixelSize(R.dimen.incall_presenter_info_height) else margin
    }

//endregion

//========================================================================
//region View dragging
//========================================================================
    private fun updateDraggingShadowForStack(participantDevice: ParticipantDevice, dragDropped: Boolean) {
        val pos = stackViewAdapter.getContactIndex(participantDevice)
        if (pos >= 0) {
            (binding.stackVideoContainer.findViewHolderForAdapterPosition(pos) as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(
                dragDropped
            )
        }
    }

    private fun updateDraggingShadowForStage(participantDevice: ParticipantDevice, dragDropped: Boolean) {
        val pos = stageViewAdapter.getContactIndex(participantDevice)
        if (pos >= 0) {
            (binding.stageVideoContainer.findViewHolderForAdapterPosition(pos) as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(
                dragDropped
            )
        }
    }

    /**
     * Position-based variant used while reordering inside the stage, where the indices are already
     * known.
     */
    private fun updateDraggingShadowForStage(pos: Int, dragDropped: Boolean) {
        if (pos >= 0) {
            (binding.stageVideoContainer.findViewHolderForAdapterPosition(pos) as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(
                dragDropped
            )
        }
    }

    /**
     * Updates both lists, since the participant may appear in the filmstrip, the stage grid or
     * both.
     */
    private fun updateDraggingShadow(participantDevice: ParticipantDevice, dragDropped: Boolean) {
        updateDraggingShadowForStack(participantDevice, dragDropped)
        updateDraggingShadowForStage(participantDevice, dragDropped)
    }

    /**
     * Compares screen coordinates, so x and y must be raw screen positions. In book mode the
     * filmstrip is a left column and any x left of its right edge counts; otherwise it is a top
     * row and any y above its bottom edge counts. For example, a filmstrip at screen y 100 with
     * height 200 claims every y below 300.
     */
    private fun isMovedToStackLayout(x: Int, y: Int): Boolean {
        val pos = IntArray(2)
        binding.stackVideoContainer.getLocationOnScreen(pos)

        return if (getSuitableFoldableMode().isBookMode) {
            pos[0] + binding.stackVideoContainer.width - x > 0
        } else {
            pos[1] + binding.stackVideoContainer.height - y > 0
        }
    }

    /**
     * Always false in book mode. Otherwise true when x lies left of the main video's right edge on
     * screen, meaning the point is over the primary stage rather than the stage grid.
     */
    private fun isMovedToLeftStage(x: Int, y: Int): Boolean {
        val pos = IntArray(2)
        binding.stageMainVideoLayout.getLocationOnScreen(pos)
        return !getSuitableFoldableMode().isBookMode &&
            (pos[0] + binding.stageMainVideoLayout.width - x > 0)
    }

//endregion

    private fun updateStageParameter(flag: Boolean = true) {
        val params = binding.stageContainer.layoutParams
        when {
            getSuitableFoldableMode().isBookMode -> {
                params.width = ConstraintSet.WRAP_CONTENT
            }
            flag && stageViewAdapter.isResized && binding.stageMainVideoLayout.visibility == View.VISIBLE -> {
                params.width =
                    (stageViewAdapter.stageProportion *
                        (binding.stageViewContainer.width - getDp(12))).toInt()
            }
            else -> {
                params.width = ConstraintSet.WRAP_CONTENT
            }
        }
        TeamsLogger.debug("FoldableSupport", "params width=${params.width}")
        binding.stageContainer.layoutParams = params
    }

    /**
     * Wires every listener and callback on the views and adapters; it must run after both adapters
     * exist and after binding is inflated.
     */
    open fun initView() {
        // After scrolling, streams are fetched for the filmstrip items now in view; the start
        // callback records when a filmstrip scroll began.
        val scrollListener = ScrollListener(requireContext()) { it?.let { fetchVideoStreams(it) } }
        scrollListener.startScrollCallback = {
            callingViewModel.updateScrollBeginTimeStamp(MediaGroupArea.Filmstrip)
        }
        binding.stackVideoContainer.addOnScrollListener(scrollListener)
        // Any size change of the stage area recomputes columns, grid width and the resize bar.
        addOnLayoutChangeListener(binding.stageViewContainer) {
            updateLayoutForDrag()
        }
        binding.stageVideoFragment.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // Buttons of the inline sync dialog shown for SyncingModified, matching the choices of the
        // popup sync dialog.
        binding.updateButton.setOnClickListener {
            videoLayoutViewModel.updateSyncedStage(getStageProportion())
        }
        binding.discardButton.setOnClickListener {
            videoLayoutViewModel.discardSyncedStage()
        }

        // Drag events over the root view are delivered to this fragment, which implements the
        // listener.
        binding.stageVideoFragment.setOnDragListener(this)
        stackViewAdapter.raiseHandClickListener = { participantDevice ->
            callingViewModel.lowerHand(participantDevice)
        }
        stackViewAdapter.itemClickListener = this
        stageViewAdapter.raiseHandClickListener = { participantDevice ->
            callingViewModel.lowerHand(participantDevice)
        }
        binding.selfVideoView.raiseHandClickListener = { participantDevice ->
            callingViewModel.lowerHand(participantDevice)
        }
        // Any tile size change in either grid resends the media group sizes, so stream resolutions
        // follow the views.
        stackViewAdapter.videoViewSizeChangedCallback = { updateMediaGroupParam() }
        stageViewAdapter.videoViewSizeChangedCallback = { updateMediaGroupParam() }
        stageViewAdapter.itemClickListener = this
        updateStageViewVisibility()

        binding.stageMainVideoLayout.remoteShareClickedListener = {
            if (!UIUtils.isClickTooFast()) {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
        }
        binding.stageMainVideoLayout.annotationShareListener = {
            startWhiteBoard()
        }
        binding.stageMainVideoLayout.whiteboardListener = {
            maximizeWhiteboard()
        }

        binding.stageMainVideoLayout.editWhiteboardListener = {
            editWhiteBoard()
        }

        binding.stageMainVideoLayout.onShareZoomActionListenerForTelemetry = {
            callingViewModel.sendFeatureUsageTelemetry(it)
        }

        binding.stageMainVideoLayout.videoViewSizeChangedListener = { viewType, width, height ->
            TeamsLogger.debug("Meetings", "view with type:$viewType size changed to ($width, $height)")
            updateMediaGroupParam()
        }
        addOnLayoutChangeListener(binding.selfVideoView) { updateMediaGroupParam() }

        binding.stageMainVideoLayout.waitingForOthersClickListener = {
            parentFragmentCallback.onInCallButtonClicked(it)
        }

        // The resize bar drags the boundary between the main video and the stage grid. The pointer
        // index is looked up from the id stored at ACTION_DOWN, and moves are ignored if that
        // pointer is not in the event. The method returns true so the bar keeps receiving the
        // whole gesture.
        binding.resizeBar.setOnTouchListener { _, event ->
            val pointerIndex = event.findPointerIndex(mActivePointerId)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mActivePointerId = event.getPointerId(event.actionMasked)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Find the index of the active pointer and fetch its position
                    if (isPointerIndexValid(event, pointerIndex)) {
                        // rawX is a screen coordinate; the adapter converts it, with the stage
                        // area width, into a new proportion and returns true only when the layout
                        // changed.
                        val x: Float = event.rawX
                        if (stageViewAdapter.resizeStageLayout(x, binding.stageViewContainer.width)) {
                            updateLayoutForDrag()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isPointerIndexValid(event, pointerIndex)) {
                        val x: Float = event.rawX
                        // On release, the adapter may snap the proportion (its name refers to 50),
                        // and layout is redone only if it did.
                        if (stageViewAdapter.isRoundTo50Proportion(x, binding.stageViewContainer.width)) {
                            updateLayoutForDrag()
                        }
                    }
                    // Cleared on every release, so a later MOVE without a new DOWN finds no valid
                    // pointer.
                    mActivePointerId = -1
                }
                else -> {
                }
            }
            true
        }
        // Returns false so the RecyclerView still scrolls and handles touches; the detector only
        // adds tap-to-toggle of the control bar.
        binding.stageVideoContainer.setOnTouchListener { _, event ->
            mDetector.onTouchEvent(event)
            false
        }

        // Marks the self view as an overlay and routes its clicks to onViewClicked.
        binding.selfVideoView.isOverlayView = true
        binding.selfVideoView.setViewClickedCallback(this)
    }

    /**
     * Returns the main video's share of the stage area as 1 minus the grid container's share. For
     * example, a 400-pixel grid in a 1000-pixel remainder gives 0.6. A hidden main video gives 0,
     * a hidden grid gives 1, and the result is clamped to [0, 1]. It is sent to the host when
     * syncing and used for the resize bar's accessibility text.
     */
    fun getStageProportion(): Double {
        val proportion: Double = if (binding.stageMainVideoLayout.visibility != View.VISIBLE) {
            0.0
        } else if (binding.stageContainer.visibility == View.VISIBLE) {
            1 - binding.stageContainer.width.toDouble() / (
                binding.stageViewContainer.width - getDp(12)
                )
        } else {
            1.0
        }

        return max(0.0, min(1.0, proportion))
    }

    /**
     * Only confirmed single taps are turned into a root click, so double taps and scroll gestures
     * on the stage grid do not toggle the control bar.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            binding.stageVideoFragment.performClick()
            return true
        }
    }

    /**
     * Clicking the self view is treated as an item click on its current item; Point(-1, -1)
     * carries no touch location.
     */
    override fun onViewClicked(type: VideoViewType) {
        onItemClick(
            binding.selfVideoView,
            binding.selfVideoView.itemInfo,
            Point(-1, -1)
        )
    }

    /**
     * findPointerIndex returns -1 for an unknown pointer id, so both ends of the valid index range
     * are checked.
     */
    private fun isPointerIndexValid(event: MotionEvent, pointerIndex: Int): Boolean {
        return pointerIndex >= 0 && pointerIndex <= event.pointerCount - 1
    }

    /**
     * The resize bar is shown only when show is true, the main video is visible, the stage can be
     * modified and the device is not in book mode. The grid width follows the same show flag.
     */
    private fun clearResizing(show: Boolean) {
        val visible = show &&
            binding.stageMainVideoLayout.visibility == View.VISIBLE &&
            callingViewModel.stageInfo.capability.canModifyStage
        binding.resizeBar.visibility = if (visible) View.VISIBLE else View.GONE
        if (binding.resizeBar.visibility == View.VISIBLE && getSuitableFoldableMode().isBookMode) {
            binding.resizeBar.visibility = View.GONE
        }
        updateStageParameter(show)
    }

    /**
     * Chooses what the main stage shows from the item: a remote share, a waiting-for-others or
     * invite-guest panel, or a remote participant's video. isFullStage is then set so the grid
     * fills the area whenever the main video ended up hidden.
     */
    private fun updateStageMainVideoLayout(videoItem: VideoItemInfo) {
        binding.stageMainVideoLayout.visibility = View.VISIBLE
        val shouldShowWhiteboard = shouldShowWhiteboard()
        updateWhiteboardContentView(shouldShowWhiteboard)
        // streamType is an Int here, so it is compared against enum ordinals.
        if (videoItem.streamType == MediaStreamType.RemoteShare.ordinal) {
            binding.stageMainVideoLayout.showRemoteShareVideoView(
                callId,
                videoItem, shouldShowWhiteboard
            )
        } else if (videoItem.noMediaItemType == NoMediaItemType.WaitingForOthers ||
            videoItem.noMediaItemType == NoMediaItemType.InviteGuest
        ) {
            val callInfo = callingViewModel.callInfo.value
            val isPmr = callInfo != null && callInfo.isPmr && callInfo.isSelfOwner
            val includeGuest = videoItem.noMediaItemType == NoMediaItemType.InviteGuest
            // For a self-owned isPmr meeting, the meeting info view model is initialized for this
            // call before its share content is read into the waiting panel.
            if (isPmr) {
                meetingInfoViewModel.initialize(callId)
                binding.stageMainVideoLayout.updateMeetingLink(meetingInfoViewModel.meetingShareContent)
            }
            binding.stageMainVideoLayout.showWaitingForOthersView(isPmr, includeGuest)
        } else {
            val currentReactionInfo = callingViewModel.reactionInfoData.value
            val senderId = currentReactionInfo?.senderId
            binding.stageMainVideoLayout.showRemoteVideoView(callId, senderId, videoItem)
            // An item whose stream type is Unknown hides the main video, which makes the stage
            // grid full stage below.
            binding.stageMainVideoLayout.visibility =
                if (videoItem.streamType == MediaStreamType.Unknown.ordinal) View.GONE else View.VISIBLE
        }
        stageViewAdapter.isFullStage = binding.stageMainVideoLayout.visibility != View.VISIBLE

        // Same visibility rule as clearResizing, plus at least one real item must be on the stage
        // grid, since there is nothing to resize against otherwise.
        binding.resizeBar.visibility =
            if (stageViewAdapter.getRealVideoItemCount() > 0 && binding.stageMainVideoLayout.visibility == View.VISIBLE && callingViewModel.stageInfo.capability.canModifyStage
            ) View.VISIBLE else View.GONE
        if (binding.resizeBar.visibility == View.VISIBLE && getSuitableFoldableMode().isBookMode) {
            binding.resizeBar.visibility = View.GONE
        }
    }

    /**
     * Passes the in-call container size so the filmstrip adapter can size its tiles.
     */
    private fun notifyDataChanged(items: List<VideoItemInfo>) {
        val size = parentFragmentCallback.inCallContainerSize!!
        stackViewAdapter.updateData(items.toMutableList(), size)
    }

//========================================================================
//region Override
//========================================================================
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        val params = arrayListOf<MediaGroupUpdateParam>()
        params.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryStage,
                binding.stageMainVideoLayout.getVideoViewSize(),
                true
            )
        )
        params.add(
            MediaGroupUpdateParam(
                MediaGroupArea.Filmstrip,
                stackViewAdapter.videoViewSize
            )
        )
        params.add(
            MediaGroupUpdateParam(
                MediaGroupArea.SecondaryStage,
                stageViewAdapter.videoViewSize
            )
        )
        params.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryInnerFloat,
                binding.selfVideoView.viewSize
            )
        )
        return params
    }

    /**
     * A drop over the filmstrip maps to a one-column position there. Anywhere else maps to a stage
     * grid position using the current column count, and a negative result (off the grid) becomes
     * 0.
     */
    override fun getVideoDragAction(
        layoutType: VideoLayoutType,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction {
        val dragAction = if (isMovedToStackLayout(x, y)) {
            val targetPos = getTargetMovedPosition(binding.stackVideoContainer, 1, x, y)
            VideoDragAction(layoutType, srcPos, VideoLayoutType.STACK, targetPos)
        } else {
            val targetPos = getTargetMovedPosition(binding.stageVideoContainer, spanCount, x, y)
            VideoDragAction(layoutType, srcPos, VideoLayoutType.STAGE, if (targetPos < 0) 0 else targetPos)
        }
        return dragAction
    }

    /**
     * Only STACK and STAGE have adapters in this layout; any other type returns null.
     */
    override fun getAdapterByLayoutType(layoutType: VideoLayoutType): BaseGridVideoAdapter? {
        return when (layoutType) {
            VideoLayoutType.STACK -> stackViewAdapter
            VideoLayoutType.STAGE -> stageViewAdapter
            else -> null
        }
    }

    /**
     * The capability message is toasted only when it is not empty and the drop was not over the
     * filmstrip.
     */
    override fun showDragDropFailureToast(participantDevice: ParticipantDevice, x: Int, y: Int) {
        val result = videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice)
        if (result.message.isNotEmpty() && !isMovedToStackLayout(x, y)) {
            Toaster.showLong(context, result.message)
        }
    }

    /**
     * Must run after the stage area is measured. The order matters: the column count comes from
     * the real item count and container size, fake tile positions depend on that count, the grid
     * width and resize bar depend on the item count, and the grid manager's spans are set last.
     * For example, a proportion of 0.6 rounds to 60 and yields the pair 60 and 40 in the
     * description.
     */
    override fun updateLayoutForDrag() {
        val itemCount = stageViewAdapter.getRealVideoItemCount()
        spanCount = stageViewAdapter.getSpanCount4StageView(
            requireContext(),
            itemCount,
            binding.stageViewContainer.width,
            binding.stageViewContainer.height
        )
        stageViewAdapter.updateFakeViewPosition(spanCount)
        stageViewAdapter.updateStageLayout(binding.stageViewContainer.width, binding.stageViewContainer.height)
        clearResizing(itemCount > 0)
        updateStageViewVisibility()

        gridLayoutManager?.spanCount = spanCount * 2
        val proportion = (getStageProportion() * 100).roundToInt()
        binding.resizeBar.contentDescription = resources.getString(
            R.string.accessibility_stage_resize_bar,
            proportion,
            100 - proportion
        )
    }

    /**
     * While the whiteboard is shown, its content view also reports drag events to this fragment;
     * hiding it removes that listener along with the view and its maximize button.
     */
    override fun updateWhiteboardContentView(shouldShow: Boolean) {
        val contentView = getWhiteboardContentView()
        TeamsLogger.debug(
            "WhiteBoard",
            "updateWhiteboardContentView  :$shouldShow"
        )
        if (shouldShow) {
            contentView?.setOnDragListener(this)
            binding.stageMainVideoLayout.addWhiteboardContentView(contentView)
            binding.stageMainVideoLayout.showWhiteboardContentViewMaxmizeBtn(true)
        } else {
            contentView?.setOnDragListener(null)
            binding.stageMainVideoLayout.removeWhiteboardContentView()
            binding.stageMainVideoLayout.showWhiteboardContentViewMaxmizeBtn(false)
        }
    }

    override fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.stageMainVideoLayout.updateLoadingSpinner(show)
    }

    override fun updateWhiteboardPolicyWarningView(
        whiteboardWarningResult: WhiteboardPrecheckResult,
        isStartedWhiteboard: Boolean
    ) {
        binding.stageMainVideoLayout.updateWhiteboardPolicyWarningView(
            whiteboardWarningResult,
            isStartedWhiteboard
        )
    }

//endregion

//========================================================================
//region DragAndDropView.OnDragListener
//========================================================================
    override fun onDragStart(videoStreamType: VideoStreamType) {
        TeamsLogger.debug(
            "Meetings",
            "video view drag start, contactId:$draggingParticipantDevice"
        )
        val info = draggingParticipantDevice
        if (info != null) {
            updateDraggingShadow(info, false)
            draggingSourcePosition = when (videoStreamType) {
                VideoStreamType.FilmStrip -> {
                    stackViewAdapter.getContactIndex(info)
                }
                VideoStreamType.Stage -> {
                    stageViewAdapter.getContactIndex(info)
                }
                else -> {
                    -1
                }
            }
        }

        binding.stageVideoContainer.itemAnimator = itemAnimator
    }

    /**
     * The animator is detached before anything else, so the final move is not animated. The drop
     * is then resolved against the layout the drag started from.
     */
    override fun onDragDropped(x: Int, y: Int, videoStreamType: VideoStreamType) {
        TeamsLogger.debug(
            "Meetings",
            "video view drag end, contactId:$draggingParticipantDevice, x:$x, y:$y"
        )
        binding.stageVideoContainer.itemAnimator = null
        // Returns early when no participant is being dragged; shadows are then restored and the
        // drop is handed to dragVideo.
        val info = draggingParticipantDevice ?: return
        updateDraggingShadow(info, true)
        when (videoStreamType) {
            VideoStreamType.FilmStrip -> {
                draggingParticipantDevice?.let {
                    dragVideo(VideoLayoutType.STACK, it, x, y)
                }
            }
            VideoStreamType.Stage -> {
                draggingParticipantDevice?.let {
                    dragVideo(VideoLayoutType.STAGE, it, x, y)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Resets shared drag state, so the next drag starts clean. The highlight foreground is cleared
     * only if no sync border is being shown.
     */
    override fun onDragEnd() {
        binding.stageVideoContainer.itemAnimator = null
        draggingParticipantDevice?.let { updateDraggingShadow(it, true) }
        if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
            binding.stageViewContainer.foreground = null
        }
        draggingParticipantDevice = null
        draggingView = null
        TeamsLogger.debug("Meetings", "")
    }

    /**
     * Previews the drop live while dragging. A filmstrip tile over the stage highlights it and is
     * added to or reordered within the stage grid; over the filmstrip again it is removed from the
     * stage. A stage tile is reordered within the stage grid, and its shadows move with it.
     */
    override fun onDragLocation(x: Int, y: Int, videoStreamType: VideoStreamType) {
        val info = draggingParticipantDevice
        TeamsLogger.debug(
            "Meetings",
            "video view drag location, contactId:${info?.contactId}, x:$x, y:$y"
        )
        if (videoStreamType == VideoStreamType.FilmStrip) {
            if (!isMovedToStackLayout(x, y)) {
                if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
                    binding.stageViewContainer.foreground = ImageUtils.getDrawable(
                        requireContext(),
                        R.drawable.ic_call_video_stream_hightlight
                    )
                }

                // Skipping while a move animation runs keeps tiles from being shuffled again
                // before the last change settles.
                if (binding.stageVideoContainer.itemAnimator?.isRunning == true) {
                    // Don't do anything when the animation is running
                    return
                }
                // drag to stage
                if (info != null) {
                    if (canDrop(info)) {
                        val contactIndex =
                            info?.let { stageViewAdapter.getContactIndex(draggingParticipantDevice!!) }
                                ?: -1
                        TeamsLogger.debug("Meetings", "Current index is: $contactIndex")

                        // A participant not yet on a non-empty stage is inserted: at the end when
                        // over the main video, otherwise at the front. The tile comes from its
                        // original filmstrip position when known.
                        if (stageViewAdapter.itemCount > 0 && contactIndex == -1) {
                            val addIndex = if (draggingSourcePosition >= 0) {
                                // show as the origin position
                                draggingSourcePosition
                            } else {
                                info?.let { stackViewAdapter.getContactIndex(info) }
                            }
                            // add as static view
                            val videoViewItem = addIndex?.let { stackViewAdapter.getVideoViewItem(it) }
                            val targetIndex = if (isMovedToLeftStage(x, y)) {
                                stageViewAdapter.itemCount
                            } else {
                                0
                            }
                            if (videoViewItem != null) {
                                stageViewAdapter.addContactForDrag(videoViewItem, targetIndex)
                                updateLayoutForDrag()
                            }
                        } else {
                            // swap exiting view
                            val targetIndex = if (isMovedToLeftStage(x, y)) {
                                stageViewAdapter.itemCount - 1
                            } else {
                                getTargetMovedPosition(
                                    binding.stageVideoContainer,
                                    spanCount,
                                    x,
                                    y
                                )
                            }

                            stageViewAdapter.reorderLocalStage(contactIndex, targetIndex)
                        }
                    }
                }
            } else {
                if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
                    binding.stageViewContainer.foreground = null
                }
                // drag out stage
                val currentIndex =
                    draggingParticipantDevice?.let { stageViewAdapter.getContactIndex(draggingParticipantDevice!!) }
                TeamsLogger.debug("Meetings", "Current index is: $currentIndex")
                if (currentIndex != null && currentIndex != -1) {
                    stageViewAdapter.removeContactForDrag(currentIndex)
                    updateLayoutForDrag()
                }
            }
        } else {
            if (binding.stageVideoContainer.itemAnimator?.isRunning == true) {
                // Don't do anything when the animation is running
                return
            }
            // reorder when a stage item is moved inside the stage
            val srcPos = draggingParticipantDevice?.let {
                stageViewAdapter.getContactIndex(it)
            } ?: -1
            val targetPos = getTargetMovedPosition(binding.stageVideoContainer, spanCount, x, y)
            TeamsLogger.debug(
                "Meetings",
                "video view drag location reorder, from: $srcPos, to: $targetPos, size: ${stageViewAdapter.itemList.size}"
            )
            val change = stageViewAdapter.reorderLocalStage(
                srcPos,
                targetPos
            )
            // Shadows are swapped only when the adapter actually moved the tile: the old slot is
            // restored and the new slot is marked as dragging.
            if (!change) {
                return
            }
            updateDraggingShadowForStage(srcPos, true)
            updateDraggingShadowForStage(targetPos, false)
        }
    }

//endregion

    override fun onCallInfoChanged(callInfo: CallInfo) {
        conversationId = callInfo.associatedConversation

        val isMirroring = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
        if (isMirroring != stageViewAdapter.isVideoMirrored || isMirroring != stackViewAdapter.isVideoMirrored) {
            stageViewAdapter.isVideoMirrored = isMirroring
            stackViewAdapter.isVideoMirrored = isMirroring
            binding.selfVideoView.setMirror(isMirroring)
            stackViewAdapter.getSelfIndex().let {
                if (it >= 0) {
                    stackViewAdapter.notifyItemChanged(it)
                }
            }
            stageViewAdapter.getSelfIndex().let {
                if (it >= 0) {
                    stageViewAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        stackViewAdapter.updateDebugInfo(mediaDebugInfoList)
        stageViewAdapter.updateDebugInfo(mediaDebugInfoList)

        // The main stage shows debug info for the remote share stream while sharing, otherwise for
        // the first remote stream; nothing is shown if no entry matches.
        val debugInfo = if (callingViewModel.isRemoteShare) {
            mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.RemoteShare }
        } else {
            mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.Remote }
        }
        debugInfo?.let {
            binding.stageMainVideoLayout.updateDebugInfo(it)
        }
    }

    /**
     * Secondary stage lists rebuild the stage grid and its layout. A full filmstrip update resizes
     * tiles and may restore the scroll; a partial one only swaps the data.
     */
    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        if (groupArea == MediaGroupArea.SecondaryStage) {
            updateStageView(items)
        } else if (groupArea == MediaGroupArea.Filmstrip) {
            if (isFullListUpdate) {
                updateStackView(items)
                scrollToSavedItemIfNeeded()
            } else {
                // update local data without re-check layout & scroll position
                stackViewAdapter.updateData(items.toMutableList())
            }
        }
    }

    /**
     * After a size change, streams for the filmstrip items now visible are fetched again.
     */
    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        fetchVideoStreams(binding.stackVideoContainer)
    }

    override fun onGroupVideoStreamUpdate(
        item: VideoItemInfo,
        groupArea: MediaGroupArea
    ) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        // Only primary stage items drive the main video view.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateStageMainVideoLayout(item)
        }
    }

    override fun onFloatingItemUpdate(
        item: VideoItemInfo,
        groupArea: MediaGroupArea
    ) {
        super.onFloatingItemUpdate(item, groupArea)
        // Only the primary inner float drives the self view.
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            updateSelfView(item)
        }
    }

    override fun onImmersiveShareVideoPosition(rect: Rect) {
        binding.stageMainVideoLayout.updateImmersiveShareVideoPosition(rect)
    }

    open fun updateStackView(videoItems: List<VideoItemInfo>) {
        notifyDataChanged(videoItems)
    }

    /**
     * The adapter receives the current stage area size, and updateLayoutForDrag then recalculates
     * columns and widths for the new list.
     */
    private fun updateStageView(videoItems: List<VideoItemInfo>) {
        TeamsLogger.debug("GridVideo", "stage list size:${videoItems.size}")
        stageViewAdapter.updateData(
            videoItems,
            Size(binding.stageViewContainer.width, binding.stageViewContainer.height)
        )
        updateLayoutForDrag()
    }

    /**
     * When the self video should show, the name label is shown only for items that are not local
     * video, visibility also requires isPrimaryFloatViewVisible, and the render sink is bound.
     * Otherwise the view is hidden, its reaction removed and its sink unbound.
     */
    private fun updateSelfView(videoItem: VideoItemInfo) {
        val showSelfVideo = showSelfVideo(videoItem)
        if (showSelfVideo) {
            binding.selfVideoView.showDisplayName = !videoItem.isLocalVideo()
            binding.selfVideoView.updateView(videoItem)
            binding.selfVideoView.visibility = if (isPrimaryFloatViewVisible(videoItem)) View.VISIBLE else View.GONE
            binding.selfVideoView.updateRenderSink(callId, videoItem.hasVideo, videoItem.streamType, isMirrored = videoItem.isMirrored)
        } else {
            binding.selfVideoView.visibility = View.GONE
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}")
        binding.stageMainVideoLayout.updateImmersiveRenderSink(
            callId,
            videoItem.hasVideo,
            videoItem.streamType
        )
    }

    /**
     * The value passed to automaticallyHideNames is true only when the control bar is hidden and
     * automatic name hiding is enabled. The self view's visibility is rechecked, and a hidden self
     * view drops its reaction.
     */
    override fun onCallControlBarVisibility(isVisible: Boolean) {
        val showNames =
            !isVisible && videoLayoutViewModel.isAutomaticallyHideNames()
        stageViewAdapter.automaticallyHideNames(showNames)
        stackViewAdapter.automaticallyHideNames(showNames)
        binding.selfVideoView.visibility = if (isPrimaryFloatViewVisible(binding.selfVideoView.itemInfo, binding.selfVideoView.hasVideo)) View.VISIBLE else View.GONE
        if (binding.selfVideoView.visibility != View.VISIBLE) {
            binding.selfVideoView.removeReaction()
        }
    }

    /**
     * Forces name labels back on in both grids, whatever the automatic-hide setting.
     */
    override fun showNameLabel() {
        stageViewAdapter.automaticallyHideNames(false)
        stackViewAdapter.automaticallyHideNames(false)
    }

    /**
     * A reaction is offered to the main video, then to each grid if the sender's tile is visible
     * there. The self view is tried only when none of those showed it, and bubbles appear only
     * when the self view also declines.
     */
    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        var shown = binding.stageMainVideoLayout.showReaction(meetingReactionInfo)
        val senderId = meetingReactionInfo.senderId
        if (isContactVisible(binding.stageVideoContainer, senderId)) {
            stageViewAdapter.showReaction(meetingReactionInfo)
            shown = true
        }
        if (isContactVisible(binding.stackVideoContainer, senderId)) {
            stackViewAdapter.showReaction(meetingReactionInfo)
            shown = true
        }
        if (!shown && !binding.selfVideoView.showReaction(meetingReactionInfo)) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    override fun callControlBarSizeChanged(addedWidth: Int, addedHeight: Int) {
    }

    /**
     * The floating self view is used only if the call allows self video, the item has video, the
     * stage is synced from the host and no local-video tile is already in either grid.
     */
    private fun showSelfVideo(videoItem: VideoItemInfo): Boolean {
        return (callingViewModel.callInfo.value?.showSelfVideo == true) &&
            videoItem.hasVideo && callingViewModel.stageInfo.state == StageState.SyncFromHost &&
            !stackViewAdapter.itemList.any { it.isLocalVideo() } && !stageViewAdapter.itemList.any { it.isLocalVideo() }
    }

    /**
     * The stage grid container is hidden whenever its adapter has no items.
     */
    private fun updateStageViewVisibility() {
        binding.stageContainer.visibility = if (stageViewAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Casts the layout params to FrameLayout.LayoutParams, so stageVideoFragment's parent must be
     * a FrameLayout or the cast throws.
     */
    private fun updateLayoutMargin(isFullScreen: Boolean, topMargin: Int) {
        binding.stageMainVideoLayout.updateLayoutMargin(isFullScreen)
        val params = binding.stageVideoFragment.layoutParams as FrameLayout.LayoutParams
        params.topMargin = topMargin
        binding.stageVideoFragment.layoutParams = params
    }
}
