package com.daltadex.teams.ui.calls.incall.videolayout

// store video item drag action data
data class VideoDragAction(
    var srcType: VideoLayoutType = VideoLayoutType.None,
    var srcPos: Int = -1,
    var targetType: VideoLayoutType = VideoLayoutType.None,
    var targetPos: Int = -1,
)
