/*
 * Shows an in-call keypad that sends DTMF tones for one call, identified by the callId argument
 * read in onCreateView. Taps on the twelve on-screen buttons and hardware key events both end in
 * displayDigits, which updates the entry field, and in dtmfViewModel.sendDTMF. The entered text is
 * written back into the arguments bundle on save and restored from it in onViewCreated. When the
 * view model allows it and the screen is not dual pane, a call control bar mirrors each CallInfo
 * emitted by the call's CallingViewModel.
 */
package com.daltadex.teams.ui.calls.incall.dtmf

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.databinding.KeypadFragmentDialogBinding
import com.daltadex.teams.databinding.NewKeypadBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getDp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.regex.Pattern

/**
 * This fragment represents keypad to send
 * DTMF signals during call
 */
class KeypadFragment : FullScreenDialogFragment(), View.OnClickListener {
    private lateinit var binding: KeypadFragmentDialogBinding

    private val dtmfViewModel by viewModel<DTMFViewModel>()
    private val audioDeviceConnectionManager by inject<AudioDeviceConnectionManager>()
    private val callManager by inject<CallManager>()
    /**
     * Resolved on first use from callId, so nothing may touch it before onCreateView assigns
     * callId, or the lateinit access throws.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    /**
     * Built in onViewCreated with the entry field's text size, so breakText in displayDigits
     * measures the text the way it is drawn.
     */
    private var paint: Paint? = null

    private lateinit var keypadBinding: NewKeypadBinding
    private var mIsRtl: Boolean = false
    /**
     * Holds the Shift state between separate key events, since Shift+digit arrives as a later
     * event than the Shift press.
     */
    private var shiftDown = false
    private lateinit var callId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeypadFragmentDialogBinding.inflate(inflater, container, false)
        keypadBinding = binding.dtmfGridlayout

        // callId must be set and the view model initialized here, before onViewCreated triggers
        // any sendDTMF or callingViewModel access.
        callId = KeypadFragmentArgs.fromBundle(requireArguments()).callId
        dtmfViewModel.initialize(callId)

        // Text direction is taken from the first character of the default locale's display name
        // and only decides the force_ltr wrapping in displayDigits.
        val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
        mIsRtl = (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT) ||
                (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paint = Paint().apply {
            binding.callControlDtmfEntered.textSize.also { textSize = it }
        }

        // DTMF sb saved on rotation
        if (arguments != null) {
            // Reads back what onSaveInstanceState or newInstance stored, defaulting to an empty
            // string.
            val dtmfEntered = arguments?.getString(DTMF_ENTERED, "")
            binding.callControlDtmfEntered.setText(dtmfEntered)
        }

        binding.toolbar.setNavigationOnClickListener {
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        setupKeypadButtons()

        // The observer reruns setupCallControlButtons on every CallInfo update, so the bar always
        // reflects the latest button states.
        if (dtmfViewModel.shouldShowCallControl && !OSUtils.isDualPane(requireContext())) {
            callingViewModel.callInfo.observe(viewLifecycleOwner) {
                setupCallControlButtons(it)
            }
        }
    }

    private fun setupCallControlButtons(callInfo: CallInfo) {
        binding.hideKeypadControl?.visibility = View.VISIBLE
        binding.callControlBar?.visibility = View.VISIBLE

        // Mute and video controls are collected first and applied after the loop, so a control
        // missing from callControlButtons hides its button; if a type repeats, the last one wins.
        var audioControl: CallControlButton? = null
        var videoControl: CallControlButton? = null
        callInfo.callControlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                ButtonControlType.EndCall -> {
                    val control = (controlButton as Control)
                    binding.keypadCallControlBar?.callEndButton?.visibility = if (control.isHidden) View.GONE else View.VISIBLE
                }
                ButtonControlType.AudioMuted -> {
                    audioControl = controlButton
                }
                ButtonControlType.VideoMuted -> {
                    videoControl = controlButton
                }
                ButtonControlType.AudioSettings -> {
                    val control = (controlButton as Control)
                    // The audio output switch is also hidden on ChromeOS, whatever the control
                    // says.
                    val isHidden = control.isHidden || OSUtils.isChromeOS()
                    binding.keypadCallControlBar?.switchAudioOutputButton?.visibility = if (isHidden) View.GONE else View.VISIBLE
                }
                else -> {}
            }
        }

        audioControl?.let {
            val control = (it as Control)
            val button = (it as Button)
            binding.keypadCallControlBar?.callMuteButton?.visibility = if (control.isHidden) View.GONE else View.VISIBLE
            // Enabled follows the control, and selected means the muted state is On.
            binding.keypadCallControlBar?.callMuteButton?.isEnabled = it.isEnabled
            binding.keypadCallControlBar?.callMuteButton?.isSelected = button.buttonState == ButtonState.On
        } ?: run {
            binding.keypadCallControlBar?.callMuteButton?.visibility = View.GONE
        }

        videoControl?.let {
            val control = (it as Control)
            val button = (it as Button)
            binding.keypadCallControlBar?.callStopVideoButton?.visibility = if (control.isHidden) View.GONE else View.VISIBLE
            binding.keypadCallControlBar?.callStopVideoButton?.isEnabled = it.isEnabled
            binding.keypadCallControlBar?.callStopVideoButton?.isSelected = button.buttonState == ButtonState.On
        } ?: run {
            binding.keypadCallControlBar?.callStopVideoButton?.visibility = View.GONE
        }

        // Clicks only forward the action; the button's new state arrives through the next callInfo
        // emission.
        binding.keypadCallControlBar?.callMuteButton?.setOnClickListener { callingViewModel.callControlAction(ButtonControlType.AudioMuted) }
        binding.keypadCallControlBar?.callStopVideoButton?.setOnClickListener { callingViewModel.callControlAction(ButtonControlType.VideoMuted) }
        binding.keypadCallControlBar?.switchAudioOutputButton?.setOnClickListener { binding.keypadCallControlBar?.switchAudioOutputButton?.clickAction() }
        // Each audio route change swaps the output button's icon to match the active device.
        audioDeviceConnectionManager.audioRoute.observe(viewLifecycleOwner) {
            binding.keypadCallControlBar?.switchAudioOutputButton?.changeAudioDeviceIcon(it)
        }

        binding.keypadCallControlBar?.callEndButton?.setOnClickListener {
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
        binding.hideKeypadControl?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupKeypadButtons() {
        // With keyListener set to null, typing cannot edit the field, so text changes only through
        // setText in displayDigits, which still passes through the filter. Focus lets the field
        // receive hardware key events for handleKeyboard.
        binding.callControlDtmfEntered.filters = arrayOf(DTMFInputFilter())
        binding.callControlDtmfEntered.setOnKeyListener { _, keyCode, keyEvent -> handleKeyboard(keyCode, keyEvent) }
        binding.callControlDtmfEntered.keyListener = null
        binding.callControlDtmfEntered.requestFocus()
        // All twelve buttons share onClick, which sends the view's tag as the digit.
        keypadBinding.n0.setOnClickListener(this)
        keypadBinding.n1.setOnClickListener(this)
        keypadBinding.n2.setOnClickListener(this)
        keypadBinding.n3.setOnClickListener(this)
        keypadBinding.n4.setOnClickListener(this)
        keypadBinding.n5.setOnClickListener(this)
        keypadBinding.n6.setOnClickListener(this)
        keypadBinding.n7.setOnClickListener(this)
        keypadBinding.n8.setOnClickListener(this)
        keypadBinding.n9.setOnClickListener(this)
        keypadBinding.pound.setOnClickListener(this)
        keypadBinding.star.setOnClickListener(this)
        // Returning true consumes the long press, so onClick does not also send "0" after the "+".
        keypadBinding.n0.setOnLongClickListener {
            TeamsLogger.debug(TAG, "setupKeypadButtons keypadview:n0 LONG_CLICK_ACTION")
            displayDigits(KEYPAD_DIGIT_PLUS)
            dtmfViewModel.sendDTMF(KEYPAD_DIGIT_PLUS)
            true
        }
    }

    /**
     * Returns true only for keys it turned into a tone. Example: Shift down sets shiftDown, then 3
     * down sends "#". Shift itself and any other key return false and get default handling.
     */
    private fun handleKeyboard(keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)) {
            shiftDown = true
        } else if (keyEvent.action == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)) {
            shiftDown = false
        }

        var processed = false
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (shiftDown) {
                // Shift+3, Shift+8 and Shift+= produce #, * and +
                when {
                    keyCode == KeyEvent.KEYCODE_3 -> {
                        displayDigits(KEYPAD_DIGIT_POUND)
                        TeamsLogger.debug(TAG, "handleKeyboard, # pressed from BT")
                        dtmfViewModel.sendDTMF(KEYPAD_DIGIT_POUND)
                        processed = true
                    }

                    keyCode == KeyEvent.KEYCODE_8 -> {
                        displayDigits(KEYPAD_DIGIT_STAR)
                        TeamsLogger.debug(TAG, "handleKeyboard, * pressed from BT")
                        dtmfViewModel.sendDTMF(KEYPAD_DIGIT_STAR)
                        processed = true
                    }

                    keyCode == KeyEvent.KEYCODE_EQUALS -> {
                        displayDigits(KEYPAD_DIGIT_PLUS)
                        TeamsLogger.debug(TAG, "handleKeyboard, + pressed from BT")
                        dtmfViewModel.sendDTMF(KEYPAD_DIGIT_PLUS)
                        processed = true
                    }
                }
            } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                // The display label gives the key's printed character, e.g. KEYCODE_5 yields '5'.
                val ch = keyEvent.keyCharacterMap.getDisplayLabel(keyCode)
                TeamsLogger.debug(TAG, "handleKeyboard, $ch pressed from BT")
                displayDigits("$ch")
                dtmfViewModel.sendDTMF(ch.toString())
                processed = true
            }

            // Checked outside the Shift branch, so A–D are sent with or without Shift held.
            if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_D) {
                val ch = keyEvent.keyCharacterMap.getDisplayLabel(keyCode)
                TeamsLogger.debug(TAG, "handleKeyboard, $ch pressed from BT")
                displayDigits("$ch")
                dtmfViewModel.sendDTMF(ch.toString())
                processed = true
            }
        }
        return processed
    }

    override fun onClick(view: View?) {
        // Views without a tag are ignored; a tag must be a String, or the cast throws.
        view?.tag?.let {
            it as String
            displayDigits(it)
            dtmfViewModel.sendDTMF(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the dialog form gets a fixed 480 by 540 dp window; otherwise the fragment keeps its
        // full-screen layout.
        if (showsDialog && dialog != null) {
            val dialogHeight = getDp(540)
            val dialogWidth = getDp(480)
            dialog!!.window?.setLayout(dialogWidth, dialogHeight)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored in arguments rather than outState, because onViewCreated restores from arguments,
        // which persist with the recreated fragment.
        arguments?.putString(DTMF_ENTERED, binding.callControlDtmfEntered.text.toString())
    }

    private fun displayDigits(keyPressed: String) {
        val editableSb = binding.callControlDtmfEntered.getText()
        // A leading 0x200E character, added by the force_ltr wrapping, is stripped before
        // appending so it never ends up inside the digits.
        val notFirstChar = if (editableSb.isNotEmpty() && editableSb[0].code == 0x200E) editableSb.subSequence(1, editableSb.length) else editableSb

        // When digits are hidden, "*" is shown for each key, but the real key is still sent.
        val sb = if (dtmfViewModel.shouldShowDTMFDigits) notFirstChar.toString() + keyPressed else notFirstChar.toString() + "*"
        val strLength = sb.length
        val lineWidth = binding.callControlDtmfEntered.measuredWidth - binding.callControlDtmfEntered.getPaddingLeft() - binding.callControlDtmfEntered.getPaddingRight()
        // With measureForwards false, breakText counts how many trailing characters fit. Example:
        // "123456789" where only six fit gives count 6, so "456789" is shown and older digits
        // scroll off the left.
        val count = paint!!.breakText(sb, 0, strLength, false, lineWidth.toFloat(), null)

        val streamToDisplay = sb.subSequence(strLength - count, strLength)
        // In right-to-left locales the visible tail is wrapped by the force_ltr string so the
        // digits still read left to right.
        binding.callControlDtmfEntered.setText(if (mIsRtl) getString(R.string.force_ltr, streamToDisplay) else streamToDisplay)
    }

    /**
     * Rejects the whole insertion if any character in it fails DTMF_VALID_CHARS: "12x" inserts
     * nothing. Returning null keeps the source unchanged.
     */
    private class DTMFInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                if (!DTMF_VALID_CHARS.matcher(source[i].toString()).matches()) {
                    return ""
                }
            }
            return null
        }
    }

    companion object {
        const val DIALOG_TAG = "keypad_fragment"
        /**
         * Shared key used by newInstance, onSaveInstanceState and onViewCreated.
         */
        private const val DTMF_ENTERED = "dtmfEntered"
        private const val TAG = "CallDialpad"

        private const val KEYPAD_DIGIT_POUND = "#"
        private const val KEYPAD_DIGIT_STAR = "*"
        private const val KEYPAD_DIGIT_PLUS = "+"

        /**
         * Matches one character: digits, #, *, A–D in either case, + or a comma.
         */
        private val DTMF_VALID_CHARS = Pattern.compile("[1234567890#\\*ABCDabcd\\+,]")

        /**
         * Puts the call id under "callId" and the starting DTMF text under DTMF_ENTERED, which
         * onViewCreated shows on first display.
         */
        fun newInstance(callId: String, dtmf: String) = KeypadFragment().apply {
            arguments = Bundle().apply {
                putString("callId", callId)
                putString(DTMF_ENTERED, dtmf)
            }
        }
    }
}
