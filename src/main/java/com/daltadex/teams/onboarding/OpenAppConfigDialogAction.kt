/*
 * Opens the app configuration sheet through the activity's toggle, the same one the close actions
 * call with false.
 */
package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

class OpenAppConfigDialogAction(val activity: OnboardingActivity, val bottomSheetScaffoldState: BottomSheetScaffoldState,
                                val scope: CoroutineScope): () -> Unit {
    override fun invoke() {
        activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, true)
    }
}
