/*
 * Shows a license agreement dialog whose body is an embedded web view loading a bundled HTML page.
 * The dialog is drawn only while both the view model's flag and a locally remembered flag are
 * true. Accepting clears both flags and sets the caller's acceptedEula state; declining clears
 * only the local flag and finishes the hosting activity.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.util.ViewUtils

@Composable
internal fun EulaDialog(
    settingsViewModel: SettingsViewModel,
    showDialog: Boolean,
    acceptedEula: MutableState<Boolean>
) {
    val context = LocalContext.current
    val resource = LocalContext.current.resources
    // Survives recomposition and starts true; on decline it alone hides the dialog, since the view
    // model flag stays set.
    val openDialog = remember { mutableStateOf(true) }
    if (settingsViewModel.showEulaDialog && openDialog.value) {
        // onDismissRequest does nothing here, so only the two buttons change the flags that close
        // the dialog.
        WebexAlertDialog.showCustomWebexAlertDialog(
            showDialog = showDialog,
            title = null,
            positiveButtonLabel = resource.getString(R.string.eula_ok),
            negativeButtonLabel = resource.getString(R.string.eula_cancel),
            onDismissRequest = {},
            onPositiveButtonClick = {
                settingsViewModel.showEulaDialog = false
                openDialog.value = false
                acceptedEula.value = true
            },
            onNegativeButtonClick = {
                openDialog.value = false
                ViewUtils.requireActivity(context).finish()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            message = { WebView() }
        )
    }
}

@Composable
internal fun WebView() {
    // The factory lambda runs when the view is created, not on each recomposition, so the page
    // loads once.
    AndroidView(
        { context ->
            TeamsWebView(context).apply {
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                loadUrl("file:///android_asset/android_license.html")
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 5.dp)
    )
}
