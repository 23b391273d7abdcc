package com.cisco.newb

import android.app.Application
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import com.daltadex.stubs.NativeCalls
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The whiteboard client opens a session through the library's stand-in, as
 * WhiteboardViewModel and WhiteboardFragment do, and closes it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhiteboardSessionTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Callbacks : SessionCallbacks {
        override fun messagesAvailable(messageCount: Int) {}
        override fun realtimeMessage(message: String) {}
        override fun addressedRealtimeMessage(userId: UUID, message: String) {}
        override fun noMoreMessagesAvailable() {}
        override fun messagesReadyToSend() {}
        override fun noMoreMessagesReadyToSend() {}
        override fun boardReady(isLandscape: Boolean) {}
        override fun saveContents(contentId: UUID, contents: List<String>, callback: WhiteboardResultCallback) {}
        override fun contentImageNeeded(contentId: UUID, additionalContentData: Any, size: SizeF, scale: Double) {}
        override fun canUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {}
    }

    @Before
    fun setUp() = NativeCalls.clear()

    @Test
    fun clientOpensASessionAndClosesIt() {
        val session = Session(context, Scheduling.IMMEDIATE)
        session.setCallBacks(Callbacks())
        session.initializeForChannel("{\"format\": {\"version\": \"v0\"}}", FeatureToggles().apply {
            enable(Feature.STROKE_HANDLING_V2)
        })

        val client = WhiteboardClient(context, 3840, 2160, session)
        client.selectDrawingTool(WhiteboardClient.DrawingTool.Pen)

        assertNotEquals(0L, session.nativeSessionHandle)
        assertEquals(listOf<Any>(3840, 2160, session.nativeSessionHandle), NativeCalls.named("whiteboardClientInitialize").single().args)
        client.destroy()
        session.destroy()
        assertTrue(client.isDestroyed)
        assertEquals(0L, session.nativeSessionHandle)
    }

    @Test
    fun aCancelledStrokeIsReleased() {
        val session = Session(context, Scheduling.IMMEDIATE)
        session.setCallBacks(Callbacks())
        session.initializeForChannel("{\"format\": {\"version\": \"v0\"}}", FeatureToggles())
        val client = WhiteboardClient(context, 3840, 2160, session)

        client.handleMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        client.handleMotionEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 30f, 40f, 0))

        assertEquals(listOf<Any>(30, 40), NativeCalls.named("whiteboardClient.inputRelease").single().args)
        client.destroy()
        session.destroy()
    }
}
