package com.daltadex.teams.ui.messages.nativeplayer

import android.content.Intent
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Recordings playback: a recording opens in the player, which asks the core for that recording. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun recordingOpensInThePlayerAndIsFetchedFromTheCore() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        AppRun.idleUntil { GlobalContext.get().get<CoreFramework>().servicesReady() }
        NativeCalls.clear()
        val containerId = UUID.randomUUID()

        val player = AppRun.start<MediaPlayerActivity>(
            MediaPlayerActivity.getIntent(app, RecordingVideoPlayerPayload("recording-1", containerId, "Weekly sync"))
        )

        AppRun.idleUntil { NativeCalls.named("IRecordingViewModel.fetchAllRecordingInfo").isNotEmpty() }
        assertEquals(R.id.meeting_recording_player_fragment, player.navHostFragment.navController.currentDestination?.id)
        assertEquals(listOf(containerId.toString(), "recording-1"), NativeCalls.named("IRecordingViewModel.initialize").single().args)
        assertTrue(NativeCalls.named("IRecordingViewModel.fetchAllRecordingInfo").isNotEmpty())
    }

    /** Typed further, the transcript's search highlights the longer term in the caption it still finds. */
    @Test
    fun theTranscriptSearchHighlightsTheTermAsItIsTypedFurther() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        AppRun.idleUntil { GlobalContext.get().get<CoreFramework>().servicesReady() }
        val recording = RecordingVideoPlayerPayload("recording-1", UUID.randomUUID(), "Weekly sync")
        val player = AppRun.start<MediaPlayerActivity>(MediaPlayerActivity.getIntent(app, recording))
        val captions = listOf(Caption().apply { displayName = "Ann Lee"; text = "Hello everyone" })
        player.navHostFragment.navController.navigate(NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
            recording, TranscriptInfoPayload(captions), ParticipantsInfoPayload()))
        AppRun.idleUntil { player.navHostFragment.childFragmentManager.primaryNavigationFragment?.view != null }
        val page = player.navHostFragment.childFragmentManager.primaryNavigationFragment!!.requireView()
        val bold = {
            val note = AppRun.views(page).filterIsInstance<TextView>().single { it.id == R.id.transcriptNoteView }.text as? Spanned
            note?.getSpans(0, note.length, StyleSpan::class.java)?.singleOrNull()?.let { note.subSequence(note.getSpanStart(it), note.getSpanEnd(it)).toString() }
        }

        ComposeRun.type("hel", page)
        assertTrue(AppRun.idleUntil { bold() == "Hel" })
        ComposeRun.type("hello", page)

        assertTrue(bold().toString(), AppRun.idleUntil { bold() == "Hello" })
    }
}
