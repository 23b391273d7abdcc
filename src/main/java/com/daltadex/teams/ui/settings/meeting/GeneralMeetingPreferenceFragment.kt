/*
 * Shows the General tab's meeting preference sections in a RecyclerView and sends each row's
 * change to MobileSettingsViewModel. Drive mode is the one setting with its own flow: on Android
 * 10 and above it needs fine location permission and an enabled GPS provider, reached through a
 * tip dialog, the system permission request, the result handler and a GPS dialog that can open
 * location settings. onResume checks this again each time the screen returns. After most changes
 * to drive mode, initData rereads the tabs and resubmits the list so the toggles match the stored
 * state.
 */
package com.daltadex.teams.ui.settings.meeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentGeneralMeetingPreferenceBinding
import com.daltadex.teams.databinding.ListItemGeneralSettingsOptionBinding
import com.daltadex.teams.databinding.ListItemGridLayoutSettingsOptionBinding
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.inject

class GeneralMeetingPreferenceFragment : BaseFragment() {
    private lateinit var binding: FragmentGeneralMeetingPreferenceBinding
    private lateinit var adapter: GeneralMeetingSettingAdapter

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Holds the last drive mode value the user picked, so onResume can turn drive mode off when
     * the toggle was switched on but location permission is still missing and the stored flag may
     * not be set yet.
     */
    private var checkDriveModeStatus = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralMeetingPreferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets the row's item type and the toggle state after the flip; types not
        // listed here, such as the grid layout row, are ignored because their holder writes to the
        // view model itself.
        adapter = GeneralMeetingSettingAdapter { type, status ->
            when (type) {
                MeetingPreferenceItemType.MobileDataMode -> {
                    mobileSettingsViewModel.enableMobileDataMode(status)
                }
                MeetingPreferenceItemType.LowBatteryMode -> {
                    mobileSettingsViewModel.enableLowBatteryMode(status)
                }
                MeetingPreferenceItemType.AutoHideCallControl -> {
                    mobileSettingsViewModel.enableAutoHideCallControl(status)
                }
                MeetingPreferenceItemType.ShowSelfViewOnlyWhenVideoOn -> {
                    mobileSettingsViewModel.enableShowSelfViewOnlyWhenVideoOn(status)
                }
                MeetingPreferenceItemType.MobileDriveMode -> {
                    // if enable/disable drive mode,need check gps setting and show permission dialog
                    checkDriveModeStatus = status
                    // Switching on does not store the value directly: checkPermissionAndGPS
                    // decides whether drive mode is enabled, and it disables it and reloads the
                    // list when the platform or the user refuses.
                    if (status) {
                        checkPermissionAndGPS()
                    } else {
                        mobileSettingsViewModel.enableMobileDriveModeByUser(status)
                    }
                }
                else -> {}
            }
        }

        binding.generalSections.adapter = adapter

        // initData uses the lateinit adapter, so it must run after the adapter is created;
        // requestPermission then checks again a drive mode that was already on.
        initData()
        requestPermission()
    }

    override fun onResume() {
        super.onResume()
        //only check  third status: no have location authorization,but the drive mode status is true
        //if user manual remove location permission from settings page.deal with it
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
            // Either the stored flag or the user's last pick counts, so a denied or revoked
            // permission always ends with drive mode off and the list refreshed.
            if (mobileSettingsViewModel.isMobileDriveModeEnable() || checkDriveModeStatus) {
                mobileSettingsViewModel.enableMobileDriveModeByUser(false)
                initData()
            }
        }

        // With permission present and drive mode on, every resume checks GPS again, so the GPS
        // dialog comes back after the settings screen if the provider is still off.
        if (mobileSettingsViewModel.isMobileDriveModeEnable() &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
            checkGPS()
        }
    }

    private fun initData() {
        val list =
            mobileSettingsViewModel.getMeetingPreferenceTabs()
                .firstOrNull { it.tabType == MeetingPreferenceTabType.General }
        // If no tab has the General type, submitList(null) clears the list.
        adapter.submitList(list?.sections)
    }

    private fun requestPermission() {
        // When the screen opens with drive mode already on, permission is verified again. With
        // permission already granted on Android 10 and above, onResume checks GPS.
        if (mobileSettingsViewModel.isMobileDriveModeEnable() &&
            !(OSUtils.hasAndroid10() &&
                permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION))) {
            checkPermissionAndGPS()
        }
    }

    private fun checkPermissionAndGPS() {
        if (OSUtils.hasAndroid10()) {
            //check android 10 and above need ACCESS_FINE_LOCATION permission
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
                activity?.let {
                    // The tip dialog comes before the system request; declining it turns drive
                    // mode off and refreshes the toggle.
                    DialogHelper.showRequestLocationPermissionTipDialog(it) { isAgree ->
                        if (isAgree) {
                            requestPermissions(PermissionRequest.ACCESS_FINE_LOCATION)
                        } else {
                            mobileSettingsViewModel.enableMobileDriveModeByUser(false)
                            initData()
                        }
                    }
                }
            } else {
                // Permission is already granted, so drive mode is stored as on and the list
                // reloaded before the GPS provider is checked.
                mobileSettingsViewModel.enableMobileDriveModeByUser(true)
                initData()
                checkGPS()
            }
        } else {
            // below android 10 drive mode is turned off
            mobileSettingsViewModel.enableMobileDriveModeByUser(false)
            initData()
        }
    }

    private fun checkGPS() {
        // If the fragment has no activity or the service cannot be cast, the method returns
        // without changing anything.
        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        //check gps provider
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            activity?.let {
                // Only shown when the GPS provider is off; confirming opens the system location
                // settings, and declining turns drive mode off and reloads the list.
                DialogHelper.showEnableGSPDialog(it) { isConfirm ->
                    if (isConfirm) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    } else {
                        mobileSettingsViewModel.enableMobileDriveModeByUser(false)
                        initData()
                    }
                }
            }
        }
    }

    private fun requestPermissions(permissions: PermissionRequest) {
        // If permissionHandler is null, no request is made and no result is handled.
        this.permissionHandler?.let {
            it.requestUserPermissions(permissions) { permissionRequest, _ ->
                handlePermissionResult(permissionRequest)
            }
        }
    }

    private fun handlePermissionResult(code: PermissionRequest) {
        // The result is read again from permissionsHelperV2 rather than from the callback's
        // arguments.
        val hasPermission = permissionsHelperV2.hasAllPermissions(code)
        if (!hasPermission) {
            // A denial leaves the stored value unchanged here; onResume turns drive mode off when
            // the fragment resumes without the permission.
            showGoToSettingsDialog(activity, R.string.request_permission_drive_mode)
        } else if (hasPermission) {
            mobileSettingsViewModel.enableMobileDriveModeByUser(true)
            checkGPS()
        }
    }

    /**
     * The dialog only appears when the activity is a BaseActivity; otherwise nothing is shown.
     */
    private fun showGoToSettingsDialog(activity: Activity?, messageId: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageId))
    }

    inner class GeneralMeetingSettingAdapter(val listItemClicked: (type: MeetingPreferenceItemType, isChecked: Boolean) -> Unit) :
            ListAdapter<MeetingPreferenceSection, GeneralMeetingSettingAdapter.BaseMeetingOptionViewHolder>(
                GeneralMeetingOptionSectionDiffCallback()
            ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseMeetingOptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is the item type ordinal from getItemViewType, so only
            // GridViewLayoutOptions gets the grid layout and every other type gets the toggle row.
            return if (viewType == MeetingPreferenceItemType.GridViewLayoutOptions.ordinal) {
                val binding =
                    ListItemGridLayoutSettingsOptionBinding.inflate(inflater, parent, false)
                GridLayoutMeetingOptionViewHolder(binding)
            } else {
                val binding = ListItemGeneralSettingsOptionBinding.inflate(inflater, parent, false)
                GeneralMeetingOptionViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: BaseMeetingOptionViewHolder, position: Int) =
            holder.bind(getItem(position))

        /**
         * get the item view type
         */
        override fun getItemViewType(position: Int) = getItem(position).itemType.ordinal

        abstract inner class BaseMeetingOptionViewHolder(val view: View) :
                RecyclerView.ViewHolder(view) {

            abstract fun bind(section: MeetingPreferenceSection)
        }

        /**
         * GeneralMeetingOptionViewHolder,include meeting setting option of each item
         */
        inner class GeneralMeetingOptionViewHolder(val binding: ListItemGeneralSettingsOptionBinding) :
                BaseMeetingOptionViewHolder(binding.root) {
            override fun bind(section: MeetingPreferenceSection) {
                binding.settingName.text = section.title
                binding.settingDescription.text = section.footerText
                // An empty footer hides the description row entirely instead of leaving a blank
                // line.
                binding.settingDescription.visibility =
                    if (section.footerText.isNotEmpty()) View.VISIBLE else View.GONE
                binding.toggle.isChecked = section.selected
                // A tap anywhere on the row flips the switch first and then reports the new state,
                // so the callback always gets the value now shown.
                binding.listItem.setOnClickListener {
                    binding.toggle.toggle()
                    listItemClicked(section.itemType, binding.toggle.isChecked)
                }
            }
        }

        /**
         * GridLayoutMeetingOptionViewHolder,include Grid Layout options include pagination mode and scroll mode
         */
        inner class GridLayoutMeetingOptionViewHolder(
            val binding: ListItemGridLayoutSettingsOptionBinding
        ) : BaseMeetingOptionViewHolder(binding.root) {

            override fun bind(section: MeetingPreferenceSection) {
                binding.divider.visibility =
                    if (itemCount > 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Each radio row stores the mode and updates both radios in place without
                // resubmitting the list, keeping exactly one radio checked.
                binding.paginationLayout.setOnClickListener {
                    mobileSettingsViewModel.setMultistreamPageMode(true)
                    binding.paginationSelectedRadio.isChecked = true
                    binding.scrollingSelectedRadio.isChecked = false
                }

                binding.scrollLayout.setOnClickListener {
                    mobileSettingsViewModel.setMultistreamPageMode(false)
                    binding.paginationSelectedRadio.isChecked = false
                    binding.scrollingSelectedRadio.isChecked = true
                }

                // section.selected true means pagination; the scrolling radio is always its
                // opposite.
                binding.paginationSelectedRadio.isChecked = section.selected
                binding.scrollingSelectedRadio.isChecked = section.selected.not()
            }
        }
    }

    /**
     * Rows count as the same item when their item types match, so two sections with the same type
     * would be treated as one; a change in title, footer or selected state rebinds the row.
     */
    private class GeneralMeetingOptionSectionDiffCallback :
            DiffUtil.ItemCallback<MeetingPreferenceSection>() {
        override fun areItemsTheSame(
            oldItem: MeetingPreferenceSection,
            newItem: MeetingPreferenceSection
        ) = oldItem.itemType == newItem.itemType

        override fun areContentsTheSame(
            oldItem: MeetingPreferenceSection,
            newItem: MeetingPreferenceSection
        ) = oldItem.title == newItem.title && oldItem.footerText == newItem.footerText &&
            oldItem.selected == newItem.selected
    }
}
