package com.daltadex.teams.ondemandmodules

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.stubs.ShadowMobileShareOptionsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.stubs.ShadowShareViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionActivity
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/**
 * In a call, the user picks the 3-D object among the share options and agrees to download the
 * feature; the app asks Play's split install for the share3d module. With no Play Store on the device
 * Play Core fails the request itself (PLAY_STORE_NOT_FOUND), and the app takes its failure path: the
 * screen says the download failed, telemetry reports the failed install with its reason, nothing stays pending.
 */
@RunWith(RobolectricTestRunner::class)
class InstallModuleTest {
    private var restoreDevice = {}

    @After
    fun tearDown() {
        stopKoin()
        restoreDevice()
        ShadowMobileShareOptionsViewModel.reset()
        ShadowShareViewModel.reset()
    }

    @Test
    fun downloadingThe3DShareFeatureTakesPlaysFailure() {
        // a device able to share 3-D objects, overlays allowed
        restoreDevice = AppRun.capableDevice()
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        // the core: share options are chosen before sharing, and the call offers a 3-D object share
        ShadowSettingsViewModel.shareAutoDetect = true
        ShadowShareViewModel.showOptimizeForShare = true
        ShadowMobileShareOptionsViewModel.offered += ShareOptionButton().apply {
            fileShareOption = MobileShareOption.Share3DObj
            text = "3D object"
            isHidden = false
        }

        val call = InCallRun.openCall()
        call.fragment.requireView().findViewById<View>(R.id.call_share_button)!!.performClick()
        val options = AppRun.start<ScreenShareOptionActivity>(shadowOf(call.activity).nextStartedActivityForResult.intent)
        val item = {
            ComposeRun.nodes(options.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("3D object") == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        check(ComposeRun.frames { item() != null }) { "the 3-D object option is not shown" }
        item()!!.config[SemanticsActions.OnClick].action!!.invoke()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val failed = app.getString(R.string.fail_to_download_3d_share_module)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        val module = app.getString(R.string.dynamic_module_share_3d_obj)
        val records = ShadowLog.getLogsForTag("WBX_TEAMS: Telemetry").map { it.msg }
        assertTrue(records.toString(), records.any {
            it.startsWith("dynamic_module: ") &&
                it.endsWith("module_name=$module, install_success=false, failure_reason=Request install failure")
        })
        assertFalse(InstallModuleManager.moduleIsDownloading(module))
    }
}
