/*
 * Shows a dialog for a blocked call-me number, built from navigation arguments. Cancel just closes
 * it. OK opens InCallActivity for the call id with showSwitchAudioMenu set to true, then dismisses
 * the dialog. From onCreate to onDestroy the fragment is registered with the injected
 * NotificationManager as the dismiss listener, so a call to onDismissDialog closes it.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.daltadex.teams.notifications.ICallBackBlockedDialogDismissListener
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

class CallMeNumberBlockedDialogFragment :
    TeamsDialogFragment(),
    ICallBackBlockedDialogDismissListener {

    private val notificationManager: NotificationManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationManager.setCallbackBlockedDialogDismissListener(this)
    }

    override fun onDismissDialog() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null undoes the registration made in onCreate once this fragment is destroyed.
        notificationManager.setCallbackBlockedDialogDismissListener(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each value is parsed from the fragment's arguments. requireArguments throws if none were
        // supplied.
        val callId = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).message
        val okButtonLabel = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).okButtonLabel
        val cancelButtonLabel = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).cancelButtonLabel

        return WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelButtonLabel, null)
            .setPositiveButton(okButtonLabel) { dialogInterface, _ ->
                InCallActivity.start(
                    requireContext(),
                    callId,
                    bundleOf(
                        "showSwitchAudioMenu" to true
                    )
                )
                dialogInterface.dismiss()
            }
            .create()
    }



    companion object {

        const val TAG = "CallMeNumberBlockedDialogFragment"

        /**
         * The bundle must hold the keys that CallMeNumberBlockedDialogFragmentArgs reads, because
         * onCreateDialog parses it.
         */
        fun newInstance(bundle: Bundle) = CallMeNumberBlockedDialogFragment().apply {
            arguments = bundle
        }
    }
}
