/*
 * Lets the user type an extension and retrieve a call. The text field enables the retrieve button
 * only while it holds non-blank text, and a click passes that text to callRetrieve. callRetrieve
 * asks CallRetrieveViewModel how to join, then asks the user in a dialog, hands the number to the
 * phone dialer, or opens InCallActivity with the returned call ID. Its callback reports success,
 * which clears the field.
 */
package com.daltadex.teams.ui.calls.callretrieve

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.teams.databinding.FragmentCallRetrieveBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallRetrieveFragment : BaseFragment() {

    private lateinit var binding: FragmentCallRetrieveBinding

    private val callRetrieveViewModel: CallRetrieveViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallRetrieveBinding.inflate(inflater, container, false)

        val retrieveButton = binding.retrieveButton

        val entryField = binding.extension
        entryField.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // When focus is lost, hide keyboard
                UIUtils.hideSoftKeyboard(requireContext(), view)
            }
        }
        entryField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enable the retrieve button if the text is not blank
                setButtonEnabled(!(s == null || s.isBlank()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        retrieveButton.setOnClickListener {
            // Perform retrieve and clear if good ...
            callRetrieve(inputString) { result ->
                if (result) {
                    entryField.text?.clear()
                }
            }
        }

        return binding.root
    }

    /**
     * Calls the callback once per path. The ask branch defers it until the dialog choice, the
     * empty call ID branch reports false and returns, and every other path falls through to
     * callback(true).
     */
    private fun callRetrieve(inputString: String,  bypassNativeDialing: Boolean = false, callback: (Boolean) -> Unit) {
        val joinCallInfo = callRetrieveViewModel.joinCallInfoForRetrieveCall(inputString, bypassNativeDialing)
        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                val callRetrieveString = callRetrieveViewModel.getInviteForRetrieveCall(inputString)
                DialogHelper.showNativeDialingAskAlert(requireActivity(), callRetrieveString) { retrieveWithWebex ->
                    if (retrieveWithWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // Repeats the lookup with bypassNativeDialing set and forwards the same
                        // callback, so the retried call's result is what reaches the click
                        // handler.
                        callRetrieve(inputString, true, callback)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        callRetrieveViewModel.sendNativeDialerTelemetry(true)
                        // Counts as success, so the caller clears the entry field.
                        callback(true)
                    }
                }
                // Returns so the callback is not fired before the user answers the dialog.
                return
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                val callRetrieveString = callRetrieveViewModel.getInviteForRetrieveCall(inputString)
                callRetrieveViewModel.sendNativeDialerTelemetry(true)
                // Starts the dialer with the invite string rather than the raw input, then falls
                // through to report success.
                startActivitySafely(IntentUtils.getDialIntent(callRetrieveString))
            }
            else -> {
                TeamsLogger.debug("Calling", "Join call type: ${joinCallInfo.type}")
                val callID = joinCallInfo.callId
                if (callID.isNotEmpty()) {
                    // Once we have a call ID, ready to go ... start incall
                    navigateToInCallUI(callID)
                } else {
                    // No call ID, report failure
                    callback(false)
                    // Returning here skips the success callback below, so the field keeps its text
                    // for another try.
                    return
                }
            }
        }
        callback(true)
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.retrieveButton.isEnabled = enabled
    }

    private fun navigateToInCallUI(callID: String) {
        InCallActivity.start(requireContext(), callID)
    }

    /**
     * Read anew on each access, so it always reflects the field's current text.
     */
    private val inputString: String
        get() = binding.extension.text.toString()
}
