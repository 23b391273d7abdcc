/*
 * Lets the user choose how one space notifies them (follow the global setting, all messages,
 * mentions only, or off) and saves that choice when the screen stops. onCreateView points
 * ConversationInfoViewModel at the conversation from the navigation arguments, then subscribes.
 * When conversation info arrives, its stored room notification type seeds
 * SpaceNotificationUpdateViewModel, whose notificationTypeLiveData drives updateUI. The switch and
 * the option rows only change the selection held in SpaceNotificationUpdateViewModel. Nothing is
 * written back until onStop calls updateNotification, which passes the type to
 * ConversationInfoViewModel.
 */
package com.daltadex.teams.ui.spaces

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentSpaceNotificationUpdateBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpaceNotificationUpdateFragment : BaseFragment() {
    private lateinit var binding: FragmentSpaceNotificationUpdateBinding
    private lateinit var conversationId: String
    private val args: SpaceNotificationUpdateFragmentArgs by navArgs()
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val spaceNotificationViewModel: SpaceNotificationUpdateViewModel by viewModel()

    override fun onStop() {
        // Saving runs before super.onStop, so the current selection is committed each time the
        // fragment stops.
        updateNotification()
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        conversationId = args.conversationId
        // The id string becomes a UUID inside a Conversation-typed RenderedEntity.
        // ConversationInfoViewModel then loads this conversation's info, which later seeds the
        // notification choice.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId.toUuid()
            type = RenderedEntityType.Conversation
        })
        binding = FragmentSpaceNotificationUpdateBinding.inflate(inflater, container, false)
        // Tying bindings to viewLifecycleOwner stops LiveData observation when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // subscribeUI attaches listeners to binding views, so it must run after inflation on the
        // line above.
        subscribeUI()
        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbarBinding().toolbar.title = resources.getString(R.string.notifications)
        with(binding) {
            notificationsAll.notificationTextName.text = resources.getString(R.string.default_custom_notification_group_message)
            notificationsMentions.notificationTextName.text = resources.getString(R.string.default_custom_notification_mentions)
            notificationsOff.notificationTextName.text = resources.getString(R.string.default_custom_notifications_off)
            globalNotificationDescription.text = createClickableSpan()
            // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
            globalNotificationDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Makes the link text inside the update info clickable, leading to the global notification settings.
    private fun createClickableSpan(): SpannableString {
        val linkText = resources.getString(R.string.global_notifications_link_text)
        val format = resources.getString(R.string.global_notifications_update_info)
        // The placeholder in the format string is filled with the link text, and indexOf then
        // finds where it landed. For example, a 10-character link starting at index 25 gives a
        // span over 25 to 35. If the link text is not found, startRange is -1 and the else branch
        // only logs, leaving plain text.
        val updateInfo = format.format(linkText)
        val spannableString = SpannableString(updateInfo)
        val startRange = updateInfo.indexOf(linkText)
        val endRange = startRange + linkText.length
        if (startRange >= 0 && endRange <= updateInfo.length) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToGlobalSettings()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This replaces the default link styling with the theme's hyperlink colour
                    // attribute and forces an underline.
                    ds.color = ResourceUtils.getAttrColor(requireContext(), R.attr.button_hyperlink_text)
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(clickableSpan, startRange, endRange, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            TeamsLogger.info("Spaces", "Span size is outside the range of the intended notification")
        }
        return spannableString
    }

    private fun navigateToGlobalSettings() {
        findNavController().navigateOrCatch(R.id.nav_settings_notifications, Bundle())
    }

    private fun updateUI() {
        val usingGlobalNotification = spaceNotificationViewModel.isUsingGlobalNotification()
        val currentNotificationType = spaceNotificationViewModel.getCurrentNotificationType()
        binding.globalNotificationsSwitch.isChecked = usingGlobalNotification
        // While the global setting is followed, the per-space option list is hidden entirely.
        binding.notificationsParent.visibility = if (usingGlobalNotification) View.GONE else View.VISIBLE

        with(binding) {
            // At most one checkmark shows: the one matching All, Mentions or Off. For Global or
            // Unknown, none of the three is shown.
            notificationsAll.notificationSelected.visibility =
                if (makeVisible(ConversationInfoRoomNotificationType.All, currentNotificationType)) View.VISIBLE else View.GONE
            notificationsMentions.notificationSelected.visibility =
                if (makeVisible(ConversationInfoRoomNotificationType.Mentions, currentNotificationType)) View.VISIBLE else View.GONE
            notificationsOff.notificationSelected.visibility =
                if (makeVisible(ConversationInfoRoomNotificationType.Off, currentNotificationType)) View.VISIBLE else View.GONE

            val status = if (usingGlobalNotification) {
                getString(R.string.accessibility_option_selected)
            } else {
                getString(R.string.accessibility_option_not_selected)
            }
            // Gives the header one spoken description made of the switch label plus its selected
            // or not-selected state.
            header.contentDescription = " " + globalNotificationSwitchDescription.text + ", " + status
        }
        // Applies the pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun subscribeUI() {
        // Each emission of conversation info re-seeds the selection with the room's stored
        // notification type.
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { conversationInfo ->
            spaceNotificationViewModel.initialize(conversationInfo.roomInfo.roomNotificationType!!)
        }

        spaceNotificationViewModel.notificationTypeLiveData.observe(viewLifecycleOwner) {
            updateUI()
        }

        // Switching on selects Global. Switching off falls back to All, so the list reappears with
        // All checked.
        binding.globalNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            spaceNotificationViewModel.setCurrentNotificationType(
                if (isChecked) ConversationInfoRoomNotificationType.Global else ConversationInfoRoomNotificationType.All
            )
        }
        // Each row gets its own listener from the same factory, which decides the type from the
        // clicked view's id.
        binding.notificationsAll.notificationRowItem.setOnClickListener(createNotificationOptionItemOnClickListener())
        binding.notificationsMentions.notificationRowItem.setOnClickListener(createNotificationOptionItemOnClickListener())
        binding.notificationsOff.notificationRowItem.setOnClickListener(createNotificationOptionItemOnClickListener())
    }

    private fun createNotificationOptionItemOnClickListener() = View.OnClickListener {
        val notificationOptionType = when (it.id) {
            R.id.notifications_all -> ConversationInfoRoomNotificationType.All
            R.id.notifications_mentions -> ConversationInfoRoomNotificationType.Mentions
            R.id.notifications_off -> ConversationInfoRoomNotificationType.Off
            else -> ConversationInfoRoomNotificationType.Unknown
        }
        // A view id outside the three known ones maps to Unknown and is ignored, so the selection
        // stays as it was.
        if (notificationOptionType != ConversationInfoRoomNotificationType.Unknown) {
            spaceNotificationViewModel.setCurrentNotificationType(notificationOptionType)
        }
    }

    private fun updateNotification() {
        val currentNotificationType = spaceNotificationViewModel.getCurrentNotificationType()
        // The type is only sent when it is a real type and hasChanged reports a difference, so
        // Unknown and unchanged selections are never written.
        if (currentNotificationType != ConversationInfoRoomNotificationType.Unknown &&
            spaceNotificationViewModel.hasChanged()
        ) {
            // spaceId is used only for the log line and is null if conversation info never loaded.
            val spaceId = conversationInfoViewModel.conversationInfo.value?.conversationId
            TeamsLogger.info("Spaces", "Setting notification type to $currentNotificationType for Space $spaceId")
            conversationInfoViewModel.setNotificationType(currentNotificationType)
        }
    }

    /**
     * Returns whether the given option type equals the current type. updateUI uses it to choose
     * each row's checkmark visibility.
     */
    private fun makeVisible(
        type: ConversationInfoRoomNotificationType,
        currentNotificationType: ConversationInfoRoomNotificationType
    ): Boolean = type == currentNotificationType
}
