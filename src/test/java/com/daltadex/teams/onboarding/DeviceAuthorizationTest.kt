package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.DeviceAuthorizationState
import com.daltadex.stubs.ShadowDeviceAuthorizationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Device authorization: when the core reports that this sign-in waits for approval on another
 * device, onboarding shows the device-authorization screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceAuthorizationTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCoreAskingForApprovalOpensTheDeviceAuthorizationScreen() {
        // signed out, a meeting link opens onboarding
        val onboarding = AppRun.launch<OnboardingActivity>(false, Intent(Intent.ACTION_VIEW, Uri.parse("https://site.daltadex.com/meet/alice")))

        // As the core does, through the callback the app registered with its device-authorization view model.
        ShadowDeviceAuthorizationViewModel.callback.onDeviceAuthorizationModelChangedNative(
            DeviceAuthorizationModel(true).apply { state = DeviceAuthorizationState.Authorization }
        )
        AppRun.idleUntil { onboarding.previousScreenRoute == OnboardingScreen.DeviceAuthorization.route }

        assertEquals(OnboardingScreen.DeviceAuthorization.route, onboarding.previousScreenRoute)
        assertEquals(DeviceAuthorizationState.Authorization, onboarding.deviceAuthorizationModel.state)
    }
}
