package com.daltadex.teams.ui.contacts.sync

import android.Manifest
import android.accounts.AccountManager
import android.content.ContentResolver
import android.provider.ContactsContract
import com.daltadex.teams.AppRun
import com.daltadex.teams.LocalContactSearchCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 37, sync with the phone's contacts: once the user has switched the sync on (with the contacts
 * permissions granted), opening the Contacts tab adds the app's sync account to the phone and marks
 * it syncable for the contacts provider.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneContactsSyncTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun contactsTabStartsTheSyncAccount() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        AppRun.launch<TeamsActivity>(signedIn = true)
        KoinPlatform.getKoin().get<Settings>().isContactsIntegrationEnabled = true

        // The user opens the app again and goes to the Contacts tab.
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        teams.navigateToDestination(R.id.contactsTabFragment)
        val accounts = AccountManager.get(app)
        AppRun.idleUntil { accounts.getAccountsByType(LocalContactSearchCallback.ACCOUNT_TYPE).isNotEmpty() }

        val account = accounts.getAccountsByType(LocalContactSearchCallback.ACCOUNT_TYPE).single()
        assertEquals(app.getString(R.string.app_name), account.name)
        assertEquals(1, ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY))
    }
}
