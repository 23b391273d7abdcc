/*
 * Shows the messaging preferences as a list and saves toggles back to the view models. On view
 * creation it inflates the layout, attaches a ListAdapter to the RecyclerView, submits the
 * preference sections from MobileSettingsViewModel and installs the toolbar. The adapter picks one
 * of three holder layouts from each item's enum ordinal. Switch rows read their starting state
 * from SettingsViewModel or MobileSettingsViewModel and write changes back to them, while basic
 * rows open other screens. The system back press and the toolbar's navigation icon both close the
 * pane and then pop the back stack.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType.*
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMessagingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class MessagingSettingsFragment : BaseSettingsFragment() {

    /**
     * Source of the image auto-download preference, which the switch holder both reads and writes.
     */
    private val settingsViewModel: SettingsViewModel by inject()

    /**
     * Supplies the list of sections and the collapsed-threads checks, and stores the return-key,
     * read-receipt and link-preview values.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    private lateinit var binding: FragmentMessagingSettingsBinding

    /**
     * Assigned in onCreateView before the RecyclerView and submitList use it.
     */
    private lateinit var adapter: MessagingSettingsAdapter

    /**
     * Enabled from construction, but it only takes effect once onViewCreated registers it with the
     * dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            // Runs after closePane, the same order as the toolbar navigation listener.
            findNavController().popBackStack()
        }
    }

    //region base fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater property, not the inflater parameter.
        binding = FragmentMessagingSettingsBinding.inflate(layoutInflater, container, false)
        adapter = MessagingSettingsAdapter(requireContext())

        binding.messagingSettingsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@MessagingSettingsFragment.adapter
        }

        binding.apply {
            // Gives the data binding the view's lifecycle, so bound observers stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // The list is submitted once for each created view. An item is dropped only if it is
        // Threads and collapsed threads are not allowed, so every other item type always stays.
        adapter.submitList(mobileSettingsViewModel.messageSettingsPreferences.filter {
            !(it.itemType == Threads && !mobileSettingsViewModel.isCollapsedThreadAllowed())
        })
        // Wraps the root in the base class toolbar, which is why viewWithTeamsToolbar, not
        // binding.root, is returned.
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.messaging_settings)
        // Must come after injectToolbar, which sets up toolbarBinding.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice after the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
    //endregion

    private class MessagingPreferenceSectionDiffCallback : DiffUtil.ItemCallback<MessagingPreferenceSection>() {
        /**
         * Row identity relies on the section's equals, so two sections that compare unequal count
         * as different rows.
         */
        override fun areItemsTheSame(oldItem: MessagingPreferenceSection, newItem: MessagingPreferenceSection) =
            oldItem == newItem

        /**
         * Checks the four fields the row shows. If they all match, DiffUtil skips rebinding the
         * row.
         */
        override fun areContentsTheSame(oldItem: MessagingPreferenceSection, newItem: MessagingPreferenceSection) =
            oldItem.selected == newItem.selected &&
                    oldItem.title == newItem.title &&
                    oldItem.itemType == newItem.itemType &&
                    oldItem.footerText == newItem.footerText
    }

    inner class MessagingSettingsAdapter(val context: Context)
        : ListAdapter<MessagingPreferenceSection, MessagingPreferenceSectionViewHolder>(
        MessagingPreferenceSectionDiffCallback()) {

        /**
         * Maps each view type to a layout. Switch items get the switch layout, SendReducedFileSize
         * gets a subtitle row, and the rest get a plain row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagingPreferenceSectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is the ordinal returned by getItemViewType, so values() turns it back into
            // the enum. The when is an expression, so a new enum constant will not compile until
            // it gets a branch here.
            return when(MessagingPreferenceItemType.values()[viewType]) {
                DownloadImagePreviews,
                ShowLinkPreviews ,
                UseReadReciepts,
                UseReturnAsSendKey,
                Threads -> {
                    val binding: ListItemUcSettingSwitchOptionBinding =
                            ListItemUcSettingSwitchOptionBinding.inflate(inflater, parent, false)
                    MessagingPreferenceSwitchViewHolder(binding)
                }
                SendReducedFileSize -> {
                    val binding: ListItemUcSettingBasicSubtitleBinding =
                            ListItemUcSettingBasicSubtitleBinding.inflate(inflater, parent, false)
                    MessagingPreferenceBasicSubtitleViewHolder(binding)
                }
                VoiceClipSettings, ArchivedTeams, Unknown -> {
                    val binding: ListItemUcSettingBasicBinding =
                            ListItemUcSettingBasicBinding.inflate(inflater, parent, false)
                    MessagingPreferenceBasicViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: MessagingPreferenceSectionViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun getItemViewType(position: Int): Int {
            // Returns the ordinal that onCreateViewHolder turns back into the enum.
            return getItem(position).itemType.ordinal
        }
    }

    abstract inner class MessagingPreferenceSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set at the start of bind, so click listeners that read it always see the item most
         * recently bound to the row.
         */
        protected lateinit var item: MessagingPreferenceSection
        abstract fun bind(item: MessagingPreferenceSection)
    }

    inner class MessagingPreferenceSwitchViewHolder(val binding: ListItemUcSettingSwitchOptionBinding)
        : MessagingPreferenceSectionViewHolder(binding.root) {
        override fun bind(item: MessagingPreferenceSection) {
            this.item = item
            binding.nameText = getTitle()
            binding.descriptionText = item.footerText
            binding.selected = getSelectedState(item)
            binding.clickListener = generateClickListener()
            // Builds a new helper on every bind, and its cobranding color state lists tint the
            // switch thumb and track.
            val cobrandingColorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                this@MessagingSettingsFragment.mobileSettingsViewModel
            )
            binding.switchButton.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            // Applies the binding values at once, so a recycled row does not briefly show the
            // previous item's state.
            binding.executePendingBindings()
        }

        /**
         * The Threads row shows a string resource instead of the section's own title.
         */
        private fun getTitle() = if (item.itemType == Threads) {
            getString(R.string.LS_CollapseThreads)
        } else {
            item.title
        }

        /**
         * Each type gets its starting state from a different place. Only ShowLinkPreviews and
         * UseReadReciepts use the section's own selected flag, and the non-switch types never
         * reach this holder.
         */
        private fun getSelectedState(item: MessagingPreferenceSection) =
            when (item.itemType) {
                DownloadImagePreviews -> settingsViewModel.autoDownloadImagePreference
                ShowLinkPreviews,
                UseReadReciepts -> item.selected
                UseReturnAsSendKey -> mobileSettingsViewModel.useReturnAsSendKey
                Threads-> mobileSettingsViewModel.threadIsCollapsedDefault()
                VoiceClipSettings, SendReducedFileSize, ArchivedTeams, Unknown -> false
           }

        private fun generateClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // Flips the switch's current visual state instead of reading item.selected. For
                // example, a switch showing on gives false, which is then shown, stored on the
                // item and saved.
                val isChecked = !binding.switchButton.isChecked
                binding.selected = isChecked
                binding.executePendingBindings()
                // Written before the when, so each save branch below reads the new value.
                item.selected = isChecked
                when (item.itemType) {
                    // Stored straight through a property of MobileSettingsViewModel.
                    UseReturnAsSendKey -> mobileSettingsViewModel.useReturnAsSendKey = item.selected
                    Threads -> mobileSettingsViewModel.saveCollapsedThreadsDefaultOption(isChecked)
                    // Read receipts and link previews are both saved through saveBoolean, told
                    // apart only by saveType.
                    UseReadReciepts -> {
                        val booleanSaveValue = BooleanSaveValue()
                        booleanSaveValue.value = item.selected
                        booleanSaveValue.saveType = BooleanSaveType.UseReadReciepts
                        mobileSettingsViewModel.saveBoolean(booleanSaveValue)
                    }
                    ShowLinkPreviews -> {
                        val booleanSaveValue = BooleanSaveValue()
                        booleanSaveValue.value = item.selected
                        booleanSaveValue.saveType = BooleanSaveType.ShowLinkPreviews
                        mobileSettingsViewModel.saveBoolean(booleanSaveValue)
                    }
                    // Reads from autoDownloadImagePreference but writes to
                    // userAutoDownloadPreference.
                    DownloadImagePreviews -> settingsViewModel.userAutoDownloadPreference = item.selected
                    else -> {}
                }
            }
        }
    }

    inner class MessagingPreferenceBasicSubtitleViewHolder(val binding: ListItemUcSettingBasicSubtitleBinding)
        : MessagingPreferenceSectionViewHolder(binding.root) {
        override fun bind(item: MessagingPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            binding.descriptionText = item.footerText

            when(item.itemType) {
                // Only SendReducedFileSize gets a click action, which navigates by action id with
                // findNavController().navigate.
                SendReducedFileSize -> binding.clickListener = View.OnClickListener {
                    findNavController().navigate(R.id.action_messagingSettingsFragment_to_SendReducedFileSizeSettingsFragment)
                }
                else -> {}
            }
        }
    }

    inner class MessagingPreferenceBasicViewHolder(val binding: ListItemUcSettingBasicBinding)
        : MessagingPreferenceSectionViewHolder(binding.root) {
        override fun bind(item: MessagingPreferenceSection) {
            this.item = item
            binding.nameText = item.title

            when(item.itemType) {
                VoiceClipSettings->
                    binding.clickListener = View.OnClickListener {
                        // Uses navigateOrCatch with the generated Directions action, unlike the
                        // subtitle holder's plain navigate call.
                        findNavController().navigateOrCatch(requireContext(), MessagingSettingsFragmentDirections.actionMessageingSettingsFragmentToVoiceClipsSettingsFragment())
                    }
                // ArchivedTeams opens its own screen. Unknown rows fall through to the else branch
                // and get no click action.
                ArchivedTeams->
                    binding.clickListener = View.OnClickListener {
                        findNavController().navigateOrCatch(requireContext(), MessagingSettingsFragmentDirections.actionMessageingSettingsFragmentToArchivedTeamsFragment())
                    }
                else -> {}
            }
        }
    }
}
