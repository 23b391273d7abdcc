/*
 * Shows a device pin-code entry screen. It inflates a data-bound layout, draws OK and Cancel as
 * Compose buttons, and redraws itself each time the view model's pinCodeInfoData emits a
 * DevicePinCodeSceneInfo. Each emission sets the device name, whether the input and Cancel are
 * enabled, and which of three hint views is visible. OK's enabled flag comes from a text watcher
 * on the input, and Cancel's comes from the scene info; both are Compose states, so the buttons
 * recompose when they change. The in-call flag survives recreation and, when set, adds a toolbar
 * whose close icon dismisses the parent router dialog.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.device

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.DevicePinCodeDialogLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mInCall is a var so onViewCreated can overwrite it from saved state. A fragment recreated by the
 * system goes through the no-argument path, which gives false until the saved value is read back.
 */
class DevicePinCodeFragment(private var mInCall: Boolean = false) : BaseFragment() {
    private val devicePinCodeViewModel by viewModel<DevicePinCodeViewModel>()
    private lateinit var binding: DevicePinCodeDialogLayoutBinding
    /**
     * Starts false, so OK stays disabled until the text watcher sees exactly four characters.
     */
    private val okBtnEnabledState = mutableStateOf(false)
    /**
     * Starts false, so Cancel stays disabled until the first scene info turns it on.
     */
    private val cancenBtnEnabledState = mutableStateOf(false)
    /**
     * Both button views are assigned in setupOKBtn and setupCancelBtn from onViewCreated; reading
     * them earlier throws.
     */
    private lateinit var okBtn: ComposeView
    private lateinit var cancelBtn: ComposeView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        TeamsLogger.debug("Device", "onCreateView devicePinCodeVM: $devicePinCodeViewModel")

        binding = DevicePinCodeDialogLayoutBinding.inflate(inflater)

        binding.apply {
            // Ties the layout's bindings to the view lifecycle rather than the fragment's, so they
            // stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved value wins over the constructor argument. The key must match the one written in
        // onSaveInstanceState.
        savedInstanceState?.let { mInCall = it.getBoolean("mInCall", mInCall) }

        if (mInCall) {
            // spaceFiller and cancelToolBar are nullable because not every layout variant contains
            // them; when they are absent, the in-call setup changes nothing.
            binding.spaceFiller?.visibility = View.VISIBLE
            setupToolbar()
        }

        binding.dialogRoot.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.device_panel_background_color
            )
        )
        binding.pinCodeLinearLayout.gravity = Gravity.CENTER
        setupOKBtn(view)
        setupCancelBtn(view)

        // LiveData sends its current value when the observer becomes active, so a scene that was
        // already loaded fills the view straight away. Each later emission rewrites both the
        // fields and the hint.
        devicePinCodeViewModel.pinCodeInfoData.observe(viewLifecycleOwner) {
            setupView(it)
            updatePinCodeHint(it)
        }

        binding.pinCodeEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // OK is only enabled once a full 4-digit code has been entered
                okBtnEnabledState.value = binding.pinCodeEditText.text?.length == 4
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("mInCall", mInCall)
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Device", "onDestroyView()")
        super.onDestroyView()
    }

    private fun setupView(data: DevicePinCodeSceneInfo) {
        binding.deviceName.text = data.deviceName.text
        binding.pinCodeEditText.isEnabled = data.pinCodeInputBox.isEnabled
        cancenBtnEnabledState.value = data.cancelButton.isEnabled
    }

    private fun updatePinCodeHint(data: DevicePinCodeSceneInfo) {
        TeamsLogger.debug("Device", "Pin Code state updated to: ${data.pinCodeState}")
        // Any other state leaves the three hint views as they were.
        when (data.pinCodeState) {
            DevicePinCodeState.Requested -> {
                showRequestPinCodeHint(data.pinCodeStateHint.text)
            }

            DevicePinCodeState.Verifying -> {
                showVerifyIndicator(data.pinCodeStateHint.text)
            }

            DevicePinCodeState.Invalid -> {
                showInvalidPinCode(data.pinCodeStateHint.text)
            }

            else -> {}
        }
    }

    private fun showRequestPinCodeHint(hintMessage: String) {
        binding.enterCodeHint.visibility = View.VISIBLE
        binding.verifyIndicator.visibility = View.GONE
        binding.invalidPinCodeHint.visibility = View.GONE
        binding.enterCodeHint.text = hintMessage
    }

    private fun showVerifyIndicator(hintMessage: String) {
        binding.enterCodeHint.visibility = View.GONE
        binding.verifyIndicator.visibility = View.VISIBLE
        binding.invalidPinCodeHint.visibility = View.GONE
        binding.verifyTextView.text = hintMessage
    }

    private fun showInvalidPinCode(hintMessage: String) {
        binding.enterCodeHint.visibility = View.GONE
        binding.verifyIndicator.visibility = View.GONE
        binding.invalidPinCodeHint.visibility = View.VISIBLE
        binding.invalidPinCodeHint.text = hintMessage
        // Clearing the text fires the watcher with length 0, which disables OK again after a
        // rejected code.
        binding.pinCodeEditText.text?.clear()
    }

    private fun setupOKBtn(view: View) {
        okBtn = view.findViewById<ComposeView>(R.id.ok_button)!!
        okBtn.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                // enabled is read from the state inside composition, so when the watcher changes
                // okBtnEnabledState this button recomposes without being set up again. The primary
                // colours are rebuilt on each composition from the Koin-scoped cobranding and
                // settings view models. A click submits the current text, which has four
                // characters whenever the button is enabled.
                WebexButton.PrimaryButton(
                    text = stringResource(R.string.ok),
                    enabled = okBtnEnabledState.value,
                    buttonPrimaryColors = CobrandingColorsHelper(
                        requireContext(),
                        getKoinScope().get<CobrandingViewModel>(),
                        getKoinScope().get<MobileSettingsViewModel>()
                    ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors),
                    onClick = {
                        devicePinCodeViewModel.submitPinCode(binding.pinCodeEditText.text.toString())
                    }
                )
            }
        }
    }

    private fun setupCancelBtn(view: View) {
        cancelBtn = view.findViewById<ComposeView>(R.id.cancel_button)!!
        cancelBtn.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                // Cancel's enabled flag follows cancenBtnEnabledState, which setupView sets from
                // the scene info's cancelButton.
                WebexButton.SecondaryOutlinedButton(
                    text = stringResource(R.string.cancel),
                    enabled = cancenBtnEnabledState.value,
                    modifier = Modifier.padding(end = 8.dp),
                    onClick = {
                        devicePinCodeViewModel.cancelPinCode()
                    }
                )
            }
        }
    }

    /**
     * Does nothing unless the parent fragment is a DeviceRouterFragment; only that parent is asked
     * to close the dialog.
     */
    private fun dismissDialog() {
        val parent = parentFragment
        if (parent is DeviceRouterFragment) {
            parent.dismissDialog()
        }
    }

    private fun setupToolbar() {
        // Runs only for in-call use. If the layout has no cancelToolBar, no toolbar is drawn and
        // dismissDialog cannot be reached from this screen.
        binding.cancelToolBar?.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                Toolbar(
                    navigationIcon = R.drawable.ic_cancel_24,
                    navigationClick = {
                        dismissDialog()
                    }
                )
            }
        }

    }

}
