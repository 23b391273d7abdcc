/*
 * Starts a voicemail call from an Activity and provides helpers for the voicemail banner, contact
 * labels and draft recording files. callVoicemail first asks the view model whether the paired
 * device may place the call. If it may not, it shows a dialog that switches to the local device
 * and calls itself again. It then branches on the view model's call plan: ask about native
 * dialing, open the phone dialer, or route by navigate target to the in-call screen or an
 * existing-call alert. The two recording-file getters share one cache subdirectory, and
 * removeTempFile deletes from it.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import java.io.File

object VoicemailUtils {

    /**
     * Every retry from the dialogs below re-enters here from the top, so the paired-device check
     * always runs again before a call is placed. If it still fails, the disconnect dialog appears
     * again.
     */
    fun callVoicemail(
        activity: Activity,
        voicemailViewModel: VoicemailViewModel,
        bypassNativeDialing: Boolean = false
    ) {
        //perform cloud device checking to show disconnect and call dialog
        if (!voicemailViewModel.canPairedDeviceCallVoicemail()) {
            WebexAlertDialog.Builder(activity).setCancelable(false)
                .setTitle(R.string.cloud_device_make_call_error)
                .setMessage(R.string.cloud_device_make_call_error_detail)
                .setPositiveButton(R.string.disconnect_and_call, { _, _ ->
                    voicemailViewModel.selectLocalDeviceForCall()
                    // The retry keeps the caller's bypassNativeDialing value; only the Webex
                    // choice further down changes it.
                    callVoicemail(activity, voicemailViewModel, bypassNativeDialing)
                })
                .setNegativeButton(R.string.cancel, null).create().show()
            // Nothing is started on this pass. A call only follows the positive button, and cancel
            // leaves no call.
            return
        }
        // The returned callInfo supplies the join type, and for in-app calls the navigate target
        // and call id used below.
        val callInfo = voicemailViewModel.callVoicemail(bypassNativeDialing)
        when (callInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                val voicemailNumber = voicemailViewModel.getInviteForVoicemail()
                // The callback gets true when the user picks Webex and false when they pick the
                // native dialer.
                DialogHelper.showNativeDialingAskAlert(
                    activity,
                    voicemailNumber
                ) {
                    if (it) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // Retries with bypassNativeDialing set to true, which the view model
                        // receives on the next callVoicemail request.
                        callVoicemail(activity, voicemailViewModel, bypassNativeDialing = true)
                    } else {
                        TeamsLogger.debug(
                            "NativeCall",
                            "User choose native dialing option.",
                        )
                        // In this branch the native choice only sends telemetry; openNativeDialer
                        // is not called here.
                        voicemailViewModel.sendNativeDialerTelemetry(true)
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                openNativeDialer(activity, voicemailViewModel.getInviteForVoicemail())
                voicemailViewModel.sendNativeDialerTelemetry(true)
            }
            else -> {
                // Only join types other than the two native ones reach this point.
                // CallInterstitial and any unlisted target are only logged, so no screen opens for
                // them.
                when (callInfo.dialpadNavigateTarget) {
                    CallButtonExport.Alert -> showExistingCallDialog(activity)
                    CallButtonExport.CallInterstitial -> TeamsLogger.debug(
                        "Voicemail Utils",
                        "do not return callInterstitial in call Voicemail.",
                    )
                    CallButtonExport.CallView -> InCallActivity.start(
                        activity,
                        callInfo.callId
                    )
                    else -> TeamsLogger.debug(
                        "Voicemail Utils",
                        "the CallButtonExport is : ${callInfo.dialpadNavigateTarget}",
                    )
                }
            }
        }
    }

    fun showExistingCallDialog(context: Context) {
        WebexAlertDialog.Builder(context).setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null).show()
    }

    /**
     * Connecting shows blue text, and both disconnected states show yellow text with different
     * messages. Every other state hides the view, so callers can pass each state change straight
     * through.
     */
    fun showVoicemailConnectionStatus(errorTextView: TextView, status: VoicemailConnectionState) {
        when (status) {
            VoicemailConnectionState.Connecting -> {
                errorTextView.visibility = View.VISIBLE
                errorTextView.text =
                    errorTextView.resources.getString(R.string.uc_settings_phone_service_connecting)
                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        R.color.blue_70
                    )
                );

                errorTextView.setBackgroundResource(R.color.syncing_background)
            }

            VoicemailConnectionState.DisConnectedWithInvalidCredential -> {
                errorTextView.visibility = View.VISIBLE
                errorTextView.text =
                    errorTextView.resources.getString(R.string.voicemail_credential_error)

                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        R.color.yellow_70
                    )
                );

                errorTextView.setBackgroundResource(R.color.yellow_05)
            }

            VoicemailConnectionState.DisConnected -> {

                errorTextView.visibility = View.VISIBLE
                errorTextView.text =
                    errorTextView.resources.getString(R.string.voicemail_disconnected)

                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        R.color.yellow_70
                    )
                );

                errorTextView.setBackgroundResource(R.color.yellow_05)


            }
            else -> {
                // GONE removes the banner from layout, but the text and colors set by an earlier
                // state stay on the view until a visible state overwrites them.
                errorTextView.visibility = View.GONE
            }
        }

    }

    /**
     * Uses the first non-empty field in the order name, email, number. For example, an empty name
     * with email "jdoe@host" gives "jdoe". An email without "@" is returned whole, because split
     * yields a single element.
     */
    fun getDisplayString(context: Context, voicemailContact: VoicemailContact): String {
        return if (voicemailContact.displayName.isNotEmpty()) {
            voicemailContact.displayName
        } else if (voicemailContact.email.isNotEmpty()) {
            voicemailContact.email.split("@")[0]
        } else if (voicemailContact.number.isNotEmpty()) {
            voicemailContact.number
        } else {
            context.getString(R.string.conversation_info_unknown_notification)
        }
    }

    /**
     * Strips whatever callLaunchPhoneNumberFormatter matches, then percent-encodes the rest so
     * symbols such as '+' or '#' are kept literally in the dial URI. Launch errors go through
     * startActivitySafely with the open_external_app_error message.
     */
    private fun openNativeDialer(activity: Activity, phoneNumber: String) {
        val formattedPhoneNumber =
            IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug(
            "Calling",
            "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString"
        )
        activity.startActivitySafely(
            IntentUtils.getDialIntent(encodedDialString),
            errorMsgRes = R.string.open_external_app_error
        )

    }

    /**
     * Creates the draft directory on demand. Each call returns the same fixed path, so successive
     * recordings share one PCM file.
     */
    fun getRecordingPCMFile(context: Context): File {
        val rootDir = File(context.applicationContext?.cacheDir, "voicemail_recording_draft")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        return File(rootDir, "voicemail_recording.pcm")
    }


    /**
     * Builds the same directory as getRecordingPCMFile through the cache directory's absolute
     * path, so the WAV and PCM drafts sit side by side.
     */
    fun getRecordingWAVFile(context: Context): File {
        val rootDir = File(
            context.getApplicationContext().cacheDir?.absolutePath,
            "voicemail_recording_draft"
        )
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        return File(rootDir, "voicemail_recording.wav")
    }

    /**
     * Calling each getter again recreates the directory if it is missing, so the directory remains
     * after both files are deleted. Delete failures are only logged and are not reported to the
     * caller.
     */
    fun removeTempFile(context: Context) {
        TeamsLogger.debug("Voicemail", "remove temp files")
        if (getRecordingPCMFile(context).exists()) {
            if (getRecordingPCMFile(context).delete() == false) {
                TeamsLogger.debug("Voicemail", "remove pcm file failed")
            }
        }
        if (getRecordingWAVFile(context).exists()) {
            if (getRecordingWAVFile(context).delete() == false) {
                TeamsLogger.debug("Voicemail", "remove wav file failed")
            }
        }
    }

}
