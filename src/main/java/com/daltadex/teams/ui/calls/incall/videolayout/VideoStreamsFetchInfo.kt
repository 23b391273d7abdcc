/*
 * Works out which range of list positions should be asked for video streams, starting from the
 * fully and partly visible ranges; -1 means a bound is unset. The start and end each prefer the
 * partly visible bound unless it is unset or too far from the other end. A fake item inside the
 * range is left out of the count. Example: fully visible 2..5 and partly visible 1..6 give from 1
 * and num 6, or 5 with a fake item at 3.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

class VideoStreamsFetchInfo {
    var mediaGroupArea: MediaGroupArea = MediaGroupArea.None
    var completelyVisibleFrom: Int = -1
    var completelyVisibleTo: Int = -1
    var partialVisibleFrom: Int = -1
    var partialVisibleTo: Int = -1
    var fakeItemPosition: Int = -1

    fun getVideoStreamFrom(): Int {
        // This width check measures from completelyVisibleTo, not partialVisibleTo. So with partly
        // visible 0..40 and fully visible 3..30, 30 - 0 exceeds 25 and the start falls back to 3.
        return if ((partialVisibleFrom < 0 ||
                (completelyVisibleTo - partialVisibleFrom) > MAX_VIDEO_STREAM_COUNT)
        ) {
            completelyVisibleFrom
        } else {
            partialVisibleFrom
        }
    }

    fun getVideoStreamNum(): Int {
        val videoStreamFrom = getVideoStreamFrom()
        val videoStreamTo = if (partialVisibleTo < 0 ||
            (partialVisibleTo - videoStreamFrom) > MAX_VIDEO_STREAM_COUNT
        ) {
            completelyVisibleTo
        } else {
            partialVisibleTo
        }
        // Because the check is fakeItemPosition > 0, a fake item at position 0 is still counted.
        return if (fakeItemPosition > 0 && videoStreamFrom <= fakeItemPosition && fakeItemPosition <= videoStreamTo) {
            //no need to request a video stream for the fake view
            videoStreamTo - videoStreamFrom
        } else {
            videoStreamTo - videoStreamFrom + 1
        }
    }

    /**
     * False while every bound is still -1, because the start is then -1.
     */
    fun isFetchInfoValid(): Boolean {
        return getVideoStreamFrom() >= 0 && getVideoStreamNum() > 0
    }

    override fun toString(): String {
        return "completelyVisibleFrom:$completelyVisibleFrom, completelyVisibleTo:$completelyVisibleTo, " +
                "partialVisibleFrom:$partialVisibleFrom, partialVisibleTo:$partialVisibleTo, " +
                "videoStreamFrom:${getVideoStreamFrom()}, videoStreamNum:${getVideoStreamNum()}, mediaGroupArea:$mediaGroupArea"
    }

    companion object {
        const val MAX_VIDEO_STREAM_COUNT = 25
    }
}
