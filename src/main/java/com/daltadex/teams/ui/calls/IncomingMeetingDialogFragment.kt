/*
 * Shows a bare alert dialog while it tries to open the meeting described by its arguments.
 * onCreateDialog must run first: it reads the join parameters and ids into fields. onStart then
 * fixes the call origin and runs handleJoinMeeting. That method tries, in order, the call id
 * through JoinMeetingHelper, then the meeting id, then a Webex cross launch, and otherwise
 * navigates to the meeting interstitial screen. It dismisses the dialog itself only on the last
 * three paths.
 */
package com.daltadex.teams.ui.calls

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

class IncomingMeetingDialogFragment : TeamsDialogFragment() {

    companion object {
        const val KEY_WEBEX_JOIN_PARAMS = "WebexJoinParams"
        const val TAG = "IncomingMeetingDialogFragment"

        /**
         * Logs, stops the "ttMeetingInterstitial" time-till event and updates the telemetry
         * session before wrapping the bundle. The bundle carries no join parameters, so
         * onCreateDialog falls back to a default RequestJoinMeetingParams and takes its ids from
         * the navigation args.
         */
        fun newInstance(bundle: Bundle): IncomingMeetingDialogFragment {
            TeamsLogger.info(TAG, "")
            TTITelemetryUtils.stopTimeTillEvent("ttMeetingInterstitial")
            TTITelemetryUtils.updateSession()
            return IncomingMeetingDialogFragment().apply {
                arguments = bundle
            }
        }

        fun newInstance(
            bundle: Bundle,
            requestJoinMeetingParams: RequestJoinMeetingParams
        ): IncomingMeetingDialogFragment {
            return IncomingMeetingDialogFragment().apply {
                // Writes callOrigin into the caller's bundle, which is changed in place. An empty
                // origin on the params keeps the bundle's existing "callOrigin". For example,
                // params origin "" and bundle "toast" gives "toast". A non-empty params origin
                // always overwrites the bundle's value.
                bundle.putString(
                    "callOrigin",
                    requestJoinMeetingParams.callOrigin.ifEmpty {
                        bundle.getString("callOrigin", requestJoinMeetingParams.callOrigin)
                    }
                )
                bundle.putParcelable(
                    KEY_WEBEX_JOIN_PARAMS,
                    requestJoinMeetingParams
                )
                arguments = bundle
            }
        }
    }

    /**
     * The Koin-injected dependencies are resolved lazily on first access. The helper is built only
     * when onCreateDialog first touches it.
     */
    private val coreFramework by inject<CoreFramework>()
    private val scfWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()
    private val requestJoinMeetingViewModel by inject<RequestJoinMeetingViewModel>()
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }

    /**
     * These ids start empty and are set only in onCreateDialog. In the cross-launch branch,
     * meetingId, eventId and conversationId stay empty.
     */
    private var callId: String = ""
    private var meetingId: String = ""
    private var eventId: String = ""
    private var conversationId: String = ""
    private var requestJoinMeetingParams: RequestJoinMeetingParams = RequestJoinMeetingParams()

    private lateinit var dialog: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        TeamsLogger.info(TAG, "")
        // On API 33 and newer, the typed getParcelable overload is used. Older releases only have
        // the untyped form.
        val extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_WEBEX_JOIN_PARAMS, RequestJoinMeetingParams::class.java)
        } else {
            arguments?.getParcelable<RequestJoinMeetingParams>(KEY_WEBEX_JOIN_PARAMS)
        }
        // Missing parameters become a default instance, so the isCrossLaunch check below always
        // has an object to read.
        requestJoinMeetingParams = extras ?: RequestJoinMeetingParams()
        if (requestJoinMeetingParams.isCrossLaunch) {
            // For a cross launch the call id travels inside the params' value rather than in the
            // navigation args.
            callId = requestJoinMeetingParams.value
        } else {
            // requireArguments throws if the fragment was created without arguments. The
            // navigation args supply callId and conversationId here.
            callId = IncomingMeetingDialogFragmentArgs.fromBundle(requireArguments()).callId
            conversationId = IncomingMeetingDialogFragmentArgs.fromBundle(requireArguments()).conversationId
            meetingId = arguments?.getString("meetingId") ?: ""
            eventId = arguments?.getString("eventId") ?: ""
        }
        val builder = WebexAlertDialog.Builder(requireContext())
        dialog = builder.setView(R.layout.fragment_incoming_meeting_dialog).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The helper must be initialized here, because onStart calls handleJoinMeeting on it right
        // after the dialog is created.
        joinMeetingHelper.initialize(this)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        TeamsLogger.info(TAG, "")
        // Normalizes the origin: an empty origin or "meeting_url" becomes "toast" for a
        // non-cross-launch with a conversation, and "protocol" otherwise. For example,
        // isCrossLaunch false with conversationId "c1" gives "toast", and a cross launch gives
        // "protocol".
        if (requestJoinMeetingParams.callOrigin.isEmpty() || "meeting_url" == requestJoinMeetingParams.callOrigin) {
            requestJoinMeetingParams.callOrigin = if (!requestJoinMeetingParams
                    .isCrossLaunch && conversationId.isNotEmpty()
            ) {
                "toast"
            } else {
                "protocol"
            }
        }
        // Overwrites any eventId already on the params. For a cross launch this sets it to the
        // empty field value.
        requestJoinMeetingParams.eventId = eventId
        handleJoinMeeting(callId, meetingId, requestJoinMeetingParams)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamsLogger.debug("Meetings", "IncomingMeetingDialogFragment is dismissed.")
    }

    private fun handleJoinMeeting(
        callId: String,
        meetingId: String,
        requestJoinMeetingParams: RequestJoinMeetingParams
    ) {
        TeamsLogger.info(TAG, "callId:$callId, meetingId:$meetingId")
        // The same params object is reused for both attempts, with only value switched from callId
        // to meetingId between them.
        requestJoinMeetingParams.value = callId
        // If the call-id attempt succeeds, this method does not dismiss the dialog.
        if (joinMeetingHelper.handleJoinMeeting(requestJoinMeetingParams)) {
            TeamsLogger.debug(
                "Meetings",
                "handleJoinMeeting, callId: $callId, meetingId: $meetingId, eventId: $eventId, " +
                    " origin: ${requestJoinMeetingParams.callOrigin}"
            )
        } else {
            requestJoinMeetingParams.value = meetingId
            if (joinMeetingHelper.handleJoinMeeting(requestJoinMeetingParams)) {
                TeamsLogger.debug(
                    "Meetings",
                    "handleJoinMeeting, meetingId: $meetingId,  eventId: $eventId, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
                )
                dismiss()
            } else if (coreFramework.isWebExCrossLaunchEnabled() &&
                callId.isNotEmpty() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId) == true
            ) {
                TeamsLogger.debug("Meetings", "handle meeting by cross launch.")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(
                    callId,
                    WebexMeetingEntryPoint.Notification
                )
                dismiss()
            } else {
                TeamsLogger.debug("Meetings", "Go to IS page.")
                // Only a cross launch turns the raw call id into a call handle through the view
                // model. Otherwise the field callId goes to the interstitial as is.
                val callHandle =
                    if (requestJoinMeetingParams.isCrossLaunch) requestJoinMeetingViewModel.makeCallWithHandle(
                        this.callId, requestJoinMeetingParams.callOrigin
                    ) else this.callId
                val action =
                    MainNavDirections.actionGlobalMeetingInterstitialFragment(
                        conversationId,
                        callHandle
                    ).setCallOrigin(requestJoinMeetingParams.callOrigin).apply {
                        setIsCrossLaunch(requestJoinMeetingParams.isCrossLaunch)
                        setIsWebexLoginHost(requestJoinMeetingParams.isWebexLoginHost)
                    }
                // The interstitial receives conversationId, the handle, the normalized origin and
                // both Webex flags. The dialog is dismissed after the navigation call.
                findNavController().navigateOrCatch(context, action)
                dismiss()
            }
        }
    }
}
