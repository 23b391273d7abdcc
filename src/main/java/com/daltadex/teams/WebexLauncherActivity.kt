/*
 * Works as a launch gate for the app. On create it records the incoming intent, starts the core
 * framework, shows a splash layout and waits until the framework reports that it is initialized.
 * It then observes onboarding state and app lifecycle state, and each change routes to the
 * onboarding screen, to a guest join screen or to the main activity for a signed-in user, carrying
 * over the original intent's data, extras and call origin. launchIntent is the single exit: it
 * sets isLaunched, detaches both observers, starts the target and finishes this activity, so later
 * state updates do nothing. A library load failure shows a dialog that cannot be dismissed and
 * then ends the process.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.ApplicationActivityLifecycleCallbacks
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.QuickCallNotificationManager
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.util.IntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

/**
 * Runs coroutines on Dispatchers.Default by default, so any UI work must pick Dispatchers.Main
 * explicitly, as launchIntent does.
 */
class WebexLauncherActivity : BaseActivity(), CoroutineScope {
    /**
     * Dependencies are resolved from the Koin scope when the activity object is constructed,
     * before onMAMCreate runs.
     */
    private val appConfig: AppConfig = getKoinScope().get()
    private val coreFramework: CoreFramework = getKoinScope().get()
    private val onboardingCallback: OnboardingCallback = getKoinScope().get()
    private val deferredActions: DeferredActions = getKoinScope().get()
    /**
     * Stays null until triggerObservers runs, which is why launchIntent detaches this observer
     * through a safe call.
     */
    private var onboardingViewModelLiveData: LiveData<OnboardingModel>? = null
    /**
     * Set to true once, inside launchIntent on the main thread. Both state handlers return early
     * after that, so only the first qualifying state leads to a launch.
     */
    private var isLaunched: Boolean = false
    /**
     * True when the launch intent carries a WBX_PENDING_INTENT extra that is an Intent.
     */
    private var isPendingRedirect: Boolean = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Passes only the state of the model to the onboarding handler and drops the rest of the
     * model.
     */
    private val onboardingObserver = Observer<OnboardingModel> { model -> onOnboardingStateChanged(model.state) }
    private val appLifecycleObserver = Observer<AppLifecycleState> { state -> onAppLifecycleStateChanged(state) }
    /**
     * Assigned in onMAMCreate before the framework-initialized observer is registered, so
     * triggerObservers and launchIntent always find it set.
     */
    private lateinit var appLifecycleLiveData: LiveData<AppLifecycleState>

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Stays empty when the intent has no extras or no sub-reason key. That value is then
        // passed as the telemetry sub-reason.
        var launchSubReason = ""
        intent?.let {
            TeamsApplication.get().crashUtils.addBreadcrumb(IntentUtils.dumpIntent(it))
        }
        // Extras are read before startCoreFramework so that the sub-reason is available when the
        // framework starts.
        intent?.extras?.let {
            launchSubReason = it.getString(
                "TTI_TELEMETRY_LAUNCH_SUB_REASON", ""
            )

            QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(
                this.applicationContext,
                it
            )
        }

        // Starts the framework before super.onMAMCreate. This matters because the activity later
        // waits on the framework's initialized flag and its lifecycle LiveData.
        TeamsApplication.get().startCoreFramework("UserLaunch", launchSubReason)

        super.onMAMCreate(savedInstanceState)
        TeamsLogger.debug(LOG_TAG, "onCreate")

        val intent = getIntent()
        // On Android 13 and later the typed overload is used. Older versions read an untyped
        // Parcelable and cast it safely, so an extra that is not an Intent gives null.
        val pendingIntent = intent?.let {
            if (hasAndroid13())
                it.getParcelableExtra(
                    "WBX_PENDING_INTENT",
                    Intent::class.java
                )
            else
                it.getParcelableExtra<Parcelable>("WBX_PENDING_INTENT")
                    .let { p -> p as? Intent }
        }
        isPendingRedirect = pendingIntent != null

        setContentView(R.layout.fragment_onboarding_splash_screen)
        // kick things off by observing the shared LiveData
        appLifecycleLiveData = coreFramework.scfLifecycleLiveData
        // Observers are attached only when the flag emits true, and false emissions are ignored.
        // Both observers use this activity as lifecycle owner, so they stop when it is destroyed.
        TeamsApplication.isCoreFrameWorkInitialized().observe(this,
            Observer<Boolean> {
                if (it) triggerObservers()
            })

        // A true emission means a native library failed to load, and the app is closed.
        TeamsApplication.getLoadLibraryFailure().observe(this,
            Observer<Boolean> {
                if (it) loadLibFailure()
            })
    }

    /**
     * The dialog needs the current foreground activity. If there is none, the app closes at once.
     * The dialog cannot be cancelled, so its OK button is the only way out.
     */
    private fun loadLibFailure() {
        val curActivity = ApplicationActivityLifecycleCallbacks.getCurrentActivity()
        if (curActivity != null) {
            WebexAlertDialog.Builder(curActivity)
                .setMessage(R.string.app_exit_load_library_fail)
                .setPositiveButton(R.string.ok) { _, _ -> forceCloseApp() }
                .setCancelable(false)
                .create()
                .show()
        } else {
            forceCloseApp()
        }
    }

    /**
     * Closes every activity first and then ends the process with status 0.
     */
    private fun forceCloseApp() {
        TeamsApplication.closeAllActivities()
        exitProcess(0)
    }

    /**
     * Reads the onboarding LiveData from the callback at call time. LiveData replays its current
     * value to a new active observer, so a state that was already reached reaches the handlers
     * right away.
     */
    fun triggerObservers() {
        onboardingViewModelLiveData = onboardingCallback.onboardingModelLiveDataObserver
        onboardingViewModelLiveData?.observe(this, onboardingObserver)
        appLifecycleLiveData.observe(this, appLifecycleObserver)
    }

    /**
     * A startup failure sends the user to onboarding. SCF_STARTED or SERVICES_INIT_COMPLETED
     * routes by user type. Any other state, including null, waits for the next emission.
     */
    @Synchronized
    private fun onAppLifecycleStateChanged(scfLifecycleState: AppLifecycleState?) {
        // log scfLifecycleState and prevent multiple start up
        TeamsLogger.info(LOG_TAG, "scfLifecycleState: $scfLifecycleState, isLaunched: $isLaunched")

        if (isLaunched) {
            // if already doing so, just ignore this
            return
        }

        when (scfLifecycleState) {
            AppLifecycleState.SCF_STARTUP_FAILED -> handleLoginIntent()
            AppLifecycleState.SCF_STARTED, AppLifecycleState.SERVICES_INIT_COMPLETED ->
                handleIntentForUser()
            else -> Unit
        }
    }

    /**
     * Complete and PendingStartup_CachedUser_SignIn_noUI launch only if services are ready. If
     * they are not, the handler only logs. A later SCF_STARTED or SERVICES_INIT_COMPLETED on the
     * lifecycle observer can still launch, because isLaunched stays false.
     */
    @Synchronized
    fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        // log onboardingState and prevent multiple start up
        TeamsLogger.info(LOG_TAG, "onboardingModel: $onboardingState, isLaunched: $isLaunched")

        if (isLaunched) {
            // if already doing so, just ignore this
            return
        }

        // If user is logged in - proceed to LauncherActivity and onward to TeamsActivity.
        // if user is NOT logged in - proceed to Onboarding flow.
        when (onboardingState) {
            OnboardingState.Complete -> {
                // only leave the launcher once the services are ready
                if (coreFramework.servicesReady()) {
                    handleIntentForUser()
                } else {
                    TeamsLogger.info(
                        LOG_TAG,
                        "UCF services are not ready yet, onboardingState $onboardingState too soon to transition to TeamsActivity"
                    )
                }
            }

            OnboardingState.PendingStartup_CachedUser_SignIn_noUI -> {
                if (coreFramework.servicesReady()) {
                    handleIntentForUser()
                } else {
                    TeamsLogger.info(
                        LOG_TAG,
                        "UCF services are not ready yet, onboardingState $onboardingState too soon to transition to TeamsActivity"
                    )
                }
            }
            // Sign-in, PIN, name, access-denied and unlink states all go to the onboarding screen
            // with the original intent forwarded.
            OnboardingState.Initializing, OnboardingState.Start, OnboardingState.EnterPin,
            OnboardingState.CreatePassword, OnboardingState.EnterName, OnboardingState.SignIn_SignUp_EnterEmail,
            OnboardingState.SignIn_SignUp_Chooser, OnboardingState.SignIn_Alternate, OnboardingState.SignIn_OneTimePin,
            OnboardingState.SignIn_FedRAMP, OnboardingState.AccessDenied, OnboardingState.PendingStartup_SignIn,
            OnboardingState.UserOption_UnlinkThirdPartyProvider,
            OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin -> handleLoginIntent()

            // Finishes without calling launchIntent, so no target activity is started from here.
            OnboardingState.BrowserAuth -> finish()

            // Every join-meeting state is also sent to onboarding, where the meeting data and call
            // origin carried over by handleLoginIntent are available.
            OnboardingState.JoinMeeting, OnboardingState.JoinMeetingStart, OnboardingState.JoinMeeting_PreLoginSettings,
            OnboardingState.JoinMeeting_ExchangeOnetimeToken, OnboardingState.JoinMeeting_EnterGuestInfo,
            OnboardingState.JoinMeeting_EnterGuestInfoCaptcha,
            OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo,
            OnboardingState.JoinMeeting_EnterMeetingAndGuestInfoCaptcha, OnboardingState.JoinMeeting_ShowWebcastJoin,
            OnboardingState.JoinMeeting_EditGuestInfo, OnboardingState.JoinMeeting_Disclaimer,
            OnboardingState.JoinMeeting_GuestLoginRequired, OnboardingState.JoinMeeting_EnterMeetingPassword,
            OnboardingState.JoinMeeting_EnterCaptchaInfo, OnboardingState.JoinMeeting_EnterMeetingInfo,
            -> handleLoginIntent()

            else -> {}
        }
    }

    /**
     * Application restrictions are re-read on every resume, not only on the first one.
     */
    override fun onMAMResume() {
        super.onMAMResume()
        appConfig.readApplicationRestrictions()
    }

    /**
     * Copies data, type and extras. Only ACTION_VIEW is carried over as an action, so any other
     * action is dropped. For meeting content, callOrigin is "deep_link" when the data is a meeting
     * deep link and "protocol" otherwise.
     */
    private fun handleLoginIntent() {
        val onboardingIntent = Intent(this, OnboardingActivity::class.java)
        onboardingIntent.setDataAndType(intent.data, intent.type)
        if (intent.extras != null) {
            onboardingIntent.putExtras(intent)
        }
        if (Intent.ACTION_VIEW == intent.action) {
            onboardingIntent.action = Intent.ACTION_VIEW
        }

        if (IntentUtils.isIntentMeetingContent(intent)) {
            onboardingIntent.putExtra(
                "callOrigin",
                if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
            )
        }

        launchIntent(onboardingIntent)
    }

    /**
     * The guest flag on the application decides between the guest join screen and the main
     * activity.
     */
    private fun handleIntentForUser() {
        if (TeamsApplication.get().isGuest) {
            handleIntentForGuestUser()
        } else {
            handleIntentForLoggedInUser()
        }
    }

    // TODO need improved to avoid
    // duplicated code form handleIntentForLoggedInUser
    private fun handleIntentForGuestUser() {
        // The action is always ACTION_VIEW. Data, type and extras are copied only for meeting
        // content, so any other intent opens a bare guest join screen.
        val newIntent = Intent(applicationContext, GuestJoinActivity::class.java)
        newIntent.action = Intent.ACTION_VIEW

        if (IntentUtils.isIntentMeetingContent(intent)) {
            newIntent.setDataAndType(intent.data, intent.type)
            if (intent.extras != null) {
                newIntent.putExtras(intent)
            }
            newIntent.putExtra(
                "callOrigin",
                if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
            )
        }
        launchIntent(newIntent)
    }

    // TODO need improved to avoid
    // duplicated code form handleIntentForGuestUser
    private fun handleIntentForLoggedInUser() {
        TeamsLogger.debug(LOG_TAG, "Handling intent for a logged in user")
        TTITelemetryUtils.setAuthMethod(TTITelemetryUtils.AuthMethod.AUTH)

        var newIntent: Intent?
        // if we have any pending intent, that takes priority over any other intents
        if (hasAndroid13()) {
            newIntent = intent.getParcelableExtra(
                "WBX_PENDING_INTENT",
                Intent::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            newIntent = intent.getParcelableExtra<Parcelable>("WBX_PENDING_INTENT") as? Intent
        }
        // only honour a pending intent that resolves to one of our own activities
        val pendingTarget = newIntent?.resolveActivity(packageManager)
        if (pendingTarget == null || pendingTarget.packageName != packageName) {
            newIntent = null
        } else {
            newIntent?.component = pendingTarget
        }
        // These branches only log, except the launch-app branch. That branch writes a destination
        // onto the incoming intent before its extras are copied below.
        if (newIntent == null) {
            if (IntentUtils.isGoogleAssistantFeature(intent)) {
                // If google assistant is invoking the intent, then simply transfer the intent as is as extras to
                // TeamsActivity and don't extract the destination from here.
                TeamsLogger.info(
                    "GoogleAssistant",
                    "LauncherActivity --> TeamsActivity, google assistant use case - transfer intent as is: ${intent?.extras}"
                )
            } else if (IntentUtils.isShortcutLaunchIntent(intent)) {
                // If shortcut is invoking the intent, then simply transfer the intent as is as extras to
                // TeamsActivity and don't extract the destination from here.
                TeamsLogger.info(
                    "Shortcut",
                    "LauncherActivity --> TeamsActivity, shortcut use case: ${intent?.extras}"
                )
            } else if (IntentUtils.isIntentForLaunchApp(intent)) {
                // land on the conversation list
                TeamsLogger.info(
                    "Onboarding",
                    "LauncherActivity --> TeamsActivity, launch and land on the conversation list"
                )
                // Because this extra goes onto the incoming intent, it reaches the new intent only
                // through the putExtras call further down. That is why it has to be written before
                // the copy.
                intent.putExtra("destination", R.id.spaceListFragment)
            } else if (IntentUtils.isWebWebexDeepLink(
                    intent,
                    "send-feedback"
                )
            ) {
                TeamsLogger.info(
                    "Onboarding",
                    "LauncherActivity --> TeamsActivity, launch and land on the Feedback dialog."
                )
            } else if (IntentUtils.isWebWebexDeepLink(
                    intent,
                    "deviceAuth"
                )
            ) {
                TeamsLogger.info(
                    "Onboarding",
                    "LauncherActivity --> TeamsActivity, launch and land on the device authorization dialog."
                )
            }
            // no pending intent, so just mainlining
            newIntent = Intent(applicationContext, TeamsActivity::class.java)
            // Action and categories are copied so the main activity sees the same launch shape as
            // the original intent.
            newIntent.action = intent.action
            intent.categories?.forEach { newIntent.addCategory(it) }

            if (intent.extras != null) {
                newIntent.putExtras(intent)
            }

            // Adds the same callOrigin rule used on the onboarding and guest paths.
            if (IntentUtils.isIntentMeetingContent(intent)) {
                newIntent.putExtra(
                    "callOrigin",
                    if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
                )
            }

            newIntent.setDataAndType(intent.data, intent.type)
        }

        // The check looks at the incoming intent, not the new one. So the action is also cleared
        // on a pending intent when the launch itself is a call or meeting.
        if (isCall(intent)) {
            // drop the action for call and meeting intents
            newIntent.action = null
        }

        // Both branches above leave newIntent non-null here. It is copied to a val so the deferred
        // lambda captures a stable, non-null reference.
        val finalNewIntent = newIntent!!
        // Starting the activity is deferred until the per-user-settings trigger fires.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) { launchIntent(finalNewIntent) }
    }

    /**
     * Returns true if any one of the calling, contact-app, dial-pad or meeting checks matches.
     */
    private fun isCall(newIntent: Intent): Boolean {
        return (IntentUtils.isIntentCallingContent(newIntent) ||
                IntentUtils.isIntentCallingFromContactApp(newIntent) ||
                IntentUtils.isIntentForDialPad(newIntent) ||
                IntentUtils.isIntentMeetingContent(newIntent))
    }

    /**
     * The check and set of isLaunched run on the main thread. So if several launches are queued,
     * only the first one starts an activity, and the rest do nothing.
     */
    private fun launchIntent(targetIntent: Intent) {
        launch(Dispatchers.Main) {
            if (!isLaunched) {
                isLaunched = true
                onboardingViewModelLiveData?.removeObserver(onboardingObserver)
                appLifecycleLiveData.removeObserver(appLifecycleObserver)
                TeamsLogger.info(
                    LOG_TAG,
                    "Framework Ready. StartActivity() with intent: ${IntentUtils.dumpIntent(
                        targetIntent
                    )}"
                )
                startActivity(targetIntent)
                // Zero for both animation resources removes the transition, so the splash gives
                // way to the target without an animation.
                overridePendingTransition(0, 0)
                this@WebexLauncherActivity.finish()
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line from this activity apart from the Google Assistant, Shortcut
         * and Onboarding messages.
         */
        private const val LOG_TAG = "WebexLauncher"
    }
}
