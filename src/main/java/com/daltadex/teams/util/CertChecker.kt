/*
 * Builds a text that identifies the running app by its package name and its signing certificates.
 * For each signer it hashes the signature's character form with SHA-256 and appends it after a
 * colon, giving "package:hash1:hash2" for two signers. Any failure is logged, and the text built
 * so far is returned instead of an error.
 */
package com.daltadex.teams.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.logging.TeamsLogger

object CertChecker {

    private const val logTag = "CertChecker"

    fun certHashDescription(context: Context): String {
        // Starts with the package name, so even a total failure returns that plain name.
        var result = context.packageName.toString()
        // Also catches the error thrown when signingInfo is null, so a missing signing block
        // yields the bare package name.
        try {
            // Obtain the PackageInfo object
            val packageInfo: PackageInfo = context.packageManager
                .findPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // Get all the signatures within the application package
            for (sig in packageInfo.signingInfo!!.apkContentsSigners) {
                // Hash (with SHA256) the current signature (as string) and append it
                val stringSig = sig.toCharsString()
                val hashcode = Strings.sha256(stringSig)
                TeamsLogger.debug(logTag, "hash:$hashcode")
                result += ":$hashcode"
            }
        } catch (e: Exception) {
            // Hashes appended before the failure stay in the result, so a partial list can be
            // returned.
            TeamsLogger.debug(logTag, "Exception:${e.message}")
        }
        return result
    }

}
