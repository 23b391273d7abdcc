/*
 * A non-cancelable dialog shows a URL-opening prompt from arguments packed by newInstance and
 * reports the answer to the parent fragment manager. Either button posts the choice, the URL and
 * the always-allow checkbox state under one result key, then dismisses.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.EmbeddedAppOpenUrlAlertDialogBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

/**
 * Asks the user whether a URL from the embedded app may be opened in the system browser.
 */

class OpenUrlInSystemBrowserAlert : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press and outside-touch dismissal, so the dialog closes only through a
        // button, which posts a result.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = EmbeddedAppOpenUrlAlertDialogBinding.inflate(layoutInflater, null, false)

        val bundle = requireArguments()
        // The typed getParcelable overload exists only from Android 13; earlier versions fall back
        // to the deprecated untyped call and a cast.
        val messageAlert = if (hasAndroid13()) {
            bundle.getParcelable(MESSAGE_ALERT, MessageAlertWithOption::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(MESSAGE_ALERT) as? MessageAlertWithOption
        } as MessageAlertWithOption

        val openUrl = requireArguments().getString(OPEN_URL)!!

        binding.title = messageAlert.title
        binding.checkBoxText = messageAlert.option.text

        val alertDialogBuilder = WebexAlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setCustomTitle(binding.root)

            // Positive and negative buttons differ only in the accepted flag; the checkbox is read
            // at click time.
            setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                dispatchResult(true, openUrl, binding.alwaysAllowCheckBox.isChecked)
                dismiss()
            }
            setNegativeButton(messageAlert.cancelButtonLabel) { _, _ ->
                dispatchResult(false, openUrl, binding.alwaysAllowCheckBox.isChecked)
                dismiss()
            }
        }
        return alertDialogBuilder.create()
    }

    companion object {
        const val TAG = "OpenUrlInSystemBrowserAlert"

        private const val MESSAGE_ALERT = "MESSAGE_ALERT"
        private const val OPEN_URL = "OPEN_URL"

        /**
         * Packs the alert and URL into the arguments bundle, so they survive recreation of the
         * dialog.
         */
        fun newInstance(alertMessageWithUrl: MessageAlertWithUrl): OpenUrlInSystemBrowserAlert {
            val dialog = OpenUrlInSystemBrowserAlert()
            val args = bundleOf(
                MESSAGE_ALERT to alertMessageWithUrl.alertMessage,
                OPEN_URL to alertMessageWithUrl.url
            )
            dialog.arguments = args
            return dialog
        }
    }

    private fun dispatchResult(acceptUrlOption: Boolean, openUrl: String, alwaysAllow: Boolean) {
        val args = bundleOf(
            "alwaysAllow" to alwaysAllow,
            "acceptUrlOption" to acceptUrlOption,
            "openUrl" to openUrl
        )
        // Listeners registered on the parent fragment manager under this key receive the result;
        // the bundle keys are the contract with them.
        parentFragmentManager.setFragmentResult("showOpenUrlInSystemBrowserRequestKey", args)
    }
}
