/*
 * Shows a bottom sheet that asks for a meeting password, a captcha code, or both, and reports the
 * outcome to the parent through a fragment result. The creation arguments give the starting input
 * type, the input parameter and the captcha info, and these are passed to
 * MeetingInfoPasswordViewModel. The view model then drives the screen through three LiveData
 * streams: the captcha image, the captcha audio, and the query state. Each state change reloads
 * the input type from the view model and shows or hides the password and captcha fields again.
 * Cancelling, any dismissal and onStop all post a false result, and only a Success state posts a
 * true one.
 */
package com.daltadex.teams.ui.joinmeeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.CommonStringEnum
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentMeetingPasswordDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MeetingPasswordDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val DIALOG_TAG = "MeetingPasswordDialogFragment"
        private const val TAG = "JoinMeeting"
        private const val KEY_TYPE = "MeetingInfoInitialType"
        private const val KEY_PARAM = "MeetingInfoInputParam"
        private const val KEY_CAPTCHA_INFO = "MeetingInfoCaptchaInfo"

        /**
         * The arguments are stored under the same keys that onCreateView reads back, so the
         * constants must match on both sides.
         */
        fun newInstance(passwordCaptchaData: PasswordCaptchaData) = MeetingPasswordDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TYPE, passwordCaptchaData.initialType)
                putParcelable(KEY_PARAM, passwordCaptchaData.param)
                putParcelable(KEY_CAPTCHA_INFO, passwordCaptchaData.captchaInfo)
            }
        }
    }

    private val meetingPasswordViewModel: MeetingInfoPasswordViewModel by viewModel()
    private var _binding: FragmentMeetingPasswordDialogBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This starts from the arguments, but handleQueryStateChanged replaces it with the view
     * model's current type whenever the state changes.
     */
    private var initialType: MeetingInfoInitialType? = null
    private var param: MeetingInfoInputParam? = null
    private var captchaInfo: MeetingInfoCaptchaInfo? = null

    /**
     * Each watcher sets the OK button from its own field only, so the field edited most recently
     * decides whether OK is enabled. Typing also clears that field's error from the last failed
     * query.
     */
    private val passwordWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.dialogOkButton.isEnabled = s.toString().isNotEmptyOrBlank()
            binding.passwordContainer.error = null
        }
    }

    private val verificationCodeWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.dialogOkButton.isEnabled = s.toString().isNotEmptyOrBlank()
            binding.verificationCodeContainer.error = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeetingPasswordDialogBinding.inflate(inflater, container, false)
        // On Android 13 and later the typed getter is used; earlier versions use the deprecated
        // getter with a safe cast. Missing arguments or a value of the wrong type give null.
        initialType = arguments?.let {
            if (hasAndroid13()) {
                it.getSerializable(KEY_TYPE, MeetingInfoInitialType::class.java)
                } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_TYPE) as? MeetingInfoInitialType
                }
        }
        param = arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable(KEY_PARAM, MeetingInfoInputParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_PARAM) as? MeetingInfoInputParam
            }
        }
        captchaInfo = arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable(KEY_CAPTCHA_INFO, MeetingInfoCaptchaInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_CAPTCHA_INFO) as? MeetingInfoCaptchaInfo
            }
        }
        TeamsLogger.debug(TAG, "type: $initialType, param: $param, info: $captchaInfo ")
        // If any of the three values is missing, the view model is never initialized here,
        // although the fragment still builds its views.
        if (initialType != null && param != null && captchaInfo != null) {
            meetingPasswordViewModel.initialize(initialType!!, param!!, captchaInfo!!)
        }
        // A null type matches none of these cases, so both the password and captcha containers
        // stay hidden until a state change or a captcha image shows them.
        binding.passwordContainer.isVisible = initialType == MeetingInfoInitialType.Password
                || initialType == MeetingInfoInitialType.PasswordAndCaptcha
                || initialType == MeetingInfoInitialType.PasswordOrHostkey
                || initialType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha
        binding.captchaContainer.isVisible = initialType == MeetingInfoInitialType.Captcha
                || initialType == MeetingInfoInitialType.PasswordAndCaptcha
                || initialType == MeetingInfoInitialType.CaptchaForHostkey
                || initialType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the bottom sheet fully expanded
        (dialog?.window?.findViewById<View>(com.daltadex.teams.R.id.design_bottom_sheet) as? FrameLayout)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.inputPassword.addTextChangedListener(passwordWatcher)
        binding.inputVerificationCode.addTextChangedListener(verificationCodeWatcher)
        // Tapping the captcha asks for a new one and dims the old image behind a progress spinner
        // until the captchaImage observer clears both. Audio for the old captcha is also stopped.
        binding.captcha.setOnClickListener {
            TeamsLogger.debug(TAG, "user clicked captcha image, refreshing captcha...")
            meetingPasswordViewModel.refreshCaptcha()
            binding.captchaProgress.isVisible = true
            binding.captchaImage.foreground =
                ImageUtils.getDrawable(requireContext(), com.daltadex.teams.R.color.white_alpha_40)
            Player.getInstance().stop()
        }
        binding.playCaptchaAudio.setOnClickListener {
            TeamsLogger.debug(
                TAG,
                "user clicked play captcha audio icon, playing captcha audio"
            )
            meetingPasswordViewModel.fetchCaptchaAudio()
        }
        binding.dialogCancelButton.setOnClickListener {
            clearDialog()
            dismiss()
        }
        binding.title.text =
            if (initialType == MeetingInfoInitialType.Captcha) getString(com.daltadex.teams.R.string.verification_code)
            else meetingPasswordViewModel.getCommonString(CommonStringEnum.PasswordInputLabel)
        binding.passwordContainer.hint =
            meetingPasswordViewModel.getCommonString(CommonStringEnum.PasswordInputHints)
        // A loaded image always makes the captcha container visible, even when the current input
        // type hid it.
        meetingPasswordViewModel.captchaImage.observe(this) { image ->
            TeamsLogger.debug(TAG, "loading captcha image to view")
            binding.captchaContainer.isVisible = true
            binding.captchaProgress.isVisible = false
            binding.captchaImage.foreground = null
            Glide.with(binding.captchaImage).load(image).into(binding.captchaImage)
        }
        meetingPasswordViewModel.captchaAudio.observe(this) { mp3 ->
            mp3?.let {
                TeamsLogger.debug(TAG, "Playing captcha audio, size: ${it.size}")
                // The random UUID is only used as the name handed to the player for this clip.
                val path = UUID.randomUUID()
                // The array is sized from the buffer's remaining bytes, and get advances the
                // buffer's position. For example, with 4096 bytes remaining, all 4096 are copied,
                // and a second read of the same buffer would then find none left.
                val byteArray = ByteArray(it.bytes.remaining()).also { array ->
                    it.bytes.get(array)
                }
                Player.getInstance().play(byteArray, path.toString())
            }
        }
        meetingPasswordViewModel.queryMeetingInfoState.observe(this) { state ->
            handleQueryStateChanged(state)
        }
    }

    override fun onStart() {
        super.onStart()
        // OK is disabled on every start until a text watcher sees non-blank input. The click
        // listener sends whatever both fields hold, even if one of them is hidden.
        binding.dialogOkButton.isEnabled = false
        binding.dialogOkButton.setOnClickListener {
            val password = binding.inputPassword.text.toString()
            val code = binding.inputVerificationCode.text.toString()
            TeamsLogger.trace(TAG, "code: $code")
            meetingPasswordViewModel.queryMeetingInfo(password, code)
        }
        // Any dismissal reports a false result to the parent. The fragment's own dismiss handling
        // still runs, so the fragment is removed along with its dialog.
        dialog?.setOnDismissListener {
            clearDialog()
            onDismiss(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping, for example when the app goes to the background, ends the dialog with a false
        // result. Allowing state loss avoids a failure if state has already been saved.
        clearDialog()
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed while the binding is still set, before it is cleared.
        binding.inputPassword.removeTextChangedListener(passwordWatcher)
        binding.inputVerificationCode.removeTextChangedListener(verificationCodeWatcher)
        _binding = null
    }

    /**
     * This stops any captcha audio and posts a false result with the view model's current input
     * param. The posting is skipped when the fragment is no longer attached, because
     * parentFragmentManager would throw.
     */
    private fun clearDialog() {
        Player.getInstance().stop()
        if (isAdded) {
            parentFragmentManager.setFragmentResult(
                "passwordResult", bundleOf(
                    "passwordResult" to false,
                    "inputParam" to meetingPasswordViewModel.meetingInfoInputParam
                )
            )
        }
    }

    /**
     * The view model may change the required input after a query, for example from Password to
     * PasswordAndCaptcha, so the title and field visibility are recomputed before the state is
     * handled.
     */
    private fun handleQueryStateChanged(state: MeetingInfoQueryState?) {
        val message = state?.let { meetingPasswordViewModel.getErrorString(it) }
        initialType = meetingPasswordViewModel.currentInitialType
        binding.title.text =
            if (initialType == MeetingInfoInitialType.Captcha) getString(com.daltadex.teams.R.string.verification_code)
            else meetingPasswordViewModel.getCommonString(CommonStringEnum.PasswordInputLabel)
        binding.passwordContainer.isVisible = initialType == MeetingInfoInitialType.Password
                || initialType == MeetingInfoInitialType.PasswordAndCaptcha
                || initialType == MeetingInfoInitialType.PasswordOrHostkey
                || initialType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha
        binding.captchaContainer.isVisible = initialType == MeetingInfoInitialType.Captcha
                || initialType == MeetingInfoInitialType.PasswordAndCaptcha
                || initialType == MeetingInfoInitialType.CaptchaForHostkey
                || initialType == MeetingInfoInitialType.PasswordOrHostkeyAndCaptcha
        TeamsLogger.info(TAG, "state: $state, error: $message")
        when (state) {
            MeetingInfoQueryState.PasswordWrong -> {
                binding.passwordContainer.error = message
            }

            MeetingInfoQueryState.CaptchaWrong -> {
                binding.verificationCodeContainer.error = message
            }

            MeetingInfoQueryState.Success -> {
                // The true result is set after the dialog is dismissed, so it comes after any
                // false result that clearDialog posts under the same key while dismissing.
                dismissAllowingStateLoss()
                parentFragmentManager.setFragmentResult(
                    "passwordResult", bundleOf(
                        "passwordResult" to true,
                        "inputParam" to meetingPasswordViewModel.meetingInfoInputParam
                    )
                )
            }

            MeetingInfoQueryState.Busy -> {
                // OK stays disabled after Busy until the user edits a field or the fragment starts
                // again.
                binding.dialogOkButton.isEnabled = false
            }

            MeetingInfoQueryState.Timeout -> {
                // A timeout message goes on the password field when it is shown, and otherwise on
                // the verification code field.
                if (binding.passwordContainer.isVisible) {
                    binding.passwordContainer.error = message
                } else {
                    binding.verificationCodeContainer.error = message
                }
            }

            else -> Unit
        }
    }
}
