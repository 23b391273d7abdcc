/*
 * Presents the calling-settings screen as a RecyclerView list in which each
 * CallingPreferenceSection becomes one row, chosen by its item type. getItemViewType maps each
 * item type to an integer code, onCreateViewHolder groups those codes into three layouts (basic
 * rows with state, text rows with a summary, and switch rows), and onBindViewHolder hands the item
 * to that holder's bind. The holders are inner classes, so they read the adapter's view models,
 * fragment and NavController directly, and most rows react to a click by navigating, opening a
 * browser or showing a dialog. Switch rows also write preferences and start or stop the foreground
 * service. An overlay-permission flag on CallPreferencesViewModel carries state across a trip to
 * system settings until the next switch row is bound.
 */
package com.daltadex.teams.ui.settings.calling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.databinding.ListItemBasicCallingSettingBinding
import com.daltadex.teams.databinding.ListItemSwitchCallingSettingBinding
import com.daltadex.teams.databinding.ListItemTextCallingSettingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallSettingsFragmentDirections
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * The constructor only stores collaborators; nothing is observed until a row is bound. The
 * fragment supplies both the context and the lifecycle owner for LiveData observers, so rows must
 * not be bound after it is gone. The diff callback identifies rows by item type alone, so two
 * sections with the same type count as the same row.
 */
class CallingSettingsAdapter(
        val callPreferencesViewModel: CallPreferencesViewModel,
        val cobrandingViewModel: CobrandingViewModel,
        val fragment: Fragment,
        val navController: NavController,
        private val ucConnectionManager: UCConnectionManager,
        val e911CERViewModel: E911CERViewModel,
        val e911RedSkyViewModel: E911RedSkyViewModel,
        val settingsViewModel: SettingsViewModel,
        val perUserSettings: PerUserSettings
) : ListAdapter<CallingPreferenceSection, CallingSettingsAdapter.CallingPreferenceViewHolder>(CallingPreferenceSectionDiffCallback()) {
    /**
     * Integer view-type codes, one per CallingPreferenceItemType value. getItemViewType returns
     * them and onCreateViewHolder switches on them. Unknown (0) has no case of its own there and
     * falls to the logging default branch.
     */
    companion object {
        private const val Unknown = 0
        private const val PhoneService = 1
        private const val CallForward = 2
        private const val UcmSNR = 3
        private const val BwcSNR = 4
        private const val DVO = 5
        private const val CallQueue = 6
        private const val SelfCare = 7
        private const val ExportCallingEnvironment = 8
        private const val UcForeground = 9
        private const val PreferredDialingMode = 10
        private const val E911Service = 11
        private const val RedSkyService = 12
        private const val UserPortal = 13
        private const val BlockList = 14
        private const val WebexCallOverlay = 15
        private const val AutoHideCallControl = 16
    }

    /**
     * Picks the layout from the view-type code. For example, a CallQueue item has code 6, which
     * lands in the second branch and gets a text row. Any code not listed, including Unknown (0),
     * logs an error and still returns a basic row, so a holder is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallingPreferenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: CallingPreferenceViewHolder

        when (viewType) {
            PhoneService, CallForward, UcmSNR, BwcSNR, DVO, E911Service, UserPortal, BlockList -> {
                val binding = ListItemBasicCallingSettingBinding.inflate(inflater, parent, false)
                holder = CallingSettingBasicViewHolder(binding)
            }
            CallQueue, SelfCare, ExportCallingEnvironment, PreferredDialingMode, RedSkyService -> {
                val binding = ListItemTextCallingSettingBinding.inflate(inflater, parent, false)
                holder = CallingSettingTextViewHolder(binding)
            }
            UcForeground, WebexCallOverlay, AutoHideCallControl -> {
                val binding = ListItemSwitchCallingSettingBinding.inflate(inflater, parent, false)
                holder = CallingSettingSwitchViewHolder(binding)
            }
            else -> {
                //should not reach here
                val e = Throwable("Unknown general preference type")
                // The Throwable is created only to hand a stack trace to the logger; it is never
                // thrown.
                TeamsLogger.error("Settings", e, "Unknown general preference type")
                val binding = ListItemBasicCallingSettingBinding.inflate(inflater, parent, false)
                holder = CallingSettingBasicViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Binding is left entirely to the holder. RecyclerView may rebind a recycled holder to another
     * item of the same view type.
     */
    override fun onBindViewHolder(holder: CallingPreferenceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This when is used as the return value and has no else branch, so every
     * CallingPreferenceItemType value must be given a code here before the code compiles. A new
     * code also needs a branch in onCreateViewHolder, or it gets the default basic row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).itemType) {
            CallingPreferenceItemType.Unknown -> {
                Unknown
            }
            CallingPreferenceItemType.PhoneService -> {
                PhoneService
            }
            CallingPreferenceItemType.CallForward -> {
                CallForward
            }
            CallingPreferenceItemType.UcmSNR -> {
                UcmSNR
            }
            CallingPreferenceItemType.BwcSNR -> {
                BwcSNR
            }
            CallingPreferenceItemType.DVO -> {
                DVO
            }
            CallingPreferenceItemType.CallQueue -> {
                CallQueue
            }
            CallingPreferenceItemType.SelfCare -> {
                SelfCare
            }
            CallingPreferenceItemType.ExportCallingEnvironment -> {
                ExportCallingEnvironment
            }
            CallingPreferenceItemType.UcForeground -> {
                UcForeground
            }
            CallingPreferenceItemType.PreferredDialingMode -> {
                PreferredDialingMode
            }
            CallingPreferenceItemType.E911Service -> {
                E911Service
            }
            CallingPreferenceItemType.RedSkyService -> {
                RedSkyService
            }
            CallingPreferenceItemType.UserPortal -> {
                UserPortal
            }
            CallingPreferenceItemType.BlockList -> {
                BlockList
            }
            CallingPreferenceItemType.WebexCallOverlay -> {
                WebexCallOverlay
            }
            CallingPreferenceItemType.AutoHideCallControl -> {
                AutoHideCallControl
            }
        }
    }

    /**
     * DiffUtil callback that ListAdapter uses to work out which rows changed when a new list is
     * submitted.
     */
    private class CallingPreferenceSectionDiffCallback : DiffUtil.ItemCallback<CallingPreferenceSection>() {
        override fun areContentsTheSame(oldItem: CallingPreferenceSection, newItem: CallingPreferenceSection): Boolean {
            // Contents are judged by type, selected flag and title only. Other fields, such as
            // footerText, do not by themselves cause the row to rebind.
            return oldItem.itemType == newItem.itemType && oldItem.selected == newItem.selected && oldItem.title == newItem.title
        }

        override fun areItemsTheSame(oldItem: CallingPreferenceSection, newItem: CallingPreferenceSection): Boolean {
            // Identity is the item type alone: an item keeps its row across list updates as long
            // as its type is unchanged.
            return oldItem.itemType == newItem.itemType
        }
    }

    /**
     * Common base that lets the adapter hold three layouts under one ViewHolder type. Because it
     * is an inner class, subclasses can reach the adapter's properties.
     */
    abstract inner class CallingPreferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CallingPreferenceSection)
    }

    /**
     * Row with a title and an optional state icon and state text, used for navigation entries and
     * status displays.
     */
    inner class CallingSettingBasicViewHolder(val binding: ListItemBasicCallingSettingBinding) :
            CallingPreferenceViewHolder(binding.root) {
        /**
         * Set at the start of every bind. Reading it before the first bind would throw, because it
         * is lateinit.
         */
        private lateinit var item: CallingPreferenceSection

        override fun bind(item: CallingPreferenceSection) {
            this.item = item
            // The title goes through the binding variable, while the state views below are set
            // directly for each type.
            binding.itemTitle = item.title

            when (item.itemType) {
                CallingPreferenceItemType.PhoneService -> {
                    binding.stateIcon.visibility = View.VISIBLE
                    binding.stateText.visibility = View.VISIBLE
                    // Connection state is read once, at bind time. The icon and text change only
                    // when this row is bound again.
                    if (ucConnectionManager.isPhoneServiceConnected()) {
                        binding.stateIcon.setImageResource(R.drawable.ic_check_circle_green_20)
                        binding.stateText.setText(R.string.uc_settings_connected)
                    } else {
                        binding.stateIcon.setImageResource(R.drawable.ic_clear_red_20)
                        binding.stateText.setText(R.string.uc_settings_disconnected)
                    }
                    binding.settingContainer.setOnClickListener {
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToPhoneServiceFragment()
                        // These rows navigate through navigateOrCatch with the fragment's context.
                        // The user portal row is the exception and goes through openUserPortal.
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                CallingPreferenceItemType.CallForward -> {
                    // Updates arrive asynchronously and are tied to the fragment's lifecycle. A
                    // number is shown only for VoiceMail or Number forwarding. Any state other
                    // than Success or DoNotForward leaves the current text as it is, so a pending
                    // or failed fetch does not clear a number already shown. The observers of
                    // earlier binds are removed first, so only the row bound last is updated.
                    callPreferencesViewModel.callForwardInfoLiveData.removeObservers(fragment)
                    callPreferencesViewModel.callForwardInfoLiveData.observe(
                            fragment, Observer { info ->

                        when (info.state) {
                            CallForwardState.Success, CallForwardState.DoNotForward -> {
                                // For example, a Success state whose number has type VoiceMail and
                                // number 5000 shows "5000"; a number of any other type hides the
                                // text.
                                if (info.callForwardingNumber.type == CallForwardType.VoiceMail || info.callForwardingNumber.type == CallForwardType.Number) {
                                    binding.stateText.visibility = View.VISIBLE
                                    binding.stateText.text = info.callForwardingNumber.number
                                } else {
                                    binding.stateText.visibility = View.GONE
                                }
                            }
                            else -> {
                                // Keep the original content for other states
                            }
                        }
                    })
                    binding.settingContainer.setOnClickListener {
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallForwardSettingFragment()
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                CallingPreferenceItemType.UcmSNR -> {
                    // A refresh is requested on every bind. The label reads "on" when at least one
                    // number is enabled and is hidden when the list is empty or every number is
                    // disabled. As above, only the row bound last keeps an observer.
                    callPreferencesViewModel.refreshSingleNumberReachData()
                    callPreferencesViewModel.ucmSNRNumbersLiveData.removeObservers(fragment)
                    callPreferencesViewModel.ucmSNRNumbersLiveData.observe(
                            fragment, Observer { numbers ->

                        if (numbers.any { number -> number.enabled }) {
                            binding.stateText.visibility = View.VISIBLE
                            binding.stateText.setText(R.string.call_settings_single_number_reach_on)
                        } else {
                            binding.stateText.visibility = View.GONE
                        }
                    })
                    binding.settingContainer.setOnClickListener {
                        // The true argument marks the shared SNR destination as opened from the
                        // UcmSNR row. BwcSNR passes false to the same action.
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallSNRSettingFragment(true)
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                CallingPreferenceItemType.BwcSNR -> {
                    binding.settingContainer.setOnClickListener {
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallSNRSettingFragment(false)
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                CallingPreferenceItemType.DVO -> {
                    binding.settingContainer.setOnClickListener {
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallDvoSettingFragment()
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                CallingPreferenceItemType.E911Service -> {
                    binding.stateIcon.visibility = View.VISIBLE
                    binding.stateText.visibility = View.VISIBLE

                    // Comparing with true treats a null LiveData value as not valid, so the red
                    // icon shows until a valid location is reported. The text is the same in both
                    // cases and only the icon changes. No click listener is set for this row.
                    if (e911CERViewModel.isE911CERLocationValid.value == true) {
                        binding.stateIcon.setImageResource(R.drawable.ic_check_circle_green_20)
                    } else {
                        binding.stateIcon.setImageResource(R.drawable.ic_clear_red_20)
                    }
                    binding.stateText.setText(R.string.e911_service_location_verified)
                }
                CallingPreferenceItemType.UserPortal -> {
                    binding.settingContainer.setOnClickListener {
                        openUserPortal()
                    }
                }
                CallingPreferenceItemType.BlockList -> {
                    binding.settingContainer.setOnClickListener {
                        val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToBlockListSettingFragment()
                        navController.navigateOrCatch(fragment.requireContext(), action)
                    }
                }
                else -> {
                    // Reached for types that share this layout but have no case here, such as
                    // Unknown, which gets the default basic holder.
                    TeamsLogger.debug("Settings", "Unknown calling preference item type ${item.itemType}")
                }
            }
        }

        /**
         * When no URL is configured, only a log line is written, and telemetry is sent only once a
         * URL exists. Either internal flag routes to the in-app web view through plain navigate.
         * Otherwise the URL opens in an external browser.
         */
        private fun openUserPortal() {
            val cupSettingsUrl = callPreferencesViewModel.cupSettingsUrl
            if (cupSettingsUrl.isEmpty()) {
                TeamsLogger.info("Settings", "No cup settings url");
                return
            }
            callPreferencesViewModel.sendUserPortalTelemetry()
            if (callPreferencesViewModel.isCupInternal || callPreferencesViewModel.isCupInternalWithOtherParams) {
                val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.USER_PORTAL)
                fragment.findNavController().navigate(action)
            } else {
                fragment.openLinkWithBrowser(cupSettingsUrl);
            }
        }
    }

    /**
     * Row with a switch whose tint follows cobranding. It serves the overlay, foreground-service
     * and auto-hide call control settings.
     */
    inner class CallingSettingSwitchViewHolder(val binding: ListItemSwitchCallingSettingBinding) :
            CallingPreferenceViewHolder(binding.root) {
        private lateinit var item: CallingPreferenceSection

        override fun bind(item: CallingPreferenceSection) {
            this.item = item
            binding.title.setText(item.title)
            // A new helper is built on each bind, so the tints follow the current cobranding state
            // whenever the row is rebound.
            val callingColorsHelper = CobrandingColorsHelper(fragment.requireContext(), cobrandingViewModel, getMobileSettingsViewModel())
            binding.switchButton.thumbTintList = callingColorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = callingColorsHelper.switchTrackColorStates

            if (item.itemType == CallingPreferenceItemType.WebexCallOverlay) {
                binding.summary.text = fragment.requireContext().resources.getString(R.string.mno_widget_settings_summary)
                // The switch shows on only when all three conditions hold: the item is selected,
                // the app may draw overlays, and the per-user overlay request is set. For example,
                // a selected item whose overlay permission was revoked in system settings shows as
                // off.
                binding.switchButton.isChecked = (item.selected && Settings.canDrawOverlays(fragment.requireContext()) && perUserSettings.getBooleanPref(BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST))
                binding.divider.visibility = View.VISIBLE
            } else if (item.itemType == CallingPreferenceItemType.UcForeground) {
                binding.summary.text = fragment.requireContext().resources.getString(R.string.settings_uc_foreground_service_summary)
                binding.switchButton.isChecked = settingsViewModel.isUCForegroundServiceEnabled
                binding.divider.visibility = View.GONE
            } else if(item.itemType == CallingPreferenceItemType.AutoHideCallControl) {
                binding.summary.text = item.footerText
                // The initial state comes from the mobile settings view model, not from
                // item.selected.
                binding.switchButton.isChecked = getMobileSettingsViewModel().isHideCallControlEnabled()
            }
            // The listener captures the item passed to this bind, so after a rebind it acts on the
            // row's new item.
            binding.setClickListener {
                if (item.itemType == CallingPreferenceItemType.WebexCallOverlay) {
                    handleWebexOverlayClick(item.selected)
                } else if (item.itemType == CallingPreferenceItemType.UcForeground) {
                    handleUcForegroundClick()
                } else if (item.itemType == CallingPreferenceItemType.AutoHideCallControl) {
                    // The switch is flipped first and its new state is then saved, so the view and
                    // the stored value agree.
                    binding.switchButton.isChecked = !binding.switchButton.isChecked
                    getMobileSettingsViewModel().enableAutoHideCallControl(binding.switchButton.isChecked)
                }
            }

            // Handles the return from the system overlay-permission screen. The flag is set when
            // the user is sent there, and the first switch row of any type bound afterwards checks
            // it. If permission is now granted and the item is not selected, the notification
            // warning is shown. The flag is cleared either way, so the check runs only once.
            if (callPreferencesViewModel.overlayPermissionRequested) {
                if (Settings.canDrawOverlays(fragment.requireContext()) && !item.selected) {
                    showMNODialogWarning()
                }
                callPreferencesViewModel.overlayPermissionRequested = false
            }
        }

        /**
         * Branches on the switch's current checked state. When it is off, the per-user request is
         * recorded first. Then the code asks for overlay permission if it is missing, or shows the
         * notification warning if the item is not selected, or else simply checks the switch. When
         * it is on, the request and the switch are cleared. For example, with permission granted
         * and the item selected, a click on an unchecked switch sets the preference and checks the
         * switch.
         */
        private fun handleWebexOverlayClick(hasMobileNotificationsEnabled: Boolean) {
            if (!binding.switchButton.isChecked) {
                perUserSettings.setBooleanPref(BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST, true)
                if (!Settings.canDrawOverlays(fragment.requireContext())) {
                    val builder = WebexAlertDialog.Builder(fragment.requireContext())
                            .setTitle(R.string.mno_widget_settings_permission_dialog_title)
                            .setMessage(R.string.mno_widget_settings_permission_dialog_message)
                            .setPositiveButton(R.string.mno_widget_permission_dialog_settings) { _, _ ->
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        // The package URI opens the system screen on this app's own overlay entry.
                        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                        fragment.startActivity(intent)
                        // Set when the user is sent to system settings, so the bind that runs on
                        // return can react to the outcome.
                        callPreferencesViewModel.overlayPermissionRequested = true
                    }
                            .setNegativeButton(R.string.mno_widget_permission_dialog_not_allow) { _, _ ->
                            }
                    val alertDialog = builder.create()
                    alertDialog.show()

                } else if (!hasMobileNotificationsEnabled) {
                    // Permission is already granted but the item is not selected, so ask the user
                    // to let mobile call notifications show.
                    showMNODialogWarning()
                } else {
                    binding.switchButton.isChecked = true
                }
            } else {
                perUserSettings.setBooleanPref(BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST, false)
                binding.switchButton.isChecked = false
            }
        }

        /**
         * Used by both the overlay click path and the post-permission check in bind. Allowing
         * unsilences mobile call notifications, marks the bound item selected in place and checks
         * the switch. Declining changes nothing.
         */
        fun showMNODialogWarning() {
            val alertDialog = WebexAlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.mno_widget_management_permission_dialog_title)
                    .setMessage(R.string.mno_widget_management_permission_dialog_message)
                    .setPositiveButton(R.string.mno_widget_permission_dialog_allow) { _, _ ->
                        getMobileSettingsViewModel().setMobileCallNotificationSilenced(false)
                        item.selected = true
                        binding.switchButton.isChecked = true
                    }
                    .setNegativeButton(R.string.mno_widget_permission_dialog_not_allow) { _, _ ->
                        //no Action
                    }
                    .create()
            alertDialog.show()
        }

        /**
         * Turning the service on needs confirmation in a dialog. OK starts the service with the
         * application context and stores true, while Cancel or dismissing the dialog unchecks the
         * switch and stores false. Turning it off needs no confirmation and stops the service
         * through the activity.
         */
        private fun handleUcForegroundClick() {
            if (!binding.switchButton.isChecked) {
                WebexAlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.settings_uc_foreground_alert_title)
                        .setMessage(R.string.settings_uc_foreground_alert_message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            UcmForegroundService.startUcmForegroundService(TeamsApplication.applicationContext())
                            binding.switchButton.isChecked = true
                            settingsViewModel.setUCForegroundServiceEnabled(true)
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            binding.switchButton.isChecked = false
                            settingsViewModel.setUCForegroundServiceEnabled(false)
                        }
                        .setOnCancelListener {
                            binding.switchButton.isChecked = false
                            settingsViewModel.setUCForegroundServiceEnabled(false)
                        }
                        .show()
            } else {
                UcmForegroundService.stopUcmForegroundService(fragment.requireActivity())
                binding.switchButton.isChecked = false
                settingsViewModel.setUCForegroundServiceEnabled(false)
            }
        }
    }

    /**
     * Row with a title and summary text that opens a web view, a browser, an email export or
     * another screen when clicked.
     */
    inner class CallingSettingTextViewHolder(val binding: ListItemTextCallingSettingBinding) :
            CallingPreferenceViewHolder(binding.root) {
        private lateinit var item: CallingPreferenceSection

        override fun bind(item: CallingPreferenceSection) {
            this.item = item

            // The RedSky row ignores item.title and footerText. With a blank address description,
            // the summary text moves into the title and the summary becomes the address-required
            // warning. Otherwise the description is the title and the summary sits below it.
            if (item.itemType == CallingPreferenceItemType.RedSkyService) {
                val currentRedSkyAddress = e911RedSkyViewModel.getRedSkyAddress()
                val redSkyAddressName = e911RedSkyViewModel.e911RedSkyAddress.addressDescription
                if (redSkyAddressName.isBlank()) {
                    binding.title.text = e911RedSkyViewModel.getRedSkySummary(currentRedSkyAddress, fragment.requireContext())
                    binding.summary.text = fragment.requireContext().resources.getString(R.string.LS_E911AddressRequiredWarning)
                } else {
                    binding.title.text = e911RedSkyViewModel.e911RedSkyAddress.addressDescription
                    binding.summary.text = e911RedSkyViewModel.getRedSkySummary(currentRedSkyAddress, fragment.requireContext())
                }
            } else {
                binding.title.text = item.title
                binding.summary.text = item.footerText
            }

            // Dispatch is by item type at click time. Types that share this layout but have no
            // entry here only log.
            binding.setClickListener {
                when (item.itemType) {
                    CallingPreferenceItemType.SelfCare -> openSelfCare()
                    CallingPreferenceItemType.CallQueue -> openCallQueue()
                    CallingPreferenceItemType.ExportCallingEnvironment -> openExport()
                    CallingPreferenceItemType.RedSkyService -> openRedSky()
                    CallingPreferenceItemType.PreferredDialingMode -> openPreferredDialingMode()
                    else -> TeamsLogger.debug("Settings", "open wrong setting")
                }
            }
        }

        /**
         * Works like openUserPortal: with no URL there is only a log. Otherwise telemetry is sent
         * with false before choosing between the SELF_CARE web view and the external browser.
         */
        private fun openSelfCare() {
            val selfCareUrl = callPreferencesViewModel.selfCareUrl
            if (selfCareUrl.isEmpty()) {
                TeamsLogger.info("Settings", "No self care url");
                return
            }
            callPreferencesViewModel.sendSelfCareTelemetry(false)
            if (callPreferencesViewModel.isSelfCareCSW || callPreferencesViewModel.isSelfCareInternal) {
                val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.SELF_CARE)
                fragment.findNavController().navigate(action)
            } else {
                fragment.openLinkWithBrowser(selfCareUrl);
            }
        }

        /**
         * Always opens the CALL_QUEUES web view, with no URL check. It then reports the visit
         * through the self-care telemetry call with true, after navigating.
         */
        private fun openCallQueue() {
            val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.CALL_QUEUES)
            fragment.findNavController().navigate(action)
            callPreferencesViewModel.sendSelfCareTelemetry(true)
        }

        private fun openExport() {
            // Hands off to FeedbackHelper, passing the fragment as well as its context.
            FeedbackHelper.startExportEmailActivity(fragment.requireContext(), fragment)
        }

        private fun openRedSky() {
            val action = CallingSettingsFragmentDirections.actionCallingSettingsFragmentToE911RedSkyFragment()
            fragment.findNavController().navigate(action)
        }

        private fun openPreferredDialingMode() {
            // Navigates through the action defined in CallSettingsFragmentDirections.
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToPreferredDialingModeFragment()
            fragment.findNavController().navigate(action)
        }
    }

    /**
     * Navigates by raw action id with optional arguments, which default to an empty bundle. The
     * back stack is popped down to teamsLogoScreenFragment, and that destination is kept because
     * inclusive is false.
     */
    fun handleDualPanMainSettingsNav(actionId: Int, build: Bundle = bundleOf()) {
        navController.navigate(actionId, build, NavOptions.Builder().setPopUpTo(R.id.teamsLogoScreenFragment, false).build())
    }

    /**
     * Scans the rows for the first one with the overlay view type. It returns -1 when the list is
     * empty or has no such row, so callers must check the result before using it as a position.
     * For example, rows [PhoneService, WebexCallOverlay] give 1.
     */
    fun getWebexCallOverlayPosition(): Int {
        if (itemCount > 0) {
            (0 until itemCount).forEach {
                if (getItemViewType(it) == WebexCallOverlay) {
                    return it
                }
            }
        }
        return -1
    }
}
