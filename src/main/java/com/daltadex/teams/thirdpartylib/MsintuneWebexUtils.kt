/*
 * Reports this build as an Intune build and opens the Intune MAM diagnostics screen for a context.
 */
package com.daltadex.teams.thirdpartylib

import android.content.Context
import com.microsoft.intune.mam.client.identity.MAMPolicyManager

object MsintuneWebexUtils {

    val isMsintuneBuild: Boolean
        get() = true

    fun showIntuneDiagnosticConsole(context: Context) {
        MAMPolicyManager.showDiagnostics(context)
    }
}
