/*
 * Shows a list of notification setting rows taken from the injected MobileSettingsViewModel.
 * Tapping a row opens a navigation destination or the system notification settings for this app.
 * onCreateView builds the binding and adapter, submits the current list and sets the toolbar
 * title, then resubmits the list each time callingNotificationPreferences emits. The adapter maps
 * each item's type to a layout through the enum ordinal, and the two view holder kinds attach
 * click listeners in bind. The toolbar navigation button and the system back button run the same
 * steps: close the pane on a TeamsActivity, then pop the back stack.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.NotificationSettingItemType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentNotificationSettingsBinding
import com.daltadex.teams.databinding.ListItemConfigureNotificationsBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

class NotificationSettingsFragment : BaseSettingsFragment() {

    /**
     * Injected through Koin; the fragment reads notificationSettings,
     * callingNotificationPreferences and isGranularNotificationsEnabled from it.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var binding: FragmentNotificationSettingsBinding
    /**
     * Both lateinit fields are assigned in onCreateView, so nothing may read them before that
     * call.
     */
    private lateinit var adapter: NotificationSettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationSettingsBinding.inflate(layoutInflater, container, false)

        val context = requireContext()
        adapter = NotificationSettingsAdapter(context)
        binding.notificationSettingsList.layoutManager = LinearLayoutManager(context)
        binding.notificationSettingsList.adapter = adapter
        // Tying data binding to the view's lifecycle stops LiveData-bound layout values from
        // updating once the view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // The list is submitted once here, so rows appear without depending on the observer below.
        val notificationSettingItems = mobileSettingsViewModel.notificationSettings
        adapter.submitList(notificationSettingItems)

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.pref_custom_notifications_title)
        // Reads the title that updateTitle has just set, so these two calls must stay in this
        // order.
        AccessibilityUtil.announceForAccessibilityCompat(
            toolbarBinding.toolbar,
            toolbarBinding.toolbar.title
        )

        // Mirrors onBackPressedCallback, so the toolbar arrow and the system back button leave the
        // screen the same way.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            val activity = activity as? TeamsActivity
            activity?.closePane()
            findNavController().popBackStack()
        }

        // The emitted value itself is ignored; each emission resubmits the whole
        // notificationSettings list, and ListAdapter diffs it against the current one.
        mobileSettingsViewModel.callingNotificationPreferences.observe(viewLifecycleOwner) {
            adapter.submitList(mobileSettingsViewModel.notificationSettings)
        }
        // injectToolbar was given binding.root, and the view handed to the framework is
        // viewWithTeamsToolbar rather than the binding root.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * A property initializer runs when the fragment is constructed, so the callback already exists
     * when onViewCreated registers it. It is created enabled, so it takes every back press while
     * registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val activity = activity as? TeamsActivity
            activity?.closePane()
            findNavController().popBackStack()
        }
    }

    /**
     * Inner so that subclasses can reach the fragment's findNavController, context and
     * mobileSettingsViewModel from bind.
     */
    abstract inner class NotificationSettingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: NotificationSettingItem)
    }

    inner class NotificationSettingsAdapter(val context: Context) :
        ListAdapter<NotificationSettingItem, NotificationSettingViewHolder>(NotificationSettingDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NotificationSettingViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            // viewType is the ordinal returned by getItemViewType, so indexing values() turns it
            // back into the item type; for example, a Calling item's ordinal maps back to Calling
            // here.
            when (NotificationSettingItemType.values()[viewType]) {
                NotificationSettingItemType.QuietHours -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
                NotificationSettingItemType.Messaging -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
                NotificationSettingItemType.DeviceAlt -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
                NotificationSettingItemType.Meetings -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
                NotificationSettingItemType.Calling -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
                // Only ConfigurePreferences gets the configure-notifications layout; every other
                // type, including any that reach else, gets the basic layout.
                NotificationSettingItemType.ConfigurePreferences -> {
                    val binding: ListItemConfigureNotificationsBinding =
                        ListItemConfigureNotificationsBinding.inflate(inflater, parent, false)
                    return NotificationSettingConfigureNotificationsViewHolder(binding)
                }
                else -> {
                    val binding: ListItemUcSettingBasicBinding = ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    return NotificationSettingBasicViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: NotificationSettingViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item.itemType.ordinal
        }
    }

    private class NotificationSettingDiffCallback : DiffUtil.ItemCallback<NotificationSettingItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationSettingItem,
            newItem: NotificationSettingItem
        ): Boolean {
            // Two items count as the same row only when both type and title match, so a changed
            // title is treated as one removal plus one insertion rather than an update.
            return oldItem.itemType == newItem.itemType &&
                oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: NotificationSettingItem,
            newItem: NotificationSettingItem
        ): Boolean {
            // As a result, a resubmit only adds, removes or moves rows; a matched row keeps its
            // current binding.
            return true // Contents are always treated as unchanged
        }
    }

    inner class NotificationSettingBasicViewHolder(val binding: ListItemUcSettingBasicBinding) : NotificationSettingViewHolder(binding.root) {
        override fun bind(item: NotificationSettingItem) {
            // The title is set for every type, but the click listener below is assigned only for
            // the five listed types.
            binding.nameText = item.title
            when (item.itemType) {
                NotificationSettingItemType.QuietHours -> {
                    binding.clickListener = View.OnClickListener {
                        findNavController().navigate(R.id.action_notificationSettingsFragment_to_QuietHoursSettingsFragment)
                    }
                }
                NotificationSettingItemType.Calling -> {
                    binding.clickListener = View.OnClickListener {
                        findNavController().navigate(R.id.action_notificationSettingsFragment_to_CallingSettingsFragment)
                    }
                }
                NotificationSettingItemType.Messaging -> {
                    // The flag is read at bind time, so which messaging screen opens stays fixed
                    // until the row is bound again.
                    if (mobileSettingsViewModel.isGranularNotificationsEnabled()) {
                        binding.clickListener = View.OnClickListener {
                            findNavController()
                                .navigate(R.id.action_notificationSettingsFragment_to_GranularMessagingSettingsFragment)
                        }
                    } else {
                        binding.clickListener = View.OnClickListener {
                            findNavController().navigate(R.id.action_notificationSettingsFragment_to_MessagingSettingsFragment)
                        }
                    }
                }
                NotificationSettingItemType.DeviceAlt -> {
                    binding.clickListener = View.OnClickListener {
                        findNavController().navigate(R.id.action_notificationSettingsFragment_to_DeviceNotifSettingsFragment)
                    }
                }
                NotificationSettingItemType.Meetings -> {
                    binding.clickListener = View.OnClickListener {
                        findNavController().navigate(R.id.action_notificationSettingsFragment_to_MeetingSettingsFragment)
                    }
                }
                else -> {
                    // No onClick for unknown items
                }
            }
        }
    }

    inner class NotificationSettingConfigureNotificationsViewHolder(val binding: ListItemConfigureNotificationsBinding) : NotificationSettingViewHolder(binding.root) {
        override fun bind(item: NotificationSettingItem) {
            binding.nameText = item.title
            // This holder always shows the line.
            binding.isLineVisible = true
            binding.clickListener = View.OnClickListener {
                val newIntent = Intent()
                // Here context is the fragment's nullable context, not the adapter's field; if the
                // fragment is detached when the row is tapped, nothing is launched.
                context?.let {
                    // This action, with EXTRA_APP_PACKAGE set to the app's own package name, opens
                    // the system notification settings page for this app.
                    newIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    newIntent.putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    it.startActivitySafely(newIntent)
                }
            }
        }
    }
}
