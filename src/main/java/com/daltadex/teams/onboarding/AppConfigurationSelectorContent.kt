package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.customviews.AppConfigurationSelector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AppConfigurationSelectorContent(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The ref is read again inside the learn-more callback, so a click uses the model current
        // at that moment. A chosen type is stored, reported to the view model, then the sheet
        // closes.
        AppConfigurationSelector(
            onboardingModel = onboardingModel.element,
            openLearnMore = {
                activity.openLearnMore(onboardingModel.element.start.appConfigChooser.learnMore.linkText)
            },
            onSelectedLambda = {
                activity.selectedAppServerEnvType = it
                activity.scfOnboardingViewModel.onStartScreenAppServerEnvTypeClicked(it)
                activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, false)
            }
        )
    }
}
