/*
 * Shows the selected callback number in a full-screen dialog anchored at the top, and lets the
 * user disconnect it. The fragment reads the current info from the activity-scoped
 * CallBackViewModel and starts observing its LiveData before asking for a refresh. Each posted
 * update restyles the disconnect button. It then either closes the dialog, if the user already
 * pressed disconnect, or shows an error and closes when no number is selected. The back key and a
 * touch release anywhere on the window also close it.
 */
package com.daltadex.teams.ui.callback

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.CallBackModelInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallbackNumberCardviewDialogLayoutBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.setTransparentStatusBarAndContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallBackNumberFragment : TeamsDialogFragment() {
    companion object {
        fun newInstance(): CallBackNumberFragment {
            return CallBackNumberFragment()
        }
    }

    private lateinit var binding: CallbackNumberCardviewDialogLayoutBinding
    /**
     * Scoped to the activity, so this fragment shares the instance, and its registration with the
     * underlying model, with the hosting activity.
     */
    private val callBackViewModel: CallBackViewModel by activityViewModel()
    /**
     * Set by the disconnect click; once true, the next LiveData update closes the dialog instead
     * of checking for an unavailable number.
     */
    var userDisconnected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CallbackNumberCardviewDialogLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only if setStyle runs before the dialog is created,
        // which is why it is called here in onCreate.
        setStyle(STYLE_NORMAL, R.style.PairingDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog!!.window?.apply {
            setGravity(Gravity.TOP)
            setTransparentStatusBarAndContent(view)
        }

        // Returning true on the back key's down event consumes it, so the dialog's default cancel
        // does not also run; every other key event is left unhandled.
        dialog!!.setOnKeyListener { _, key, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (key == KeyEvent.KEYCODE_BACK) {
                    exit()
                    true
                } else false
            } else false
        }

        // Touching anywhere on the dialog window closes it
        dialog!!.window?.decorView?.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (event?.action == MotionEvent.ACTION_UP) exit()
            // Passes the event on to the view's own handling; if the view is null, the event is
            // treated as consumed.
            v?.onTouchEvent(event) ?: true
        }

        // Read once and captured; the disconnect click sends this value even if later updates
        // change the selection.
        val callBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
        binding.callbackNumber.text = callBackViewModel.getText(callBackNumber)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; registering
        // before the refresh ensures the refreshed value reaches this observer.
        callBackViewModel.callBackInfoLiveData.observe(
            viewLifecycleOwner
        ) {
            disableDisconnectButton(it)
            if (userDisconnected) exit() else showCallBackNumberNotAvailableError(it)
        }

        // The refreshed info comes back through the view model's callback as a posted LiveData
        // value, not as a return value.
        callBackViewModel.refreshCallBackInfo()

        binding.callbackDisconnect.setOnClickListener {
            userDisconnected = true
            callBackViewModel.disconnectCallBackNumber(callBackNumber)
        }
    }

    private fun disableDisconnectButton(callBackInfo: CallBackModelInfo) {
        val callbackDisconnect = binding.callbackDisconnect
        // Greys out the button only when a number is selected and disconnect is not allowed.
        // Otherwise it restores full opacity, but only if the button is currently disabled or not
        // clickable.
        if ((callBackInfo.selectedCallBackNumber.number.isNotEmpty()) && !callBackInfo.disconnectEnabled) {
            with(callbackDisconnect) {
                isEnabled = false
                isClickable = false
                alpha = 0.5f
                setTextColor(ContextCompat.getColor(context, R.color.gray_70))
            }
        } else if (!callbackDisconnect.isEnabled || !callbackDisconnect.isClickable) {
            with(callbackDisconnect) {
                isEnabled = true
                isClickable = true
                alpha = 1f
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    private fun showCallBackNumberNotAvailableError(callBackInfo: CallBackModelInfo) {
        // An empty number means no callback number is selected; the alert is a separate dialog, so
        // it stays on screen after this fragment dismisses itself.
        if (callBackInfo.selectedCallBackNumber.number.isEmpty()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.callback_error_title)
                .setMessage(R.string.callback_error_number_unavailable)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
            exit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen, so the top gravity and transparent status bar
        // set in onViewCreated govern where the content sits.
        dialog!!.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun exit() {
        // Common close path for the back key, touch release, completed disconnect and the
        // unavailable-number error.
        super.dismiss()
    }
}
