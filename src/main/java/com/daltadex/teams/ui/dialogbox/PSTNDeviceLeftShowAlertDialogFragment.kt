/*
 * Shows an alert that the PSTN device has left the call, and offers the user a way back into
 * audio. Title, message, button labels and the drop type come from the fragment arguments. Cancel
 * reopens the in-call screen with the switch-audio menu. OK either switches back to call-me on the
 * call's stored call-me number or opens the PSTN call-in view, depending on the drop type. The
 * fragment registers itself with NotificationManager in onCreate and clears that in onDestroy, so
 * the manager can close it through onDismissDialog while it exists.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.MessageCancelButtonType
import com.daltadex.teams.notifications.ICallBackDeviceLeftDialogDismissListener
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The dialog for displaying an alert when the PSTN device has left the call
 */
class PSTNDeviceLeftShowAlertDialogFragment : TeamsDialogFragment(), ICallBackDeviceLeftDialogDismissListener {
    private val notificationManager: NotificationManager by inject()
    private val callManager: CallManager by inject()
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()
    private var callId: String = ""
    /**
     * Resolved on first access, which happens only in the OK handler, after onCreate has set
     * callId from the arguments.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    companion object {
        const val TAG = "PSTNDeviceLeftShowAlertDialogFragment"

        fun newInstance(bundle: Bundle): PSTNDeviceLeftShowAlertDialogFragment {
            val fragment = PSTNDeviceLeftShowAlertDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets NotificationManager close this dialog from outside by calling onDismissDialog.
        notificationManager.setCallbackDeviceLeftDialogDismissListener(this)
        // The arguments must contain a "callId" string, because a missing key fails the cast here;
        // the view model is set up for the same call.
        callId = requireArguments().getString("callId") as String
        pstnCallMeViewModel.initialized(callId)
    }

    override fun onDismissDialog() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so NotificationManager keeps no listener for a destroyed fragment.
        notificationManager.setCallbackDeviceLeftDialogDismissListener(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each value is parsed again from the same arguments bundle; this local callId shadows the
        // field but holds the same argument value.
        val callId = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).message
        val oKButtonLabel =
            PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).okButtonLabel
        val cancelButtonLabel =
            PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).cancelButtonLabel
        val messageCancelButtonType =
            PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).messageCancelButtonType

        val dialog = WebexAlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelButtonLabel) { dialog, which ->
                    InCallActivity.start(requireContext(), callId, bundleOf("showSwitchAudioMenu" to true))
                    dialog.dismiss()
                }
                .setPositiveButton(oKButtonLabel) { dialog, which ->
                    if (messageCancelButtonType == MessageCancelButtonType.PstnNativeCallMeDropped.ordinal) {
                        val phoneNumber = callingViewModel.getPSTNInfo().value?.callMe?.phoneNumber
                        // With no call-me number in the PSTN info, no switch is attempted, but the
                        // dialog is still dismissed.
                        phoneNumber?.let {
                            pstnCallMeViewModel.selectedCallMePhoneNumber = phoneNumber
                            pstnCallMeViewModel.switchToCallMe()
                        }
                        dialog.dismiss()
                    } else if (messageCancelButtonType == MessageCancelButtonType.PstnNativeCallInDropped.ordinal) {
                        InCallActivity.start(requireContext(), callId, bundleOf("showPstnCallInView" to true))
                        dialog.dismiss()
                    }
                }

        return dialog.create()
    }
}
