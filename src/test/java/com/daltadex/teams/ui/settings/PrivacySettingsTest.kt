package com.daltadex.teams.ui.settings

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.view.View
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.PresenceBlockedContact
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection
import com.daltadex.scf.commonhead.models.PresencePrivacyItemType
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.settings.presence.BlockPresenceListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.util.UUID

/**
 * The hub's Privacy section shows the rows the core gives it, each switch at its row's end; sharing one's status turned off there is
 * saved in the core, its blocked-people row opens the list of people who don't see the user's status, and once the user has turned the app lock on (passing the device's
 * biometric check), the lock row opens the lock interval.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun privacyOpensBlockedPeopleAndTheLockIntervalOnceTheAppLockIsOn() {
        ShadowMobileSettingsViewModel.sections[PresencePrivacySection::class.java] = listOf(
            PresencePrivacyItemType.ShareYourStatus to "Share your status", PresencePrivacyItemType.HideYourStatusList to "Blocked people", PresencePrivacyItemType.BiometricAuthentication to "App lock",
            PresencePrivacyItemType.BiometricAuthenticationLockScreen to "Lock after"
        ).map { (type, name) -> PresencePrivacySection(true).apply { itemType = type; title = name; isVisible = true; isEnabled = true } }
        val teams = SettingsRun.openHub(SettingsItemType.Privacy)
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Privacy) is PrivacySettingsFragment)
        // a row's switch stands at its end, beside its words
        val page = SettingsRun.rightPane(teams)!!.requireView()
        var row: View? = null
        val at = { view: View -> IntArray(2).also(view::getLocationOnScreen) }
        assertTrue(AppRun.idleUntil {
            row = AppRun.views(page).firstOrNull { it.id == R.id.main_item && "Share your status" in AppRun.texts(it) }
            row?.isShown == true && row!!.width > 0
        })
        val (name, switch) = row!!.findViewById<View>(R.id.name)!! to row!!.findViewById<View>(R.id.switch_button)!!
        assertTrue(at(switch)[0] >= at(name)[0] + name.width && at(switch)[1] < at(name)[1] + name.height && at(name)[1] < at(switch)[1] + switch.height)
        assertEquals(at(row!!)[0] + row!!.width - row!!.paddingEnd, at(switch)[0] + switch.width)
        SettingsRun.tapRow(teams, "Share your status")
        assertEquals(listOf<Any>(BooleanSaveType.ShareYourStatus, false), NativeCalls.named("mobileSettings.saveBoolean").single().args)
        assertTrue(SettingsRun.openRow(teams, "Blocked people") is BlockPresenceListFragment)

        // the device has a strong biometric enrolled; the user switches the app lock on and passes the check
        Shadow.extract<ShadowBiometricManager>(teams.getSystemService(BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(BIOMETRIC_STRONG) }
        SettingsRun.openSection(teams, SettingsItemType.Privacy)
        SettingsRun.tapRow(teams, "App lock")
        shadowOf(teams).receiveResult(shadowOf(teams).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(SettingsRun.openRow(teams, "Lock after") is BiometricLockScreenIntervalSettingsFragment)
    }

    @Test
    fun aBlockedPersonWhoseNameHasAPercentSignCanBeShownAgain() {
        ShadowMobileSettingsViewModel.sections[PresencePrivacySection::class.java] = listOf(
            PresencePrivacySection(true).apply { itemType = PresencePrivacyItemType.HideYourStatusList; title = "Blocked people"; isVisible = true; isEnabled = true }
        )
        val teams = SettingsRun.openHub(SettingsItemType.Privacy)
        SettingsRun.openSection(teams, SettingsItemType.Privacy)
        val list = SettingsRun.openRow(teams, "Blocked people") as BlockPresenceListFragment
        list.getViewModel<PresenceBlockingViewModel>().onPresenceBlockedContactsChanged(PresenceBlockedContactsSection(true).apply {
            blockedContacts = listOf(PresenceBlockedContact(true).apply { contactId = UUID.randomUUID(); displayName = "Ann 100%" })
        })
        var remove: View? = null
        assertTrue(AppRun.idleUntil { remove = AppRun.views(list.requireView()).firstOrNull { it.id == R.id.removeContact && it.isShown }; remove != null })
        remove!!.performClick()
        assertTrue(AppRun.idleUntil { AppRun.windows().any { "Show your status to Ann 100% again?" in AppRun.texts(it) } })
    }
}
