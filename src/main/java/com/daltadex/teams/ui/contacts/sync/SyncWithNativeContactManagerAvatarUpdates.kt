/*
 * Pushes changed contact avatars into the Android contacts provider. For each given id still
 * pending in avatarContactIdSet, it finds the raw contact and queues updates for its existing
 * photo data rows, or an insert when it has none. It then drops the id from the set. Operations
 * are applied in batches, and avatarViewModel is unregistered once no ids remain pending.
 */
package com.daltadex.teams.ui.contacts.sync

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.provider.ContactsContract

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

internal fun SyncWithNativeContactManager.updateAvatars(ids: List<UUID>) {
    TeamsLogger.info("NativeContact", "onAvatarsChanged: ${ids.joinToString()}")

    val operations = arrayListOf<ContentProviderOperation>()
    val nIds = ids.map { it.toString() }
    for (contactId in nIds) {
        if (contactId in avatarContactIdSet) {
            val androidId = lookupContactById(contactId)
            // A non-positive id means no raw contact was found, and the id is still removed from
            // the pending set below.
            if (androidId > 0) {
                var exist = false
                MAMContentResolverManagement.query(
                        appContext.contentResolver,
                        ContactsContract.Data.CONTENT_URI,
                        SyncWithNativeContactManager.DATA_QUERY_PROJECTION,
                        "${ContactsContract.Data.RAW_CONTACT_ID}=?",
                        arrayOf(androidId.toString()),
                        null)?.use {
                    while (it.moveToNext()) {
                        // Reads the projection by position, column 2 as the MIME type and column 0
                        // as the data row id, so reordering DATA_QUERY_PROJECTION breaks this.
                        val columnType = it.getString(2)
                        if (columnType == ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE) {
                            exist = true
                            val id = it.getLong(0)
                            val uri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id)
                            operations.add(uri.addCallerIsSyncAdapter().buildAvatarUpdate(contactId).build())
                        }
                    }
                }

                if (!exist) {
                    operations.add(buildAvatarInsert(contactId).withValue(ContactsContract.Data.RAW_CONTACT_ID, androidId).build())
                }
            }

            // Checked once per contact, so a batch is flushed at 51 or more operations and can go
            // past that when one contact adds several.
            if (operations.size > 50) {
                applyBatch(operations)
                operations.clear()
            }

            avatarContactIdSet.remove(contactId)
            if (avatarContactIdSet.isEmpty()) {
                TeamsLogger.info("NativeContact", "unregister avatar change, no need now")
                avatarViewModel.unregister()
            }
        }
    }

    if (operations.size > 0) {
        applyBatch(operations)
    }
}
