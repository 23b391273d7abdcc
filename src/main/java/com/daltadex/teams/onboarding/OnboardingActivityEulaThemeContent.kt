/*
 * Decides what the onboarding entry shows: first the EULA dialog when it is needed, then, once it
 * is accepted, a start screen whose shape depends on how many app configurations can be chosen and
 * on the device type. With more than one enabled configuration, tablets get a dialog for the
 * chooser beside the start screen, while other devices get a persistent bottom sheet holding the
 * chooser over the start screen. The acceptedEula state is shared with the dialog, and the sheet
 * state and coroutine scope are handed to every action object so they all act on the same sheet.
 */
package com.daltadex.teams.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EulaDialog
import com.daltadex.teams.onboarding.screens.StartScreen
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
class OnboardingActivityEulaThemeContent(
    private val shouldShowEula: Boolean,
    private val activity: OnboardingActivity,
    private val acceptedEula: MutableState<Boolean>,
    private val onboardingModel: MutableState<OnboardingModel>,
    private val enableGuestLogin: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The EULA needs both a non-empty licence from the caller and the setting on the activity;
        // if either is false the dialog is skipped.
        if (shouldShowEula && activity.settings.showEulaDialog) {
            EulaDialog(
                settingsViewModel = activity.settingsViewModel,
                showDialog = shouldShowEula,
                acceptedEula = acceptedEula
            )
        } else {
            // Marking acceptance here lets the check below render the start screen in the same
            // composition when no EULA is shown.
            acceptedEula.value = true
        }

        // While the dialog is up and acceptedEula is still false, nothing else is drawn.
        if (acceptedEula.value) {
            val onboardingModelValue = requireNotNull(onboardingModel.value)
            // Only Show_Enabled items count: with two enabled and one hidden the count is 2, so
            // the chooser branch is taken; with one enabled the plain start screen is used.
            if (onboardingModelValue.start.appConfigChooser.appConfigurationItems.filter {
                    it.itemVisibility == OnboardingItemVisibility.Show_Enabled
                }.size > 1
            ) {
                if (OSUtils.isTabletDevice()) {
                    if (activity.showAppServerEnvConfigDialog.value) {
                        // A back press closes the dialog but a tap outside does not; the dismiss
                        // action is handed the activity.
                        WebexDialog.showCustomWebexDialog(
                            properties = DialogProperties(
                                dismissOnBackPress = true,
                                dismissOnClickOutside = false
                            ),
                            content = AppConfigurationSelectorContent(
                                onboardingModel,
                                activity,
                                bottomSheetScaffoldState,
                                scope
                            ),
                            onDismiss = DismissAppServerEnvConfigAction(activity)
                        )
                    }
                    // The start screen is composed whether or not the dialog is showing, and it
                    // receives the expand action built from the same sheet state and scope.
                    StartScreen(
                        onboardingModel = requireNotNull(onboardingModel.value),
                        scfOnboardingViewModel = activity.scfOnboardingViewModel,
                        activity = ViewUtils.requireActivity(activity),
                        onExpandBottomSheetDialog = OpenAppConfigDialogAction(
                            activity,
                            bottomSheetScaffoldState,
                            scope
                        ),
                        enableGuestLogin = enableGuestLogin,
                        bottomSheetScaffoldState = bottomSheetScaffoldState
                    )
                } else {
                    // Keying pointerInput on Unit keeps the tap handler installed across
                    // recompositions instead of restarting it; the handler and both content
                    // objects share one scaffold state.
                    WebexBottomSheetDialog.showBottomSheetDialog(
                        modifier = Modifier.pointerInput(
                            Unit,
                            AppConfigTapGestureHandler(
                                activity,
                                bottomSheetScaffoldState,
                                scope
                            )
                        ),
                        sheetPersistent = true,
                        scaffoldState = bottomSheetScaffoldState,
                        sheetContent = OnboardingActivityBottomSheetContent(
                            onboardingModel,
                            activity,
                            bottomSheetScaffoldState,
                            scope
                        ),
                        bodyContent = OnboardingActivityBottomSheetStartScreen(
                            onboardingModel,
                            activity,
                            enableGuestLogin,
                            bottomSheetScaffoldState,
                            scope
                        )
                    )
                }
            } else {
                // With at most one enabled configuration no expand action is passed, so this start
                // screen has no hook to the chooser.
                StartScreen(
                    onboardingModel = requireNotNull(onboardingModel.value),
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity),
                    enableGuestLogin = enableGuestLogin,
                    bottomSheetScaffoldState = bottomSheetScaffoldState
                )
            }
        }
    }
}
