/*
 * Drives a RecyclerView grid of in-call video tiles from `itemList`, a list of `VideoItemInfo`
 * that may also hold a `FakeVideoItem` placeholder. Subclasses must supply the item view type and
 * the tile size. `updateData` sizes tiles by the real participant count, diffs the new list into
 * the adapter, and then pushes any size change to the bound holders as a `Size` payload. Partial
 * updates (reactions, name-label visibility, debug info, size, per-field changes) reach holders as
 * typed payloads, so whole tiles need not be rebound. Drag helpers either skip the placeholder
 * when turning adapter positions into stage positions for the view model, or reorder `itemList`
 * directly.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.ParticipantStreamInfo
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallButtonType
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.isBookMode

/**
 * Abstract base class for in-call grid video adapter.
 */
abstract class BaseGridVideoAdapter(
    val context: Context,
    val callingViewModel: CallingViewModel,
    private val videoLayoutViewModel: MediaLayoutViewModel,
    val foldableUIStateProvider: FoldableUIStateProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), VideoViewHolderCallback {

    /**
     * Passed to each `VideoStreamViewHolder` so that one holder class can serve both the grid-tile
     * layout and the full-screen layout.
     */
    enum class ViewType {
        SingleItem,
        FullItem
    }

    /**
     * Interface definition for callbacks to be invoked on video item clicks and changes.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, videoItemInfo: VideoItemInfo, touchPoint: Point)

        fun onItemLongClick(view: View, videoStreamType: VideoStreamType, videoItemInfo: VideoItemInfo)

        fun onInCallButtonClicked(buttonType: InCallButtonType) {}

        fun onItemChanged(videoItemInfo: VideoItemInfo) {}
    }

    /**
     * Target of the three click and change callbacks below; while it is null, clicks and item
     * changes are dropped.
     */
    var itemClickListener: OnItemClickListener? = null

    override var raiseHandClickListener: ((String) -> Unit)? = null

    /**
     * Runs only from `updateItemViewSize`, when the size actually changes, and before the holders
     * are told about the new size.
     */
    var videoViewSizeChangedCallback: (() -> Unit)? = null

    /**
     * Replaced by `checkWithDiff` and `notifyDataChanged`, and edited in place by
     * `reorderLocalStage`, `removeContactForDrag` and `addContactForDrag`; every position argument
     * in this class is an index into this list.
     */
    var itemList: MutableList<VideoItemInfo> = mutableListOf()

    /**
     * Read when a video holder is created and again when a long click fires, so a change affects
     * long clicks at once but only holders created afterwards.
     */
    open var videoStreamType: VideoStreamType = VideoStreamType.Unknown

    /**
     * Set at construction from `calculateItemViewSize` with a count of 0, because `itemList` is
     * still empty here, and a zero layout size; `updateItemViewSize` replaces it later.
     */
    override var videoViewSize: Size = getItemViewSize(getItemCount(), Size(0, 0))

    override var isVideoMirrored: Boolean = true

    /**
     * Names are hidden only while the view model asks for automatic hiding and the call control
     * bar is not shown; a null visibility value counts as hidden, so names are hidden then too.
     */
    override val hideNameLabel: Boolean
        get() = videoLayoutViewModel.isAutomaticallyHideNames() &&
            callingViewModel.isCallControlBarVisible.value != true

    /**
     * Read once, when the adapter is constructed.
     */
    override val callId = callingViewModel.getCallId()

    open var mediaGroupArea = MediaGroupArea.None

    /**
     * Holders call this lambda, so click handling goes through the current `itemClickListener`
     * even if that listener is replaced after the holders are bound.
     */
    override val itemClickCallback: ((View, VideoItemInfo, Point) -> Unit) =
        { view: View, item: VideoItemInfo, touchPoint: Point ->
            itemClickListener?.onItemClick(view, item, touchPoint)
        }
    /**
     * Adds the adapter's current `videoStreamType` to what the holder reports.
     */
    override val itemLongClickCallback: ((View, VideoItemInfo) -> Unit) = { view: View, item: VideoItemInfo ->
        itemClickListener?.onItemLongClick(view, videoStreamType, item)
    }
    override val itemChangedCallback: ((VideoItemInfo) -> Unit) = { videoItemInfo: VideoItemInfo ->
        itemClickListener?.onItemChanged(videoItemInfo)
    }

    /**
     * `onCreateViewHolder` gives its own layout only to `ITEM_VIDEO` and `FULL_SCREEN_VIDEO`;
     * `ITEM_WAITING_FOR_OTHERS`, `ITEM_FAKE` and any other code all get the placeholder layout.
     */
    companion object {
        const val TAG = "BaseGridVideoAdapter"

        const val ITEM_VIDEO = 1
        const val FULL_SCREEN_VIDEO = 2
        const val ITEM_WAITING_FOR_OTHERS = 3
        const val ITEM_FAKE = 4

        const val DISMISS_ANIMATION_VIEW_PAYLOAD = "DismissAnimationView"
    }

    /**
     * The mode is queried on every call, so a fold or unfold takes effect at the next position
     * calculation.
     */
    interface FoldableUIStateProvider {
        fun getFoldableFeatureMode(): FoldableFeature.Mode
    }

    /**
     * The adapter passes itself to each video holder as its `VideoViewHolderCallback`, so holders
     * read the adapter's live size, mirroring, name-label and click state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIDEO -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_view, parent, false)
                return VideoStreamViewHolder(
                    itemView,
                    ViewType.SingleItem,
                    videoStreamType,
                    this
                )
            }
            FULL_SCREEN_VIDEO -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fullscreen_video_view, parent, false)
                return VideoStreamViewHolder(
                    itemView,
                    ViewType.FullItem,
                    videoStreamType,
                    this
                )
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_fake, parent, false)
                return FakeItemViewHolder(itemView)
            }
        }
    }

    /**
     * A full bind only happens for a video holder showing a `VideoViewItem`; placeholder holders
     * keep whatever they already show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoStreamViewHolder && itemList[position] is VideoViewItem) {
            holder.updateView(itemList[position])
        }
    }

    /**
     * Handles each payload by its type, in order. A payload of an unknown type causes a full
     * rebind, once for each such payload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        TeamsLogger.debug("ScrollableGridVideoAdapter", "onBindViewHolder viewType = ${holder.itemViewType}")
        // RecyclerView passes an empty list when no payload was given or when earlier payloads
        // were merged away, so a full bind is needed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                when (payload) {
                    is MeetingReactionInfo -> {
                        if (holder is VideoStreamViewHolder) {
                            holder.updateReaction(payload)
                        }
                    }
                    is Boolean -> {
                        if (holder is VideoStreamViewHolder) {
                            holder.updateNameLabelVisibility()
                        }
                    }
                    is ParticipantStreamInfo -> {
                        if (holder is VideoStreamViewHolder) {
                            holder.updateParticipantInfo(payload)
                        }
                    }
                    is MediaDebugInfo -> {
                        if (holder is VideoStreamViewHolder) {
                            holder.updateAnalysisInfo(payload)
                        }
                    }
                    is Size -> {
                        if (holder is VideoItemHolder) {
                            holder.updateViewSize(payload)
                        }
                    }
                    is Pair<*, *> -> {
                        if (holder is VideoStreamViewHolder) {
                            updateVideoViewHolder(holder, position, payload)
                        }
                    }
                    is String -> if (payload == DISMISS_ANIMATION_VIEW_PAYLOAD && holder is VideoStreamViewHolder) {
                        holder.dismissAnimationView()
                    }
                    else -> onBindViewHolder(holder, position)
                }
            }
        }
    }

    /**
     * Applies only the fields that differ between the old and new item. For example, if only
     * `displayName` changed, only `updateNameLabel` runs, which avoids rebuilding the video view.
     */
    private fun updateVideoViewHolder(
        holder: VideoStreamViewHolder,
        position: Int,
        videoItemInfoPair: Pair<*, *>
    ) {
        val oldVideoItem = videoItemInfoPair.first as VideoItemInfo
        val newVideoItem = videoItemInfoPair.second as VideoItemInfo
        // A change in stream type or in whether video is present alters what the tile renders, so
        // it falls back to a full bind and skips the per-field updates.
        val video = (oldVideoItem.streamType != newVideoItem.streamType) ||
            (oldVideoItem.hasVideo != newVideoItem.hasVideo)
        if (video) {
            onBindViewHolder(holder, position)
            return
        }
        if (oldVideoItem.contactId != newVideoItem.contactId) {
            holder.updateContactId(newVideoItem.contactId)
        }
        if (oldVideoItem.displayName != newVideoItem.displayName) {
            holder.updateNameLabel(newVideoItem.displayName)
        }
        if (oldVideoItem.labelWithIcon != newVideoItem.labelWithIcon) {
            holder.updateLabelWithIcon(newVideoItem.labelWithIcon)
        }
        if (oldVideoItem.isSharing != newVideoItem.isSharing) {
            holder.updateIsSharingState(newVideoItem.isSharing)
        }
        if (oldVideoItem.audioState != newVideoItem.audioState) {
            holder.updateAudioState(newVideoItem.audioState)
        }
        // Visibility is compared as `isHidden == false`, so a null button and a hidden button both
        // count as not visible.
        if ((oldVideoItem.raiseHandButton.isEnabled != newVideoItem.raiseHandButton.isEnabled) ||
            (oldVideoItem.raiseHandButton?.isHidden == false) !=
            (newVideoItem.raiseHandButton?.isHidden == false)
        ) {
            holder.updateRaiseHand(newVideoItem.raiseHandButton)
        }
        if (oldVideoItem.isMirrored != newVideoItem.isMirrored) {
            // A null `isMirrored` is passed on as false.
            holder.updateMirror(newVideoItem.isMirrored == true)
        }
    }

    /**
     * Subclasses must override this; the base class has no rule for mapping items to view type
     * codes.
     */
    override fun getItemViewType(position: Int): Int {
        throw Exception("Should be override to get the correct item type")
    }

    override fun getItemCount(): Int = itemList.size

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoStreamViewHolder) {
            holder.dismissView()
        }
    }

    /**
     * Returns -1 when no local video item is present.
     */
    fun getSelfIndex(): Int {
        return itemList.indexOfFirst { videoItem ->
            videoItem.isLocalVideo()
        }
    }

    /**
     * Subtracts at most one, however many placeholders the list holds.
     */
    fun getRealVideoItemCount(): Int {
        val fakeVideoItem = itemList.find { videoItem ->
            videoItem is FakeVideoItem
        }
        return if (fakeVideoItem != null) itemCount - 1 else itemCount
    }

    fun getRealVideoItemList(): List<VideoItemInfo> {
        return mutableListOf<VideoItemInfo>().apply {
            itemList.forEach { videoItem ->
                if (videoItem !is FakeVideoItem) {
                    add(videoItem)
                }
            }
        }
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    fun getVideoViewItem(position: Int): VideoItemInfo? {
        return if (position < 0 || position >= itemCount) {
            null
        } else {
            itemList[position]
        }
    }

    fun isFakeView(position: Int): Boolean {
        return if (position < 0 || position >= itemList.size) {
            false
        } else itemList[position] is FakeVideoItem
    }

    fun getFakeViewPosition(): Int {
        return itemList.indexOfFirst { videoItem ->
            videoItem is FakeVideoItem
        }
    }

    fun getParticipantDeviceByPosition(position: Int): ParticipantDevice? {
        return if (position < 0 || position >= itemList.size) {
            null
        } else {
            itemList[position].participantDevice
        }
    }

    /**
     * Matches on both the contact id and the video csi, so a contact shown from more than one
     * device resolves to the right tile; returns -1 if there is no match.
     */
    fun getContactIndex(participantDevice: ParticipantDevice): Int {
        return itemList.indexOfFirst { videoItem ->
            videoItem.contactId.toUuid() == participantDevice.contactId &&
                videoItem.csi == participantDevice.videoCsi
        }
    }

    /**
     * Converts adapter positions to stage positions by skipping the placeholder, then asks the
     * view model to reorder; `itemList` is not changed here. Example: with the placeholder at 2,
     * src 4 and tar 1 give `reorderStage(3, 1)`.
     */
    fun moveContactForDrag(srcPos: Int, tarPos: Int) {
        if ((srcPos < 0) || (tarPos < 0) || (tarPos >= itemCount)) {
            return
        }

        if (tarPos == srcPos) {
            TeamsLogger.debug(TAG, "item not moved")
            return
        }

        val frontPosition = itemList.indexOfFirst { videoItem ->
            videoItem is FakeVideoItem
        }
        val startPos = if (frontPosition >= 0 && frontPosition < srcPos) (srcPos - 1) else srcPos
        val endPos = if (frontPosition >= 0 && frontPosition < tarPos) (tarPos - 1) else tarPos
        TeamsLogger.debug(TAG, "moved item from:$startPos to:$endPos")
        videoLayoutViewModel.reorderStage(startPos, endPos)
    }

    /**
     * Moves an item within the local list, then moves the placeholder back to its old index so it
     * keeps its place in the grid. It returns false for no-op or out-of-range moves.
     */
    fun reorderLocalStage(srcPos: Int, tarPos: Int): Boolean {
        TeamsLogger.debug("Meetings", "reorderLocalStage, src: $srcPos, tar: $tarPos")
        val frontPosition = itemList.indexOfFirst { videoItem ->
            videoItem is FakeVideoItem
        }
        if ((srcPos == tarPos) || srcPos < 0 || srcPos >= itemCount || tarPos < 0 || tarPos >= itemCount) {
            return false
        }
        // Rejects a drop onto the placeholder from a directly neighbouring tile, because the
        // placeholder fix-up below would undo that move.
        if ((tarPos == frontPosition) && ((srcPos == frontPosition - 1) || (srcPos == frontPosition + 1))) {
            return false
        }
        val item = itemList.removeAt(srcPos)
        itemList.add(tarPos, item)
        notifyItemMoved(srcPos, tarPos)

        // Example: [A,B,F,C,D] with src 0 and tar 3 becomes [B,F,C,A,D]; F is now at 1 instead of
        // 2, so it is moved back, giving [B,C,F,A,D]. With no placeholder, both indexes are -1 and
        // nothing more happens.
        val frontPositionNew = itemList.indexOfFirst { videoItem ->
            videoItem is FakeVideoItem
        }
        if (frontPosition != frontPositionNew) {
            val fakeItem = itemList.removeAt(frontPositionNew)
            itemList.add(frontPosition, fakeItem)
            notifyItemMoved(frontPositionNew, frontPosition)
        }
        return true
    }

    fun removeContactForDrag(position: Int) {
        if ((position < 0) || (position >= itemCount)) {
            return
        }

        itemList.removeAt(position)
        notifyItemRemoved(position)
        // Items after the removed one are rebound, because their positions have shifted.
        notifyItemRangeChanged(position, itemList.size - position)
    }

    fun addContactForDrag(itemView: VideoItemInfo, targetPos: Int): Boolean {
        // A `targetPos` equal to `itemCount` is allowed, so an item can be appended at the end.
        if ((targetPos < 0) || (targetPos > itemCount)) {
            return false
        }

        itemList.add(targetPos, itemView)
        notifyItemInserted(targetPos)
        notifyItemRangeChanged(targetPos, itemList.size - targetPos)
        return true
    }

    /**
     * Returns -1 when the target is past the last item. Otherwise it returns the stage index,
     * without the placeholder. Example: with the placeholder at 1, a target of 3 gives 2, and a
     * target of 1 gives 1.
     */
    fun getTargetPositionForDrag(targetPos: Int): Int {
        TeamsLogger.debug("Meetings", "targetPos: $targetPos")
        if (targetPos == itemCount) {
            return -1
        }
        val frontPosition = itemList.indexOfFirst { videoItem ->
            videoItem is FakeVideoItem
        }
        return if (frontPosition >= 0 && frontPosition < targetPos) {
            targetPos - 1
        } else {
            targetPos
        }
    }

    /**
     * Calculates position of the item by given start position and distance vector
     * @param spanCount Grid span count
     * @param x X-coordinate
     * @param y Y-coordinate
     * @param startPos default start position
     * @return position of item
     */
    @Suppress("MagicNumber")
    fun getTargetMovedPosition(
        spanCount: Int,
        x: Int,
        y: Int,
        startPos: Int = 0
    ): Int =
        if (foldableUIStateProvider.getFoldableFeatureMode().isBookMode) {
            getTargetMovedPositionBook(spanCount, x, y, startPos)
        } else {
            getTargetMovedPositionCommon(spanCount, x, y, startPos)
        }

    /**
     * Whole tile widths along x give the column step, and whole tile heights along y, times
     * `spanCount`, give the row step. Example: tiles of 300x200, span 2, start 1, x=350, y=450
     * give 1 + 1 + 4 = 6, which is then capped at `itemCount - 1`.
     */
    private fun getTargetMovedPositionCommon(
        spanCount: Int,
        x: Int,
        y: Int,
        startPosition: Int = 0
    ): Int {
        var position = startPosition
        if (x < 0) {
            // A negative x sends the item to the last position; a negative y with a non-negative x
            // leaves `startPosition` unchanged.
            position = itemCount - 1
        } else if (y >= 0) {
            val columnOffset = x / videoViewSize.width
            val rowOffset = (y / videoViewSize.height) * spanCount
            position += (rowOffset + columnOffset)
            if (position >= itemCount) {
                position = itemCount - 1
            }
        }
        TeamsLogger.debug(
            TAG,
            "video view size:$videoViewSize, distance:($x, $y), move to position:$position"
        )
        // The lower clamp also turns the -1 produced by an empty list into 0.
        return if (position < 0) 0 else position
    }

    /**
     * In book mode the grid has one tile per row. Only whole tile heights along y move the
     * position, and `spanCount` is only logged.
     */
    private fun getTargetMovedPositionBook(
        spanCount: Int,
        x: Int,
        y: Int,
        startPosition: Int = 0
    ): Int {
        TeamsLogger.debug("FoldableSupport", "spanCount=$spanCount")
        var position = startPosition
        if (x < 0) {
            position = itemCount - 1
        } else if (y >= 0) {
            val rowOffset = (y / videoViewSize.height)
            position += rowOffset
            if (position >= itemCount) {
                position = itemCount - 1
            }
        }
        TeamsLogger.debug(
            "FoldableSupport",
            "video view size:$videoViewSize, distance:($x, $y), move to position:$position"
        )
        return if (position < 0) 0 else position
    }

    /**
     * When the size changes, holders receive the new `Size` as a payload rather than a full
     * rebind.
     */
    open fun updateItemViewSize(viewSize: Size) {
        if (viewSize != videoViewSize) {
            videoViewSize = viewSize
            videoViewSizeChangedCallback?.invoke()
            notifyItemRangeChanged(0, itemCount, videoViewSize)
        }
    }

    /**
     * Bundles the context with the foldable mode at the time of the call.
     */
    protected fun getVideoWindowContext() = IVideoLayoutAssistantHandler.VideoWindowContext(
        context,
        foldableUIStateProvider.getFoldableFeatureMode()
    )

    inner class FakeItemViewHolder(itemView: View) : VideoItemHolder(itemView) {
        override fun updateViewSize(itemSize: Size) {
            // re-layout the placeholder item
            itemView.requestLayout()
        }
    }

    /**
     * Receives the real participant count, without the placeholder, together with the available
     * layout size.
     */
    abstract fun calculateItemViewSize(count: Int, layoutSize: Size): Size

    private fun getItemViewSize(count: Int, layoutSize: Size) =
        calculateItemViewSize(count, layoutSize)

    /**
     * The diff runs against the current list before it is replaced. The new list is then copied,
     * so later drag edits to `itemList` do not change the caller's list.
     */
    private fun checkWithDiff(list: List<VideoItemInfo>) {
        val result = DiffUtil.calculateDiff(VideoViewItemDiffUtil(itemList, list))
        result.dispatchUpdatesTo(this)
        itemList = list.toMutableList()
    }

    /**
     * Example: five items including a placeholder are sized with `calculateItemViewSize(4,
     * layoutSize)`. The data is updated before the size so that the `Size` payload reaches the new
     * item count.
     */
    fun updateData(items: List<VideoItemInfo>, layoutSize: Size) {
        val fakeVideoItem = items.find { videoItem ->
            videoItem is FakeVideoItem
        }
        val itemSize = items.size
        val viewSize = getItemViewSize(if (fakeVideoItem != null) (itemSize - 1) else itemSize, layoutSize)
        updateData(items)
        updateItemViewSize(viewSize)
    }

    fun updateData(items: List<VideoItemInfo>) {
        checkWithDiff(items)
    }

    /**
     * Skips diffing and rebinds everything. It keeps the given list object itself, so later
     * in-place edits here also change the caller's list.
     */
    fun notifyDataChanged(items: MutableList<VideoItemInfo>) {
        itemList = items
        notifyDataSetChanged()
    }

    /**
     * Sends a Boolean payload, which makes every video holder re-read `hideNameLabel`.
     */
    fun automaticallyHideNames(shouldHideNames: Boolean) {
        notifyItemRangeChanged(0, itemCount, shouldHideNames)
    }

    fun dismissAnimationView() {
        notifyItemRangeChanged(0, itemCount, DISMISS_ANIMATION_VIEW_PAYLOAD)
    }

    /**
     * Update the reaction of participants in meetings
     * @param meetingReactionInfo Reaction information to change UI display
     */
    fun showReaction(meetingReactionInfo: MeetingReactionInfo) {
        // Every tile whose `contactId` equals the sender is updated, so a sender with several
        // tiles shows the reaction on each.
        val changeList = itemList.withIndex()
            .filter { it.value.contactId == meetingReactionInfo.senderId }
            .map { it.index }

        val maxNum = itemCount
        changeList.forEach { pos ->
            if (pos < maxNum) {
                notifyItemChanged(pos, meetingReactionInfo)
            }
        }
    }

    /**
     * Update stream debug information.
     * @param mediaDebugInfoList Stream information to change UI display
     */
    fun updateDebugInfo(mediaDebugInfoList: List<MediaDebugInfo>) {
        mediaDebugInfoList.forEach {
            updateItemDebugInfo(it)
        }
    }

    /**
     * Finds tiles by comparing their integer `streamType` with the ordinal of the debug info's
     * stream type.
     */
    private fun updateItemDebugInfo(debugInfo: MediaDebugInfo) {
        val changeList = itemList.withIndex()
            .filter { it.value.streamType == debugInfo.streamType.ordinal }
            .map { it.index }

        val maxNum = itemCount
        changeList.forEach { pos ->
            if (pos < maxNum) {
                notifyItemChanged(pos, debugInfo)
            }
        }
    }
}
