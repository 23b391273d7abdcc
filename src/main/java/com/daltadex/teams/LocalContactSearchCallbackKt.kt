/*
 * Two extension helpers for contact queries: a cursor read by column name that turns a null value
 * into an empty string, and a content query that logs any exception and returns null. Callers use
 * `cursor?.use`, so a failed query acts like one with no rows.
 */
@file:JvmName("LocalContactSearchCallbackKt")

package com.daltadex.teams

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.teams.logging.TeamsLogger
import java.util.Arrays

/**
 * Throws if the column is not in the projection; a null value comes back as "", which is why
 * callers test isEmpty rather than null.
 */
fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName)) ?: ""
}

fun ContentResolver.queryAndCatchException(uri: Uri,
                                           projection: Array<String>?,
                                           selection: String?,
                                           selectionArgs: Array<String>?,
                                           sortOrder: String? = null): Cursor? {
    return runCatching {
        MAMContentResolverManagement.query(this, uri, projection, selection, selectionArgs, sortOrder)
    }.onFailure {
        TeamsLogger.error("Contact", it, "queryAndCatchException error, projection is ${Arrays.toString(projection)}, selection is $selection = ${Arrays.toString(selectionArgs)}")
    }.getOrNull()
}
