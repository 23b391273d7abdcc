package com.daltadex.teams.ui.calls.incall.videolayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The in-call grid's stream request: a lone tile at the first position that is only partly in view
 * still gets its stream.
 */
class VideoStreamsFetchInfoTest {
    @Test
    fun theFirstTilePartlyInViewIsFetched() {
        val info = VideoStreamsFetchInfo().apply {
            partialVisibleFrom = 0
            partialVisibleTo = 0
        }
        assertTrue(info.isFetchInfoValid())
        assertEquals(1, info.getVideoStreamNum())
    }
}
