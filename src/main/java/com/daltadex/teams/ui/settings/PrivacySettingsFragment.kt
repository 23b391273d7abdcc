/*
 * Shows the privacy settings as a RecyclerView list built from
 * mobileSettingsViewModel.presencePrivacySettings, with both biometric rows' enabled flags
 * overwritten from settingsViewModel on every refresh. Switch rows either save the share-status
 * value (optionally after a confirmation dialog) or start the biometric flow. That flow checks
 * enrollment, launches enrollment or BiometricAuthActivity, then persists the outcome and
 * refreshes. Basic rows navigate to sub-screens only while enabled. The back press and the toolbar
 * navigation icon both close the pane and pop the back stack.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.PresencePrivacyItemType
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.teams.NavSettingsPrivacyDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentPrivacySettingsBinding
import com.daltadex.teams.databinding.ListItemPrivacySettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemPrivacySettingSwitchOptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.biometric.BiometricAuthActivity
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class PrivacySettingsFragment : BaseSettingsFragment() {
    /**
     * Assigned in onCreateView before the first refreshUI call; refreshUI and the view holders
     * depend on both lateinit fields being set.
     */
    private lateinit var binding: FragmentPrivacySettingsBinding
    private lateinit var settingsAdapter: PresencePrivacySettingsAdapter
    /**
     * Supplies the row list and the share-status change LiveData, and receives share-status saves.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()

    /**
     * Enabled from construction. It is registered in onViewCreated against viewLifecycleOwner, so
     * it stops intercepting once the view is destroyed. It repeats the toolbar navigation handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacySettingsBinding.inflate(layoutInflater, container, false)
        // Must exist before refreshUI below, which submits lists to it.
        settingsAdapter = PresencePrivacySettingsAdapter(requireContext())

        binding.privacySettingsList.layoutManager = LinearLayoutManager(context)
        binding.privacySettingsList.adapter = settingsAdapter

        binding.also {
            // Lets LiveData-backed binding expressions follow the view's lifecycle;
            // executePendingBindings applies them now rather than on the next frame.
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }

        // Re-reads the settings after every share-status preference change, so the switch shows
        // the stored value once a save lands.
        mobileSettingsViewModel.shareStatusPreferenceChangedData.observe(viewLifecycleOwner) {
            refreshUI()
        }

        // Initial population; later refreshes come from the observer, biometric results and dialog
        // cancels.
        refreshUI()
        // The returned view is viewWithTeamsToolbar rather than binding.root, and the toolbar is
        // configured on it before returning.
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.privacy)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
        return viewWithTeamsToolbar
    }

    /**
     * Mutates the isEnabled flag of the two biometric item types in place, then submits the mapped
     * list. map creates a new list instance, which submitList needs in order to run a diff.
     * Example: with biometrics off, both rows get isEnabled=false, so the switch shows off and the
     * lock-screen row turns grey and unclickable.
     */
    private fun refreshUI() {
        val isBiometricEnabled = settingsViewModel.isBiometricAuthenticationEnabled()
        settingsAdapter.submitList(mobileSettingsViewModel.presencePrivacySettings.map { item ->
            if (item.itemType == PresencePrivacyItemType.BiometricAuthentication
                    || item.itemType == PresencePrivacyItemType.BiometricAuthenticationLockScreen
            ) {
                item.isEnabled = isBiometricEnabled
            }
            item
        })
    }

    /**
     * Turning the setting off is saved at once with no prompt; only turning it on goes through
     * enrollment or authentication.
     */
    private fun handleBiometricAuthentication(isOn: Boolean = true) {
        if (!isOn) {
            saveBiometricAuthenticationStatus(false)
            return
        }

        val biometricManager = BiometricManager.from(requireContext())
        // Checks only strong biometrics, and the same class is requested for enrollment below. The
        // status code is logged before branching.
        val enrollStatus = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
        TeamsLogger.info("SystemInfo", "enrollStatus:$enrollStatus")
        when (enrollStatus) {
            // Unknown status is treated like missing enrollment
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // The callback gets true only if strong biometrics are usable after the user
                // returns from the system enrollment screen.
                enrollBiometricAuth { isSuccess ->
                    handleEnableBiometricLockResult(isSuccess)
                }
            }
            // Already enrolled: the user must pass BiometricAuthActivity. Only RESULT_OK counts as
            // success; a cancel or failure goes to the failure path.
            BiometricManager.BIOMETRIC_SUCCESS -> {
                activityForResultHandler?.requestActivityForResult(
                    ActivityForResultRequest.BIOMETRIC_AUTHENTICATION,
                    Intent(requireActivity(), BiometricAuthActivity::class.java)
                ) { _, result ->
                    val isSuccess = result.resultCode == Activity.RESULT_OK
                    handleEnableBiometricLockResult(isSuccess)
                }
            }
            else -> {
                // Every other status, such as no hardware, takes the failure path without showing
                // any system screen.
                handleEnableBiometricLockResult(false)
            }
        }
    }

    /**
     * Success persists true. Failure first calls refreshUI so a switch flipped on by the click
     * reverts to the stored value, then offers to open system settings.
     */
    private fun handleEnableBiometricLockResult(isSuccess: Boolean) {
        if (isSuccess) {
            saveBiometricAuthenticationStatus(true)
        } else {
            refreshUI()
            // Runs in lifecycleScope, so the coroutine is cancelled if the fragment's lifecycle
            // ends before the user answers.
            lifecycleScope.launch {
                val answer = WebexAlertDialog.showWebexAlertDialog(
                    requireContext(),
                    ResUtils.resToString(R.string.biometric_not_set_up_message),
                    ResUtils.resToString(R.string.biometric_not_set_up_title),
                    ResUtils.resToString(R.string.open_settings),
                    ResUtils.resToString(R.string.dismiss)
                )
                // A true answer opens the general system settings screen; any other answer leaves
                // things as they are.
                if (answer) {
                    startActivitySafely(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }
    }

    /**
     * The single write path for the biometric setting. The refresh afterwards makes both biometric
     * rows follow the new value.
     */
    private fun saveBiometricAuthenticationStatus(isEnabled: Boolean) {
        TeamsLogger.info("SystemInfo", "saveBiometricAuthenticationStatus:$isEnabled")
        settingsViewModel.setBiometricAuthentication(isEnabled)
        refreshUI()
    }

    /**
     * @param resultCallback call resultCallback(true) if enroll success
     */
    private fun enrollBiometricAuth(resultCallback: (Boolean) -> Unit) {
        // Picks the enrollment screen by OS check: the biometric enroll action requesting strong
        // authenticators, else the fingerprint enroll action. Where neither check holds, the
        // callback gets false at once and no activity is launched.
        val intent = when {
            OSUtils.hasAndroid11() -> {
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_STRONG)
                }
            }
            OSUtils.hasPie() -> Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            else -> {
                resultCallback.invoke(false)
                null
            }
        }

        intent?.let {
            // The activity's result code is ignored; the outcome is re-queried from
            // BiometricManager when the enrollment screen returns.
            activityForResultHandler?.requestActivityForResult(
                ActivityForResultRequest.BIOMETRIC_AUTHENTICATION, it
            ) { _, _ ->
                val isGotSucceeded = BiometricManager.from(requireContext())
                    .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                // True only if strong biometrics now report BIOMETRIC_SUCCESS. That leads to
                // saving true without a further authentication prompt.
                resultCallback.invoke(isGotSucceeded)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in onCreateView so it is bound to the view lifecycle owner.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Identity uses the item's own equals. Contents compare only the five displayed fields, so a
     * change to presenceSettingChangeAlert alone does not rebind a row.
     */
    private class PresencePrivacyDiffCallback : DiffUtil.ItemCallback<PresencePrivacySection>() {
        override fun areItemsTheSame(
                oldItem: PresencePrivacySection, newItem: PresencePrivacySection
        ) = oldItem == newItem

        override fun areContentsTheSame(
                oldItem: PresencePrivacySection, newItem: PresencePrivacySection
        ) =
                oldItem.itemType == newItem.itemType
                        && oldItem.title == newItem.title
                        && oldItem.descriptionText == newItem.descriptionText
                        && oldItem.isEnabled == newItem.isEnabled
                        && oldItem.isVisible == newItem.isVisible
    }

    /**
     * The view type is the item type's enum ordinal, and onCreateViewHolder maps it back with
     * values(), so ordinals must stay stable between the two calls.
     */
    inner class PresencePrivacySettingsAdapter(val context: Context) :
            ListAdapter<PresencePrivacySection, PresencePrivacySectionViewHolder>(
                    PresencePrivacyDiffCallback()
            ) {
        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): PresencePrivacySectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Exhaustive when over the enum: switch layout for BiometricAuthentication and
            // ShareYourStatus, subtitle layout for the other three. Adding an enum value forces a
            // choice here.
            return when (PresencePrivacyItemType.values()[viewType]) {
                PresencePrivacyItemType.BiometricAuthentication,
                PresencePrivacyItemType.ShareYourStatus ->
                    PresencePrivacySwitchViewHolder(
                            ListItemPrivacySettingSwitchOptionBinding.inflate(
                                    inflater,
                                    parent,
                                    false
                            )
                    )

                PresencePrivacyItemType.HideYourStatusList,
                PresencePrivacyItemType.Unknown,
                PresencePrivacyItemType.BiometricAuthenticationLockScreen ->
                    PresencePrivacyBasicViewHolder(
                            ListItemPrivacySettingBasicSubtitleBinding.inflate(
                                    inflater,
                                    parent,
                                    false
                            )
                    )
            }
        }

        override fun onBindViewHolder(holder: PresencePrivacySectionViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            return getItem(position).itemType.ordinal
        }
    }

    abstract inner class PresencePrivacySectionViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        /**
         * Set at the start of each bind before anything reads it.
         */
        protected lateinit var item: PresencePrivacySection
        abstract fun bind(item: PresencePrivacySection)
    }

    inner class PresencePrivacySwitchViewHolder(val binding: ListItemPrivacySettingSwitchOptionBinding) :
            PresencePrivacySectionViewHolder(binding.root) {

        override fun bind(item: PresencePrivacySection) {
            this.item = item
            binding.also {
                it.nameText = item.title
                it.descriptionText = item.descriptionText
                it.selected = getSelectedState(item)
                it.clickListener = generateClickListener(item)
                // A new colour helper is built on every bind, with CobrandingViewModel pulled from
                // the Koin scope; that call is why the file opts into KoinInternalApi.
                CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel).also { colorHelper ->
                    it.switchButton.thumbTintList = colorHelper.switchThumbColorStates
                    it.switchButton.trackTintList = colorHelper.switchTrackColorStates
                }
                it.executePendingBindings()
            }
        }

        /**
         * Only the two switch types reflect isEnabled; any other type renders unchecked.
         */
        private fun getSelectedState(item: PresencePrivacySection): Boolean? {
            return when (item.itemType) {
                PresencePrivacyItemType.ShareYourStatus,
                PresencePrivacyItemType.BiometricAuthentication -> item.isEnabled
                else -> false
            }
        }

        private fun generateClickListener(item: PresencePrivacySection): View.OnClickListener {
            return View.OnClickListener {
                // The new state is the inverse of the switch's current state. Example: checked
                // true gives isActive false, which saves ShareYourStatus as false.
                val isActive = !binding.switchButton.isChecked

                binding.also {
                    // The switch and item update before any save or check. Failure paths rely on
                    // refreshUI to put them back.
                    it.selected = isActive
                    it.executePendingBindings()
                }
                item.isEnabled = isActive
                when (item.itemType) {
                    PresencePrivacyItemType.ShareYourStatus -> {
                        val booleanSaveValue = BooleanSaveValue().apply {
                            saveType = BooleanSaveType.ShareYourStatus
                            value = item.isEnabled
                        }
                        // When an alert is configured, the save waits for OK; cancel re-reads the
                        // settings instead of saving.
                        if (item.presenceSettingChangeAlert.messageAlertType != MessageAlertType.None) {
                            showAlertMessageDialog(
                                item.presenceSettingChangeAlert,
                                okAction = { mobileSettingsViewModel.saveBoolean(booleanSaveValue) },
                                cancelAction = { refreshUI() })
                        } else {
                            mobileSettingsViewModel.saveBoolean(booleanSaveValue)
                        }
                    }
                    PresencePrivacyItemType.BiometricAuthentication -> {
                        // Off saves immediately; on starts the enrollment or authentication flow,
                        // which may revert the switch.
                        handleBiometricAuthentication(isActive)
                    }
                    else -> {}
                }
            }
        }
    }

    inner class PresencePrivacyBasicViewHolder(val binding: ListItemPrivacySettingBasicSubtitleBinding) :
            PresencePrivacySectionViewHolder(binding.root) {

        override fun bind(item: PresencePrivacySection) {
            this.item = item
            binding.also {
                it.nameText = item.title
                it.descriptionText = item.descriptionText
                val textColor = when {
                    // Enabled rows use the theme's primary text colour; disabled rows use the
                    // fixed disabled colour for both title and description.
                    item.isEnabled -> ResourceUtils.getAttrColor(requireContext(), R.attr.teams_text_color_primary)
                    else -> ContextCompat.getColor(
                        requireContext(),
                        R.color.preference_item_disabled
                    )
                }
                it.name.setTextColor(textColor)
                it.description.setTextColor(textColor)
                when (item.itemType) {
                    PresencePrivacyItemType.HideYourStatusList -> {
                        // The listener is always attached, but isEnabled is read from the captured
                        // item at click time, so a disabled row ignores taps.
                        binding.clickListener = View.OnClickListener {
                            if (item.isEnabled) findNavController().navigateOrCatch(
                                requireContext(),
                                NavSettingsPrivacyDirections.actionGlobalBlockPresenceListFragment()
                            )
                        }
                        binding.executePendingBindings()
                    }
                    PresencePrivacyItemType.BiometricAuthenticationLockScreen -> {
                        // Here the row itself is disabled and the listener removed when off.
                        // Example: biometrics off gives a grey row with no click handler.
                        binding.mainItem.isEnabled = item.isEnabled
                        binding.clickListener = if (item.isEnabled) View.OnClickListener {
                            findNavController().navigateOrCatch(
                                requireContext(),
                                NavSettingsPrivacyDirections.actionGlobalBiometricLockScreenIntervalSettingsFragment()
                            )
                        } else null
                    }
                    else -> {}
                }
            }
        }
    }
}
