/*
 * Shows the device settings screen: a list of the user's personal devices, a button that starts
 * generating an activation code and opens the code screen, and device-discovery preferences. When
 * the device admin setting is enabled, the preferences are drawn in this fragment's own views
 * (ultrasound pairing, auto-connect, NFC); otherwise an embedded DevicesPreferenceFragment is
 * shown. DeviceActivationCodeViewModel supplies the device list through LiveData and the
 * activation code texts, while mobileSettingsViewModel supplies preference info. That preference
 * info is rendered once in onCreateView and again on each later LiveData update, and user changes
 * in those controls are written straight back to mobileSettingsViewModel. The binding is inflated
 * in onCreateView, before onViewCreated wires the adapter, observers and click listeners to it.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo
import com.daltadex.scf.commonhead.models.DevicePreferenceItemType
import com.daltadex.scf.commonhead.models.DevicePreferenceSection
import com.daltadex.scf.commonhead.models.DeviceStatus
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentDeviceSettingsBinding
import com.daltadex.teams.databinding.PersonalDeviceListItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Both the toolbar navigation button and the system back press close the pane before popping the
 * back stack, so the two exits behave the same.
 */
class DeviceSettingsFragment : BaseSettingsFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceSettingsBinding

    /**
     * Created in onViewCreated, before the personalDeviceList observer is registered, so
     * submitList always has an adapter to reach.
     */
    private lateinit var personalDeviceListAdapter: PersonalDeviceListAdapter

    /**
     * Obtained with activityViewModel, so the instance belongs to the host activity and outlives
     * this fragment's view.
     */
    private val deviceActivationCodeViewModel: DeviceActivationCodeViewModel by activityViewModel()


    /**
     * Resolved lazily by Koin on first access, not when the fragment is built.
     */
    private val pairingManager: PairingManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is then wrapped by injectToolbar, and the wrapped
        // view is what this method returns.
        binding = FragmentDeviceSettingsBinding.inflate(inflater)

        // Chooses between drawing preferences in this fragment's views and embedding
        // DevicesPreferenceFragment; the choice is made once per view creation.
        if (mobileSettingsViewModel.isDeviceAdminSettingEnabled()) {
            setupDevicePreference(mobileSettingsViewModel.devicePreferenceInfo)
        } else {
            initFragment()
        }

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.navigation_view_device_settings)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }

        // The result is not read here; it arrives through personalDeviceList, which onViewCreated
        // observes, and LiveData hands the latest value to an observer when it starts observing.
        deviceActivationCodeViewModel.requestPersonalDevices()

        return viewWithTeamsToolbar
    }

    /**
     * Uses replace, so a repeated call swaps the child fragment instead of stacking a second one.
     * commitAllowingStateLoss lets the commit go through even after state is saved, at the cost of
     * the transaction possibly not being restored.
     */
    private fun initFragment(){
        val fragment = DevicesPreferenceFragment()

        childFragmentManager.beginTransaction().replace(
            R.id.device_settings_preference_fragment,
            fragment
        ).commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and a recreated view adds a fresh one.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        personalDeviceListAdapter = PersonalDeviceListAdapter()

        binding.deviceList.adapter = personalDeviceListAdapter

        // submitList diffs the new list against the current one with PersonalDeviceListDiff and
        // updates only changed rows.
        deviceActivationCodeViewModel.personalDeviceList.observe(viewLifecycleOwner) {
            this.personalDeviceListAdapter.submitList(it)
        }

        // With the device admin setting on, every later preference update re-runs
        // setupDevicePreference. Each setOn...Listener call
        // replaces the previous listener rather than adding another.
        mobileSettingsViewModel.devicePreferenceInfoData.observe(viewLifecycleOwner) { devicePreferenceInfo ->
            if (mobileSettingsViewModel.isDeviceAdminSettingEnabled()) {
                setupDevicePreference(devicePreferenceInfo)
            }
        }

        // Read once as a plain value, not observed, so later changes to it are not shown until the
        // view is created again.
        setupPersonalDeviceSettings(deviceActivationCodeViewModel.activationCodeSettingInfo)

        binding.generateActivationCodeButton.setOnClickListener {
            // Clears any earlier code with an empty pair before a new one is requested, so the
            // code screen does not open on a stale code; postValue delivers this on the main
            // thread after the handler returns.
            deviceActivationCodeViewModel.activationCodeInfoData.postValue(DeviceActivationCodeViewModel.ActivationCodeInfo("", ""))
            deviceActivationCodeViewModel.generateActivationCode()

            val action = DeviceSettingsFragmentDirections.actionDevicesSettingsFragmentToDeviceActivationCodeFragment()
            findNavController().navigateOrCatch(context, direction = action)
        }

    }

    /**
     * Constructed enabled, so once added it intercepts every back press while this view is alive.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    private fun setupPersonalDeviceSettings(
        activationCodeSettingInfo: ActivationCodeSettingInfo
    ) {
        // The button shows when isHidden is false and is GONE, taking no layout space, when
        // isHidden is true.
        binding.generateActivationCodeButton.text =
            activationCodeSettingInfo.generateActivationCodeButton.text
        binding.generateActivationCodeButton.visibility =
            if (!activationCodeSettingInfo.generateActivationCodeButton.isHidden) View.VISIBLE else View.GONE
        binding.listTitle.text = activationCodeSettingInfo.settingTitle
        binding.deviceActivationHint.text = activationCodeSettingInfo.settingHint.text
    }

    /**
     * Rows are matched by deviceId. Contents compare only name, image type and status, so a change
     * to deviceType alone does not rebind that row.
     */
    class PersonalDeviceListDiff : DiffUtil.ItemCallback<AuxiliaryPersonalDevice>() {
        override fun areItemsTheSame(oldItem: AuxiliaryPersonalDevice, newItem: AuxiliaryPersonalDevice): Boolean {
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(
            oldItem: AuxiliaryPersonalDevice,
            newItem: AuxiliaryPersonalDevice
        ): Boolean {
            return oldItem.deviceName == newItem.deviceName &&
                    oldItem.deviceImageType == newItem.deviceImageType &&
                    oldItem.deviceStatus == newItem.deviceStatus

        }
    }

    /**
     * Section types outside the three handled are ignored. A type missing from the list leaves its
     * views as the layout or an earlier run left them.
     */
    private fun setupDevicePreference(devicePreferenceInfo: DevicePreferenceInfo) {

        binding.devicePreference.visibility = View.VISIBLE

        binding.deviceDiscoveryTitle.text = devicePreferenceInfo.title

        for (section in devicePreferenceInfo.sections) {
            when (section.itemType) {
                DevicePreferenceItemType.UseUltrasoundProximity -> {
                    setupUltraSoundPairingSection(section)
                }
                DevicePreferenceItemType.AutoConnect -> {
                    setupAutoConnectionSection(section)
                }
                DevicePreferenceItemType.UseNFC -> {
                    setupNCFSection(section)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The section's isVisible flag drives both the option group and the hint below it.
     */
    private fun setupUltraSoundPairingSection(section: DevicePreferenceSection) {
        binding.ultrasoundPairingOptions.visibility =
            if (section.isVisible) View.VISIBLE else View.GONE
        binding.deviceDiscoveryHint.visibility = if (section.isVisible) View.VISIBLE else View.GONE
        binding.deviceDiscoveryHint.text = section.footerText
        // The listener is detached while setupUltraSoundOptions sets checked states, so those
        // programmatic changes do not call setUltraSoundOption. It is attached again afterwards so
        // only user taps reach the view model.
        binding.ultrasoundPairingOptions.setOnCheckedChangeListener(null)
        setupUltraSoundOptions()
        // Enabling the group does not change its child buttons; each button's enabled state is set
        // per option in setupUltraSoundOption.
        binding.ultrasoundPairingOptions.isEnabled = section.enabled
        binding.ultrasoundPairingOptions.setOnCheckedChangeListener { group, checkedId ->

            val optionType = when (checkedId) {
                R.id.always_on_option -> UltrasoundPairingOptionType.AlwaysOn
                R.id.on_demand_option -> UltrasoundPairingOptionType.OnDemand
                R.id.do_not_use_option -> UltrasoundPairingOptionType.DoNotUse
                else -> {
                    UltrasoundPairingOptionType.Unknown
                }
            }

            mobileSettingsViewModel.setUltraSoundOption(optionType)
        }
    }

    private fun setupUltraSoundOptions() {
        // Each of the three known types fills its own radio button; options of any other type have
        // no view and are skipped.
        val ultraSoundPairingOptions = mobileSettingsViewModel.ultraSoundPairingOptions

        for (option in ultraSoundPairingOptions) {
            when (option.type) {
                UltrasoundPairingOptionType.OnDemand -> {
                    setupUltraSoundOption(option, binding.onDemandOption)
                }
                UltrasoundPairingOptionType.AlwaysOn -> {
                    setupUltraSoundOption(option, binding.alwaysOnOption)
                }
                UltrasoundPairingOptionType.DoNotUse -> {
                    setupUltraSoundOption(option, binding.doNotUseOption)
                }
                else -> {
                }
            }
        }
    }

    private fun setupUltraSoundOption(
        option: UltrasoundPairingOption,
        view: RadioButton
    ) {
        // A new helper is built for every option, so a full render builds one per shown option.
        val colorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel
        )
        view.text = option.optionName
        // Inside a RadioGroup, checking one button unchecks the others, so if several options
        // arrive selected, the last one handled stays checked.
        view.isChecked = option.selected
        view.isEnabled = option.enabled

        view.buttonTintList = colorsHelper.radioButtonColorStates
    }

    private fun setupAutoConnectionSection(section: DevicePreferenceSection) {
        binding.autoConnectSection.visibility = if (section.isVisible) View.VISIBLE else View.GONE
        binding.autoConnectTitle.text = section.title
        binding.autoConnectDescription.text = section.footerText
        binding.autoConnectSwitch.isEnabled = section.enabled
        binding.autoConnectSwitch.isChecked = section.selected
        // A click listener, unlike a checked-change listener, does not fire on the programmatic
        // isChecked above. By the time it runs the switch has already toggled, so isChecked is the
        // new state.
        binding.autoConnectSwitch.setOnClickListener {
            val isChecked = binding.autoConnectSwitch.isChecked
            mobileSettingsViewModel.setAutoConnectDevice(isChecked)
        }
    }


    private fun setupNCFSection(section: DevicePreferenceSection) {
        binding.nfcSection.visibility = if (section.isVisible) View.VISIBLE else View.GONE
        binding.nfcTitle.text = section.title
        binding.nfcDescription.text = section.footerText
        // The checked state comes from the view model's NFC flag, not from section.selected as the
        // auto-connect switch does.
        binding.nfcSwitch.isChecked = mobileSettingsViewModel.isNFCSettingEnabled

        binding.nfcSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mobileSettingsViewModel.setNFCSettingEnabled(isChecked)
        }
    }


    private fun enableUltraSoundPairing() {

        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {

            permissionHandler?.requestUserPermissions(
                requestCode = PermissionRequest.RECORD_AUDIO,
                callback = { requestId, resultMap ->
                    handlePermissionResult(requestId)
                })
        } else {
            pairingManager.startProximityPairing()
        }

    }

    /**
     * Permission is checked again here instead of reading the result map, so the decision rests on
     * the current grant state.
     */
    private fun handlePermissionResult(requestId: PermissionRequest) {
        if (requestId == PermissionRequest.RECORD_AUDIO) {
            if (permissionsHelperV2.hasAllPermissions(requestId)) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission granted")
                pairingManager.startProximityPairing()
            } else {

                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                (activity as? BaseActivity)?.showPermissionDeniedDialog(
                    ResUtils.resToString(R.string.device_settings_permissions_description_micro_speaker_denied)
                )
            }
        }
    }

    private fun stopUltraSoundPairing() {
        pairingManager.stopProximityUltrasonic()
    }

    /**
     * Declared inner so that findNavController and context in the row click handler refer to this
     * fragment.
     */
    inner class PersonalDeviceListAdapter :
        ListAdapter<AuxiliaryPersonalDevice, PersonalDeviceListAdapter.PersonalDeviceViewHolder>(
            PersonalDeviceListDiff()
        ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PersonalDeviceViewHolder {
            return PersonalDeviceViewHolder(
                PersonalDeviceListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: PersonalDeviceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class PersonalDeviceViewHolder(
            private val listItemBinding: PersonalDeviceListItemBinding
        ) : RecyclerView.ViewHolder(listItemBinding.root) {
            fun bind(personalDevice: AuxiliaryPersonalDevice) {
                listItemBinding.apply {
                    deviceName.text = personalDevice.deviceName
                    deviceImage.setImageResource(
                        DeviceProductInfo.getDeviceImageResource(
                            personalDevice.deviceImageType
                        )
                    )
                    deviceType.text = personalDevice.deviceType
                    // The status enum's toString output is shown as the status text.
                    deviceStatus.text = personalDevice.deviceStatus.toString()
                    // The indicator is selected only for Online; every other status leaves it
                    // unselected.
                    deviceStatusIndicator.isSelected = personalDevice.deviceStatus == DeviceStatus.Online
                    device.setOnClickListener {
                        // The whole device object is passed as the navigation argument to the
                        // detail screen.
                        val action = DeviceSettingsFragmentDirections.actionDevicesSettingsFragmentToDeviceSettingDetailFragment(
                            personalDevice
                        )
                        findNavController().navigateOrCatch(context, direction = action)
                    }

                }
            }
        }
    }

}
