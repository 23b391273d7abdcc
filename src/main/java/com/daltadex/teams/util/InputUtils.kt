/*
 * Runs a caller's block and catches only SecurityException; any other exception passes through. On
 * that exception, if the current activity is a TeamsActivity, it builds a message naming the
 * manufacturer, the Android release and whether the app runs in a work profile. It then sends the
 * message to the logger, the assert helper and crash reporting, and shows a dialog. When there is
 * no current TeamsActivity, the exception is swallowed with no report.
 */
package com.daltadex.teams.util

import android.os.Build
import androidx.annotation.StringRes
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.util.Locale

object InputUtils {

    /**
     * The action string resource is inserted as the second format argument of the warning, after
     * the manufacturer name.
     */
    fun samsungClipboardGuard(@StringRes action: Int, codeToRun: () -> Unit) {
        try {
            codeToRun()
        } catch (ex: SecurityException) {
            TeamsApplication.getCurrentActivity()?.let {
                if (it is TeamsActivity) {
                    val isWorkProfile =
                        getAppInWorkProfile(it.applicationContext)
                    // Only the first character is title-cased, so "samsung" becomes "Samsung" and
                    // an already capitalised name is unchanged.
                    val oem = Build.MANUFACTURER.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    }
                    val message =
                        "SecurityException: Inaccessible clipboard data on: $oem, Android ${Build.VERSION.RELEASE} in ${if (isWorkProfile) "work" else "personal"} profile"
                    TeamsLogger.error("WebexTeams", ex, message)
                    UcfAssert.assert_(false, message)
                    CrashlyticsLogUtils.logException(ex, message)
                    // The dialog cannot be dismissed without OK, and OK always navigates the
                    // activity to the space list.
                    WebexAlertDialog.Builder(it).setTitle(R.string.clipboard_exception_title)
                        .setMessage(
                            String.format(
                                it.applicationContext.getString(R.string.clipboard_exception_warning),
                                oem,
                                it.applicationContext.getString(action)
                            )
                        )
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ -> it.handleNavigationToSpaceList() }
                        .create().show()
                }
            }
        }
    }
}
