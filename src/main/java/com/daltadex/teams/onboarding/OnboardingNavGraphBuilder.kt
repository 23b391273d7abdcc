/*
 * Registers the onboarding destinations on a navigation graph, mapping each listed
 * OnboardingScreen route to a content object built from the shared onboarding model and the
 * activity, which is then invoked with that route's back-stack entry. The builder is itself a
 * function over NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected.
 * A few routes take extra inputs: the start route gets the EULA flag, the guest-login switch, the
 * bottom sheet state and the coroutine scope, and the FedRAMP route gets the terms-agreement flag.
 */
package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the onboarding navigation graph with one destination per OnboardingScreen route. Shared
 * state arrives in MutableState holders, so every screen reads and writes the same value
 * instead of its own copy.
 */
internal class OnboardingNavGraphBuilder(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: com.daltadex.teams.onboarding.OnboardingActivity,
    private val acceptedEula: MutableState<Boolean>,
    private val enableGuestLogin: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope,
    private val agreeTermsAndConds: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    /**
     * Each lambda below is a destination's content and receives the NavBackStackEntry for its
     * route; because the content object is constructed inside the lambda, a new one is built each
     * time that destination composes, and values reach it only through the constructor arguments.
     */
    override fun invoke(creategraph: NavGraphBuilder) {
        // The holder itself is passed, not its value, so the screen sees any later assignment
        // of onboardingModel.value.
        creategraph.composable(route = OnboardingScreen.Initializing.route) {
            OnboardingNavContent(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.Splash.route) {
            // The splash route is the only one here that calls a function with the back-stack
            // entry instead of building a content object, and it gets none of the shared holders
            // as arguments.
            splashRouteContent(it)
        }
        creategraph.composable(route = OnboardingScreen.Start.route) {
            // Only the start route gets these four extra inputs; acceptedEula is passed as the
            // holder itself, so a change made by that screen is seen by whoever else holds the
            // same MutableState.
            OnboardingActivityThemedContent(activity, acceptedEula, onboardingModel, enableGuestLogin, bottomSheetScaffoldState, scope)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInSignUpEnterEmail.route) {
            SignInSignUpEnterEmailDestination(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInSignUpChooser.route) {
            SignInSignUpChooserRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.EnterPin.route) {
            EnterPinNavContent(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SystemBrowserAuth.route) {
            SystemBrowserAuthRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {
            BrowserFallbackRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.CreatePassword.route) {
            CreatePasswordRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.EnterName.route) {
            // EnterName is the only route wrapped in WebexTeamsTheme here, and its content is
            // invoked with no arguments, so it never receives the back-stack entry.
            WebexTeamsTheme {
                EnterNameContent(onboardingModel, activity)()
            }
        }
        creategraph.composable(route = OnboardingScreen.PendingStartupSignIn.route) {
            PendingSignInNavContent(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInAlternate.route) {
            SignInAlternateNavContent(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInOneTimePin.route) {
            // One-time-pin sign-in uses EnterPinRoute, a different class from the
            // EnterPinNavContent used by the EnterPin route, so a change to one of these screens
            // does not carry over to the other.
            EnterPinRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.SignInFedRAMP.route) {
            // The FedRAMP route alone receives agreeTermsAndConds, and its constructor takes the
            // activity before the model, unlike most routes here.
            SignInFedRampRoute(
                activity,
                onboardingModel,
                agreeTermsAndConds
            )(it)
        }
        creategraph.composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen.route) {
            UnlinkThirdPartyProviderRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen.route) {
            UnlinkThirdPartyProviderPinRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingStart.route) {
            JoinMeetingStartRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingInfo.route) {
            JoinMeetingEnterMeetingInfoRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo.route) {
            JoinMeetingEnterMeetingAndGuestInfoRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha.route) {
            JoinMeetingEnterMeetingAndGuestInfoCaptchaRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEditGuestInfo.route) {
            OnboardingActivityNavEditGuestInfo(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterGuestInfo.route) {
            JoinMeetingGuestInfoRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingPassword.route) {
            JoinMeetingPasswordRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingDisclaimer.route) {
            JoinMeetingDisclaimerRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingGuestLoginRequired.route) {
            JoinMeetingGuestLoginRequiredRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo.route) {
            JoinMeetingEnterMeetingCaptchaInfoRoute(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha.route) {
            JoinMeetingCaptchaDestination(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.PreLoginSettings.route) {
            PreLoginSettingsDestination(onboardingModel, activity)(it)
        }
        creategraph.composable(route = OnboardingScreen.DeviceAuthorization.route) {
            // DeviceAuthorizationDestination also takes the activity first; its argument order
            // follows its own constructor, not the model-then-activity pattern of most other
            // routes.
            DeviceAuthorizationDestination(activity, onboardingModel)(it)
        }
    }
}
