/*
 * Shows the appearance settings screen: a list of theme thumbnails and a row of skin-tone choices
 * for reactions. Theme options from MobileSettingsViewModel go into a ListAdapter. Each item's
 * checked state is not stored but worked out each time by comparing its theme type with
 * SettingsViewModel's current app theme, and that same check picks the selected or unselected
 * thumbnail layout. Tapping an unselected thumbnail stores the matching theme name, applies it to
 * the TeamsActivity, sends a telemetry event and recreates the activity. The skin-tone row reads
 * and writes the active skin tone on MobileSettingsViewModel and redraws itself on each tap.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.databinding.FragmentAppearanceSettingsBinding
import com.daltadex.teams.databinding.ListItemAppearanceThumbnailBinding
import com.daltadex.teams.databinding.ListItemAppearanceThumbnailSelectedBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageReactionUtils
import com.daltadex.teams.ui.settings.model.ThemeOptionItem
import com.daltadex.teams.ui.views.CheckableImageView
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

/**
 * Both view models come from Koin injection. binding and adapter are lateinit and only usable once
 * onCreateView has assigned them, so any helper that touches them must run from there or later.
 */
class AppearanceSettingsFragment : BaseFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private lateinit var binding: FragmentAppearanceSettingsBinding
    private lateinit var adapter: AppearanceSettingsAdapter

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View? {
        binding = FragmentAppearanceSettingsBinding.inflate(layoutInflater, container, false)
        adapter = AppearanceSettingsAdapter(requireContext())
        binding.appearanceSettingsList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        // This reads binding, so it has to stay after the inflate above.
        setupReactionsModifierSection()
        // The list is submitted once. Checked states are recomputed from the current app theme in
        // getItemViewType and bind rather than kept in the list.
        adapter.submitList(mobileSettingsViewModel.themeOptions)
        injectToolbar(inflater, binding.root)
        // The base class's viewWithTeamsToolbar is returned rather than binding.root, after
        // injectToolbar has been handed the root.
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it is reapplied each time the fragment comes back
        // to the foreground.
        toolbarBinding.toolbar.setTitle(resources.getString(R.string.default_theme_title))
    }

    private fun setupReactionsModifierSection() {
        // Inside this block, title, subtitle and options refer to the skin-tone section. The group
        // is forced visible whatever its layout default is.
        with(mobileSettingsViewModel.skinToneSection) {
            binding.skintoneGroup.visibility = View.VISIBLE
            binding.skintoneTitleTextview.text = title
            binding.skintoneSubtitleTextview.text = subtitle
            binding.skintoneList.adapter = ReactionsSkinToneAdapter(mobileSettingsViewModel)
        }
    }

    /**
     * Called only after selectTheme has stored a new theme name, so getAppTheme here already
     * returns the new theme.
     */
    private fun applyTheme() {
        val activity = requireActivity()
        // If the host is not a TeamsActivity, nothing is applied or sent, although the theme name
        // has already been stored.
        if (activity is TeamsActivity) {
            activity.setAppTheme(settingsViewModel.getAppTheme())
            //sending telemetry event with appTheme after change.
            TelemetryManager.sendThemeEvent(settingsViewModel.getAppTheme().name)
            // Recreating the activity rebuilds this fragment's view, so the list is redrawn with
            // the new selection instead of being notified of the change.
            activity.recreate()
        }
    }

    /**
     * Maps each theme type to exactly one ThemeOptions value. For example, when getAppTheme
     * returns DARK_MODE, only the Dark item is true. Any unmapped type is never checked. This
     * mapping must match the one in selectTheme.
     */
    private fun getCheckedState(item: ThemeOption): Boolean =
        when (item.themeType) {
            MobileThemeTypes.Light -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.LIGHT_MODE
            MobileThemeTypes.Dark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.DARK_MODE
            MobileThemeTypes.SystemDefault -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.SYSTEM_DEFAULT
            MobileThemeTypes.JadeLight -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.JADE
            MobileThemeTypes.JadeDark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.JADE_DARK
            MobileThemeTypes.LavenderLight -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.LAVENDER
            MobileThemeTypes.LavenderDark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.LAVENDER_DARK
            MobileThemeTypes.BronzeLight -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.BRONZE
            MobileThemeTypes.BronzeDark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.BRONZE_DARK
            MobileThemeTypes.IndigoLight -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.INDIGO
            MobileThemeTypes.IndigoDark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.INDIGO_DARK
            MobileThemeTypes.RoseLight -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.ROSE
            MobileThemeTypes.RoseDark -> settingsViewModel.getAppTheme() ==
                    ThemeOptions.ROSE_DARK
            else -> false
        }

    /**
     * Items are matched by plain equality. Their contents count as unchanged only when selected,
     * name, subtitle and themeType all match.
     */
    private class ThemeOptionDiffCallback : DiffUtil.ItemCallback<ThemeOption>() {

        override fun areItemsTheSame(oldItem: ThemeOption, newItem: ThemeOption): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ThemeOption,
            newItem: ThemeOption
        ): Boolean {
            return oldItem.selected == newItem.selected &&
                    oldItem.name == newItem.name && oldItem.subtitle == newItem.subtitle &&
                    oldItem.themeType == newItem.themeType
        }
    }

    inner class AppearanceSettingsAdapter(val context: Context) :
        ListAdapter<ThemeOption, ThemeOptionViewHolder>(
            ThemeOptionDiffCallback()
        ) {
        /**
         * Two distinct view types: MAX_VALUE marks the selected thumbnail and MIN_VALUE marks
         * every other one.
         */
        private val selectedThemeThumbnail = Int.MAX_VALUE
        private val themeThumbnail = Int.MIN_VALUE

        /**
         * The view type depends on the current app theme, not on position, so the checked item
         * gets the selected layout.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (getCheckedState(item)) {
                selectedThemeThumbnail
            } else {
                themeThumbnail
            }
        }

        /**
         * Any view type other than the selected one falls through to the plain thumbnail layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeOptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == selectedThemeThumbnail) {
                val binding = ListItemAppearanceThumbnailSelectedBinding.inflate(
                    inflater, parent,
                    false
                )
                ThemeOptionSelectedSwitchViewHolder(binding)
            } else {
                val binding = ListItemAppearanceThumbnailBinding.inflate(inflater, parent, false)
                ThemeOptionSwitchViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: ThemeOptionViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    /**
     * This subclass and the next only fix the binding type. All shared behaviour lives in
     * ThemeOptionViewHolder.
     */
    inner class ThemeOptionSelectedSwitchViewHolder(val binding: ListItemAppearanceThumbnailSelectedBinding) :
        ThemeOptionViewHolder(binding)

    inner class ThemeOptionSwitchViewHolder(val binding: ListItemAppearanceThumbnailBinding) :
        ThemeOptionViewHolder(binding)

    abstract inner class ThemeOptionViewHolder(private val viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: ThemeOption) {
            with(item) {
                // Writes the checked state onto the ThemeOption before it is wrapped, so the
                // ThemeOptionItem built below sees the current state.
                selected = getCheckedState(item)
                // This val shadows item for the rest of the block, so the listener below is built
                // from the wrapper's themeOption.
                val item = ThemeOptionItem(requireContext(), item)
                with(viewBinding) {
                    // Generated binding variable ids for the item and its click listener
                    setVariable(167, item)
                    setVariable(168, selectTheme(item.themeOption))
                    // Applies the variables at once rather than on the next frame, so a recycled
                    // view never shows the previous item.
                    executePendingBindings()
                }
            }
        }

        /**
         * Each bound view gets its own listener. The already-selected check runs at click time, so
         * it reflects the theme stored at that moment.
         */
        private fun selectTheme(item: ThemeOption) = View.OnClickListener {
            // Don't do anything if that ThemeOption is already selected.
            if (getCheckedState(item)) {
                return@OnClickListener
            }
            // Every branch stores the theme name that getCheckedState maps to the same type, so
            // after the recreate this item reads as checked.
            when (item.themeType) {
                MobileThemeTypes.Light -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.LIGHT_MODE.themeName)
                }
                MobileThemeTypes.Dark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.DARK_MODE.themeName)
                }
                MobileThemeTypes.SystemDefault -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.SYSTEM_DEFAULT.themeName)
                }
                MobileThemeTypes.JadeLight -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.JADE.themeName)
                }
                MobileThemeTypes.JadeDark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.JADE_DARK.themeName)
                }
                MobileThemeTypes.LavenderLight -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.LAVENDER.themeName)
                }
                MobileThemeTypes.LavenderDark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.LAVENDER_DARK.themeName)
                }
                MobileThemeTypes.BronzeLight -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.BRONZE.themeName)
                }
                MobileThemeTypes.BronzeDark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.BRONZE_DARK.themeName)
                }
                MobileThemeTypes.IndigoLight -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.INDIGO.themeName)
                }
                MobileThemeTypes.IndigoDark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.INDIGO_DARK.themeName)
                }
                MobileThemeTypes.RoseLight -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.ROSE.themeName)
                }
                MobileThemeTypes.RoseDark -> {
                    settingsViewModel.setAppThemeName(ThemeOptions.ROSE_DARK.themeName)
                }
                else -> {
                    // An unmapped type stores nothing and returns before applyTheme, so the screen
                    // stays unchanged.
                    return@OnClickListener
                }
            }
            // Reached only after a new theme name has been stored.
            applyTheme()
        }
    }

    /**
     * Uses the view model passed in, which is the fragment's own injected instance, for both
     * reading and writing the active skin tone.
     */
    inner class ReactionsSkinToneAdapter(val mobileSettingsViewModel: MobileSettingsViewModel) :
        RecyclerView.Adapter<ReactionsSkinToneAdapter.SkinToneViewHolder>() {

        /**
         * The options are read once when the adapter is built.
         */
        private val list = mobileSettingsViewModel.skinToneSection.options

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinToneViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_skintone_item, parent, false)
            return SkinToneViewHolder(view)
        }

        override fun onBindViewHolder(holder: SkinToneViewHolder, position: Int) {
            val type = list[position]
            holder.skinToneView.setImageResource(MessageReactionUtils.getThumbsUpReactionDrawable(type))
            // Only the option equal to the active skin tone is shown checked.
            holder.skinToneView.isChecked = type == mobileSettingsViewModel.reactionActiveSkinTone
            holder.skinToneView.setOnClickListener {
                mobileSettingsViewModel.setActiveSkinTone(type)
                // Rebinds every row, so the previously checked option is cleared and the newly
                // tapped one is checked.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = list.size

        inner class SkinToneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The root of settings_skintone_item must be a CheckableImageView, otherwise this cast
             * throws when the holder is created.
             */
            val skinToneView: CheckableImageView = itemView as CheckableImageView
        }
    }
}
