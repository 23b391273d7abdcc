/*
 * Contract through which the video holder reports taps, long taps and changes, and reads call-wide
 * settings: callId, mirroring, label hiding and tile size.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.util.Size
import android.view.View

interface VideoViewHolderCallback {
    val callId: String
    val itemClickCallback: (View, VideoItemInfo, Point) -> Unit
    val itemLongClickCallback: (View, VideoItemInfo) -> Unit
    var raiseHandClickListener: ((String) -> Unit)?
    val itemChangedCallback: ((VideoItemInfo) -> Unit)?

    var isVideoMirrored: Boolean
    val hideNameLabel: Boolean
    var videoViewSize: Size
}
