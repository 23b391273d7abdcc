/*
 * Feeds a scrollable video grid, choosing per position between the base adapter's video holders
 * and a waiting-for-others holder. getItemViewType yields 2 for a lone local video shown full
 * screen, 3 for waiting-for-others or invite-guest items, 4 for FakeVideoItem and 1 otherwise.
 * onCreateViewHolder passes types 1, 2 and 4 to the base class and inflates the waiting layout for
 * the rest, and onBindViewHolder dispatches by holder class. updateItemSize sizes items either to
 * the whole layout or to a grid cell.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallButtonType
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature

class ScrollableGridVideoAdapter(context: Context, callingViewModel: CallingViewModel, videoLayoutViewModel: MediaLayoutViewModel, foldingStateProvider: BaseGridVideoAdapter.FoldableUIStateProvider) :
        BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {

    override var videoStreamType = VideoStreamType.Grid
    /**
     * Starts at 0x0, and WaitingForOthersViewHolder.update() sizes its view from this value.
     */
    override var videoViewSize = Size(0, 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TeamsLogger.debug(TAG, "onCreateViewHolder viewType = $viewType")
        return when (viewType) {
            // 1: normal, 2: full screen self video, 4: fake item; anything else waits for others
            1, 2, 4 -> super.onCreateViewHolder(parent, viewType)
            else -> {
                val waitingForOthersView = LayoutInflater.from(parent.context).inflate(R.layout.video_item_waiting_for_others, parent, false)
                // Both flags are fixed into the holder when it is created, and update() does not
                // read them again.
                val isSelfPmr = isSelfPmr()
                val canInviteGuest = canInviteGuest()
                WaitingForOthersViewHolder(waitingForOthersView, isSelfPmr, canInviteGuest)
            }
        }
    }

    private fun isSelfPmr(): Boolean {
        val callInfo: CallInfo? = callingViewModel.callInfo.value
        return (callInfo != null && callInfo.isPmr && callInfo.isSelfOwner)
    }

    private fun canInviteGuest(): Boolean {
        return itemList.any { it.noMediaItemType == NoMediaItemType.InviteGuest }
    }

    /**
     * The full-screen check ignores position and comes first, but it holds only while the list has
     * exactly one item.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            needShowFullScreenSelfVideo() -> 2
            isPositionWaitingForOthersState(position) -> 3
            itemList[position] is FakeVideoItem -> 4
            else -> 1
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WaitingForOthersViewHolder -> holder.update()
            is VideoStreamViewHolder -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Ignores count and passes this adapter's itemCount instead.
     */
    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        return VideoLayoutAssistant.getVideoStreamViewSize4GridViewScroll(getVideoWindowContext(), this.itemCount, layoutSize)
    }

    /**
     * Acts only in full-screen self-video mode, where the sole holder is at position 0; a holder
     * that is not currently laid out gives null and is skipped.
     */
    fun updateFloatingViewMargin(isFullScreen: Boolean, containerView: RecyclerView) {
        if (needShowFullScreenSelfVideo()) {
            val holder = containerView.findViewHolderForAdapterPosition(0) as? VideoStreamViewHolder
            holder?.let {
                if (it.type == BaseGridVideoAdapter.ViewType.FullItem) {
                    it.updateRaiseHandTopMargin(if (isFullScreen) context.resources.getDimensionPixelSize(R.dimen.video_raise_hand_full_screen_margin_top) else context.resources.getDimensionPixelSize(
                            R.dimen.video_raise_hand_margin_top))
                }
            }
        }
    }

    /**
     * A given itemViewSize is used as is, otherwise a grid cell size is computed; the callback
     * receives true only when items take the whole layout.
     */
    fun updateItemSize(itemViewSize: Size? = null, layoutSize: Size, callback: ((isFullSize: Boolean) -> Unit)? = null) {
        if (needShowFullScreenSelfVideo()) {
            updateItemViewSize(layoutSize)
            callback?.let {
                it(true)
            }
        } else {
            updateItemViewSize(itemViewSize ?: calculateItemViewSize(itemCount, layoutSize))
            callback?.let {
                it(false)
            }
        }
    }

    private fun needShowFullScreenSelfVideo(): Boolean {
        // All conditions must hold, so a foldable mode other than NORMAL keeps the grid even for a
        // lone self video.
        return callingViewModel.isFullScreenSelfVideoEnabled && itemList.size == 1 && itemList[0].hasVideo && itemList[0].streamType == MediaStreamType.Local.ordinal && foldableUIStateProvider.getFoldableFeatureMode() == FoldableFeature.Mode.NORMAL
    }

    private fun isPositionWaitingForOthersState(position: Int): Boolean {
        // Positions past the end of the list count as not waiting, so the lookup does not throw.
        return itemList.size > position && isWaitingForOthersItem(itemList[position])
    }

    private fun isWaitingForOthersItem(item: VideoItemInfo): Boolean {
        return item.noMediaItemType == NoMediaItemType.WaitingForOthers || item.noMediaItemType == NoMediaItemType.InviteGuest
    }

    inner class WaitingForOthersViewHolder(itemView: View, isPmr: Boolean, canInviteGuest: Boolean) : VideoItemHolder(itemView) {
        private val waitingForOthersView: WaitingForOthersLayout = itemView.findViewById<WaitingForOthersLayout>(R.id.waiting_for_others_view)!!

        init {
            waitingForOthersView.meetingUrl = meetingLink
            // Taps are forwarded as the invite-guest button type to itemClickListener, if one is
            // set.
            waitingForOthersView.clickListener = {
                itemClickListener?.onInCallButtonClicked(InCallButtonType.INVITE_GUEST_TO_WEBEX_MEETING)
            }
            waitingForOthersView.updateViewInfo(isPmr, canInviteGuest)
        }

        fun update() {
            waitingForOthersView.meetingUrl = meetingLink
            // A lone waiting item gets no background, while alongside other items it gets the
            // video layout background.
            if (itemCount == 1) {
                itemView.background = null
            } else {
                itemView.setBackgroundResource(R.drawable.in_call_video_layout_background)
            }
            updateViewSize(videoViewSize)
        }
    }

    companion object {
        const val TAG = "ScrollableGridVideoAdapter"
    }

    /**
     * Accepted only while the stored value is empty, so the first link sticks; each accepted set
     * rebinds every item so waiting holders show it.
     */
    var meetingLink = ""
        set(value) {
            if (field.isEmpty()) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        }

    override var mediaGroupArea = MediaGroupArea.PrimaryStage
}
