/*
 * Builds the settings screen: it inflates the layout, hands the injected view models and managers
 * to a SettingsDrawerAdapter, and fills the adapter with menu entries built from
 * mobileSettingsViewModel.settingItems. buildMenuList turns each setting item into a
 * StandardMenuItem or a WarningIconMenuItem, and the warning entries carry a health flag read from
 * UCConnectionManager. The list is rebuilt and resubmitted whenever connection health or site
 * preferences emit, so the warning state follows live data. When the fragment is created, a
 * destination passed in its arguments can open a sub-page through the adapter, and the argument is
 * then removed.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentSettingsBinding
import com.daltadex.teams.notifications.PushNotificationUtils.NotificationDestination
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.ui.settings.draweritems.WarningIconMenuItem
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment() {

    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val pairingManager: PairingManager by inject()
    private val coreFramework: CoreFramework by inject()
    private val profileViewModel: ProfileViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance;
     * the viewModel() delegates below are scoped to this fragment.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    private val logcatPrint: LogFilePrint by inject()
    private val ucConnectionManager: UCConnectionManager by inject()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    private val feedbackVM: FeedbackViewModel by viewModel()
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()
    private val settings: Settings by inject()

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Assigned in onCreateView before the observers and checkNavigationWithType use it; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SettingsDrawerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)

        val hostActivity = requireActivity()
        NavUtils.setDualPaneController(hostActivity)
        val context = requireContext()
        adapter = SettingsDrawerAdapter(
            activity = hostActivity,
            context = context,
            navController = findNavController(),
            adapterLifecycleOwner = this,
            resources = resources,
            logcatPrint = logcatPrint,
            feedbackViewModel = feedbackVM,
            pairingManager = pairingManager,
            mobileSettingsViewModel = mobileSettingsViewModel,
            adapterSettingsViewModel = settingsViewModel,
            adapterAvatarViewModel = avatarViewModel,
            adapterProfileViewModel = profileViewModel,
            customBackgroundViewModel = customBackgroundViewModel,
            nativeCallQueueViewModel = nativeCallQueueViewModel,
            coreFramework = coreFramework,
            settings = settings,
            dualPaneViewModel = dualPaneViewModel
        )
        // The mobile data decision is passed to the view model before the first list is built and
        // submitted below.
        val showMobileDataItem = needShowMobileDataModeItem()
        mobileSettingsViewModel.shouldShowMobileDataSection(showMobileDataItem)
        binding.settingsFragmentList.layoutManager = LinearLayoutManager(context)
        binding.settingsFragmentList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // The first list is submitted right away. The observers below rebuild it again on every
        // emission, including any value the LiveData already holds once the view lifecycle starts.
        adapter.submitList(buildMenuList(mobileSettingsViewModel.settingItems))
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = resources.getString(R.string.settings)
        // The emitted value is ignored. buildMenuList reads health directly from
        // ucConnectionManager, so each emission just triggers a full rebuild.
        ucConnectionManager.ucConnectionHealthLiveData.observe(
            viewLifecycleOwner,
            { adapter.submitList(buildMenuList(mobileSettingsViewModel.settingItems)) }
        )
        mobileSettingsViewModel.sitePreferencesChangedData
            .observe(viewLifecycleOwner) {
                adapter.submitList(buildMenuList(mobileSettingsViewModel.settingItems))
            }
        // Must run after the adapter is created and attached, because a matching destination
        // navigates through adapter.
        checkNavigationWithType()
        return viewWithTeamsToolbar
    }

    // Phones always show the item; tablets and ChromeOS only when the SIM is ready and mobile data is connected
    private fun needShowMobileDataModeItem() = !(OSUtils.isTabletDevice() || OSUtils.isChromeOS()) || runCatching {
        // Any exception thrown here is caught by runCatching, and getOrDefault(false) then hides
        // the item. This includes a failed cast when the service is unavailable, or a refused
        // telephony read.
        val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.simState == TelephonyManager.SIM_STATE_READY &&
                telephonyManager.dataState == TelephonyManager.DATA_CONNECTED
    }.getOrDefault(false)



    /**
     * Converts the destination argument into a settings page id and opens that page. For example,
     * a value equal to NOTIFICATION_SETTINGS_FRAGMENT.ordinal gives
     * R.id.nav_settings_notifications, which is passed to adapter.handleDualPanMainSettingsNav.
     */
    private fun checkNavigationWithType() {
        val args = SettingsFragmentArgs.fromBundle(requireArguments())
        // The argument is compared with enum ordinals, so the sender's integer must follow
        // NotificationDestination's declaration order. -1 marks "no destination".
        val position = when (args.settingsDestination) {
            NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal -> {
                R.id.nav_settings_phone_service_account
            }
            NotificationDestination.NOTIFICATION_SETTINGS_FRAGMENT.ordinal -> {
                R.id.nav_settings_notifications
            }
            NotificationDestination.CALLING_SETTING_FRAGMENT.ordinal -> {
                R.id.nav_settings_calling_settings
            }
            else -> {
                -1
            }
        }
        if (position != -1) {
            adapter.handleDualPanMainSettingsNav(position, null, binding.root)
        }
        // Removing the key stops a later recreation of the view from repeating the same
        // navigation.
        requireArguments().remove("settingsDestination")
    }

    /**
     * Keeps the order of the incoming items. Most types become StandardMenuItem. Calling, and
     * Calls when the enhancement flag is on, become WarningIconMenuItem. Devices is skipped
     * entirely when MercedesAutoUtils.isMercedesAuto() is true, so the result can be shorter than
     * the input.
     */
    private fun buildMenuList(settings: List<SettingItem>): ArrayList<SettingsItemBase> {
        val menuItemList = ArrayList<SettingsItemBase>()
        for (settingItem in settings) {
            when (settingItem.type) {
                SettingsItemType.Calling -> {
                    // The flag is true when the phone service is connected or when no device is
                    // configured. In either case the item is built as healthy, so it does not wait
                    // for a connection.
                    val fullHealth = ucConnectionManager.isPhoneServiceConnected() || ucConnectionManager.isNoDeviceConfigured()
                    menuItemList.add(WarningIconMenuItem(settingItem, fullHealth))
                }
                SettingsItemType.Calls -> {
                    // With the enhancement off, Calls gets a plain entry with no health flag. With
                    // it on, Calls is built the same way as Calling.
                    if (mobileSettingsViewModel.isCallingSettingEnhancementEnabled()) {
                        menuItemList.add(
                            WarningIconMenuItem(
                                settingItem,
                                ucConnectionManager.isPhoneServiceConnected() || ucConnectionManager.isNoDeviceConfigured()
                            )
                        )
                    } else {
                        menuItemList.add(StandardMenuItem(settingItem))
                    }
                }
                SettingsItemType.Devices -> {
                    if (!MercedesAutoUtils.isMercedesAuto()) {
                        menuItemList.add(StandardMenuItem(settingItem))
                    }
                }
                // Calendar and General produce the same item as the else branch; the separate
                // branches do not change the result.
                SettingsItemType.Calendar -> menuItemList.add(StandardMenuItem(settingItem))
                SettingsItemType.General -> menuItemList.add(StandardMenuItem(settingItem))
                else -> menuItemList.add(StandardMenuItem(settingItem))
            }
        }
        return menuItemList
    }

    companion object {
        /**
         * Bundle key under which a screen asks settings to open a page on return; the value names
         * the page, such as the government PIN entry page reached through a link.
         */
        const val RETURN_TO_SETTING_TAG = "RETURN_TO_SETTING_TAG"
        const val ARG_SHOW_GOVERNMENT_PIN_ENTERY_PAGE_BY_LINK = "ARG_SHOW_GOVERNMENT_PIN_ENTERY_PAGE_BY_LINK"
    }
}
