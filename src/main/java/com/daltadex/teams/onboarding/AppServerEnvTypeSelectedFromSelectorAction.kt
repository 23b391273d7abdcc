/*
 * Handles a server environment type picked in the selector. It stores the type on the activity,
 * reports it to the view model, then closes the sheet, in that order.
 */
package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import com.daltadex.scf.commonhead.models.AppServerEnvType
import kotlinx.coroutines.CoroutineScope

class AppServerEnvTypeSelectedFromSelectorAction(private val activity: OnboardingActivity, private val bottomSheetScaffoldState: BottomSheetScaffoldState, private val scope: CoroutineScope): (AppServerEnvType) -> Unit {
    override fun invoke(appServerEnvType: AppServerEnvType) {
        activity.selectedAppServerEnvType = appServerEnvType
        activity.scfOnboardingViewModel.onStartScreenAppServerEnvTypeClicked(appServerEnvType)
        // Passing false asks the toggle to close the sheet, not open it.
        activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, false)
    }
}
