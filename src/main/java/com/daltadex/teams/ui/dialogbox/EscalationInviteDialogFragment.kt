/*
 * Shows an alert inviting the user to join an escalated meeting for a call, with the call id,
 * title and message taken from the fragment's arguments. A view model is initialized with that
 * call id. It carries out the join when the positive button is tapped, and it closes the dialog
 * whenever its dismiss live data emits. The companion builds the fragment from a bundle and checks
 * whether a notification bundle is aimed at this dialog.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.calls.CallEscalationNotificationViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EscalationInviteDialogFragment : TeamsDialogFragment() {

    private val callEscalationNotificationViewModel:
        CallEscalationNotificationViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // All three values come from the same arguments bundle, and requireArguments throws if
        // none was set, so the fragment should be created through newInstance with a bundle.
        val callId = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).message

        // The view model gets the call id before the observer is attached and before any button
        // can call escalationJoinNowAction.
        callEscalationNotificationViewModel.initialize(callId)

        // The activity is the lifecycle owner, so this observer follows the activity rather than
        // the fragment, and any emission calls dismiss.
        callEscalationNotificationViewModel.dismissCallEscalationNotificationLiveData.observe(
            requireActivity()
        ) {
            dismiss()
        }

        // The Later button has a null listener, so it runs no code and leaves the view model
        // untouched.
        return WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.later, null)
            .setPositiveButton(R.string.join_now) { dialogInterface, _ ->
                TeamsLogger.debug("EscalationInvite", "join escalate meeting invite now")
                callEscalationNotificationViewModel.escalationJoinNowAction()
                dialogInterface.dismiss()
            }.create().apply { setCanceledOnTouchOutside(false) }
    }

    companion object {

        const val TAG = "EscalationInviteDialogFragment"

        fun newInstance(bundle: Bundle): EscalationInviteDialogFragment {
            return EscalationInviteDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Returns true only when the bundle holds ESCALATION_INVITE_DIALOG_FRAGMENT under the key
         * "NotificationDestinationFragment". A null bundle, a missing key or a value of another
         * type all give false.
         */
        fun isEscalationInviteIntent(bundle: Bundle?): Boolean {
            // The typed getSerializable overload exists only from Android 13. Older versions use
            // the untyped call with a safe cast, so a value of the wrong type becomes null instead
            // of throwing.
            val nftDestination = if (hasAndroid13()) {
                bundle?.getSerializable(
                    "NotificationDestinationFragment",
                    PushNotificationUtils.NotificationDestination::class.java
                )
            } else {
                bundle?.getSerializable("NotificationDestinationFragment")
                    as? PushNotificationUtils.NotificationDestination
            }

            return nftDestination == PushNotificationUtils.NotificationDestination
                .ESCALATION_INVITE_DIALOG_FRAGMENT
        }
    }
}
