/*
 * A phone-services settings screen that shows one of three panels: server address and domain
 * entry, username and password sign-in, or a signed-in status view with account, phone and
 * voicemail health. The view model's panel LiveData chooses the panel. Its observer calls a show
 * function that toggles the three containers, resets the shared status area and pulls the current
 * model. Three more observers push model updates, and each update function drops a model that does
 * not match the panel currently selected. The single apply button reads the same selector to
 * decide whether to submit server details or credentials, and recovery actions in error text
 * become clickable links that call back into the view model.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UCAccountInfo
import com.daltadex.scf.commonhead.models.UCAccountInformationModel
import com.daltadex.scf.commonhead.models.UCAccountLoginHealthState
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthState
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthState
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryActionInfo
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentUcAccountPreferencesSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener only for the shared apply button, registered in onViewCreated; any
 * other view id passed to onClick is ignored.
 */
class UCAccountPreferencesFragment : BaseSettingsFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "PhoneServicePreference"
    }

    /**
     * Assigned in onCreateView, so it must not be touched before that or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var binding: FragmentUcAccountPreferencesSettingsBinding
    /**
     * Resolved through Koin. Its panel LiveData is the shared state that every update function and
     * onClick consults before acting.
     */
    private val ucAccountPreferenceViewModel: UCAccountPreferencesViewModel by viewModel()

    /**
     * The inflated root is handed to injectToolbar, and the toolbar-wrapped view is returned
     * instead of binding.root, so the toolbar is part of the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUcAccountPreferencesSettingsBinding.inflate(inflater, container, false)
        didAddNavUp = true
        val root = binding.root
        injectToolbar(inflater, root)
        updateTitle(R.string.phone_services)
        return viewWithTeamsToolbar
    }

    /**
     * Builds the toolbar from the common toolbar layout; getToolbarBuilder is called with true.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .build()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on recreation, which means binding is never written through a stale
     * observer. A model that arrives while another panel is selected is discarded by the update
     * guards. It is not lost, because each show function fetches the current model again when its
     * panel is selected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusContainer.applyButton.setOnClickListener(this)
        ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.observe(viewLifecycleOwner) { viewToShow ->
            showViews(viewToShow)
        }
        ucAccountPreferenceViewModel.ucAccountServiceDiscoveryModelLiveData.observe(viewLifecycleOwner) { udsUIModel ->
            updateServiceDiscoveryLayout(udsUIModel)
        }
        ucAccountPreferenceViewModel.ucAccountLoginModelLiveData.observe(viewLifecycleOwner) { nonSSOModel ->
            updateNonSSOAccountLayout(nonSSOModel)
        }
        ucAccountPreferenceViewModel.ucAccountInformationModelLiveData.observe(viewLifecycleOwner) { loggedInUIModel ->
            updateLoggedInLayout(loggedInUIModel)
        }
    }

    /**
     * The keyboard is hidden first because switching panels hides the input fields that may hold
     * focus.
     */
    private fun showViews(viewToShow: UCAccountLoginPreferencesToShow) {
        UIUtils.hideSoftKeyboard(requireContext(), requireView())
        TeamsLogger.debug(TAG, "viewToShow -> $viewToShow")
        when (viewToShow) {
            UCAccountLoginPreferencesToShow.ServiceDiscovery -> showServiceDiscoveryLayout()
            UCAccountLoginPreferencesToShow.AccountLogIn -> showNonSSOAccountLayout()
            UCAccountLoginPreferencesToShow.AccountInformation -> showLoggedInLayout()
        }
    }

    /**
     * Focus and an accessibility announcement of the screen title happen on every resume, not just
     * the first display, so returning from navigation such as the health checker re-announces the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewWithTeamsToolbar.requestFocus()
        viewWithTeamsToolbar.announceForAccessibility(getString(R.string.phone_services))
    }

    /**
     * Dispatch depends on the panel selected at the moment of the click. In the signed-in panel,
     * or when the LiveData holds no value yet, the click does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.apply_button) {
            when (ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value) {
                UCAccountLoginPreferencesToShow.ServiceDiscovery -> setupAddressServerAndDomain()
                UCAccountLoginPreferencesToShow.AccountLogIn -> nonSSOLogin()
                else -> {}
            }
        }
    }

    /**
     * Resets the shared status area to its idle state: the given button label, button shown,
     * spinner and error row hidden. The show functions call it before applying the model, so
     * leftovers from the previous panel disappear.
     */
    private fun initStatusLayout(applyButtonRes: Int) {
        binding.statusContainer.apply {
            applyButton.setText(applyButtonRes)
            statusLayout.visibility = View.VISIBLE
            applyButton.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            errorInfoLayout.visibility = View.GONE
        }
    }

    /**
     * Maps model state onto the status area. For example, isConnecting true with an empty error
     * gives button GONE, spinner VISIBLE and error row GONE. isConnecting false with a non-empty
     * error gives button VISIBLE, spinner GONE and error row VISIBLE.
     */
    private fun updateStatusLayout(applyButtonText: String, errorInfo: String, isConnecting: Boolean = false) {
        binding.statusContainer.apply {
            errorInfoLayout.visibility = if (errorInfo.isNotEmpty()) View.VISIBLE else View.GONE
            // The errorInfo parameter shadows the binding's errorInfo view, so the qualified
            // receiver is needed to reach the view.
            this@apply.errorInfo.text = errorInfo
            applyButton.text = applyButtonText
            applyButton.visibility = if (!isConnecting) View.VISIBLE else View.GONE
            progressBar.visibility = if (!isConnecting) View.GONE else View.VISIBLE
        }
    }

    /**
     * Order matters: visibility and status reset come first, then the current model is applied, so
     * the update below passes its panel guard only if the selector already says ServiceDiscovery.
     */
    private fun showServiceDiscoveryLayout() {
        binding.serverDomainContainer.serverDomainLayout.visibility = View.VISIBLE
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
        binding.loggedInContainer.ucSignedInLayout.visibility = View.GONE
        initStatusLayout(R.string.uc_settings_apply)
        updateServiceDiscoveryLayout(ucAccountPreferenceViewModel.getUCAccountServiceDiscoveryModel())
    }

    /**
     * The guard stops a service-discovery model from overwriting the status area while another
     * panel owns it.
     */
    private fun updateServiceDiscoveryLayout(udsUIModel: UCAccountServiceDiscoveryModel) {
        val viewToShow = ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value
        if (viewToShow != UCAccountLoginPreferencesToShow.ServiceDiscovery) {
            TeamsLogger.debug(TAG, "viewToShow when update domain layout: $viewToShow")
            return
        }
        binding.serverDomainContainer.apply {
            // isEditable locks all three fields together. The backup field is hidden or shown
            // separately by showBackupAddress but still follows isEditable.
            serverAddress.isEnabled = udsUIModel.isEditable
            serverAddress.setText(udsUIModel.uDSServerAddress)
            ucDomain.isEnabled = udsUIModel.isEditable
            ucDomain.setText(udsUIModel.ucDomain)
            backupUcDomain.visibility = if (udsUIModel.showBackupAddress) View.VISIBLE else View.GONE
            backupUcDomain.isEnabled = udsUIModel.isEditable
            backupUcDomain.setText(udsUIModel.uDSBackupServerAddress)
        }
        // When the MDM flag is on, the domain field is replaced with the AppConfig domain and a
        // null value becomes an empty field. The server address and backup address keep the
        // model's values.
        if (ucAccountPreferenceViewModel.isMobileCucmMdmConfigEnabled()) {
            TeamsLogger.debug(TAG, "AppConfig phone service domain provided is: ${AppConfig.getVoiceServicesDomain()}")
            binding.serverDomainContainer.apply { ucDomain.setText(AppConfig.getVoiceServicesDomain() ?: "") }
        }
        // The button text comes from the model, replacing the label initStatusLayout set moments
        // earlier in the show path.
        updateStatusLayout(udsUIModel.applyButton.text, udsUIModel.error, udsUIModel.isConnecting)
    }

    /**
     * Same order as the service-discovery path: containers, then status reset with the sign-in
     * label, then the current login model.
     */
    private fun showNonSSOAccountLayout() {
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.VISIBLE
        binding.loggedInContainer.ucSignedInLayout.visibility = View.GONE
        binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE
        initStatusLayout(R.string.uc_settings_sign_in)
        updateNonSSOAccountLayout(ucAccountPreferenceViewModel.getUCAccountLoginModel())
    }

    private fun updateNonSSOAccountLayout(nonSSOAccountModel: UCAccountLoginModel) {
        val viewToShow = ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value
        if (viewToShow != UCAccountLoginPreferencesToShow.AccountLogIn) {
            TeamsLogger.debug(TAG, "viewToShow when update non-sso account layout: $viewToShow")
            return
        }
        binding.nonSsoSigninContainer.apply {
            username.setText(nonSSOAccountModel.username)
            password.setText(nonSSOAccountModel.password)
            // The password input type is reapplied on every update, so the field keeps masking its
            // text whatever the layout declares.
            password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        // MDM-provided credentials take precedence over the model's values.
        if (ucAccountPreferenceViewModel.isMobileCucmMdmConfigEnabled()) {
            TeamsLogger.debug(TAG, "AppConfig phone service login provided")
            binding.nonSsoSigninContainer.apply {
                username.setText(AppConfig.getMdmUserName() ?: "")
                password.setText(AppConfig.getMdmPassword() ?: "")
            }
        }
        updateStatusLayout(nonSSOAccountModel.applyButton.text, nonSSOAccountModel.error, nonSSOAccountModel.isConnecting)
    }

    /**
     * Here the status area is only hidden, not reset, because the signed-in panel has no apply
     * button. The other show functions make it visible again through initStatusLayout.
     */
    private fun showLoggedInLayout() {
        binding.loggedInContainer.ucSignedInLayout.visibility = View.VISIBLE
        binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE
        binding.statusContainer.statusLayout.visibility = View.GONE
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
        updateLoggedInLayout(ucAccountPreferenceViewModel.getUCAccountInformationModel())
    }

    /**
     * Voicemail visibility is taken from the login health info's showVoicemailInfo flag, not from
     * the voicemail info itself.
     */
    private fun updateLoggedInLayout(loggedInModel: UCAccountInformationModel) {
        val viewToShow = ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value
        if (viewToShow != UCAccountLoginPreferencesToShow.AccountInformation) {
            TeamsLogger.debug(TAG, "viewToShow when update logged in layout: $viewToShow")
            return
        }
        updateAccountInfoStatus(loggedInModel.loginHealthInfo)
        updatePhoneServiceStatus(loggedInModel.telephonyHealthInfo)
        updateVoicemailServiceStatus(
            loggedInModel.voicemailHealthInfo,
            loggedInModel.loginHealthInfo.showVoicemailInfo
        )
    }

    private fun updateAccountInfoStatus(accountInfo: UCAccountInfo) {
        binding.loggedInContainer.apply {
            // The single showUsername flag drives five views, including the server name row and
            // its divider, so username and server rows always appear or disappear together.
            usernameLayout.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
            serverNameLayout.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
            usernameTopDivider.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
            usernameBottomDivider.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
            serverNameBottomDivider.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
            signedInUserName.text = accountInfo.username
            serverName.text = accountInfo.serverAddress
        }
        // The error text is the status label followed by the action links. For example, a label
        // "Failed" with actions Retry and Sign out yields "Failed Retry | Sign out", where only
        // the action names are clickable.
        val errorInfoBuilder = SpannableStringBuilder(accountInfo.statusLabel)
        val errorActions = accountInfo.actions
        val result = getSpanActions(errorActions, true)
        if (result.isNotEmpty()) {
            errorInfoBuilder.append(result)
            // LinkMovementMethod is what makes the ClickableSpans receive taps. It is set only
            // when links exist and is not cleared on later updates without actions.
            binding.loggedInContainer.accountErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        val isSuccessState = accountInfo.state == UCAccountLoginHealthState.Success
        binding.loggedInContainer.apply {
            accountLoginSuccessLabel.visibility = if (isSuccessState) View.VISIBLE else View.GONE
            // The error container is hidden on success even if text exists, and also hidden when
            // both label and actions are empty.
            accountErrorInfoContainer.visibility = if (isSuccessState || errorInfoBuilder.isEmpty()) View.GONE else View.VISIBLE
            accountErrorInfo.text = errorInfoBuilder
            if (isSuccessState) {
                accountLoginSuccessLabel.text = accountInfo.statusLabel
            } else {
                // The indicator and spinner are only switched outside the success state. On
                // success they keep whatever visibility a previous update left.
                if (accountInfo.state == UCAccountLoginHealthState.InProgress) {
                    accountInfoIndicator.visibility = View.GONE
                    accountInfoProgressIndicator.visibility = View.VISIBLE
                } else {
                    accountInfoIndicator.visibility = View.VISIBLE
                    accountInfoProgressIndicator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * NoDeviceConfigured shares the Disconnected presentation, and ConnectedInSRSTMode shares
     * Connected. Any other state leaves label and icon unchanged and only refreshes the error text
     * below.
     */
    private fun updatePhoneServiceStatus(telephonyHealthInfo: UCAccountTelephonyHealthInfo) {
        when (telephonyHealthInfo.state) {
            UCAccountTelephonyHealthState.Connected,
            UCAccountTelephonyHealthState.ConnectedInSRSTMode -> {
                binding.loggedInContainer.apply {
                    phoneServiceStatusLabel.text = getString(R.string.uc_settings_connected)
                    phoneServiceStatusIcon.setImageDrawable(
                        ImageUtils.getDrawable(
                            resources,
                            R.drawable.ic_check_circle_green_20,
                            null
                        )
                    )
                    phoneServiceStatusIcon.visibility = View.VISIBLE
                    phoneServiceProgressBar.visibility = View.GONE
                    phoneServiceErrorInfo.visibility = View.GONE
                }
            }
            UCAccountTelephonyHealthState.NoDeviceConfigured,
            UCAccountTelephonyHealthState.Disconnected -> {
                binding.loggedInContainer.apply {
                    phoneServiceStatusLabel.text = getString(R.string.uc_settings_disconnected)
                    phoneServiceStatusIcon.setImageDrawable(
                        ImageUtils.getDrawable(
                            resources,
                            R.drawable.ic_clear_octagonal_red_20,
                            null
                        )
                    )
                    phoneServiceStatusIcon.visibility = View.VISIBLE
                    phoneServiceProgressBar.visibility = View.GONE
                }
            }
            UCAccountTelephonyHealthState.Connecting -> {
                binding.loggedInContainer.apply {
                    phoneServiceStatusLabel.text = getString(R.string.uc_settings_phone_service_connecting)
                    phoneServiceStatusIcon.visibility = View.GONE
                    phoneServiceProgressBar.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        // Error visibility is decided after the state switch, so it depends only on whether the
        // error string plus links is empty, whatever the branch set earlier.
        val errorInfoBuilder = SpannableStringBuilder(telephonyHealthInfo.errorString)
        val errorActions = telephonyHealthInfo.actions
        // false selects the non-underlined action colour for links in the phone and voicemail
        // sections.
        val result = getSpanActions(errorActions, false)
        if (result.isNotEmpty()) {
            errorInfoBuilder.append(result)
            binding.loggedInContainer.phoneServiceErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.loggedInContainer.apply {
            phoneServiceErrorInfo.visibility = if (errorInfoBuilder.isEmpty()) View.GONE else View.VISIBLE
            phoneServiceErrorInfo.text = errorInfoBuilder
        }
    }

    /**
     * Mirrors the phone-service update with a smaller state set, plus an outer container whose
     * visibility is set before any state handling.
     */
    private fun updateVoicemailServiceStatus(
        voicemailHealthInfo: UCAccountVoicemailHealthInfo,
        showVoicemailLayout: Boolean
    ) {
        // The container visibility is set even when the state matches no branch, so hiding
        // voicemail does not depend on its health state.
        binding.loggedInContainer.voicemailServiceContainer.visibility = if (showVoicemailLayout) View.VISIBLE else View.GONE
        when (voicemailHealthInfo.state) {
            UCAccountVoicemailHealthState.Connected -> {
                binding.loggedInContainer.apply {
                    voicemailServiceStatusLabel.text = getString(R.string.uc_settings_connected)
                    voicemailServiceStatusIcon.setImageDrawable(
                        ImageUtils.getDrawable(resources, R.drawable.ic_check_circle_green_20, null)
                    )
                    voicemailServiceStatusIcon.visibility = View.VISIBLE
                    voicemailServiceProgressBar.visibility = View.GONE
                    voicemailServiceErrorInfo.visibility = View.GONE
                }
            }
            UCAccountVoicemailHealthState.Disconnected -> {
                binding.loggedInContainer.apply {
                    voicemailServiceStatusLabel.text = getString(R.string.uc_settings_disconnected)
                    voicemailServiceStatusIcon.setImageDrawable(
                        ImageUtils.getDrawable(resources, R.drawable.ic_clear_octagonal_red_20, null)
                    )
                    voicemailServiceStatusIcon.visibility = View.VISIBLE
                    voicemailServiceProgressBar.visibility = View.GONE
                }
            }
            UCAccountVoicemailHealthState.Connecting -> {
                binding.loggedInContainer.apply {
                    voicemailServiceStatusLabel.text = getString(R.string.uc_settings_connecting)
                    voicemailServiceStatusIcon.visibility = View.GONE
                    voicemailServiceProgressBar.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        // As in the phone section, error visibility is decided by the combined text alone, after
        // the state branches.
        val errorInfoBuilder = SpannableStringBuilder(voicemailHealthInfo.errorString)
        val errorActions = voicemailHealthInfo.actions
        val result = getSpanActions(errorActions, false)
        if (result.isNotEmpty()) {
            errorInfoBuilder.append(result)
            binding.loggedInContainer.voicemailServiceErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.loggedInContainer.apply {
            voicemailServiceErrorInfo.visibility = if (errorInfoBuilder.isEmpty()) View.GONE else View.VISIBLE
            voicemailServiceErrorInfo.text = errorInfoBuilder
        }
    }

    /**
     * Builds one clickable span per action, in list order. An empty list returns an empty builder,
     * which tells callers to skip the movement method. A single space goes before the first entry
     * and " | " before each later one, so two actions A and B give " A | B". The test compares by
     * equality, so an entry equal to the first also gets the single space.
     */
    private fun getSpanActions(
        actions: List<UCConnectionRecoveryActionInfo>,
        isAccountInfo: Boolean
    ): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()
        for (actionInfo in actions) {
            val span = SpannableString(actionInfo.name)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The recovery request is sent for every action, including OpenHealthChecker,
                    // and any navigation happens only after it.
                    ucAccountPreferenceViewModel.performRecovery(actionInfo.action)
                    // Open Health checker UI when healthcheck action is tapped
                    if (actionInfo.action == UCConnectionRecoveryAction.OpenHealthChecker) {
                        // navigateOrCatch is used rather than a bare navigate call, with the
                        // fragment's context passed in.
                        findNavController().navigateOrCatch(
                            context,
                            MainNavDirections.actionGlobalHealthCheckerFragment()
                        )
                    }
                }

                // The colour is looked up with requireContext at draw time. Account links use the
                // error colour and are underlined, while phone and voicemail links use the action
                // colour without underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (isAccountInfo) {
                        ds.color = ContextCompat.getColor(
                            requireContext(),
                            R.color.teams_settings_phone_service_error_text
                        )
                        ds.isUnderlineText = true
                    } else {
                        ds.color = ContextCompat.getColor(
                            requireContext(),
                            R.color.teams_settings_phone_service_connection_action
                        )
                        ds.isUnderlineText = false
                    }
                }
            }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (actionInfo == actions.first()) {
                spanBuilder.append(" ")
            } else {
                spanBuilder.append(" | ")
            }
            spanBuilder.append(span)
        }
        return spanBuilder
    }

    /**
     * Both values are trimmed before the check, and input is rejected only when both are empty. A
     * blank server address with domain "x" is sent as "" and "x".
     */
    private fun setupAddressServerAndDomain() {
        TeamsLogger.debug(TAG, "setupAddressServerAndDomain")
        val serverAddress = binding.serverDomainContainer.serverAddress.text.trim()
        val domain = binding.serverDomainContainer.ucDomain.text.trim()
        if (serverAddress.isEmpty() && domain.isEmpty()) {
            Toaster.showShort(
                context,
                R.string.uc_settings_phone_service_address_domain_not_empty
            )
            return
        }
        // The keyboard is hidden only after validation passes, so on the toast path the user can
        // keep typing.
        UIUtils.hideSoftKeyboard(requireContext(), requireView())
        ucAccountPreferenceViewModel.setManualUDSServerAndUCDomain(
            serverAddress.toString(),
            domain.toString()
        )
    }

    /**
     * Unlike the server path, both fields are required here. Only the username is trimmed, and a
     * null editor text counts as empty.
     */
    private fun nonSSOLogin() {
        TeamsLogger.debug(TAG, "nonSSOLogin")
        val username = binding.nonSsoSigninContainer.username.text?.trim() ?: ""
        // The password is sent exactly as typed, without trimming, so leading and trailing spaces
        // are kept. A null editor text counts as empty.
        val password: CharSequence = binding.nonSsoSigninContainer.password.text ?: ""
        if (username.isEmpty() || password.isEmpty()) {
            Toaster.showShort(
                context,
                R.string.uc_settings_phone_service_user_name_password_not_empty
            )
            return
        }
        // The keyboard is closed before the login call is issued.
        UIUtils.hideSoftKeyboard(requireContext(), requireView())
        ucAccountPreferenceViewModel.loginWithUserNamePassword(
            username.toString(),
            password.toString()
        )
    }
}
