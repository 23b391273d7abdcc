/*
 * Shows a cancelable dialog for an incoming call that conflicts with another call, reading the
 * call id, conversation id, title and video flag from the fragment arguments. Pressing OK asks the
 * view model to join the call and sends the pending intent that opens the in-call screen, while
 * Cancel dismisses. When a mobile setting asks to bypass the dialog, a main-looper handler clicks
 * OK on the built dialog after a delay. Any queued click is removed on dismiss.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncomingCallConflictFragment : TeamsDialogFragment() {

    companion object {
        const val TAG = "IncomingCallConflictDialog"

        private const val MESSAGE_RESOLVE_CALL_CONFLICT = 1
        /**
         * Delay in milliseconds before the automatic OK click: 2,000 ms is two seconds.
         */
        private const val CALL_CONFLICT_RESOLVE_DURATION = 2_000L

        /**
         * onCreateDialog reads the arguments back through IncomingCallConflictFragmentArgs, so the
         * bundle must carry its fields.
         */
        fun newInstance(bundle: Bundle) = IncomingCallConflictFragment().apply { arguments = bundle }
    }

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by lazy {
        getKoinScope().get<IWebExCrossLaunchViewModel>()
    }

    private val incomingCallConflictViewModel: IncomingCallConflictViewModel by viewModel()

    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    private lateinit var callId: String
    private lateinit var conversationId: String
    private lateinit var callTitle: String
    private var joinWithoutVideo: Boolean = false

    // Answers the pending dialog automatically when the conflict dialog is to be bypassed
    private val callConflictHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only the resolve message is handled, and obj must be the AlertDialog; otherwise the
            // safe cast gives null and nothing is clicked.
            if (msg.what == MESSAGE_RESOLVE_CALL_CONFLICT) {
                (msg.obj as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fields are set here, before either button listener can run, because those listeners
        // read them.
        callId = IncomingCallConflictFragmentArgs.fromBundle(requireArguments()).callId
        conversationId = IncomingCallConflictFragmentArgs.fromBundle(requireArguments()).conversationId
        callTitle = IncomingCallConflictFragmentArgs.fromBundle(requireArguments()).callTitle
        joinWithoutVideo = IncomingCallConflictFragmentArgs.fromBundle(requireArguments()).joinWithoutVideo

        return WebexAlertDialog.Builder(requireContext()).run {
            setCancelable(true)
            setTitle(R.string.teams)
            setMessage(R.string.notification_call_conflict_dialog_message)
            setPositiveButton(R.string.ok) { _, _ ->
                incomingCallConflictViewModel.joinCall(callId, joinWithoutVideo)
                // Opens the in-call screen; sending with an empty Intent adds no extras to the
                // pending intent.
                PushNotificationUtils.pendingIntentToInCall(requireContext(), callId, joinWithoutVideo)
                        .send(requireContext(), 0, Intent())
            }
            setNegativeButton(R.string.cancel) { _, _ -> this@IncomingCallConflictFragment.dismiss() }
            create()
        }.apply dialog@{
            if (mobileSettingsViewModel.shouldBypassIncomingCallConflictDialog) {
                // Drops any earlier queued click, so a recreated dialog schedules only one.
                callConflictHandler.removeMessages(MESSAGE_RESOLVE_CALL_CONFLICT)
                val message = Message().apply {
                    what = MESSAGE_RESOLVE_CALL_CONFLICT
                    // The handler needs the dialog itself in order to find its positive button.
                    obj = this@dialog
                }
                callConflictHandler.sendMessageDelayed(message, CALL_CONFLICT_RESOLVE_DURATION)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels the pending click first, so it cannot press a button on a dismissed dialog.
        callConflictHandler.removeMessages(MESSAGE_RESOLVE_CALL_CONFLICT)
        super.onDismiss(dialog)
    }
}
