/*
 * Turns a typed or tapped meeting reference into a join request and reacts to the outcome for the
 * host fragment. The handleJoinMeeting overloads classify the value and pass it to
 * RequestJoinMeetingViewModel. The results come back only through the LiveData observers that
 * initialize registers, so initialize must run first on each host. Those observers drive a shared
 * connecting dialog, move to the interstitial, disclaimer or in-call screens, open the password
 * dialog and show alerts. They also pop stale pages and close overlay dialogs. The file-level
 * opt-in permits the internal Koin API used to reach the root scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.joinmeeting

import org.koin.core.annotation.KoinInternalApi

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.FeatureUsageType
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showTwoActionAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.core.context.GlobalContext

/**
 * Holds the fragment it serves and uses it for the context, the child fragment manager, the owning
 * activity and master-detail navigation, so most methods need the fragment to be attached.
 */
class JoinMeetingHelper(private val fragment: Fragment) {

    /**
     * Resolved from the root scope of the global Koin context on first access, not from the
     * fragment, so Koin must already be started when any method here runs.
     */
    internal val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<RequestJoinMeetingViewModel>()
    }
    /**
     * Non-null from the first Busy or Slow state until Failure, Success or Idle clears it. The
     * stop observer only dismisses it and keeps the reference, which is what lets the start
     * observer show it again.
     */
    private var connectingDialog: Dialog? = null

    companion object {
        /**
         * Used both as the fragment-result request key and as the Boolean key inside the result
         * bundle.
         */
        const val PASSWORD_RESULT = "passwordResult"
        const val PASSWORD_INPUTPARAM = "inputParam"
    }

    /**
     * Registers every observer against one owner, which defaults to the fragment's view lifecycle
     * owner. That default throws if the fragment has no view yet, so call this after the view
     * exists or pass an owner. graphId is only passed on to displayMasterDetailLayout.
     */
    fun initialize(lifecycleOwner: LifecycleOwner? = null, graphId: Int? = null) {
        TeamsLogger.info(
            "JoinMeeting",
            "lifecycleOwner: " + lifecycleOwner + ", thiz=" + this + ", fragment=" + fragment
        )
        // Runs before any observer is attached, so the first meetingRequestState delivery already
        // sees the reset state.
        requestJoinMeetingViewModel.initializeRequestState()

        val owner = lifecycleOwner ?: fragment.viewLifecycleOwner
        requestJoinMeetingViewModel.meetingRequestState.observe(owner, { state ->
            updateSpinner(state)
        })

        // Dismisses on stop so the dialog window does not outlive the visible screen. The
        // reference is kept, and it is shown again on start while the spinner period lasts.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                connectingDialog?.let {
                    if (!it.isShowing) it.show()
                }
            }
            override fun onStop(owner: LifecycleOwner) {
                connectingDialog?.let {
                    it.dismiss()
                    TeamsLogger.info(
                        "JoinMeeting",
                        "dismiss connecting dialog, thiz=" + this + ", fragment=" + fragment
                    )
                }
            }
        })

        // Opens a new interstitial page unless a call already exists and the page on top is an
        // interstitial for that same call. Example: top page has callId "A" and the event carries
        // "A" with isCallExist true, so shouldNaviNewIsPage becomes false and the page is kept.
        // With "B", the old page is popped and a new one is pushed.
        requestJoinMeetingViewModel.meetingRequestSuccessEvent.observe(owner, {
            val (id, isCallExist, callOrigin) = it

            // Defaults to true, so a fresh meeting with no existing call always navigates.
            var shouldNaviNewIsPage: Boolean = true
            val navController = findCurrentNavController()
            if (isCallExist) {
                // If there is already an interstitial page, check if the callId is same
                if (navController.currentDestination?.id == R.id.meetingInterstitialFragment) {
                    // Reads the "callId" argument that the bundle below puts on every interstitial
                    // page opened here.
                    val lastCallId = navController.currentBackStackEntry?.arguments?.getString("callId")
                    shouldNaviNewIsPage = (id != lastCallId)
                }
            }

            TeamsLogger.info(
                "JoinMeeting",
                "navigate to interstitial fragment. isCallExist = " + isCallExist + ", shouldNaviNewIsPage = " + shouldNaviNewIsPage + ", this: " + this
            )

            // Pops a disclaimer page on top. It pops the interstitial only when a new one is about
            // to be pushed, so the same page does not end up stacked twice.
            popupDuplicateFragmentIfNeeded(navController, shouldNaviNewIsPage)
            if (shouldNaviNewIsPage) {
                // The keys must match the argument names of the interstitial destination. The join
                // suggestion is read from the view model at navigation time, not from the event.
                val direction = bundleOf(
                    "conversationId" to "",
                    "callId" to id,
                    "callOrigin" to callOrigin,
                    "MeetingJoinSuggestion" to requestJoinMeetingViewModel.meetingJoinSuggestion
                )
                fragment.displayMasterDetailLayout(R.id.nav_call_interstitial, direction, graphId)
            }
            // Called after navigation so the pickers and cards that started the join close behind
            // the new page.
            invokeDismissPreviousPageIfNeeded()
        })

        // The event value is only logged; the title and text shown come from getErrorInfo on the
        // view model.
        requestJoinMeetingViewModel.meetingRequestFailureEvent.observe(owner, {

            // Dismisses the spinner here without clearing the reference. updateSpinner clears the
            // reference when the state reaches Failure.
            connectingDialog?.dismiss()

            val navController = findCurrentNavController()
            // Uses the default, so both a disclaimer and an interstitial left on top from this
            // attempt are removed.
            popupDuplicateFragmentIfNeeded(navController)

            TeamsLogger.debug("JoinMeeting", "show error message: " + it)
            val errorInfo = requestJoinMeetingViewModel.getErrorInfo()
            val messageTitle = errorInfo.title
            val messageContent = errorInfo.context

            showJoinFailDialog(messageTitle, messageContent)

            invokeDismissPreviousPageIfNeeded()
        })

        // Registers the result listener before showing the dialog so the answer is not missed.
        // Registering again for the same key replaces the earlier listener, and the listener is
        // tied to the fragment's lifecycle.
        requestJoinMeetingViewModel.meetingCaptchaRequiredEvent.observe(owner, { dataWrapper ->
            TeamsLogger.info("JoinMeeting", "show MeetingPasswordDialogFragment")
            fragment.childFragmentManager.setFragmentResultListener(PASSWORD_RESULT, fragment) { requestKey, bundle ->
                TeamsLogger.debug("JoinMeeting", "requestKey: " + requestKey)
                if (requestKey == PASSWORD_RESULT) {
                    val result = bundle.getBoolean(requestKey)
                    TeamsLogger.debug("JoinMeeting", "result: " + result)
                    // True resumes the paused request with the original parameter carried by the
                    // event. False only closes the overlay dialogs, and the request is not
                    // continued.
                    if (result) {
                        requestJoinMeetingViewModel.continueRequest(dataWrapper.param)
                    } else {
                        invokeDismissPreviousPageIfNeeded()
                    }
                }
            }

            val passwordDialogFragment = MeetingPasswordDialogFragment.newInstance(dataWrapper)
            passwordDialogFragment.show(fragment.childFragmentManager, "MeetingPasswordDialogFragment")
            // Passes true so an incoming-meeting dialog stays open while the password is asked
            // for; the other overlays are closed.
            invokeDismissPreviousPageIfNeeded(true)

            // Runs after the password dialog is shown, clearing a disclaimer or interstitial page
            // that would otherwise sit under it.
            val navController = findCurrentNavController()
            popupDuplicateFragmentIfNeeded(navController)
        })

        // A direct join and activating the current call both end in the in-call screen with the
        // delivered call id.
        requestJoinMeetingViewModel.joinMeetingDirectlyEvent.observe(owner, { callId ->
            navigateToInCallUI(callId)
        })

        requestJoinMeetingViewModel.activeCurrentCallEvent.observe(owner, { callId ->
            navigateToInCallUI(callId)
        })

        requestJoinMeetingViewModel.moveMeetingAlertEvent.observe(owner, { alert ->
            showMoveMeetingDialog(alert)
        })

        requestJoinMeetingViewModel.confirmationAlertEvent.observe(owner, { alert ->
            showConfirmationAlert(alert)
        })

        // The disclaimer page receives the event payload under "disclaimerInfo" and uses the same
        // graphId as the interstitial.
        requestJoinMeetingViewModel.disclaimerInfoEvent.observe(owner, { meetingDisclaimerInfo ->
            TeamsLogger.info("JoinMeeting", "navigate to disclaimer page")
            fragment.displayMasterDetailLayout(
                R.id.meetingDisclaimerFragment,
                bundleOf("disclaimerInfo" to meetingDisclaimerInfo),
                graphId
            )
            invokeDismissPreviousPageIfNeeded()
        })
    }

    /**
     * Tries the classifiers in a fixed order and the first match wins, so a value that is both a
     * SIP address and a link is sent as a SIP URL. It changes the caller's params object in place:
     * type always, and value for the meeting ID case. It returns true when a request was sent and
     * false when nothing matched.
     */
    fun handleJoinMeeting(requestJoinMeetingParams: RequestJoinMeetingParams): Boolean {
        return requestJoinMeetingViewModel.run {
            when {
                isWebexSipAddress(requestJoinMeetingParams.value) -> {
                    requestJoinMeetingParams.type = RequestType.SipUrl
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via SIP URL: " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                isWebexMeetingLink(requestJoinMeetingParams.value) -> {
                    requestJoinMeetingParams.type = RequestType.MeetingUrl
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting link: " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                // A meeting number is only considered when the caller set checkMeetingNumber, so
                // plain numbers otherwise fall through to the later checks.
                requestJoinMeetingParams.checkMeetingNumber && isWebexMeetingNumber(requestJoinMeetingParams.value) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting Key " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestJoinMeetingParams.type = RequestType.MeetingKey
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                isWebexMeetingCall(requestJoinMeetingParams.value) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via CallId " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestJoinMeetingParams.type = RequestType.CallId
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                // A meeting ID needs the eventId to be recognised. It is rewritten into a meeting
                // link and sent as a MeetingUrl request, not under a type of its own.
                isWebexMeetingID(requestJoinMeetingParams.value, requestJoinMeetingParams.eventId) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting ID " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestJoinMeetingParams.type = RequestType.MeetingUrl
                    requestJoinMeetingParams.value =
                        getWebexMeetingLink(requestJoinMeetingParams.value, requestJoinMeetingParams.eventId)
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                isWebexMeetingSpace(requestJoinMeetingParams.value) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting number " + requestJoinMeetingParams.value + ", origin: " + requestJoinMeetingParams.callOrigin
                    )
                    requestJoinMeetingParams.type = RequestType.ConversationId
                    requestMeeting(requestJoinMeetingParams)
                    true
                }
                else -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "will not handled by requestJoinMeetingViewModel"
                    )
                    false
                }
            }
        }
    }

    /**
     * Applies the same classification order as the params overload but builds a new
     * RequestJoinMeetingParams for each case. Only the SIP address and meeting link branches carry
     * joinTXId, crosslaunchCorrelationId and meetingJoinSuggestion; the other branches build
     * params without them.
     */
    fun handleJoinMeeting(
        requestMeetingValue: String,
        origin: String,
        eventId: String = "",
        skipInterstitial: Boolean = false,
        needMoveMeeting: Boolean = false,
        checkMeetingNumber: Boolean = false,
        joinTXId: String = "",
        crosslaunchCorrelationId: String = "",
        meetingJoinSuggestion: MeetingJoinSuggestion? = null,
        meetingEnvironment: String = "",
    ): Boolean {
        return requestJoinMeetingViewModel.run {
            when {
                isWebexSipAddress(requestMeetingValue) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via SIP URL: " + requestMeetingValue + ", origin: " + origin
                    )
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.SipUrl,
                            value = requestMeetingValue,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            joinTXId = joinTXId,
                            correlationID = crosslaunchCorrelationId,
                            meetingJoinSuggestion = meetingJoinSuggestion,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                isWebexMeetingLink(requestMeetingValue) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting link " + requestMeetingValue + ", origin: " + origin
                    )
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.MeetingUrl,
                            value = requestMeetingValue,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            joinTXId = joinTXId,
                            correlationID = crosslaunchCorrelationId,
                            meetingJoinSuggestion = meetingJoinSuggestion,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                checkMeetingNumber && isWebexMeetingNumber(requestMeetingValue) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting Key " + requestMeetingValue + ", origin: " + origin
                    )
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.MeetingKey,
                            value = requestMeetingValue,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                isWebexMeetingCall(requestMeetingValue) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via CallId " + requestMeetingValue + ", origin: " + origin
                    )
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.CallId,
                            value = requestMeetingValue,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                isWebexMeetingID(requestMeetingValue, eventId) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting ID " + requestMeetingValue + ", origin: " + origin
                    )
                    // The converted link, not the original value, becomes the request value,
                    // matching the params overload.
                    val meetingLink = getWebexMeetingLink(requestMeetingValue, eventId)
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.MeetingUrl,
                            value = meetingLink,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                isWebexMeetingSpace(requestMeetingValue) -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "request join meeting via Meeting number " + requestMeetingValue + ", origin: " + origin
                    )
                    requestMeeting(
                        requestParams = RequestJoinMeetingParams(
                            RequestType.ConversationId,
                            value = requestMeetingValue,
                            callOrigin = origin,
                            skipInterstitial = skipInterstitial,
                            needMoveMeeting = needMoveMeeting,
                            meetingEnvironment = meetingEnvironment
                        )
                    )
                    true
                }
                else -> {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "will not handled by requestJoinMeetingViewModel"
                    )
                    false
                }
            }
        }
    }

    /**
     * The || short-circuits: if checkMoveMeetingCapability returns true for
     * moveMeetingRequestValue, no join is sent. Otherwise requestMeetingValue, which may differ
     * from the move value, goes through normal classification with the move and skip flags off. It
     * returns true if either step handled it.
     */
    fun moveOrHandleJoinMeeting(
        moveMeetingRequestValue: String,
        requestMeetingValue: String,
        origin: String,
        eventId: String = "",
    ): Boolean {
        return requestJoinMeetingViewModel.run {
            checkMoveMeetingCapability(
                callId = moveMeetingRequestValue,
                callOrigin = origin
            ) ||
                handleJoinMeeting(
                    requestMeetingValue = requestMeetingValue,
                    origin = origin,
                    eventId = eventId,
                    skipInterstitial = false,
                    needMoveMeeting = false,
                    joinTXId = ""
                )
        }
    }

    // Uses the end-to-end controller when it is showing a page and the main one is on a list page
    internal fun findCurrentNavController(): NavController {
        // Casts the fragment's context to FragmentActivity, so the fragment must be attached to
        // one. The end-to-end controller may be null.
        val (mainNavController, endToEndNavController) =
            NavUtils.getNavControllers(fragment.requireContext() as FragmentActivity)
        var selectedNavController = mainNavController
        // Example: main controller on spaceListFragment and end-to-end controller showing a page
        // gives the end-to-end controller. Main controller on any other page, or no end-to-end
        // destination, keeps the main controller.
        if (endToEndNavController?.currentDestination != null &&
            (mainNavController.currentDestination?.id == R.id.spaceListFragment ||
                mainNavController.currentDestination?.id == R.id.callPagesFragment ||
                mainNavController.currentDestination?.id == R.id.meetingsTabsFragment ||
                mainNavController.currentDestination?.id == R.id.meetingsAddCalendarFragment)
        ) {
            selectedNavController = endToEndNavController
        }
        return selectedNavController
    }

    /**
     * Checks the disclaimer first and the interstitial second, each at most once. With the default
     * flag, a stack ending in interstitial then disclaimer loses both pages.
     */
    private fun popupDuplicateFragmentIfNeeded(navController: NavController, needPopISPage: Boolean = true) {
        if (navController.currentDestination?.id == R.id.meetingDisclaimerFragment) {
            TeamsLogger.info("JoinMeeting", "remove the top disclaimer page")
            navController.popBackStack()
        }

        if (needPopISPage) {
            if (navController.currentDestination?.id == R.id.meetingInterstitialFragment) {
                TeamsLogger.info("JoinMeeting", "remove the top IS page")
                navController.popBackStack()
            }
        }
    }

    /**
     * Looks up the dialogs in the activity's support fragment manager by tag. The safe cast skips
     * a tag held by some other fragment type. Nothing happens when the fragment has no activity.
     */
    private fun invokeDismissPreviousPageIfNeeded(ignoreIncomingDialog: Boolean = false) {
        TeamsLogger.info(
            "JoinMeeting",
            "currentFragment = " + fragment + ", ignoreIncomingDialog=" + ignoreIncomingDialog
        )
        fragment.activity?.let { activity ->
            with(activity.supportFragmentManager) {
                val pmrDialog =
                    findFragmentByTag("PMR_DIALOG_FRAGMENT") as? DialogFragment
                pmrDialog?.dismiss()

                val contactCardDialog =
                    findFragmentByTag("CONTACT_CARD_DIALOG_FRAGMENT") as? DialogFragment
                contactCardDialog?.dismiss()

                if (!ignoreIncomingDialog) {
                    val incomingMeetingDialog =
                        findFragmentByTag("IncomingMeetingDialogFragment") as? DialogFragment
                    incomingMeetingDialog?.dismiss()
                }

                val DeviceDialogFragment =
                    findFragmentByTag("DeviceDialogFragment") as? DialogFragment
                DeviceDialogFragment?.dismiss()
            }
        }
    }

    /**
     * Builds, shows and locks the dialog only when none is held; later calls just swap the text.
     * Because it cannot be cancelled by back or outside touches, it stays until updateSpinner sees
     * a final state.
     */
    private fun showConnectDialog(messageId: Int) {
        if (connectingDialog == null) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setView(
                R.layout.meeting_connecting_dialog_view
            )
            connectingDialog = builder.create()
            connectingDialog?.setCanceledOnTouchOutside(false)
            connectingDialog?.setCancelable(false)
            connectingDialog?.show()
        }
        // The text view comes from the inflated custom layout and is looked up after the first
        // show has created the content.
        connectingDialog?.findViewById<TextView>(R.id.textView)?.setText(messageId)
    }

    /**
     * Busy and Slow share one dialog and differ only in message. Failure, Success and Idle dismiss
     * it and drop the reference, so the next Busy builds a fresh dialog and the start observer has
     * nothing to re-show. Any other state leaves the dialog as it is.
     */
    private fun updateSpinner(state: RequestStateEnum) {
        when (state) {
            RequestStateEnum.Busy -> {
                TeamsLogger.info(
                    "JoinMeeting",
                    "show connecting spinner state=" + state + ", thiz=" + this + ", fragment=" + fragment
                )
                showConnectDialog(R.string.LS_Connecting)
            }
            RequestStateEnum.Slow -> {
                TeamsLogger.info(
                    "JoinMeeting",
                    "show connecting spinner state=" + state + ", thiz=" + this + ", fragment=" + fragment
                )
                showConnectDialog(R.string.LS_MeetingInfoSlow)
            }
            RequestStateEnum.Failure, RequestStateEnum.Success, RequestStateEnum.Idle -> {
                connectingDialog?.let {
                    TeamsLogger.info(
                        "JoinMeeting",
                        "hide connecting spinner state=" + state + ", thiz=" + this + ", fragment=" + fragment
                    )
                    it.dismiss()
                    connectingDialog = null
                }
            }
            else -> {}
        }
    }

    /**
     * The title and description come from the view model's error info on the failure path.
     */
    private fun showJoinFailDialog(title: String, description: String) {
        TeamsLogger.info("JoinMeeting", "")
        WebexAlertDialog.showOkOnlyInfoAlert(fragment.requireContext(), title, description)
    }

    /**
     * For OkCancel, the OK action re-enters handleJoinMeeting with the alert's call id, skipping
     * the interstitial and asking to move the meeting, but only when the OK button type is
     * MoveMeeting. Cancel records CancelJoin. TwoActions adds a second action that rejoins with
     * default flags when its type is JoinAgain. Other alert types show nothing.
     */
    private fun showMoveMeetingDialog(alert: RequestJoinMeetingViewModel.MoveMeetingAlert) {
        alert.messageAlert.run {
            when (messageAlertType) {
                MessageAlertType.OkCancel -> fragment.showAlertMessageDialog(
                    messageAlert = alert.messageAlert,
                    okAction = {
                        when (alert.messageAlert.messageOKButtonType) {
                            MessageOKButtonType.MoveMeeting -> {
                                // Goes back through classification, so the call id must match one
                                // of the recognisers or nothing is sent, though the usage below is
                                // still recorded.
                                handleJoinMeeting(
                                    alert.callId,
                                    alert.origin,
                                    skipInterstitial = true,
                                    needMoveMeeting = true
                                )
                                requestJoinMeetingViewModel.handleFeatureUsage(
                                    alert.callId,
                                    FeatureUsageType.MoveMeeting
                                )
                            }
                            else -> {}
                        }
                    },
                    cancelAction = {
                        requestJoinMeetingViewModel.handleFeatureUsage(
                            alert.callId,
                            FeatureUsageType.CancelJoin
                        )
                    }
                )
                MessageAlertType.TwoActions -> {
                    fragment.showTwoActionAlertMessageDialog(
                        messageAlert = alert.messageAlert,
                        firstAction = {
                            when (alert.messageAlert.messageOKButtonType) {
                                MessageOKButtonType.MoveMeeting -> {
                                    handleJoinMeeting(
                                        alert.callId,
                                        alert.origin,
                                        skipInterstitial = true,
                                        needMoveMeeting = true
                                    )
                                    requestJoinMeetingViewModel.handleFeatureUsage(
                                        alert.callId,
                                        FeatureUsageType.MoveMeeting
                                    )
                                }
                                else -> {}
                            }
                        },
                        secondAction = {
                            when (alert.messageAlert.messageSecondChoiceButtonType) {
                                MessageOKButtonType.JoinAgain -> {
                                    // All optional flags keep their defaults here, so this is an
                                    // ordinary join of the same call without moving it.
                                    handleJoinMeeting(alert.callId, alert.origin)
                                    requestJoinMeetingViewModel.handleFeatureUsage(
                                        alert.callId,
                                        FeatureUsageType.JoinAgain
                                    )
                                }
                                else -> {}
                            }
                        },
                        cancelAction = {
                            requestJoinMeetingViewModel.handleFeatureUsage(
                                alert.callId,
                                FeatureUsageType.CancelJoin
                            )
                        }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Only OkCancel and Ok alerts are shown. In the OkCancel case, confirming navigates to
     * sign-out only when the OK button type is SwitchAccount; other confirmations just close the
     * dialog.
     */
    private fun showConfirmationAlert(message: MessageBoxAlert) {
        when(message.messageAlertType) {
            MessageAlertType.OkCancel -> fragment.showAlertMessageDialog(
                message,
                {
                    if (message.messageOKButtonType == MessageOKButtonType.SwitchAccount) {
                        TeamsLogger.info("Calling", "switch account")
                        // Uses whichever controller findCurrentNavController picks, so sign-out
                        // opens in the end-to-end pane when that pane is active.
                        findCurrentNavController().navigateOrCatch(
                            fragment.requireContext(),
                            MainNavDirections.actionGlobalSignOutFragment()
                        )
                    }
                })

            MessageAlertType.Ok -> fragment.showAlertMessageDialog(message)

            else -> {}
        }
    }

    /**
     * Starts the activity from the fragment's context, which must still be attached when the event
     * arrives.
     */
    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info("Calling", "navigate to incall UI")
        InCallActivity.start(fragment.requireContext(), callId)
    }
}
