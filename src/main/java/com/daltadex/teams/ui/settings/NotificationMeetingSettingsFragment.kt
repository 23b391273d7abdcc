/*
 * Shows a meeting-notification settings screen as a RecyclerView, with switch rows for meeting
 * recordings and meeting reminders and plain title rows for every other item type. onCreateView
 * builds the layout, attaches the adapter, submits the section list from MobileSettingsViewModel
 * once, then wraps the view with the toolbar. The adapter turns each item's type into a view type
 * and back to pick a row layout. Switch rows read their state from one of two view models when
 * bound and write the toggled value back on click. The inner holder classes share the fragment's
 * injected view models.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingNotificationItemType
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.databinding.FragmentNotificationMeetingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class NotificationMeetingSettingsFragment : BaseFragment() {
    private lateinit var binding: FragmentNotificationMeetingSettingsBinding
    private lateinit var adapter: NotificationMeetingSettingsAdapter

    /**
     * Injected lazily through Koin and used by the inner view holders as well as the fragment.
     */
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val settingsViewModel by inject<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationMeetingSettingsBinding.inflate(layoutInflater, container, false)

        // The adapter must exist before the binding block below attaches it to the list.
        adapter = NotificationMeetingSettingsAdapter(requireContext())

        binding.apply {
            notificationMeetingSettingsList.layoutManager = LinearLayoutManager(requireContext())
            notificationMeetingSettingsList.adapter = adapter
            // Gives data binding the view's lifecycle, so bound values stop updating once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // The only submitList call in this class, so the list is loaded once per view creation and
        // not re-read after toggles.
        refreshAdapter()

        // The title is set only after injectToolbar has run, and the returned view is the
        // toolbar-wrapped one rather than binding.root.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = resources.getString(R.string.meetings)

        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true).build()

    private fun refreshAdapter() {
        adapter.submitList(mobileSettingsViewModel.getNotificationMeetingSettings())
    }

    inner class NotificationMeetingSettingsAdapter(val context: Context) : ListAdapter<MeetingNotificationPreferenceSection, MeetingPreferenceSectionViewHolder>(MeetingPreferenceSectionDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingPreferenceSectionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // viewType is the ordinal returned by getItemViewType, so indexing values() recovers
            // the enum. For example, an item whose type has ordinal 3 yields viewType 3, and
            // values()[3] is that same type again.
            return when (MeetingNotificationItemType.values()[viewType]) {
                MeetingNotificationItemType.MeetingRecordingNotifications, MeetingNotificationItemType.MeetingNotifications -> {
                    val binding = ListItemUcSettingSwitchOptionBinding.inflate(layoutInflater, parent, false)
                    MeetingPreferenceSwitchViewHolder(binding)
                }
                else -> {
                    val binding = ListItemUcSettingBasicBinding.inflate(layoutInflater, parent, false)
                    MeetingPreferenceBasicViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: MeetingPreferenceSectionViewHolder, position: Int) {
            val meetingPreferenceSection = getItem(position)
            holder.bind(meetingPreferenceSection)
        }

        /**
         * The enum ordinal serves as the view type, which keeps onCreateViewHolder and this method
         * in step.
         */
        override fun getItemViewType(position: Int) = getItem(position).itemType.ordinal
    }

    abstract inner class MeetingPreferenceSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set on every bind. The click listener reads it when a click happens, so it always acts
         * on the item most recently bound to this holder.
         */
        protected lateinit var item: MeetingNotificationPreferenceSection

        abstract fun bind(item: MeetingNotificationPreferenceSection)
    }

    inner class MeetingPreferenceBasicViewHolder(val binding: ListItemUcSettingBasicBinding) : MeetingPreferenceSectionViewHolder(binding.root) {
        override fun bind(item: MeetingNotificationPreferenceSection) {
            this.item = item
            binding.nameText = item.title
        }
    }

    inner class MeetingPreferenceSwitchViewHolder(val binding: ListItemUcSettingSwitchOptionBinding) : MeetingPreferenceSectionViewHolder(binding.root) {
        override fun bind(item: MeetingNotificationPreferenceSection) {
            this.item = item

            when (item.itemType) {
                // The checked state comes from the view models each time the row is bound, not
                // from item.selected.
                MeetingNotificationItemType.MeetingRecordingNotifications -> binding.selected = mobileSettingsViewModel.getMeetingRecordingNotificationsState()
                MeetingNotificationItemType.MeetingNotifications -> binding.selected = settingsViewModel.meetingRemindersAllowed()
                else -> {}
            }

            binding.nameText = item.title
            binding.descriptionText = item.footerText
            binding.clickListener = generateClickListener()

            // A new colour helper is built on each bind to tint the switch thumb and track.
            val cobrandingColorsHelper = CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get<CobrandingViewModel>(),
                    mobileSettingsViewModel
            )
            binding.switchButton.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            binding.executePendingBindings()
        }

        private fun generateClickListener(): View.OnClickListener = View.OnClickListener {
            when (item.itemType) {
                MeetingNotificationItemType.MeetingRecordingNotifications -> {
                    // The new value is the opposite of the switch's current checked state. The
                    // switch then shows it through the selected binding.
                    val newState = !binding.switchButton.isChecked

                    mobileSettingsViewModel.saveMeetingRecordingNotificationsState(newState)
                    binding.selected = newState
                    binding.executePendingBindings()
                }
                MeetingNotificationItemType.MeetingNotifications -> {
                    val newState = !binding.switchButton.isChecked
                    settingsViewModel.setAllowMeetingReminders(newState)
                    // The payload joins the event name and the new value, for example
                    // MEETING_REMINDER|false.
                    DynamicNotificationTelemetry.sendUsage("MEETING_REMINDER|$newState")

                    // Read the stored value back to verify the change was applied
                    val meetingRemindersAllowed = settingsViewModel.meetingRemindersAllowed()
                    // A mismatch between the requested value and the stored one triggers an
                    // assertion and a debug log; execution continues afterwards.
                    if (newState != meetingRemindersAllowed) {
                        UcfAssert.assert(false, "Failed to set meeting reminder notification")
                        TeamsLogger.debug(MeetingNotificationItemType.MeetingNotifications.name, "Failed to set meeting reminder notification")
                    }

                    // Shows the stored value rather than the requested one, so a failed write
                    // leaves the switch unchanged.
                    binding.selected = meetingRemindersAllowed
                    binding.executePendingBindings()
                }
                else -> {}
            }
        }
    }

    /**
     * areItemsTheSame uses full equality, so a section whose fields change counts as a different
     * item and is removed and re-inserted instead of rebound in place.
     */
    private class MeetingPreferenceSectionDiffCallback : DiffUtil.ItemCallback<MeetingNotificationPreferenceSection>() {
        override fun areItemsTheSame(oldItem: MeetingNotificationPreferenceSection, newItem: MeetingNotificationPreferenceSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MeetingNotificationPreferenceSection, newItem: MeetingNotificationPreferenceSection): Boolean {
            // Compares the type, title, selected flag, visibility and footer text field by field.
            return oldItem.itemType == newItem.itemType && oldItem.title == newItem.title
                    && oldItem.selected == newItem.selected && oldItem.isVisible == newItem.isVisible
                    && oldItem.footerText == newItem.footerText
        }
    }
}
