/*
 * Holds the debug values shown for one video stream: the stream type, CSI, video flag, whether the
 * contact ID is a valid UUID, and the frame rate, resolution and bit rate strings. It can be built
 * from a MediaStream, which leaves the rate strings empty, or from a VideoItemInfo, which copies
 * them too. Later, the two updateDebugInfo overloads refresh the stream fields and the rate fields
 * separately.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.teams.appshared.utils.isValidUuid

class VideoStreamDebugInfo(val streamType: Int) {

    /**
     * Secondary constructor bodies run after the property initializers below, so the values set
     * here are not reset to the defaults.
     */
    constructor(stream: MediaStream) : this(stream.streamType.ordinal) {
        videoCsi = stream.csi
        hasVideo = stream.hasVideo
        validContact = stream.contactId.isValidUuid()
    }

    constructor(itemInfo: VideoItemInfo) : this(itemInfo.streamType) {
        videoCsi = itemInfo.csi
        hasVideo = itemInfo.hasVideo
        validContact = itemInfo.contactId.isValidUuid()
        itemInfo.debugInfo.let {
            frameRate = it.frameRate
            resolution = it.resolution
            bitRate = it.bitRate
        }
    }

    var frameRate = ""
    var resolution = ""
    var bitRate = ""
    var videoCsi: Long = 0
    var hasVideo: Boolean = false
    var validContact = false

    fun updateDebugInfo(stream: MediaStream) {
        this.videoCsi = stream.csi
        this.hasVideo = stream.hasVideo
        validContact = stream.contactId.isValidUuid()
    }

    fun updateDebugInfo(debugInfo: MediaDebugInfo) {
        frameRate = debugInfo.frameRate
        resolution = debugInfo.resolution
        bitRate = debugInfo.bitRate
    }
}
