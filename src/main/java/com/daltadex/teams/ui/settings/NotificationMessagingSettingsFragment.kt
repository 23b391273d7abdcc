/*
 * Shows the messaging notification choices as a list of radio rows and saves the one the user
 * taps. The fragment reads the sections from the injected MobileSettingsViewModel and submits them
 * to a ListAdapter. Each row's click listener saves the matching SpaceNotificationType and then
 * submits the view model's list again, so the checked row follows the saved value. The adapter
 * must exist before the first refresh, and the opt-in covers the getKoinScope call used for row
 * colours.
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
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentNotificationMessagingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class NotificationMessagingSettingsFragment : BaseFragment() {

    /**
     * The adapter and view holders share this one view model to read the list, save a choice and
     * build radio colours.
     */
    val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    private lateinit var binding: FragmentNotificationMessagingSettingsBinding
    /**
     * It is assigned inside the inflate block before refreshAdapter runs, so calling
     * refreshAdapter any earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NotificationMessagingSettingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationMessagingSettingsBinding.inflate(layoutInflater, container, false).apply {
            adapter = NotificationMessagingSettingAdapter(requireContext())
            notificationMessagingSettingsList.layoutManager = LinearLayoutManager(context)
            notificationMessagingSettingsList.adapter = adapter
            // With the item animator cleared, resubmitting after a click swaps the checked row
            // without a change animation.
            notificationMessagingSettingsList.animation = null
            notificationMessagingSettingsList.itemAnimator = null
            // Binding to viewLifecycleOwner ties data binding updates to the view's lifetime, and
            // executePendingBindings applies them right away.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        refreshAdapter()
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = resources.getString(R.string.messaging)
        // The base class's viewWithTeamsToolbar is returned rather than binding.root, and
        // injectToolbar is called with binding.root just before this.
        return viewWithTeamsToolbar
    }

    /**
     * ListAdapter diffs the new list against the current one off the main thread. It ignores a
     * list that is the same instance as the current one, so rows only update if the view model
     * hands back a new list.
     */
    private fun refreshAdapter() {
        val items = mobileSettingsViewModel.notificationMessagingSettings
        adapter.submitList(items)
    }

    private class NotificationMessageSettingDiffCallback :
        DiffUtil.ItemCallback<MessageNotificationPreferenceSection>() {
        /**
         * Identity uses full equality, so a section whose fields changed counts as a different
         * item, and areContentsTheSame is then never consulted for it.
         */
        override fun areItemsTheSame(
            oldItem: MessageNotificationPreferenceSection,
            newItem: MessageNotificationPreferenceSection
        ) = (oldItem == newItem)

        override fun areContentsTheSame(
            oldItem: MessageNotificationPreferenceSection,
            newItem: MessageNotificationPreferenceSection
        ) =
            (oldItem.notificationType == newItem.notificationType &&
                    oldItem.title == newItem.title &&
                    oldItem.selected == newItem.selected &&
                    oldItem.isVisible == newItem.isVisible &&
                    oldItem.footerText == newItem.footerText)
    }

    abstract inner class NotificationMessagingSettingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MessageNotificationPreferenceSection)
    }

    inner class NotificationMessagingSettingAdapter(val context: Context) :
        ListAdapter<MessageNotificationPreferenceSection, NotificationMessagingSettingViewHolder>(
            NotificationMessageSettingDiffCallback()
        ) {
        /**
         * Every view type gets the same radio row holder, whatever viewType is passed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationMessagingSettingViewHolder {
            return NotificationMessagingSettingSwitchViewHolder(
                ListItemUcSettingRadioOptionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: NotificationMessagingSettingViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * The view type is the ordinal of notificationType, and it only separates recycling pools
         * because onCreateViewHolder ignores it.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position).notificationType.ordinal
        }
    }

    /**
     * This is an inner class so it can use the fragment's view model, refreshAdapter and
     * requireContext.
     */
    inner class NotificationMessagingSettingSwitchViewHolder(val binding: ListItemUcSettingRadioOptionBinding) : NotificationMessagingSettingViewHolder(binding.root) {
        override fun bind(item: MessageNotificationPreferenceSection) {
            binding.nameText = item.title
            // A new CobrandingColorsHelper is built on every bind, using the CobrandingViewModel
            // from the fragment's Koin scope.
            binding.radioButton.buttonTintList =
                CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel).radioButtonColorStates
            binding.selected = item.selected
            // The listener captures the item that was bound, so a recycled row always saves the
            // type of its latest bind.
            binding.clickListener = View.OnClickListener {
                // Each known type saves its SpaceNotificationType and then refreshes, in that
                // order, so the list reflects the new selection. Any other type does nothing and
                // does not refresh.
                when (item.notificationType) {
                    MessageNotificationPreferenceItemType.NotificationTypeAll -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(SpaceNotificationType.AllMessages)
                        refreshAdapter()
                    }
                    MessageNotificationPreferenceItemType.NotificationTypeMentions -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(SpaceNotificationType.MentionsOnly)
                        refreshAdapter()
                    }
                    MessageNotificationPreferenceItemType.NotificationTypeOff -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(SpaceNotificationType.Off)
                        refreshAdapter()
                    }
                    else -> {}
                }
            }
        }
    }
}
