/*
 * Back handler for the start screen that asks the activity to toggle the app config dialog,
 * passing the shared sheet state and scope along with true.
 */
package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class OnboardingActivityStartScreenOnBack(
    private val activity: OnboardingActivity,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, true)
    }
}
