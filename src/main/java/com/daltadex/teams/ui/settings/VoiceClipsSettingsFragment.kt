/*
 * Shows the voice clip options as radio rows in a RecyclerView, filled from the injected view
 * model's voiceClipSettingsPreferences. Tapping a row that is not selected saves the
 * VoiceClipAutoSend boolean through the view model. refresh then reads the list again and submits
 * it, and the ListAdapter diffs it against the shown list with VoiceClipPreferenceDiffUtil.
 * binding and adapter are set in onCreateView, so refresh and row clicks rely on that having run
 * first. The inflated layout is wrapped by the injected toolbar, and that wrapper is the view
 * returned.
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
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceItemType
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMessagingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class VoiceClipsSettingsFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentMessagingSettingsBinding
    /**
     * Declared lateinit, so calling refresh before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: VoiceClipSettingsAdapter
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessagingSettingsBinding.inflate(layoutInflater, container, false)
        adapter = VoiceClipSettingsAdapter(requireContext())
        binding.messagingSettingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.messagingSettingsList.adapter = adapter
        // With no item animator, a row that is rebound when its selection flips changes without
        // the default change animation.
        binding.messagingSettingsList.itemAnimator = null
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The list is read once at this point. Later changes in the view model only appear on
        // screen after refresh is called.
        val voiceSettings = mobileSettingsViewModel.voiceClipSettingsPreferences
        adapter.submitList(voiceSettings)

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.LS_MobileVoiceClips)
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_common).build()
    }

    /**
     * The row click listener calls this after saving, so the radio state on screen follows the
     * value that was just stored.
     */
    fun refresh() {
        val voiceSettings = mobileSettingsViewModel.voiceClipSettingsPreferences
        adapter.submitList(voiceSettings)
    }

    private class VoiceClipPreferenceDiffUtil : DiffUtil.ItemCallback<VoiceClipPreferenceSection>() {

        override fun areItemsTheSame(
            oldItem: VoiceClipPreferenceSection,
            newItem: VoiceClipPreferenceSection
        ): Boolean {
            // Items count as the same only when they are equal, and areContentsTheSame is
            // consulted only for such pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VoiceClipPreferenceSection,
            newItem: VoiceClipPreferenceSection
        ): Boolean {
            // Compares the four fields that bind shows or uses, so a change in any of them causes
            // the row to be rebound.
            return oldItem.selected == newItem.selected &&
                oldItem.title == newItem.title &&
                oldItem.itemType == newItem.itemType &&
                oldItem.footerText == newItem.footerText
        }
    }

    inner class VoiceClipPreferenceViewHolder(val binding: ListItemUcSettingRadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoiceClipPreferenceSection) {
            binding.nameText = item.title
            binding.descriptionText = item.footerText
            // A new CobrandingColorsHelper is built on every bind, from the Koin-scoped
            // CobrandingViewModel and the settings view model, to tint the radio button.
            binding.radioButton.buttonTintList = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                mobileSettingsViewModel
            ).radioButtonColorStates
            binding.selected = item.selected
            binding.setClickListener {
                // Tapping the row that is already selected does nothing. For example, tapping the
                // AutoSend row saves true, and tapping a row of any other item type saves false.
                if (!item.selected) {
                    val saveItem = BooleanSaveValue().apply {
                        saveType = BooleanSaveType.VoiceClipAutoSend
                        value = item.itemType == VoiceClipPreferenceItemType.AutoSend
                    }
                    mobileSettingsViewModel.saveBoolean(saveItem)
                    refresh()
                }
            }
        }
    }

    inner class VoiceClipSettingsAdapter(val context: Context) :
        ListAdapter<VoiceClipPreferenceSection, VoiceClipPreferenceViewHolder>(VoiceClipPreferenceDiffUtil()) {

        /**
         * The view type is the item type's ordinal. onCreateViewHolder ignores it and inflates the
         * same layout for every type, but each type still gets its own recycling pool.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position).itemType.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceClipPreferenceViewHolder {
            val binding = ListItemUcSettingRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoiceClipPreferenceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VoiceClipPreferenceViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }
}
