package com.daltadex.teams.ui.contacts.sync

import android.Manifest
import android.accounts.AccountManager
import android.content.ContentResolver
import android.provider.ContactsContract
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.ShadowContactListViewModel
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.LocalContactSearchCallback
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sync with the phone's contacts: the user switches the sync on in the General settings (the contacts
 * permissions granted), which adds the app's sync account to the phone and marks it syncable for the contacts
 * provider, and writes the contacts of the user's contact list there (each once, though it may sit in more than
 * one group).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneContactsSyncTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        ShadowContactListViewModel.reset()
        stopKoin()
    }

    @Test
    fun theGeneralSettingsSwitchStartsTheSyncAccountAndWritesTheContacts() {
        val ann = BuddyContact(true).apply { contactId = "0b7c1a3e-0000-4000-8000-000000000001"; displayName = "Ann Lee"; emailAddress = "ann@example.com" }
        val bo = BuddyContact(true).apply { contactId = "0b7c1a3e-0000-4000-8000-000000000002"; displayName = "Bo Roe" }
        ShadowContactListViewModel.groups += Group(true).apply { groupId = "a"; buddyContacts = listOf(ann, bo) }
        ShadowContactListViewModel.groups += Group(true).apply { groupId = "b"; buddyContacts = listOf(ann) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        ShadowMobileSettingsViewModel.sections[GeneralPreferenceSection::class.java] = listOf(GeneralPreferenceSection(true).apply {
            preferenceItemType = GeneralPreferenceItemType.EnableNativeContactsIntegration; title = "Sync with phone contacts"; isVisible = true
        })
        val teams = SettingsRun.openHub(SettingsItemType.General)
        SettingsRun.openSection(teams, SettingsItemType.General)
        SettingsRun.tapRow(teams, "Sync with phone contacts")
        val accounts = AccountManager.get(app)
        AppRun.idleUntil { accounts.getAccountsByType(LocalContactSearchCallback.ACCOUNT_TYPE).isNotEmpty() }

        val account = accounts.getAccountsByType(LocalContactSearchCallback.ACCOUNT_TYPE).single()
        assertEquals(app.getString(R.string.app_name), account.name)
        assertEquals(1, ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY))
        val written = shadowOf(app.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
            .filter { it.uri.path == ContactsContract.RawContacts.CONTENT_URI.path }
            .map { it.resolveValueBackReferences(arrayOf(), 0)!! }
        assertEquals(listOf(ann.contactId, bo.contactId), written.map { it.getAsString(ContactsContract.RawContacts.SOURCE_ID) })
        assertEquals(account.name, written.first().getAsString(ContactsContract.RawContacts.ACCOUNT_NAME))
    }
}
