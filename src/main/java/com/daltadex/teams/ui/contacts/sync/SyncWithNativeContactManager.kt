package com.daltadex.teams.ui.contacts.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.teams.LocalContactSearchCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatform

import java.util.UUID

/**
 * Keeps the app's contacts (the core's contact list) written under the app's own account in the
 * Android contacts provider, with their avatars refreshed whenever the core reports changed avatars.
 */
class SyncWithNativeContactManager(
    internal val appContext: Context = KoinPlatform.getKoin().get()
) : KoinComponent {
    internal val avatarViewModel: IAvatarViewModel by inject()
    private val contactListViewModel: IContactListViewModel by inject()
    private val permissionsHelper: PermissionsHelperV2 by inject()
    private val settings: Settings by inject()

    /** Source ids (app contact ids) whose avatar is still to be written. */
    internal val avatarContactIdSet: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    private val account: Account
        get() = Account(appContext.getString(R.string.app_name), LocalContactSearchCallback.ACCOUNT_TYPE)

    private val avatarCallback = object : IAvatarViewModelCallback {
        override fun onAvatarsChanged(ids: List<UUID>, requestId: UUID?) = updateAvatars(ids)
    }

    /** Sync runs only while the user has it switched on and the contacts permissions are granted. */
    fun canStartSync(): Boolean =
        settings.isContactsIntegrationEnabled && permissionsHelper.hasAllPermissions(PermissionRequest.READ_WRITE_CONTACTS)

    fun registerWithNativeContactManager() {
        if (canStartSync()) {
            startSyncContacts(false)
        }
    }

    /**
     * Adds the sync account when missing, writes the contacts it lacks, and queues every contact
     * under it for an avatar refresh. With [force] the pending set is rebuilt even when already filled.
     */
    fun startSyncContacts(force: Boolean) {
        if (!canStartSync()) {
            TeamsLogger.info(TAG, "startSyncContacts skipped, sync not allowed")
            return
        }
        val accountManager = AccountManager.get(appContext)
        if (accountManager.getAccountsByType(LocalContactSearchCallback.ACCOUNT_TYPE).isEmpty()) {
            accountManager.addAccountExplicitly(account, null, null)
            ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1)
        }
        writeContacts()
        if (!force && avatarContactIdSet.isNotEmpty()) return

        MAMContentResolverManagement.query(
            appContext.contentResolver,
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts.SOURCE_ID),
            "${ContactsContract.RawContacts.ACCOUNT_TYPE}=? AND ${ContactsContract.RawContacts.DELETED}=0",
            arrayOf(LocalContactSearchCallback.ACCOUNT_TYPE),
            null)?.use {
            while (it.moveToNext()) {
                it.getString(0)?.let { id -> avatarContactIdSet.add(id) }
            }
        }
        if (avatarContactIdSet.isNotEmpty()) {
            avatarViewModel.register(avatarCallback)
        }
    }

    /**
     * Writes each contact of the core's contact list that the provider lacks as a raw contact under
     * the sync account (its app contact id as source id), with its name, email and phone numbers.
     */
    private fun writeContacts() {
        val operations = arrayListOf<ContentProviderOperation>()
        contactListViewModel.contactList.flatMap { it.buddyContacts ?: emptyList() }
            .filter { !it.isEmptyPlaceholder && it.contactId.isNotEmpty() }
            .distinctBy { it.contactId }
            .filter { lookupContactById(it.contactId) < 0 }
            .forEach { contact ->
                val rawContact = operations.size
                operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI.addCallerIsSyncAdapter())
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account.name)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, account.type)
                    .withValue(ContactsContract.RawContacts.SOURCE_ID, contact.contactId)
                    .build())
                operations.add(buildDataInsert(rawContact, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.displayName).build())
                if (contact.emailAddress.isNotEmpty()) {
                    operations.add(buildDataInsert(rawContact, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, contact.emailAddress).build())
                }
                contact.phoneNumbers?.forEach { phone ->
                    operations.add(buildDataInsert(rawContact, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.number).build())
                }
            }
        if (operations.isNotEmpty()) applyBatch(operations)
    }

    private fun buildDataInsert(rawContact: Int, mimeType: String): ContentProviderOperation.Builder =
        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI.addCallerIsSyncAdapter())
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContact)
            .withValue(ContactsContract.Data.MIMETYPE, mimeType)

    /** Removing the account makes the provider drop every contact written under it. */
    fun stopSyncContacts() {
        avatarContactIdSet.clear()
        avatarViewModel.unregister()
        AccountManager.get(appContext).removeAccountExplicitly(account)
    }

    /** Raw contact id of the app contact [contactId] under the sync account, or -1 when none. */
    internal fun lookupContactById(contactId: String): Long {
        MAMContentResolverManagement.query(
            appContext.contentResolver,
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts._ID),
            "${ContactsContract.RawContacts.ACCOUNT_TYPE}=? AND ${ContactsContract.RawContacts.SOURCE_ID}=?",
            arrayOf(LocalContactSearchCallback.ACCOUNT_TYPE, contactId),
            null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        return -1
    }

    internal fun Uri.addCallerIsSyncAdapter(): Uri =
        buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build()

    internal fun Uri.buildAvatarUpdate(contactId: String): ContentProviderOperation.Builder =
        ContentProviderOperation.newUpdate(this)
            .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, avatarBytes(contactId))

    internal fun buildAvatarInsert(contactId: String): ContentProviderOperation.Builder =
        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI.addCallerIsSyncAdapter())
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, avatarBytes(contactId))

    internal fun applyBatch(operations: ArrayList<ContentProviderOperation>) {
        try {
            appContext.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        } catch (e: Exception) {
            TeamsLogger.error(TAG, "applyBatch failed", e)
        }
    }

    private fun avatarBytes(contactId: String): ByteArray? {
        val buffer = avatarViewModel.getContactAvatar(UUID.fromString(contactId), ImageSize.Large, null)?.image?.rawImageData
            ?: return null
        val bytes = ByteArray(buffer.remaining())
        buffer.duplicate().get(bytes)
        return bytes
    }

    companion object {
        private const val TAG = "NativeContact"

        /** Column 0 is the data row id, column 2 its MIME type. */
        val DATA_QUERY_PROJECTION = arrayOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.Data.MIMETYPE
        )
    }
}
