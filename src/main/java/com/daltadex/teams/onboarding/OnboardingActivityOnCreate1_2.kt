package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Builds the onboarding navigation graph with one destination per OnboardingScreen route. Shared
 * state arrives in Ref.ObjectRef holders, so every screen reads and writes the same element
 * instead of its own copy.
 */
internal class OnboardingActivityOnCreate1_2(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: com.daltadex.teams.onboarding.OnboardingActivity,
    private val acceptedEula: Ref.ObjectRef<MutableState<Boolean>>,
    private val enableGuestLogin: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope,
    private val agreeTermsAndConds: Ref.ObjectRef<MutableState<Boolean>>
) : (NavGraphBuilder) -> Unit {
    /**
     * Each call registers one destination. Navigation elsewhere must use these same
     * OnboardingScreen route values to reach them.
     */
    override fun invoke(creategraph: NavGraphBuilder) {
        // The holder itself is passed, not its element, so the screen sees any later reassignment
        // of onboardingModel.element.
        creategraph.composable(route = OnboardingScreen.Initializing.route) {
            OnboardingActivityOnCreate1_2_1(onboardingModel, activity)(it)
        }
        // Splash uses a prebuilt lambda with no captured state. Every other route builds a new
        // content object each time its content runs.
        creategraph.composable(
            route = OnboardingScreen.Splash.route,
            content = ComposableSingletonsOnboardingActivity.lambda2
        )
        // Start is the only destination given acceptedEula, enableGuestLogin, the bottom sheet
        // state and the coroutine scope.
        creategraph.composable(route = OnboardingScreen.Start.route) {
            OnboardingActivityOnCreate1_2_2(activity, acceptedEula, onboardingModel, enableGuestLogin, bottomSheetScaffoldState, scope)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInSignUpEnterEmail.route) {
            OnboardingActivityOnCreate1_2_3(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInSignUpChooser.route) {
            OnboardingActivityOnCreate1_2_4(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.EnterPin.route) {
            OnboardingActivityOnCreate1_2_5(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SystemBrowserAuth.route) {
            OnboardingActivityOnCreate1_2_6(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {
            OnboardingActivityOnCreate1_2_7(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.CreatePassword.route) {
            OnboardingActivityOnCreate1_2_8(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.EnterName.route) {
            // EnterName applies WebexTeamsTheme itself and does not pass the back stack entry on.
            // The other destinations receive it.
            WebexTeamsTheme {
                OnboardingActivityOnCreate1_2_9_1(onboardingModel, activity)()
            }
        }
        creategraph.composable(route = OnboardingScreen.PendingStartupSignIn.route) {
            OnboardingActivityOnCreate1_2_10(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInAlternate.route) {
            OnboardingActivityOnCreate1_2_11(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInOneTimePin.route) {
            OnboardingActivityOnCreate1_2_12(onboardingModel, activity)(it)
        }
        // SignInFedRAMP is the only route that gets agreeTermsAndConds. Its helper takes activity
        // before onboardingModel, unlike most of the others.
        creategraph.composable(route = OnboardingScreen.SignInFedRAMP.route) {
            OnboardingActivityOnCreate1_2_13(
                activity,
                onboardingModel,
                agreeTermsAndConds
            )(it)
        }
        creategraph.composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen.route) {
            OnboardingActivityOnCreate1_2_14(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen.route) {
            OnboardingActivityOnCreate1_2_15(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingStart.route) {
            OnboardingActivityOnCreate1_2_16(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingInfo.route) {
            OnboardingActivityOnCreate1_2_17(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo.route) {
            OnboardingActivityOnCreate1_2_18(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha.route) {
            OnboardingActivityOnCreate1_2_19(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEditGuestInfo.route) {
            OnboardingActivityOnCreate1_2_20(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterGuestInfo.route) {
            OnboardingActivityOnCreate1_2_21(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingPassword.route) {
            OnboardingActivityOnCreate1_2_22(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingDisclaimer.route) {
            OnboardingActivityOnCreate1_2_23(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingGuestLoginRequired.route) {
            OnboardingActivityOnCreate1_2_24(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo.route) {
            OnboardingActivityOnCreate1_2_25(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha.route) {
            OnboardingActivityOnCreate1_2_26(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.PreLoginSettings.route) {
            OnboardingActivityOnCreate1_2_27(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.DeviceAuthorization.route) {
            // This helper also takes activity before onboardingModel.
            OnboardingActivityOnCreate1_2_28(activity, onboardingModel)(it)
        }
    }
}
