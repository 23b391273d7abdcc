package com.daltadex.teams.ui.device

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.EditText
import android.widget.TextView
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeState
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowDevicePairRouterViewModel
import com.daltadex.stubs.ShadowDevicePinCodeViewModel
import com.daltadex.stubs.ShadowDeviceTokenDiscoveryViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.ui.settings.device.DeviceSettingsFragment
import com.daltadex.teams.ui.settings.device.DevicesPreferenceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Room and desk device pairing: opening the device panel from the header's device button has
 * the core look for devices to pair with, and the device's PIN challenge the core is in shows there and takes
 * the PIN typed (a wrong one shown as invalid); a device's QR code, scanned with another app, hands the core the
 * device's token, whether it is the app's own link or a web link to the device's pairing.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRouterFragmentTest {
    @After
    fun tearDown() {
        ShadowDevicePairRouterViewModel.reset()
        ShadowDevicePinCodeViewModel.reset()
        NativeCalls.clear()
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
        ShadowDeviceTokenDiscoveryViewModel.reset()
    }

    @Test
    fun hubDevicesOpensTheDeviceSettings() {
        val teams = SettingsRun.openHub(SettingsItemType.Devices)
        val devices = SettingsRun.openSection(teams, SettingsItemType.Devices)

        assertTrue(devices is DeviceSettingsFragment)
        // the page holds the device preferences
        assertTrue(AppRun.idleUntil { devices!!.childFragmentManager.findFragmentById(R.id.device_settings_preference_fragment) is DevicesPreferenceFragment })
    }

    @Test
    fun aPreferenceUpdateDoesNotShowTheDevicePreferencesTwice() {
        val teams = SettingsRun.openHub(SettingsItemType.Devices)
        val devices = SettingsRun.openSection(teams, SettingsItemType.Devices)!!
        assertTrue(AppRun.idleUntil { devices.childFragmentManager.findFragmentById(R.id.device_settings_preference_fragment) is DevicesPreferenceFragment })
        // the core reports a changed preference while the preference page is shown
        mobileSettingsViewModel.devicePreferenceInfoData.postValue(DevicePreferenceInfo(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, devices.requireView().findViewById<View>(R.id.device_preference)!!.visibility)
    }

    @Test
    fun devicePanelStartsLookingForDevices() {
        // the core is in a device's PIN challenge
        ShadowDevicePairRouterViewModel.scene = DevicePairScene.DevicePinCodeChallenge
        ShadowDevicePinCodeViewModel.pin = "4321"
        ShadowDevicePinCodeViewModel.sceneInfo = DevicePinCodeSceneInfo(true).apply {
            deviceName = Label(true).apply { text = "Board Room" }
            pinCodeState = DevicePinCodeState.Requested
            pinCodeStateHint = Label(true).apply { text = "Enter the PIN shown on the device" }
            pinCodeInputBox = Control(true).apply { isEnabled = true }
        }
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        NativeCalls.clear()

        // The header's device button first explains why the microphone is wanted; the user goes on without it.
        activity.findViewById<View>(R.id.deviceConnect)!!.performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The first time, an introduction to devices comes before the panel.
        ComposeRun.click(activity.getString(R.string.device_fte_lets_start))

        assertTrue(AppRun.idleUntil { NativeCalls.named("devicePairRouter.start").isNotEmpty() })

        // the panel shows the device's PIN challenge; a wrong PIN typed reaches the core and is shown invalid
        var page: View? = null
        AppRun.idleUntil { page = AppRun.windows().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.device_name)?.takeIf { n -> n.text == "Board Room" } }?.rootView; page != null }
        checkNotNull(page) { "no PIN page shown" }.findViewById<EditText>(R.id.pin_code_edit_text)!!.setText("9999")
        ComposeRun.click(activity.getString(R.string.ok), page!!)
        assertEquals(listOf<Any>("9999"), NativeCalls.named("devicePinCode.enterPinCode").single().args)
        assertTrue(AppRun.idleUntil { page!!.findViewById<View>(R.id.invalid_pin_code_hint)!!.visibility == View.VISIBLE })
    }

    @Test
    fun aDevicesQrCodeHandsTheCoreItsToken() {
        ShadowDeviceTokenDiscoveryViewModel.qrCodeEnabled = true
        val link = "${IntentUtils.QR_CODE_SCHEME}://${IntentUtils.DEVICE_TOKEN_PREFIX}7f3a9c"
        val webLink = "https://site.daltadex.com/devices/${IntentUtils.PARING_LAST_SEGMENT}?${IntentUtils.DEVICE_TOKEN_PREFIX}2b8e41"

        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // the web link, scanned while the app runs: the launcher hands it to the running main activity
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(webLink))))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(teams, AppRun.nextStartedActivity())

        assertTrue(AppRun.idleUntil { NativeCalls.named("deviceTokenDiscovered").size == 2 })
        assertEquals(listOf<Any>(listOf("7f3a9c", "android_audio", true), listOf("2b8e41", "android_audio", true)),
            NativeCalls.named("deviceTokenDiscovered").map { it.args })
    }

    @Test
    fun aWirelessShareThatEndsIsNoLongerActive() {
        AppRun.launch<TeamsActivity>(signedIn = true)
        val device = KoinJavaComponent.get<DeviceConnectedViewModel>(DeviceConnectedViewModel::class.java)
        // The core reports the share to the device started, and then ended.
        device.onWirelessShareStateChanged(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        device.onWirelessShareStateChanged(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, device.wirelessShareData.value)
    }
}
