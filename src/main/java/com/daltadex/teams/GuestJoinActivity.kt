/*
 * Runs a guest meeting join: it checks that core services are ready, works out what the incoming
 * request names, asks the join view model for a meeting, and then opens the call screen through
 * the navigation host. Data moves in one direction: intent extras go to requestMeeting, then to
 * the view model, and the view model's events come back to the observers registered in initialize.
 * The success observer stores callId, and onMAMSaveInstanceState writes it to the saved state, so
 * a recreated activity skips the request and goes straight to the call screen. A blank or
 * unrecognised request, a failed request and a back press all start the sign-out screen and finish
 * this activity.
 */
package com.daltadex.teams

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.teams.appshared.utils.hasAndroid11
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.wseclient.WseEngine
import org.koin.android.ext.android.inject

/**
 * The class has two entry paths: a first creation, which sends a join request, and a recreation,
 * which restores the saved callId. A new intent reaching the running activity never starts a
 * second join.
 */
class GuestJoinActivity : BaseActivity() {

    private val coreFramework: CoreFramework by inject()
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()
    /**
     * This is non-null only after a successful join request or a restore from saved state. It is
     * what onMAMSaveInstanceState persists.
     */
    private var callId: String? = null
    private var orientationListener: OrientationListener? = null
    /**
     * The dialog is created lazily by showConnectDialog and is then reused for every later state
     * change.
     */
    private var connectingDialog: Dialog? = null
    /**
     * This is read from the launch intent during creation. It is forwarded only with SIP-address
     * and meeting-link requests, and when the activity is restored.
     */
    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null

    /**
     * The callback is built enabled, so it takes every back press from the dispatcher.
     * handleBackKeyEvent also routes to it, and either way the app signs out instead of going
     * back.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.info("JoinMeetingGuest", msg = "Handling back pressed from GuestJoinActivity: closing the app")
            initiateSignOut()
        }
    }

    /**
     * A second join link that arrives while this activity is running is not joined. If the link
     * carries a cr query parameter, the view model is told that the request was ignored for that
     * correlation id; otherwise the link is only logged.
     */
    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        val crParam = intent?.data
        val cr = getParam(intent, "cr")
        val id = getParam(intent, "source").toString()
        val flag = getParam(intent, "flag").toIntOrNull()
        // bit 2 of the link flag marks a cross launch
        val crossFlag: Int = flag?.and(2) ?: 0
        // Worked example: a flag of 6 gives 6 and 2 = 2, which makes a cross launch. A flag of 5
        // gives 0. A non-numeric or missing flag becomes null, and then 0. A source of
        // "mc-crosslaunch" forces a cross launch regardless of the flag.
        val callOrigin = if (crossFlag != 2 &&
            id != "mc-crosslaunch"
        ) {
            intent?.getStringExtra("callOrigin") ?: "onboarding-page"
        } else {
            "mc-crosslaunch"
        }
        if (cr.isNotBlank() && crParam != null) {
            TeamsLogger.warn(
                tag = "JoinMeetingGuest",
                msg = "multi meeting request, send end ca event of correlationId: $cr"
            )
            requestJoinMeetingViewModel.sendMultiJoinRequestIgnoredCAEvent(
                correlationId = cr,
                callOrigin
            )
        } else {
            TeamsLogger.warn("JoinMeetingGuest", msg = "No correlationId information available to join meeting as guest.")
        }
    }

    /**
     * Query parameters are read only when IntentUtils treats the intent as meeting content and the
     * intent has a data Uri. In every other case, and for a key that is absent, the result is an
     * empty string and never null.
     */
    private fun getParam(intent: Intent?, key: String): String {
        return if (IntentUtils.isIntentMeetingContent(intent) && intent?.data != null) {
            intent.data?.getQueryParameter(key).orEmpty().also {
                TeamsLogger.debug(tag = "Onboarding", message = "got param from meeting intent key:$key")
            }
        } else {
            ""
        }
    }

    /**
     * Performed when activity is created
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // This check runs before super.onMAMCreate, and the return that follows skips all layout,
        // observer and navigation setup. Instrumentation runs bypass the check.
        if (TestUtils.isInstrumentation().not() && coreFramework.servicesReady().not()) {
            TeamsLogger.info("JoinMeetingGuest", msg = "CoreFramework services not ready, redirecting to launcher")
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onMAMCreate(savedInstanceState)
        // The observers are registered before any request is sent, so the state and result events
        // from requestMeeting have listeners.
        initialize()
        setContentView(R.layout.activity_guest_join)
        // API 33 and later use the typed getParcelableExtra overload. Older releases use the
        // untyped one and infer the type from the field.
        meetingJoinSuggestion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("MeetingJoinSuggestion", MeetingJoinSuggestion::class.java)
        } else {
            intent?.getParcelableExtra("MeetingJoinSuggestion")
        }
        // The callId comes only from saved state. A fresh launch therefore always sends a join
        // request, while a recreation after a successful join reuses the callId and does not send
        // the request again.
        callId = parseCallId(savedInstanceState)
        val callOrigin = parseCallOrigin()
        if (callId == null) {
            // If we do not have a callID saved then we will do a join meeting request
            requestMeeting()
        } else {
            // The cast throws if the layout has no NavHostFragment with this id. Setting the graph
            // with arguments starts the call interstitial flow directly.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_guest_join_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val navGraph = inflater.inflate(R.navigation.nav_call_interstitial)
            val args = bundleOf("callId" to callId, "conversationId" to "", "callOrigin" to callOrigin, "isCrossLaunch" to true, "MeetingJoinSuggestion" to meetingJoinSuggestion)
            navController.setGraph(navGraph, args)
        }
        onBackPressedDispatcher.addCallback(backPressHandler)
        // The listener is enabled here and disabled in onMAMDestroy.
        orientationListener = OrientationListener(this).also { orientationListener ->
            orientationListener.enable()
        }
        // The engine receives the display rotation only once, at creation.
        updateDeviceRotation()
    }

    /**
     * The join_meeting_data extra is classified by the view model checks in the order they appear,
     * and the first check that matches decides the request type. Only the SIP-address and
     * meeting-link branches pass the correlation id and the join suggestion. A blank value, or one
     * that no check accepts, ends in the error toast and sign-out.
     */
    fun requestMeeting() {
        val requestMeetingValue: String = intent?.getStringExtra("join_meeting_data").orEmpty()
        val requestMeetingCorrelationId: String = intent?.getStringExtra("join_meeting_correlation_id").orEmpty()
        val callOrigin = parseCallOrigin()
        if (requestMeetingValue.isNotBlank()) {
            when {
                requestJoinMeetingViewModel.isWebexSipAddress(requestMeetingValue) -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via SIP URL: $requestMeetingValue, origin: $callOrigin"
                    )
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.SipUrl,
                            value = requestMeetingValue,
                            callOrigin = callOrigin,
                            correlationID = requestMeetingCorrelationId,
                            meetingJoinSuggestion = meetingJoinSuggestion
                        )
                    )
                }
                requestJoinMeetingViewModel.isWebexMeetingLink(requestMeetingValue) -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via Meeting link $requestMeetingValue, origin: $callOrigin"
                    )
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.MeetingUrl,
                            value = requestMeetingValue,
                            callOrigin = callOrigin,
                            correlationID = requestMeetingCorrelationId,
                            meetingJoinSuggestion = meetingJoinSuggestion
                        )
                    )
                }
                requestJoinMeetingViewModel.isWebexMeetingNumber(requestMeetingValue) -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via Meeting Key $requestMeetingValue, origin: $callOrigin"
                    )
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.MeetingKey,
                            value = requestMeetingValue,
                            callOrigin = callOrigin,
                        )
                    )
                }
                requestJoinMeetingViewModel.isWebexMeetingCall(requestMeetingValue) -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via CallId $requestMeetingValue, origin: $callOrigin"
                    )
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.CallId,
                            value = requestMeetingValue,
                            callOrigin = callOrigin,
                        )
                    )
                }
                // A meeting ID is turned into a meeting link by getWebexMeetingLink, with an empty
                // event id, and is then sent as a MeetingUrl request.
                requestJoinMeetingViewModel.isWebexMeetingID(requestMeetingValue, "") -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via Meeting ID $requestMeetingValue, eventId: , origin: $callOrigin"
                    )
                    val requestMeetingNumberValue = requestJoinMeetingViewModel.getWebexMeetingLink(requestMeetingValue, "")
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.MeetingUrl,
                            value = requestMeetingNumberValue,
                            callOrigin = callOrigin,
                        )
                    )
                }
                requestJoinMeetingViewModel.isWebexMeetingSpace(requestMeetingValue) -> {
                    TeamsLogger.info(
                        tag = "JoinMeeting",
                        msg = "request join meeting via Meeting number $requestMeetingValue, origin: $callOrigin"
                    )
                    requestJoinMeetingViewModel.requestMeeting(
                        RequestJoinMeetingParams(
                            type = RequestType.ConversationId,
                            value = requestMeetingValue,
                            callOrigin = callOrigin,
                        )
                    )
                }
                else -> {
                    TeamsLogger.info("JoinMeeting", "will not handled by requestJoinMeetingViewModel")
                    showMeetingErrorToast()
                }
            }
        } else {
            TeamsLogger.warn("JoinMeeting", "requestMeetingValue is blank")
            showMeetingErrorToast()
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        orientationListener?.disable()
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        TeamsLogger.info("JoinMeetingGuest", msg = "saving callId = $callId to savedInstanceState")
        // Nothing is written while the join is still pending. A recreation at that point finds no
        // callId and sends the request again.
        callId?.let {
            outState.putString(GUEST_CALL_ID, it)
        }
        super.onMAMSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug(
            "Onboarding",
            message = "onStop scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
    }

    override fun onStart() {
        super.onStart()
        TeamsLogger.debug(
            "Onboarding",
            message = "onStart scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
    }

    override fun handleBackKeyEvent() {
        backPressHandler.handleOnBackPressed()
    }

    private fun parseCallId(savedInstanceState: Bundle?): String? {
        // A missing key and a blank stored value both become null. This makes onMAMCreate take the
        // request path.
        return savedInstanceState?.getString(GUEST_CALL_ID).orEmpty().ifBlank { null }.also {
            if (it != null) {
                TeamsLogger.info("JoinMeetingGuest", msg = "using callId = $it from bundle")
            }
        }
    }

    private fun parseCallOrigin(): String {
        // A missing or blank callOrigin extra falls back to "meeting_url". onMAMNewIntent uses a
        // different fallback, "onboarding-page".
        val callOrigin = intent?.getStringExtra("callOrigin").orEmpty().ifBlank {
            "meeting_url"
        }
        return callOrigin
    }

    /**
     * This path is shared by a blank request, an unrecognised request and a failed request. Each
     * of them shows the signing-out message before leaving.
     */
    private fun showMeetingErrorToast() {
        TeamsLogger.info(
            tag = "JoinMeetingGuest",
            msg = "No meeting information available to join meeting as guest, closing the app"
        )
        Toaster.showLong(this, R.string.signing_out_started)
        initiateSignOut()
    }

    /**
     * The sign-out screen is started before this activity finishes, so the guest flow ends in
     * sign-out rather than returning to a previous screen.
     */
    private fun initiateSignOut() {
        val signOutIntent = Intent(ViewUtils.requireActivity(this), OnboardingSignOutActivity::class.java)
        startActivitySafely(signOutIntent)
        finish()
    }

    private fun updateDeviceRotation() {
        // Android 11 and later use the activity's own display; earlier versions use the window
        // manager's default display. When no display is available, the engine is left unchanged.
        val display = if (hasAndroid11()) {
            getDisplay()
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        }
        if (display != null) {
            WseEngine.setDisplayRotation(display.rotation)
        }
    }

    fun initialize() {
        // The request state is reset before observing, so the spinner reflects this activity's
        // request.
        requestJoinMeetingViewModel.initializeRequestState()
        requestJoinMeetingViewModel.meetingRequestState.observe(
            this
        ) {
            updateSpinner(rse = it)
        }
        requestJoinMeetingViewModel.meetingRequestSuccessEvent.observe(
            this
        ) {
            // Only the first and third components are used. This callId is a local that shadows
            // the property, so it is copied into the property to be saved with the instance state.
            val (callId, _, callOrigin) = it
            this@GuestJoinActivity.callId = callId
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_guest_join_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val navGraph = inflater.inflate(R.navigation.nav_call_interstitial)
            val args = bundleOf(
                "callId" to callId,
                "conversationId" to "",
                "callOrigin" to callOrigin,
                "isCrossLaunch" to true,
                "MeetingJoinSuggestion" to requestJoinMeetingViewModel.meetingJoinSuggestion
            )
            navController.setGraph(navGraph, args)
        }
        requestJoinMeetingViewModel.meetingRequestFailureEvent.observe(
            this
        ) {
            // The dialog is dismissed before sign-out starts so that it does not stay on screen
            // while the activity finishes.
            connectingDialog?.dismiss()
            showMeetingErrorToast()
        }
    }

    /**
     * The dialog is built and shown only while connectingDialog is null. It cannot be cancelled by
     * a touch outside it or by the back key. Each later call only changes the text in its
     * textView.
     */
    private fun showConnectDialog(messageId: Int) {
        if (connectingDialog == null) {
            connectingDialog = AlertDialog.Builder(this).setView(R.layout.meeting_connecting_dialog_view).create()
            connectingDialog?.apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            }
        }
        connectingDialog?.findViewById<TextView>(R.id.textView)?.setText(messageId)
    }

    private fun updateSpinner(rse: RequestStateEnum) {
        TeamsLogger.debug("JoinMeeting", "show meetingRequestState: $rse")
        // Busy and Slow show the dialog with different messages. Success, Failure and Idle dismiss
        // it. Any other state leaves the dialog as it is.
        when (rse) {
            RequestStateEnum.Busy -> {
                TeamsLogger.info("JoinMeeting", "show connecting spinner $rse")
                showConnectDialog(R.string.LS_Connecting)
            }
            RequestStateEnum.Slow -> {
                TeamsLogger.info("JoinMeeting", "show connecting spinner state=$rse")
                showConnectDialog(R.string.LS_MeetingInfoSlow)
            }
            RequestStateEnum.Success, RequestStateEnum.Failure, RequestStateEnum.Idle -> {
                TeamsLogger.info("JoinMeeting", "hide connecting spinner $rse")
                connectingDialog?.dismiss()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * This key is used to write the joined callId to the saved-instance state bundle and to
         * read it back.
         */
        const val GUEST_CALL_ID = "guest_call_id"
    }
}
