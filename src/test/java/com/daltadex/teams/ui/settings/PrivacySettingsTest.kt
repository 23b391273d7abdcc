package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.presence.BlockPresenceListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 60: the hub's Privacy section opens, and from it the blocked-people list and the app lock interval. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        stopKoin()
    }

    @Test
    fun privacyOpensBlockedPeopleAndLockInterval() {
        val teams = SettingsRun.openHub()
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.Privacy) is PrivacySettingsFragment)
        assertTrue(SettingsRun.follow(teams, R.id.action_global_blockPresenceListFragment) is BlockPresenceListFragment)

        SettingsRun.openSection(teams, SettingsItemType.Privacy)
        assertTrue(SettingsRun.follow(teams, R.id.action_global_biometricLockScreenIntervalSettingsFragment) is BiometricLockScreenIntervalSettingsFragment)
    }
}
