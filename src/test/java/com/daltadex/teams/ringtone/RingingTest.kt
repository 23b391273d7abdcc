package com.daltadex.teams.ringtone

import android.content.Intent
import com.daltadex.scf.PcmRaw
import com.daltadex.scf.ToneType
import com.daltadex.scf.UcmToneStopReason
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The tone player the app registers with the core at start plays the tones the core hands
 * it and tells the core why each one stopped.
 */
@RunWith(RobolectricTestRunner::class)
class RingingTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @Before
    fun setUp() {
        NativeCalls.clear()
        ShadowCoreFramework.tones = null
        // The device's media player can play any sound it is given, for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        assertTrue(AppRun.idleUntil { ShadowCoreFramework.tones != null })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun stopReasons() = NativeCalls.named("core.setUCMToneStopReason").map { it.args }

    @Test
    fun toneFromTheCorePlaysUntilTheCoreStopsIt() {
        val tone = PcmRaw().apply { pcmBuffer = ByteArray(1600); bitsPerSample = 16; sampleRate = 8000; channel = 1; repeatCount = 1 }

        ShadowCoreFramework.tones.startTone("call-1", ToneType.UNDEFINED, arrayListOf(tone))
        assertEquals(emptyList<Any>(), stopReasons())

        ShadowCoreFramework.tones.stopTone("call-1", ToneType.UNDEFINED)
        assertEquals(listOf(listOf("call-1", ToneType.UNDEFINED, UcmToneStopReason.eNormalCompletion)), stopReasons())
    }

    @Test
    fun refusedToneIsReportedForItsOwnCall() {
        val tone = PcmRaw().apply { pcmBuffer = ByteArray(1600); bitsPerSample = 16; sampleRate = 8000; channel = 1; repeatCount = 1 }

        // A tone without sound, and one asked for while another call's tone plays, are each ignored.
        ShadowCoreFramework.tones.startTone("call-2", ToneType.UNDEFINED, arrayListOf())
        ShadowCoreFramework.tones.startTone("call-1", ToneType.UNDEFINED, arrayListOf(tone))
        ShadowCoreFramework.tones.startTone("call-3", ToneType.UNDEFINED, arrayListOf(tone))

        assertEquals(
            listOf(
                listOf("call-2", ToneType.UNDEFINED, UcmToneStopReason.eIgnore),
                listOf("call-3", ToneType.UNDEFINED, UcmToneStopReason.eIgnore),
            ),
            stopReasons()
        )
    }
}
