/*
 * Adapts the base grid adapter for a stacked filmstrip. Every item gets one fixed size, taken from
 * the stack-view helper for the video window context, and one view type.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant

class StackVideoAdapter(
    context: Context,
    callingViewModel: CallingViewModel,
    videoLayoutViewModel: MediaLayoutViewModel,
    foldingStateProvider: BaseGridVideoAdapter.FoldableUIStateProvider,
) :
    BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {
    override var videoViewSize: Size = VideoLayoutAssistant.getVideoStreamViewSize4StackView(getVideoWindowContext())
    override var videoStreamType: VideoStreamType = VideoStreamType.FilmStrip
    override var mediaGroupArea: MediaGroupArea = MediaGroupArea.Filmstrip

    /**
     * The fixed video width plus one view margin.
     */
    val itemWidth: Int
        get() = videoViewSize.width + VideoLayoutHelper.getVideoViewMargin(context)

    /**
     * Ignores both the item count and the layout size. Every item always gets the same fixed
     * videoViewSize.
     */
    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        return videoViewSize
    }

    /**
     * There is a single constant view type, so any recycled item view can be reused for any
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
