/*
 * Shows a "signing out" progress screen and runs sign-out for the current user. onCreate picks the
 * path. Guests go straight to handleSignOutProcess, and closeApp is queued behind Trigger.LOGOUT.
 * Other users get observers on two profileViewModel LiveData streams, and only then is
 * profileViewModel.logout() called. The LogoutType and user-agent values those streams emit decide
 * the next step: local cleanup and an app close, or ending the session in a browser through the
 * hosting activity. handleSignOutProcess either tears down notifications, widgets, preferences and
 * credentials through coreFramework.signOut, or finishes the task and restarts the app when the
 * framework is not in a usable state.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.util.signOutWidgetStateUpdate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.UcfViewModels
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.LogoutType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPendingStartup
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.CredentialStore
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen
import com.daltadex.teams.onboarding.screens.updateText
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.error.InstanceCreationException
import kotlin.coroutines.CoroutineContext

/**
 * The fragment is its own CoroutineScope, so the plain launch calls below run on its
 * coroutineContext.
 */
class SignOutFragment :
    BaseFragment(),
    CoroutineScope {
    /**
     * Koin's inject() resolves each dependency lazily on first access, so a missing or failing
     * definition surfaces where the property is first read rather than when the fragment is
     * constructed.
     */
    private val coreFramework: CoreFramework by inject()
    internal val scfOnboardingViewModel: IOnboardingViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val settings: Settings by inject()
    private val perUserSettings: PerUserSettings by inject()
    private val profileViewModel: ProfileViewModel by inject()
    private val deferredActions: DeferredActions by inject()
    private val shortcutManager: DynamicShortcutsManager by inject()

    /**
     * The context is only Dispatchers.Main, with no Job. Coroutines launched here are therefore
     * not cancelled with the fragment, which is why the completion-text step checks activity and
     * isAdded itself.
     */
    override val coroutineContext: CoroutineContext
        get(): CoroutineContext = Dispatchers.Main

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also {
            it.setContent {
                // Builds the model for the shared pending-startup screen. For example, when the
                // onboarding state reports isJoiningAsGuest as true the text is
                // guest_join_sign_out, otherwise signing_out. The settings menu and navigation
                // icon are hidden on this screen.
                val onboardingModel = OnboardingModel().apply {
                    pendingStartup =
                        OnboardingPendingStartup().apply {
                            pendingStartupText =
                                if (scfOnboardingViewModel.getOnboardingState(false).joinMeetingData.isJoiningAsGuest) {
                                    getString(R.string.guest_join_sign_out)
                                } else {
                                    getString(R.string.signing_out)
                                }
                        }
                    showSettingsMenu = OnboardingItemVisibility.Hide
                    showNavigationIcon = OnboardingItemVisibility.Hide
                }
                WebexTeamsTheme(toolkitThemeType) {
                    PendingStartupSignInScreen(onboardingModel = onboardingModel, scfOnboardingViewModel = scfOnboardingViewModel, activity = activity)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guest path neither registers the browser-logout observers nor calls
        // profileViewModel.logout(). It cleans up locally and then waits on Trigger.LOGOUT to
        // close the app.
        if (TeamsApplication.get().isGuest()) {
            handleSignOutProcess()
            TeamsLogger.debug("SignOut", "Closing app for guestJoin!")
            deferredActions.enqueue(Trigger.LOGOUT) {
                closeApp()
            }
        } else {
            // The observers are registered before logout() is called, so they are in place for the
            // results that logout produces.
            addOAuthLogoutObserver()
            profileViewModel.logout()
        }
    }

    /**
     * This is a getter, so the URL is recomputed on every access from the app's goto URL.
     */
    private val logoutUrlForAndroidBuild
        get() =
            TeamsApplication.get().getLogoutUrl(AppInfoUtils.getGotoUrlForApp())

    private fun handleSignOutProcess() {
        TeamsLogger.debug("SignOut", "guest = " + TeamsApplication.get().isGuest())
        val lifecycleState = coreFramework.scfLifecycleLiveData.value
        // Any state other than the three listed counts as healthy. That includes a null value when
        // the LiveData has not been set yet, because null differs from all three.
        val isCoreframeworkHealthy =
            lifecycleState != AppLifecycleState.SCF_STARTUP_FAILED &&
                lifecycleState != AppLifecycleState.UNINITIALIZED &&
                lifecycleState != AppLifecycleState.USER_SIGNED_OUT
        TeamsLogger.debug(
            "Onboarding SignOut",
            "Start sign out process, isCoreframeworkHealthy: " +
                isCoreframeworkHealthy + ", coreframeworkState: " + lifecycleState
        )
        // The guest flag is cleared before either branch runs, so any isGuest check made after
        // this point reads false.
        TeamsApplication.get().setGuest(false)

        if (isCoreframeworkHealthy) {
            // deferredActions is told that sign-out has started before any of the cleanup below
            // runs.
            deferredActions.signingOut()
            // When coreFramework is healthy present work in progress while waiting for coreFramework to sign out

            TeamsApplication.get().apply {
                // If we were able to start core framework, reset the login credentials.
                resetLogin()

                loginTelemetryEvent.apply {
                    eventName = "SignOut"
                    LoginTelemetryUtils.sendEvent(this)
                }
            }

            PushNotificationManager.dismissAllNotifications(requireContext())
            NotificationToggles.clearAll(requireContext().applicationContext)

            // Only InstanceCreationException is caught here, which is what Koin throws if the
            // lazily injected notificationManager cannot be created. Any other exception
            // propagates.
            try {
                notificationManager.deleteFirebaseRegistrationToken()
            } catch (exception: InstanceCreationException) {
                TeamsLogger.error("Onboarding", exception, "Exception while trying to signOut.")
            }

            // The application context is captured once and used by the widget coroutine and the
            // signOut callback, so neither needs the fragment's context later.
            val appContext = requireContext().applicationContext
            // cleanup glance widget
            launch {
                // For each placed widget instance, the stored state is first rewritten with
                // signOutWidgetStateUpdate and then update() redraws it. This order means the
                // redraw reads the cleared state.
                GlanceAppWidgetManager(appContext).run {
                    getGlanceIds(WebexTeamsGlanceWidget::class.java).forEach { glanceId ->
                        updateAppWidgetState(
                            appContext,
                            WebexTeamsGlanceWidget().stateDefinition,
                            glanceId
                        ) { signOutWidgetStateUpdate() }
                        WebexTeamsGlanceWidget().update(appContext, glanceId)
                    }
                }
            }

            // This cleanup runs in the callback passed to coreFramework.signOut. It resets shared
            // preferences, clears stored credentials, signs out the UCF view models and removes
            // dynamic shortcuts, then switches the screen text to the completed message.
            coreFramework.signOut {
                settings.resetSharedPreferenceToDefault(appContext, Dispatchers.Main)
                CredentialStore.clear()
                UcfViewModels.ucfSignOut()

                shortcutManager.clearDynamicShortcuts(appContext)

                launch {
                    // getString needs an attached context. If the fragment has been detached by
                    // the time the callback fires, the text update is skipped.
                    if (activity != null && isAdded) {
                        val signingOutCompletedText = getString(R.string.signing_out_completed)
                        updateText(signingOutCompletedText)
                    }
                }
            }
        } else {
            // Only one of the three activity casts can match the host, and that activity's task is
            // finished. The app is then restarted from the activity's application context. If
            // activity is already null, neither step happens.
            TeamsLogger.debug(
                "Onboarding SignOut",
                "Closing app since either CoreFramework is not healthy or it is USER_SIGNED_OUT state"
            )
            (activity as? TeamsActivity)?.finishAndRemoveTask()
            (activity as? GuestJoinActivity)?.finishAndRemoveTask()
            (activity as? OnboardingSignOutActivity)?.finishAndRemoveTask()
            activity?.let {
                LoginUtils.restartApplication(it.applicationContext)
            }
        }
    }

    private fun addOAuthLogoutObserver() {
        // Each emitted value is a triple: first is the LogoutType, second is the logout URL passed
        // to the browser session, third is the authorization user-agent type.
        profileViewModel.getOnBrowserSignOutComplete().observe(this) {
            val isGuest = TeamsApplication.get().isGuest()
            TeamsLogger.debug("SignOut", "LogoutType= ${it.first.name}, BrowserType=${it.third.name} " + "Guest= $isGuest and closing app")

            when (it.first) {
                // Both of these logout types perform local cleanup immediately and leave closing
                // the app until Trigger.LOGOUT fires.
                LogoutType.OAuthHelperFlow,
                LogoutType.NA,
                -> {
                    handleSignOutProcess()
                    deferredActions.enqueue(Trigger.LOGOUT) {
                        closeApp()
                    }
                }

                LogoutType.NonOAuthHelperFlow -> {
                    when (it.third) {
                        AuthorizationUserAgentType.Android_WebView -> {
                            handleSignOutProcess()
                            deferredActions.enqueue(Trigger.LOGOUT) {
                                closeApp()
                            }
                        }
                        // For custom tabs or cross-launch, the session is ended in a browser using
                        // the URL from the triple, while the browser config is built from the
                        // app's own logout URL. handleSignOutProcess is not called on this branch.
                        // Any other combination of type and agent does nothing.
                        AuthorizationUserAgentType.Android_ChromeCustomTabs,
                        AuthorizationUserAgentType.Android_BrowserCrossLaunch,
                        -> {
                            val browserConfig = BrowserUtils.buildBrowserConfig(
                                url = logoutUrlForAndroidBuild,
                                browserType = it.third
                            )
                            (activity as? TeamsActivity)?.performEndSessionRequestViaCustomTabs(
                                logoutUrl = it.second,
                                browserConfig = browserConfig
                            )
                            (activity as? OnboardingSignOutActivity)?.performEndSessionRequestViaCustomTabs(
                                logoutUrl = it.second,
                                browserConfig = browserConfig
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // Here the pair's second value selects the browser type. Both the config and the logout
        // URL come from logoutUrlForAndroidBuild.
        profileViewModel.getOnLaunchUrlInBrowserParamType().observe(this) {
            val browserConfig = BrowserUtils.buildBrowserConfig(
                url = logoutUrlForAndroidBuild,
                browserType = it.second
            )
            TeamsLogger.debug("SignOut", "Invalidate browser session with ${browserConfig.browserUserAgent.name}")
            signoutUrlInvalidationWithBrowser(
                browserConfig = browserConfig,
                logoutUrl = logoutUrlForAndroidBuild
            )
        }
    }

    private fun signoutUrlInvalidationWithBrowser(
        browserConfig: BrowserConfig,
        logoutUrl: String
    ) {
        // Three outcomes: in the background, the app closes. With custom tabs, the session is
        // ended through the hosting activity. With a WebView, the app closes. Any other user agent
        // falls through with no action.
        if (!coreFramework.getIsForegroundMode()) {
            TeamsLogger.debug("Onboarding SignOut", "CoreFramework is not in foreground, closing app")
            closeApp()
        } else if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            TeamsLogger.debug("SignOut", "Using CCT to invalidate session")
            (activity as? TeamsActivity)?.performEndSessionRequestViaCustomTabs(logoutUrl = logoutUrl, browserConfig = browserConfig)
            (activity as? OnboardingSignOutActivity)?.performEndSessionRequestViaCustomTabs(logoutUrl = logoutUrl, browserConfig = browserConfig)
        } else if (browserConfig.browserUserAgent == BrowserUserAgent.WEBVIEW) {
            TeamsLogger.debug("Onboarding SignOut", "Using WebView, simply closing app")
            closeApp()
        }
    }

    internal fun closeApp() {
        TeamsLogger.debug("SignOut", "closeApp")
        // runCatching catches any exception from closing the activities or restarting, and falls
        // back to LoginUtils.closeApp. If activity is null after closeAllActivities, no restart is
        // attempted and no fallback runs either.
        runCatching {
            TeamsLogger.debug("SignOut", "restart")
            TeamsApplication.closeAllActivities()
            activity?.let {
                LoginUtils.restartApplication(it.applicationContext)
            }
        }.onFailure {
            TeamsLogger.error("SignOut", null, "OnFailure and just close app")
            LoginUtils.closeApp()
        }
    }
}
