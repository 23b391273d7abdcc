/*
 * Shows a list of notification groups and opens the channel settings screen for whichever group
 * the user taps. onCreateView inflates the layout, attaches the inner ListAdapter, and submits
 * rows that getListItems builds from SettingsGroups for the groups the injected
 * MobileSettingsViewModel reports as supported. Each row's view holder gets a click listener that
 * navigates with that group's id in a bundle. The list is submitted once per view creation, so the
 * DiffUtil callback only matters if submitList is called again.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.databinding.FragmentNotificationSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.notificationchannels.SettingsGroups
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

class DeviceNotificationsSettingsFragment : BaseFragment() {


    /**
     * One row: the title shown and the group id passed on when tapped; as a data class, equality
     * compares both fields.
     */
    data class NotificationGroupMenuItem(val nameText: String, val notificationGroup: String)

    /**
     * Both lateinit fields are set in onCreateView; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeviceNotificationSettingsAdapter
    private lateinit var binding: FragmentNotificationSettingsBinding

    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment hands its view back from onCreateView
        // rather than adding it to container itself.
        binding = FragmentNotificationSettingsBinding.inflate(layoutInflater, container, false)

        adapter = DeviceNotificationSettingsAdapter(requireContext())
        binding.notificationSettingsList.layoutManager = LinearLayoutManager(this.context)
        binding.notificationSettingsList.adapter = adapter
        // Clearing both the layout animation and the item animator makes rows appear and change
        // without animation.
        binding.notificationSettingsList.animation = null
        binding.notificationSettingsList.itemAnimator = null
        // Using the view's lifecycle rather than the fragment's ties bound observers to this view
        // instance.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // The adapter is new here, so there is no previous list to diff against and these rows are
        // shown as given.
        adapter.submitList(getListItems())
        injectToolbar(inflater, binding.root)
        // The title is set only after injectToolbar has wrapped binding.root, and that wrapped
        // view is what gets returned.
        toolbarBinding.toolbar.title = requireContext().resources.getString(R.string.notif_settings_menu_header)
        DynamicNotificationTelemetry.sendUsage("VIEWED_OPTIONS|main")
        return viewWithTeamsToolbar
    }

    /**
     * Keeps the order from currentlySupportedGroupIds; an empty result gives an empty list and no
     * rows. Titles come through requireContext, so this must run while the fragment is attached.
     */
    private fun getListItems(): ArrayList<NotificationGroupMenuItem> {
        val itemList = arrayListOf<NotificationGroupMenuItem>()
        for (group in SettingsGroups.currentlySupportedGroupIds(mobileSettingsViewModel)) {
            itemList.add(
                NotificationGroupMenuItem(
                    SettingsGroups.titleForGroupId(requireContext(), group),
                    group
                )
            )
        }
        return itemList
    }

    /**
     * Inner so its view holders can reach the fragment's findNavController.
     */
    inner class DeviceNotificationSettingsAdapter(
        val context: Context
    ) : ListAdapter<NotificationGroupMenuItem, DeviceNotificationSettingsViewHolder>(
        DeviceNotificationSettingDiffCallback()
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceNotificationSettingsViewHolder {
            val itemBinding = ListItemUcSettingBasicBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
           // Every position uses the basic holder because getItemViewType is not overridden.
           return DeviceNotificationSettingBasicViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: DeviceNotificationSettingsViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    /**
     * bind is called again when a row is recycled, so implementations must overwrite every value
     * they set.
     */
    abstract inner class DeviceNotificationSettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: NotificationGroupMenuItem)
    }

    inner class DeviceNotificationSettingBasicViewHolder(
        val binding: ListItemUcSettingBasicBinding
    ) : DeviceNotificationSettingsViewHolder(binding.root) {
        override fun bind(item: NotificationGroupMenuItem) {
            binding.nameText = item.nameText
            // A new listener is created on each bind and captures this row's item, so a recycled
            // row navigates with the group it currently shows.
            binding.clickListener = View.OnClickListener {
               // The group id travels under the NOTIFICATION_GROUP key of the navigation
               // arguments.
               val args = bundleOf("NOTIFICATION_GROUP" to item.notificationGroup)
               findNavController().navigate(R.id.action_deviceNotificationSettingsFragment_to_notificationChannelSettingsFragment, args)
            }
        }
    }

    private class DeviceNotificationSettingDiffCallback :
        DiffUtil.ItemCallback<NotificationGroupMenuItem>() {
        /**
         * Uses full data-class equality, so an item whose title changes (same group) counts as a
         * different item and is removed and re-inserted rather than updated; areContentsTheSame is
         * then reached only for equal items and returns true.
         */
        override fun areItemsTheSame(oldItem: NotificationGroupMenuItem, newItem: NotificationGroupMenuItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: NotificationGroupMenuItem, newItem: NotificationGroupMenuItem): Boolean {
            return oldItem.nameText == newItem.nameText &&
                oldItem.notificationGroup == newItem.notificationGroup
        }
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true).build()
}
