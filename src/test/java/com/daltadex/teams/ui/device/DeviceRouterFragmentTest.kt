package com.daltadex.teams.ui.device

import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowDevicePairRouterViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 55, room and desk device pairing: opening the device panel has the core look for devices to
 * pair with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDevicePairRouterViewModel::class])
class DeviceRouterFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun devicePanelStartsLookingForDevices() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        NativeCalls.clear()

        NavUtils.getTeamsDefaultNavController(activity).navigate(R.id.deviceRouterFragment)

        assertTrue(AppRun.idleUntil { NativeCalls.named("devicePairRouter.start").isNotEmpty() })
    }
}
