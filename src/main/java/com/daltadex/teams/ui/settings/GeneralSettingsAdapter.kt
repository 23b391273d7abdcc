/*
 * Renders the general settings screen as a RecyclerView list of GeneralPreferenceSection rows.
 * Each row's layout and view holder are chosen by the section's preferenceItemType.
 * getItemViewType turns the type into its ordinal, onCreateViewHolder maps that back to one of
 * four holder kinds, and onBindViewHolder hands the section to the holder's bind. Switch rows
 * write toggles back into the section and pass them to SettingsViewModel, MobileSettingsViewModel
 * or the contacts sync manager. The theme and landing rows navigate to other screens through the
 * NavController.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.util.CapabilitiesHelper

/**
 * The holders are inner classes, so they use these view models, the fragment and the helpers
 * directly. Binding calls fragment.requireContext(), so rows must only be bound while the fragment
 * is attached.
 */
class GeneralSettingsAdapter constructor(
    val settingsViewModel: SettingsViewModel,
    val cobrandingViewModel: CobrandingViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val fragment: Fragment,
    val navController: NavController,
    val syncWithNativeContactManager: SyncWithNativeContactManager,
    val permissionsHelper: PermissionsHelperV2,
    private val capabilitiesHelper: CapabilitiesHelper
) : ListAdapter<GeneralPreferenceSection, GeneralSettingsAdapter.GeneralPreferenceViewHolder>(GeneralPreferenceSectionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralPreferenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so indexing values() gets the
        // enum back; for example, ordinal 2 gives values()[2]. The when has no else branch, so
        // each enum constant must appear in it.
        return when (GeneralPreferenceItemType.values()[viewType]) {
            // These four toggle preferences share one switch layout and one holder; the holder's
            // click listener tells them apart by type.
            GeneralPreferenceItemType.OpenWebLinks,
            GeneralPreferenceItemType.InAppUpdate,
            GeneralPreferenceItemType.ShareYourStatus,
            GeneralPreferenceItemType.EnableNativeContactsIntegration -> {
                GeneralPreferenceSwitchViewHolder(ListItemUcSettingSwitchOptionBinding.inflate(inflater, parent, false))
            }
            GeneralPreferenceItemType.Theme -> {
                GeneralPreferenceBasicSubtitleViewHolder(ListItemUcSettingBasicSubtitleBinding.inflate(inflater, parent, false))
            }
            // Uses the same layout as Theme but a different holder, which fills the subtitle with
            // the current default tab label and opens a different screen.
            GeneralPreferenceItemType.LandingScreen -> {
                GeneralPreferenceLandingViewHolder(ListItemUcSettingBasicSubtitleBinding.inflate(inflater, parent, false))
            }
            // A section of unknown type is logged as an error but still shown as a title-only row,
            // so the list keeps its size.
            GeneralPreferenceItemType.Unknown -> {
                TeamsLogger.error("Settings", Throwable("Unknown general preference type"), "Unknown general preference type")
                GeneralPreferenceBasicViewHolder(ListItemUcSettingBasicBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Rows of the same type share a view type, so RecyclerView can recycle their holders between
     * them.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).preferenceItemType.ordinal

    override fun onBindViewHolder(holder: GeneralPreferenceViewHolder, position: Int) {
        getItem(position).run { holder.bind(this) }
    }

    /**
     * Item identity is the preference type alone, so two sections with the same type count as the
     * same row when DiffUtil compares lists.
     */
    private class GeneralPreferenceSectionDiffCallback : DiffUtil.ItemCallback<GeneralPreferenceSection>() {
        override fun areItemsTheSame(oldItem: GeneralPreferenceSection, newItem: GeneralPreferenceSection): Boolean {
            return oldItem.preferenceItemType == newItem.preferenceItemType
        }

        /**
         * Only these four fields are compared. A section that differs in any other field is not
         * rebound after submitList.
         */
        override fun areContentsTheSame(oldItem: GeneralPreferenceSection, newItem: GeneralPreferenceSection): Boolean {
            return oldItem.preferenceItemType == newItem.preferenceItemType &&
                oldItem.selected == newItem.selected &&
                oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle
        }
    }

    abstract inner class GeneralPreferenceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: GeneralPreferenceSection)
    }

    inner class GeneralPreferenceSwitchViewHolder(val binding: com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding) :
        GeneralPreferenceViewHolder(binding.root) {

        /**
         * Set on every bind before the click listener is installed. The listener reads this field,
         * so a click always acts on the section most recently bound to this holder.
         */
        private lateinit var item: GeneralPreferenceSection

        override fun bind(item: GeneralPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            binding.descriptionText = item.subtitle

            // A new CobrandingColorsHelper is built on each bind to tint the switch thumb and
            // track.
            val context = fragment.requireContext()
            val cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
            binding.switchButton.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = cobrandingColorsHelper.switchTrackColorStates

            binding.selected = item.selected

            binding.clickListener = generateClickListener()
            // Flushes the binding at once, so a recycled row does not briefly show the previous
            // section's title or switch state.
            binding.executePendingBindings()
        }

        private fun generateClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The new value comes from the switch's current checked state, not from
                // item.selected. For example, if the switch is checked, toggle becomes false and
                // the row shows it as off.
                val toggle = !binding.switchButton.isChecked
                binding.selected = toggle
                binding.executePendingBindings()

                // Changes the adapter's current section object in place, so the list already holds
                // the new value without a submitList.
                item.selected = toggle
                if (item.preferenceItemType == GeneralPreferenceItemType.OpenWebLinks) {
                    settingsViewModel.openWebLinksInExternalBrowser = item.selected
                } else if (item.preferenceItemType == GeneralPreferenceItemType.InAppUpdate) {
                    settingsViewModel.setInAppUpdate(item.selected)
                    // Each outcome shows a short toast and writes a debug log line for the new
                    // update setting.
                    if (item.selected == true) {
                        Toaster.showShort(fragment.requireContext(), R.string.app_updates_enabled)
                        TeamsLogger.debug("AppUpdater", "App Updates is enabled")
                    } else {
                        Toaster.showShort(fragment.requireContext(), R.string.app_updates_disabled)
                        TeamsLogger.debug("AppUpdater", "App updates is disabled")
                    }
                } else if (item.preferenceItemType == GeneralPreferenceItemType.ShareYourStatus) {
                    // If the view model does not offer this preference, the toggle is undone by
                    // setting the section and the row back to false, and nothing is saved.
                    if (mobileSettingsViewModel.offerShareYourStatusPreference) {
                        val savePres = BooleanSaveValue().apply {
                            value = item.selected
                            saveType = BooleanSaveType.ShareYourStatus
                        }
                        mobileSettingsViewModel.saveBoolean(savePres)
                    } else {
                        item.selected = false
                        binding.selected = false
                    }
                } else if (item.preferenceItemType == GeneralPreferenceItemType.EnableNativeContactsIntegration) {
                    // When turning the setting on without contact permissions, the view model flag
                    // is left unchanged and no sync starts. The permission request is only made
                    // when the fragment is a GeneralSettingsFragment.
                    if (item.selected) {
                        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_WRITE_CONTACTS)) {
                            settingsViewModel.setContactsIntegrationEnabled(true)
                            syncWithNativeContactManager.startSyncContacts(true)
                        } else {
                            (fragment as? GeneralSettingsFragment)?.requestUserPermissions()
                        }
                    } else {
                        // Turning the setting off clears the flag and stops the sync without
                        // checking permissions.
                        settingsViewModel.setContactsIntegrationEnabled(false)
                        syncWithNativeContactManager.stopSyncContacts()
                    }
                } else {
                    // Any other switch type is saved through the mobile settings view model with
                    // the Unknown save type.
                    val savePres = BooleanSaveValue().apply {
                        value = item.selected
                        saveType = BooleanSaveType.Unknown
                    }
                    mobileSettingsViewModel.saveBoolean(savePres)
                }
            }
        }
    }

    inner class GeneralPreferenceBasicSubtitleViewHolder(val binding: com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding) :
        GeneralPreferenceViewHolder(binding.root) {
        private lateinit var item: GeneralPreferenceSection

        override fun bind(item: GeneralPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            val context = fragment.requireContext()
            // The subtitle comes from the view model's current theme, not from item.subtitle, so
            // it follows the stored theme even if the section's own subtitle differs. Each
            // ThemeOptions value maps to its own localized string.
            binding.descriptionText = when (settingsViewModel.appTheme) {
                ThemeOptions.LIGHT_MODE -> context.getString(R.string.default_theme_light)
                ThemeOptions.DARK_MODE -> context.getString(R.string.default_theme_dark)
                ThemeOptions.SYSTEM_DEFAULT -> context.getString(R.string.default_theme_system_default)
                ThemeOptions.JADE -> context.getString(R.string.LS_MobileThemeJade)
                ThemeOptions.JADE_DARK -> context.getString(R.string.LS_MobileThemeJadeDark)
                ThemeOptions.LAVENDER -> context.getString(R.string.LS_MobileThemeLavender)
                ThemeOptions.LAVENDER_DARK -> context.getString(R.string.LS_MobileThemeLavenderDark)
                ThemeOptions.BRONZE -> context.getString(R.string.LS_MobileThemeBronze)
                ThemeOptions.BRONZE_DARK -> context.getString(R.string.LS_MobileThemeBronzeDark)
                ThemeOptions.INDIGO -> context.getString(R.string.LS_MobileThemeIndigo)
                ThemeOptions.INDIGO_DARK -> context.getString(R.string.LS_MobileThemeIndigoDark)
                ThemeOptions.ROSE -> context.getString(R.string.LS_MobileThemeRose)
                ThemeOptions.ROSE_DARK -> context.getString(R.string.LS_MobileThemeRoseDark)
            }

            // Tapping the theme row always goes to the appearance screen; the switch holder's
            // toggling logic is not involved.
            binding.clickListener = View.OnClickListener { openThemeThumbnails() }
        }

        private fun openThemeThumbnails() {
            navController.navigate(R.id.action_generalSettingsFragment_to_appearanceSettingsFragment)
        }
    }

    /**
     * Fallback holder that shows only the title and sets no click listener.
     */
    inner class GeneralPreferenceBasicViewHolder(val binding: com.daltadex.teams.databinding.ListItemUcSettingBasicBinding) :
        GeneralPreferenceViewHolder(binding.root) {
        private lateinit var item: GeneralPreferenceSection

        override fun bind(item: GeneralPreferenceSection) {
            this.item = item
            binding.nameText = item.title
        }
    }

    inner class GeneralPreferenceLandingViewHolder(
        val binding: ListItemUcSettingBasicSubtitleBinding
    ) : GeneralPreferenceViewHolder(binding.root) {
        private lateinit var item: GeneralPreferenceSection

        /**
         * The subtitle is recomputed on every bind, so it shows the default tab in force at bind
         * time.
         */
        override fun bind(item: GeneralPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            binding.descriptionText = getDefaultScreenLabel()

            binding.clickListener = View.OnClickListener {
                navController.navigate(R.id.action_generalSettingsFragment_to_landingScreenFragment)
            }
        }

        /**
         * Resolves the stored default tab to a display label, with two fallbacks to the first
         * navigation item. If the stored string is not a NavigationTabType name, valueOf throws
         * and the first item's type is used. If the name is valid but no built navigation item has
         * it, findLast returns null and the first item's label is used. Both fallbacks also save
         * the first item's name back as the default tab. The navigation items are rebuilt on each
         * use, and [0] requires the list to be non-empty.
         */
        private fun getDefaultScreenLabel(): String {
            // If the default tab type is not initialized or not among the navigation items,
            // get the label of the first navigation item
            val defaultTab = try {
                NavigationTabType.valueOf(settingsViewModel.defaultTab)
            } catch (e: IllegalArgumentException) {
                val firstNavigationItem = capabilitiesHelper.buildNavigationItems()[0]
                settingsViewModel.setDefaultTab(firstNavigationItem.navigationTabType.name)
                firstNavigationItem.navigationTabType
            }
            // findLast means that if several navigation items share the tab name, the last one's
            // label is shown.
            return capabilitiesHelper.buildNavigationItems()
                .findLast { it.navigationTabType.name == defaultTab.name }
                ?.label?.run { fragment.getString(this) }
                ?: run {
                    val firstNavigationItem = capabilitiesHelper.buildNavigationItems()[0]
                    settingsViewModel.setDefaultTab(firstNavigationItem.navigationTabType.name)
                    fragment.getString(firstNavigationItem.label)
                }
        }
    }
}
