/*
 * Copies the content behind a URI to a file path, opening it through Intune's managed content
 * resolver. Returns false when no stream opens, otherwise the save result.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils

internal suspend fun Uri.saveFileSuccessful(path: String) : Boolean {
    val inputStream = MAMContentResolverManagement.openInputStream(
        TeamsApplication.applicationContext().contentResolver, this
    )
    return inputStream?.let {
        FileUtils.saveInputStreamToPath(it, path)
    } ?: false
}
