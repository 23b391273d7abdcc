/*
 * Supplies the bottom sheet's content as a composable lambda object. On each composition it builds
 * the app configuration selector from the current onboarding model. It wires in two action
 * objects: one for the learn-more link and one for when a server environment type is chosen.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.customviews.AppConfigurationSelector
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content for the app configuration chooser. The state is read on each composition, so
 * the sheet uses whatever model is set at that moment.
 */
@OptIn(ExperimentalMaterialApi::class)
class OnboardingActivityBottomSheetContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable
    (ColumnScope) -> Unit {
    @Composable
    override fun invoke(showBottomSheetDialog: ColumnScope) {
        // The action objects are rebuilt on every composition, each holding the same activity,
        // sheet state and scope this object was given.
        AppConfigurationSelector(
            requireNotNull(onboardingModel.value), OpenLearnMoreFromSelectorAction(
                activity,
                onboardingModel
            ), AppServerEnvTypeSelectedFromSelectorAction(
                activity,
                bottomSheetScaffoldState,
                scope
            )
        )
    }
}
