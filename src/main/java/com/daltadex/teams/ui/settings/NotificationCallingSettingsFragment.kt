/*
 * Shows the calling notification settings as a list of header, switch and footer rows.
 * onCreateView inflates the binding, attaches a ListAdapter and submits the sections read from
 * MobileSettingsViewModel, then wraps the view with a toolbar. The adapter uses each section's
 * item type ordinal as its view type, and onCreateViewHolder maps that ordinal back to a holder
 * kind. Switch rows write each toggle straight to the view model and update only their own
 * binding, without resubmitting the list; one toggle may first ask for confirmation in a dialog.
 * The holders are inner classes so they can reach the fragment's view model and context.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentNotificationCallingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingFooterBinding
import com.daltadex.teams.databinding.ListItemUcSettingHeaderBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class NotificationCallingSettingsFragment : BaseFragment() {

    /**
     * Lazily injected; the same instance supplies the section list and receives every switch
     * change made by the row holders.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var binding: FragmentNotificationCallingSettingsBinding
    private lateinit var adapter: NotificationCallingSettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationCallingSettingsBinding.inflate(getLayoutInflater(), container, false)
        adapter = NotificationCallingSettingsAdapter(requireContext())
        binding.apply {
            notificationCallingSettingsList.layoutManager = LinearLayoutManager(requireContext())
            notificationCallingSettingsList.adapter = adapter
            // Binding with the view lifecycle, not the fragment's, stops layout observers when the
            // view is destroyed, even while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // Runs after the adapter is attached, so the submitted list is shown on the first layout
        // pass; the sections are read once each time the view is created.
        refreshAdapter()
        // The toolbar title is set only after injectToolbar, and the view returned is
        // viewWithTeamsToolbar rather than binding.root, which was handed to injectToolbar.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = resources.getString(R.string.calls)
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    private fun refreshAdapter() {
        val settings = mobileSettingsViewModel.getNotificationCallingSettings()
        // submitList diffs the new list against the current one with
        // CallingPreferenceSectionDiffCallback before dispatching updates.
        adapter.submitList(settings)
    }

    inner class NotificationCallingSettingsAdapter(val context: Context) :
        ListAdapter<CallingNotificationPreferenceSection, CallingPreferenceSectionViewHolder>(CallingPreferenceSectionDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallingPreferenceSectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inverts getItemViewType: a type with ordinal 4 gives viewType 4, and values()[4] is
            // that same constant. Because this when has no else, it must name every constant, so a
            // new enum constant needs a branch here.
            return when (CallingNotificationPreferenceItemType.values()[viewType]) {
                CallingNotificationPreferenceItemType.CallPickUp,
                CallingNotificationPreferenceItemType.MobileCallInfoNotifications,
                CallingNotificationPreferenceItemType.BannersAndSoundsCallNotification -> {
                    // All three toggles share the switch layout; generateClickListener decides
                    // what each one changes.
                    CallingPreferenceSwitchViewHolder(ListItemUcSettingSwitchOptionBinding.inflate(inflater, parent, false))
                }
                CallingNotificationPreferenceItemType.MobileCallInfoNotificationsFooter -> {
                    CallingPreferenceFooterViewHolder(ListItemUcSettingFooterBinding.inflate(inflater, parent, false))
                }
                // Every other type, including Unknown, is shown as a header row with its title.
                CallingNotificationPreferenceItemType.Header,
                CallingNotificationPreferenceItemType.Unknown,
                CallingNotificationPreferenceItemType.IncomingCallNotificationHeader,
                CallingNotificationPreferenceItemType.AndroidFullScreenCallAlerts,
                CallingNotificationPreferenceItemType.iOSAnswerCallsLockScreen,
                CallingNotificationPreferenceItemType.SilenceCallNotification,
                CallingNotificationPreferenceItemType.BannersOnlyCallNotification,
                CallingNotificationPreferenceItemType.AllOffIncomingCallNotification -> {
                    CallingPreferenceHeaderViewHolder(ListItemUcSettingHeaderBinding.inflate(inflater, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: CallingPreferenceSectionViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun getItemViewType(position: Int): Int {
            return getItem(position).itemType.ordinal
        }
    }

    abstract inner class CallingPreferenceSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind before the row can be clicked; the click listener reads it when clicked, so
         * a recycled holder acts on its current section.
         */
        protected lateinit var item: CallingNotificationPreferenceSection

        abstract fun bind(item: CallingNotificationPreferenceSection)
    }

    inner class CallingPreferenceSwitchViewHolder(val binding: ListItemUcSettingSwitchOptionBinding) :
        CallingPreferenceSectionViewHolder(binding.root) {

        override fun bind(item: CallingNotificationPreferenceSection) {
            this.item = item
            binding.apply {
                selected = item.selected
                nameText = item.title
                descriptionText = item.footerText
                clickListener = generateClickListener()
                // A new helper is built on every bind, fetching CobrandingViewModel from the
                // fragment's Koin scope, so the switch colours follow the current cobranding
                // state.
                val colorsHelper = CobrandingColorsHelper(
                    requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel
                )
                switchButton.thumbTintList = colorsHelper.switchThumbColorStates
                switchButton.trackTintList = colorsHelper.switchTrackColorStates
                // Applies the binding at once, so a recycled row does not briefly show the
                // previous section's switch state or text.
                executePendingBindings()
            }
        }

        private fun generateClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (item.itemType) {
                    CallingNotificationPreferenceItemType.CallPickUp -> {
                        // The new value is the inverse of what the switch shows now. The section
                        // object in the list is not changed, so the row's state is kept in the
                        // binding and the view model until the list is read again.
                        val newState = !binding.switchButton.isChecked
                        mobileSettingsViewModel.setMutePickupNotificationState(newState)
                        binding.selected = newState
                        binding.executePendingBindings()
                    }
                    CallingNotificationPreferenceItemType.MobileCallInfoNotifications -> {
                        // Turning this off while the MNO call widget is enabled needs confirmation first
                        when {
                            // The warning appears only when the switch is on, meaning the tap
                            // would turn it off, and the MNO call widget is enabled; turning it on
                            // never asks.
                            binding.switchButton.isChecked && mobileSettingsViewModel.isMNOCallWidgetEnabled() ->
                                showMNOCallWidgetWarning()
                            else ->
                                handleMobileCallInfoNotificationsStateChanged()
                        }
                    }
                    CallingNotificationPreferenceItemType.BannersAndSoundsCallNotification -> {
                        val newState = !binding.switchButton.isChecked
                        // The view model stores the inverse: switching on (newState true) stores
                        // disabled as false, and switching off stores true.
                        mobileSettingsViewModel.setIncomingCallNotificationDisabled(!newState)
                        binding.selected = newState
                        binding.executePendingBindings()
                    }
                    else -> {
                    }
                }
            }
        }

        private fun showMNOCallWidgetWarning() {
            val builder = WebexAlertDialog.Builder(requireContext())
            builder.setTitle(R.string.mno_widget_settings_warning_dialog_title)
            builder.setMessage(R.string.mno_widget_settings_warning_dialog_message)
            // Confirming runs the same toggle as a tap without the warning, reading the switch
            // state at the time of the click.
            builder.setPositiveButton(R.string.mno_widget_settings_warning_dialog_turn_off) { _, _ ->
                handleMobileCallInfoNotificationsStateChanged()
            }
            // Keep on does nothing, so the switch and the stored setting stay as they were.
            builder.setNegativeButton(R.string.mno_widget_settings_warning_dialog_keep_on) { _, _ ->
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        private fun handleMobileCallInfoNotificationsStateChanged() {
            val newState = !binding.switchButton.isChecked
            // Stored as silenced: turning the switch off (newState false) stores silenced as true.
            mobileSettingsViewModel.setMobileCallNotificationSilenced(!newState)
            binding.selected = newState
            binding.executePendingBindings()
        }
    }

    inner class CallingPreferenceFooterViewHolder(val binding: ListItemUcSettingFooterBinding) :
        CallingPreferenceSectionViewHolder(binding.root) {

        override fun bind(item: CallingNotificationPreferenceSection) {
            this.item = item
            // Footer rows show only the section's footerText; their title and selected values are
            // ignored.
            binding.footerText = item.footerText
        }
    }

    inner class CallingPreferenceHeaderViewHolder(val binding: ListItemUcSettingHeaderBinding) :
        CallingPreferenceSectionViewHolder(binding.root) {

        override fun bind(item: CallingNotificationPreferenceSection) {
            this.item = item
            // Kotlin's uppercase() does not depend on the device locale, so the header text is the
            // same in every locale.
            binding.nameText = item.title.uppercase()
        }
    }

    private class CallingPreferenceSectionDiffCallback : DiffUtil.ItemCallback<CallingNotificationPreferenceSection>() {
        override fun areItemsTheSame(
            oldItem: CallingNotificationPreferenceSection,
            newItem: CallingNotificationPreferenceSection
        ): Boolean {
            // Identity is full equality, so a section whose fields change counts as a removal and
            // an insertion rather than a change; areContentsTheSame is reached only for pairs
            // already equal under ==.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CallingNotificationPreferenceSection,
            newItem: CallingNotificationPreferenceSection
        ): Boolean {
            // Compares the five fields the rows depend on; two sections that match on all of them
            // are treated as unchanged and are not rebound.
            return oldItem.itemType == newItem.itemType &&
                    oldItem.title == newItem.title &&
                    oldItem.selected == newItem.selected &&
                    oldItem.isVisible == newItem.isVisible &&
                    oldItem.footerText == newItem.footerText
        }
    }
}
