/*
 * Renders a fixed failed-authentication dialog for OneDrive for Business with browser auth off.
 * Its callback closes the error dialog through the fragment.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog

// Content of the "ErrorDialog" AnimatedVisibility
@Composable
internal fun AnimatedVisibilityScope.ECMErrorDialogContent(
    fragment: ECMContentFragment
) {
    ECMAuthDialog(
        usingBrowserAuth = false,
        isSuccessful = false,
        provider = ECMProvider.OneDriveForBusiness,
        callback = CloseErrorDialogAction(fragment)
    )
}
