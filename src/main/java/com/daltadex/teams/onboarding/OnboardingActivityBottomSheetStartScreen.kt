/*
 * Wraps the start screen as a composable lambda object for the body of the phone bottom sheet
 * layout. It passes the current model, the activity's view model, and a back handler that goes
 * through the activity's app config toggle with the shared sheet state and scope.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.StartScreen
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class OnboardingActivityBottomSheetStartScreen(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val enableGuestLogin: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    /**
     * The same bottomSheetScaffoldState goes to both the back handler and the screen, so both act
     * on one sheet.
     */
    @Composable
    override fun invoke() {
        // The model must be set before this composes, because a missing model throws here.
        StartScreen(
            requireNotNull(onboardingModel.value),
            activity.scfOnboardingViewModel,
            ViewUtils.requireActivity(activity),
            OnboardingActivityStartScreenOnBack(activity, bottomSheetScaffoldState, scope),
            enableGuestLogin,
            bottomSheetScaffoldState
        )
    }
}
