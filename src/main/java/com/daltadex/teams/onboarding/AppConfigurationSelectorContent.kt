package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.customviews.AppConfigurationSelector
import kotlinx.coroutines.CoroutineScope

class AppConfigurationSelectorContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is read again inside the learn-more callback, so a click uses the model current
        // at that moment. A chosen type is stored, reported to the view model, then the sheet
        // closes.
        AppConfigurationSelector(
            onboardingModel = onboardingModel.value,
            openLearnMore = {
                activity.openLearnMore(onboardingModel.value.start.appConfigChooser.learnMore.linkText)
            },
            onSelectedLambda = {
                activity.selectedAppServerEnvType = it
                activity.scfOnboardingViewModel.onStartScreenAppServerEnvTypeClicked(it)
                activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, false)
            }
        )
    }
}
