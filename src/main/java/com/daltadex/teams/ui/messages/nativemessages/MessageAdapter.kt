/*
 * Renders a conversation's rows, read live from messagesViewModel.messageRowList, in a
 * RecyclerView, choosing a layout per row from its row type and, for message rows, its activity
 * type. getItemViewType turns each row into a MessageType whose ordinal is the view type, and
 * onCreateViewHolder turns that ordinal back into a MessageType to inflate the matching binding
 * and holder. Every holder's bind first builds a fresh MessageItem for the row, then wires
 * row-specific listeners, nested adapters and accessibility text, and sends user actions out
 * through messageActionsCallback, messageActionsViewModel and meetingRecordingActions. The adapter
 * keeps one highlighted row view and one open reaction bar for all holders, so highlighting or
 * opening one first clears the previous one. It never calls a notify method itself, so whoever
 * changes messageRowList must notify it, because counts, view types and binds all read the list at
 * call time.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Range
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.databinding.ListItemCollapsedMessageBinding
import com.daltadex.teams.databinding.ListItemCollapsedThreadMessageBinding
import com.daltadex.teams.databinding.ListItemLoadingLayoutBinding
import com.daltadex.teams.databinding.ListItemMessageAckBinding
import com.daltadex.teams.databinding.ListItemMessageBlankBinding
import com.daltadex.teams.databinding.ListItemMessageDateBannerBinding
import com.daltadex.teams.databinding.ListItemMessageInfoBinding
import com.daltadex.teams.databinding.ListItemMessageInfoWithAvatarBinding
import com.daltadex.teams.databinding.ListItemMessageMeetingContentBinding
import com.daltadex.teams.databinding.ListItemMessageNewMessageBannerBinding
import com.daltadex.teams.databinding.ListItemMessageNewReplyBannerBinding
import com.daltadex.teams.databinding.ListItemMessageNewUserWelcomeSpaceBinding
import com.daltadex.teams.databinding.ListItemMessageRecordingBinding
import com.daltadex.teams.databinding.ListItemMessageRecordingContainerBinding
import com.daltadex.teams.databinding.ListItemMessageReplyDateBannerBinding
import com.daltadex.teams.databinding.ListItemMessageScheduledMeetingBinding
import com.daltadex.teams.databinding.ListItemMessageTextBinding
import com.daltadex.teams.databinding.ListItemMessageWelcomeBinding
import com.daltadex.teams.databinding.ListItemSmsServerErrorBannerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextAdapter
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiPickerBottomSheet
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.BSFCollapsedMessage
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.DlpDiffUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.MeetingsRecordingsUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.vidcast.prototype.VidCast
import com.daltadex.teams.vidcast.prototype.VidCastClient
import com.daltadex.teams.vidcast.prototype.VidCastListener

import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Most constructor values are passed unchanged into each MessageItem and into the nested adapters
 * built during bind. isLegacyWebexChat only turns off the long-press action menu in
 * showLongPressActions. welcomeMessageActionEvent is searched by button type when a welcome chip
 * is tapped. messageItemLayoutChangeCallback runs every time the root view of any bound row is
 * laid out again.
 */
class MessageAdapter(
    val context: Context,
    val spaceId: UUID,
    val avatarViewModel: AvatarViewModel,
    val messagesViewModel: MessagesViewModel,
    val messageActionsViewModel: MessageActionsViewModel,
    val nativeImageViewModel: NativeImageViewModel,
    val messageActionsCallback: MessageActionsCallback,
    val conversationFilesViewModel: ConversationFilesViewModel,
    val messageHighlightsViewModel: MessageHighlightsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val welcomeMessageActionEvent: List<WelcomeMessageAction>,
    val meetingRecordingActions: MeetingRecordingActions,
    val requestJoinMeetingViewModel: RequestJoinMeetingViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    val perUserSettings: PerUserSettings,
    val isLegacyWebexChat: Boolean = false,
    val smsChatId: UUID = NULL_UUID,
    val clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
    val messageItemLayoutChangeCallback: () -> Unit,
) : RecyclerView.Adapter<MessageAdapter.BaseViewHolder>() {

    /**
     * Holds the start offsets for reply and non-reply rows, paired by role. A reply row gets a 48
     * start padding, an avatar guideline at 12 and a body guideline at 62. A non-reply row gets 0,
     * 0 and 48. The body guideline therefore sits 14 further right for replies, on top of the
     * extra padding. getDp computes these values once, when the companion is first used, and they
     * go straight into setPadding and setGuidelineBegin, which take pixels.
     */
    companion object {
        /**
         * Passed to setHasFixedSize on every nested list here (cards, content, forwarded content,
         * thread responders). It tells each nested RecyclerView that content changes will not
         * change its own size, so an adapter change skips a relayout of the list's parent.
         */
        const val RECYCLER_VIEW_FIXED_SIZED = true

        private val MESSAGE_ITEM_REPLY_INDENT = getDp(48)
        private val MESSAGE_ITEM_NO_REPLY_INDENT = getDp(0)
        private val MESSAGE_ITEM_REPLY_AVATAR_INDENT = getDp(12)
        private val MESSAGE_ITEM_NO_REPLY_AVATAR_INDENT = getDp(0)
        private val MESSAGE_ITEM_REPLY_BODY_INDENT = getDp(62)
        private val MESSAGE_ITEM_NO_REPLY_BODY_INDENT = getDp(48)
    }

    /**
     * Null until setAccessibilityDelegate is called. bind copies it onto each row's root view, so
     * only rows bound after the call receive it. There is no way to clear it again, and a null
     * value leaves whatever delegate the root view already had.
     */
    private var accessibilityDelegate: View.AccessibilityDelegate? = null

    /**
     * Reads the row at this position from messagesViewModel.messageRowList and returns the ordinal
     * of a MessageType. Message rows are split by messageActivityType, and info messages are split
     * again by resolveInfoMessageView. Row kinds with no layout here fall back to EmptyBanner, so
     * every row still gets a holder. For example, an info-message row that asks for avatar, name
     * and time maps to InfoMessageWithAvatar, which is view type 5, while one that does not maps
     * to InfoMessage, view type 4.
     */
    override fun getItemViewType(position: Int): Int {
        val messageRow = messagesViewModel.messageRowList[position]
        return when (messageRow.type) {
            MessagesListRowType.Message -> {
                when (messageRow.messageDetails.messageActivityType) {
                    MessageDetailsActivityType.ScheduledMeeting ->
                        MessageType.MessageView.type(MessageType.MessageScheduledMeeting)
                    MessageDetailsActivityType.SpaceLink ->
                        MessageType.MessageView.type(MessageType.MessageSpaceLink)
                    MessageDetailsActivityType.InfoMessage ->
                        MessageType.MessageView.type(resolveInfoMessageView(messageRow))
                    MessageDetailsActivityType.Recording ->
                        MessageType.MessageView.type(MessageType.MessageRecording)
                    MessageDetailsActivityType.NormalMessage ->
                        MessageType.MessageView.type(MessageType.Message)
                    MessageDetailsActivityType.WelcomeSpaceMessage ->
                        MessageType.MessageView.type(MessageType.WelcomeSpaceMessage)
                    MessageDetailsActivityType.MeetingContainer ->
                        MessageType.MessageView.type(MessageType.MeetingContainer)
                    MessageDetailsActivityType.OngoingMeetingContent ->
                        MessageType.MessageView.type(MessageType.OngoingMeetingContent)
                    MessageDetailsActivityType.FinishedMeetingContent ->
                        MessageType.MessageView.type(MessageType.FinishedMeetingContent)
                    // These two activity types take up a position in the list but draw the blank
                    // layout, so their messages are counted without showing anything.
                    MessageDetailsActivityType.InfoMessageButton,
                    MessageDetailsActivityType.CustomAppTabMessage,
                    -> MessageType.MessageView.type(MessageType.EmptyBanner)
                }
            }
            MessagesListRowType.CollapsedThreadInfo -> MessageType.MessageView.type(MessageType.CollapsedThreadInfo)
            MessagesListRowType.CollapsedMessage -> MessageType.MessageView.type(MessageType.CollapsedMessage)
            MessagesListRowType.NewMessageBanner -> MessageType.MessageView.type(MessageType.NewMessageBanner)
            MessagesListRowType.NewReplyBanner -> MessageType.MessageView.type(MessageType.NewReplyBanner)
            MessagesListRowType.LoadingIndicator -> MessageType.MessageView.type(MessageType.LoadingIndicator)
            MessagesListRowType.AckBanner -> MessageType.MessageView.type(MessageType.AckBanner)
            MessagesListRowType.DateBanner -> MessageType.MessageView.type(MessageType.DateBanner)
            MessagesListRowType.ReplyDateBanner -> MessageType.MessageView.type(MessageType.ReplyDateBanner)
            MessagesListRowType.WelcomeMessage -> MessageType.MessageView.type(MessageType.WelcomeMessage)
            MessagesListRowType.ServerFailure -> MessageType.MessageView.type(MessageType.ServerFailure)
            // Request-failed and scheduled-message rows are also drawn with the blank layout,
            // which keeps list positions aligned with messageRowList even though these rows show
            // nothing.
            MessagesListRowType.RequestFailed,
            MessagesListRowType.ScheduleMessageBanner,
            MessagesListRowType.ScheduledMessage,
            -> MessageType.MessageView.type(MessageType.EmptyBanner)
        }
    }

    /**
     * Reads the live list size on each call. If the list changes without a matching notify call,
     * RecyclerView's own record of the count can drift from this value.
     */
    override fun getItemCount(): Int {
        return messagesViewModel.messageRowList.size
    }

    /**
     * Inflates the binding for the decoded view type, with attachToParent false because
     * RecyclerView attaches the item view itself. Some view types share a layout: MessageSpaceLink
     * and InfoMessage both use the info binding and MessageInfoViewHolder, and ongoing and
     * finished meeting content share one binding but differ by the isOngoingMeeting flag. The
     * loading indicator needs no row-specific logic, so it uses a plain BaseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The when over MessageType has no else branch, so a new enum constant fails to compile
        // until it gets a branch here.
        return when (MessageType.MessageView.type(viewType)) {
            MessageType.Message -> {
                val binding = ListItemMessageTextBinding.inflate(layoutInflater, parent, false)
                MessageTextViewHolder(binding)
            }
            MessageType.MessageSpaceLink -> {
                val binding = ListItemMessageInfoBinding.inflate(layoutInflater, parent, false)
                MessageInfoViewHolder(binding)
            }
            MessageType.InfoMessage -> {
                val binding = ListItemMessageInfoBinding.inflate(layoutInflater, parent, false)
                MessageInfoViewHolder(binding)
            }
            MessageType.InfoMessageWithAvatar -> {
                val binding = ListItemMessageInfoWithAvatarBinding.inflate(layoutInflater, parent, false)
                MessageInfoWithAvatarViewHolder(binding)
            }
            MessageType.DateBanner -> {
                val binding = ListItemMessageDateBannerBinding.inflate(layoutInflater, parent, false)
                MessageDateBannerViewHolder(binding)
            }
            MessageType.ReplyDateBanner -> {
                val binding = ListItemMessageReplyDateBannerBinding.inflate(layoutInflater, parent, false)
                MessageReplyDateBannerViewHolder(binding)
            }
            MessageType.EmptyBanner ->
                MessageBlankViewHolder(
                    ListItemMessageBlankBinding.inflate(layoutInflater, parent, false)
                )
            MessageType.NewMessageBanner -> {
                val binding = ListItemMessageNewMessageBannerBinding.inflate(layoutInflater, parent, false)
                NewMessagesBannerViewHolder(binding)
            }
            MessageType.NewReplyBanner -> {
                val binding = ListItemMessageNewReplyBannerBinding.inflate(layoutInflater, parent, false)
                MessageNewReplyBannerViewHolder(binding)
            }
            MessageType.CollapsedMessage -> {
                val binding = ListItemCollapsedMessageBinding.inflate(layoutInflater, parent, false)
                CollapsedMessageViewHolder(binding)
            }
            MessageType.MessageRecording -> {
                val binding = ListItemMessageRecordingBinding.inflate(layoutInflater, parent, false)
                MessageRecordingViewHolder(binding)
            }
            MessageType.MessageScheduledMeeting -> {
                val binding = ListItemMessageScheduledMeetingBinding.inflate(layoutInflater, parent, false)
                MessageScheduledMeetingViewHolder(binding)
            }
            MessageType.LoadingIndicator -> {
                val binding = ListItemLoadingLayoutBinding.inflate(layoutInflater, parent, false)
                BaseViewHolder(binding)
            }
            MessageType.AckBanner -> {
                val binding = ListItemMessageAckBinding.inflate(layoutInflater, parent, false)
                MessageAckViewHolder(binding)
            }
            MessageType.WelcomeMessage -> {
                val binding = ListItemMessageWelcomeBinding.inflate(layoutInflater, parent, false)
                WelcomeMessageViewHolder(binding)
            }
            MessageType.WelcomeSpaceMessage -> {
                val binding = ListItemMessageNewUserWelcomeSpaceBinding.inflate(layoutInflater, parent, false)
                NewUserWelcomeSpaceMessageViewHolder(binding)
            }
            MessageType.MeetingContainer -> {
                val binding = ListItemMessageRecordingContainerBinding.inflate(layoutInflater, parent, false)
                RecordingItemViewHolder(binding, meetingRecordingActions)
            }
            MessageType.OngoingMeetingContent -> {
                val binding = ListItemMessageMeetingContentBinding.inflate(layoutInflater, parent, false)
                MeetingContentItemViewHolder(binding, true)
            }
            MessageType.FinishedMeetingContent -> {
                val binding = ListItemMessageMeetingContentBinding.inflate(layoutInflater, parent, false)
                MeetingContentItemViewHolder(binding, false)
            }
            MessageType.ServerFailure -> {
                val binding = ListItemSmsServerErrorBannerBinding.inflate(layoutInflater, parent, false)
                SmsServerErrorBannerViewHolder(binding)
            }
            MessageType.CollapsedThreadInfo -> {
                val binding = ListItemCollapsedThreadMessageBinding.inflate(layoutInflater, parent, false)
                CollapsedThreadMessageViewHolder(binding)
            }
        }
    }

    /**
     * Payloads are not used, so every bind, even one for a partial change, rebuilds the whole row
     * through the holder's bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // bind data to view
        holder.bind(position)
    }

    /**
     * Base for every holder. It builds the MessageItem for the bound row, attaches the shared
     * accessibility delegate and layout listener, and holds the listeners the layouts bind to. As
     * the MessageInteractionEventHandler it routes hyperlink, meeting-link and app-protocol
     * clicks. Its reaction, mention and card callbacks do nothing; only MessageTextViewHolder
     * overrides them. Subclasses must call super.bind before reading messageItem, because
     * messageItem is lateinit and is only assigned there.
     */
    open inner class BaseViewHolder(private val viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root), MessageInteractionEventHandler {

        /**
         * Only MessageScheduledMeetingViewHolder assigns this, during its bind.
         * messageMeetingItemClickListener reads it, so that listener may only be attached by a
         * holder that has assigned it, or the click throws UninitializedPropertyAccessException.
         */
        protected lateinit var meetingInfo: MessageScheduledMeetingInfo
        /**
         * Replaced on every bind. The listeners below read it when they fire rather than when they
         * are created, so they always act on the row most recently bound to this holder.
         */
        internal lateinit var messageItem: MessageItem

        /**
         * One instance per holder, so the remove-then-add in bind can find and drop the earlier
         * registration of this same object.
         */
        private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            messageItemLayoutChangeCallback.invoke()
        }

        /**
         * Order matters. The MessageItem is built first and handed to the binding, the pending
         * bindings run at once, and only then are the lifecycle owner, delegate and layout
         * listener attached. MessageItem receives this holder as its handler, which is how link
         * and mention clicks in the rendered text reach onHyperlinkClick and the other overrides.
         */
        open fun bind(position: Int) {
            messageItem = MessageItem(
                context,
                spaceId,
                messagesViewModel.messageRowList[position],
                avatarViewModel,
                messagesViewModel,
                cobrandingColorsHelper,
                mobileSettingsViewModel,
                this
            )
            // data binding variable id of the message item
            viewBinding.setVariable(87, messageItem)
            // Evaluates the binding expressions now instead of on the next frame, so a subclass
            // that reads view visibility or binding.message straight after super.bind sees the
            // current row and not the row this holder showed before.
            viewBinding.executePendingBindings()
            // Lets LiveData used in the layout's binding expressions update the views while
            // lifecycleOwner is at least started.
            viewBinding.lifecycleOwner = lifecycleOwner
            accessibilityDelegate?.let { accessibilityDelegate ->
                viewBinding.root.accessibilityDelegate = accessibilityDelegate
            }
            // Removing first keeps rebinds from stacking registrations. With this order, each
            // layout pass of the root calls messageItemLayoutChangeCallback exactly once, however
            // often the holder is rebound.
            viewBinding.root.removeOnLayoutChangeListener(layoutChangeListener)
            viewBinding.root.addOnLayoutChangeListener(layoutChangeListener)
        }

        /**
         * Shifts a row right when it is a thread reply. Only the start padding is set; top, end
         * and bottom are forced to 0 on every call. Worked numbers from the companion: a reply
         * gets padding 48, avatar guideline 12 and body guideline 62, and a top-level message gets
         * 0, 0 and 48. The guidelines must be set on both branches because a recycled view may
         * still hold the other state.
         */
        open fun updateMessageItemView(
            isMessageReply: Boolean,
            messageItemView: View,
            paddingStartGuideline: Guideline,
            paddingStartBodyGuideline: Guideline
        ) {
            if (isMessageReply) {
                messageItemView.setPadding(MESSAGE_ITEM_REPLY_INDENT, getDp(0), getDp(0),
                    getDp(0))
                paddingStartGuideline.setGuidelineBegin(MESSAGE_ITEM_REPLY_AVATAR_INDENT)
                paddingStartBodyGuideline.setGuidelineBegin(MESSAGE_ITEM_REPLY_BODY_INDENT)
            } else {
                messageItemView.setPadding(MESSAGE_ITEM_NO_REPLY_INDENT, getDp(0),
                    getDp(0), getDp(0))
                paddingStartGuideline.setGuidelineBegin(MESSAGE_ITEM_NO_REPLY_AVATAR_INDENT)
                paddingStartBodyGuideline.setGuidelineBegin(MESSAGE_ITEM_NO_REPLY_BODY_INDENT)
            }
        }

        private fun navigateToContactCard(contactId: String) {
            messageActionsCallback.openContactCard(contactId)
        }

        /**
         * The contact id is compared as a string with the user's own id, so tapping your own
         * mention opens nothing.
         */
        protected fun openContactCard(contactId: String) {
            if (contactId != messageItem.selfContactId().toString()) {
                navigateToContactCard(contactId)
            }
        }

        /**
         * True when the text's last line has characters replaced by an ellipsis. Example: a
         * one-line sender name cut to fit gives lineCount 1 and getEllipsisCount(0) above 0, so
         * the result is true. It needs the TextView to have a layout, which is why every caller
         * runs it inside doOnLayout.
         */
        internal fun isTextViewEllipsized(textView: TextView): Boolean =
            textView.layout.lineCount > 0 &&
                textView.layout.getEllipsisCount(textView.layout.lineCount - 1) > 0

        /**
         * Closes any open reaction bar before opening the sender's card. The overridable
         * openContactCard does nothing for the user's own messages.
         */
        protected val messageItemAvatarClickListener = View.OnClickListener {
            dismissReactionBar()
            openContactCard(messageItem)
        }

        /**
         * Open so a holder can change what an avatar tap does; the base version uses the sender's
         * contact id and skips the user's own messages.
         */
        open fun openContactCard(messageItem: MessageItem) {
            if (!messageItem.isSelfMessage()) {
                navigateToContactCard(messageItem.senderContactId().toString())
            }
        }

        /**
         * Returns true to consume the long press, so no click is also delivered. Long press and
         * context click (for example a mouse right-click) both lead to the same menu.
         */
        val messageItemLongClickListener = View.OnLongClickListener {
            showLongPressActions()
            true
        }

        val messageItemContextClickListener = View.OnContextClickListener {
            showLongPressActions()
            true
        }

        /**
         * With the legacy-chat flag nothing happens at all. Otherwise it closes the reaction bar,
         * highlights this row through the adapter-level setSelectedBackgroundColor, which clears
         * any earlier highlight, and passes this holder to the menu so the menu's reaction and
         * card actions come back to its overrides.
         */
        private fun showLongPressActions() {
            if (isLegacyWebexChat) {
                return
            }
            dismissReactionBar()
            setSelectedBackgroundColor(viewBinding)
            messageActionsCallback.openMessageActionMenu(messageItem, this)
        }

        /**
         * Fetches the link's details asynchronously. On success the screenAssetURL, when present,
         * opens in the browser; a null URL or a failure changes nothing in the UI.
         */
        private fun handleVidCast(uriString: String) {
            VidCastClient.getVidCast(
                uriString,
                object : VidCastListener {
                    override fun onVidCastSuccess(vidCast: VidCast) {
                        vidCast.screenAssetURL?.let { context.openLinkWithBrowser(it) }
                    }

                    override fun onVidCastFailure(failureMessage: String) {
                    }
                }
            )
        }

        /**
         * Reads meetingInfo when tapped, so this must only be attached after
         * MessageScheduledMeetingViewHolder has assigned it. A meeting id that is not a valid UUID
         * makes the tap do nothing.
         */
        val messageMeetingItemClickListener = View.OnClickListener {
            // open meeting detail screen only if meeting id is a valid uuid
            if (meetingInfo.meetingId.isValidUuid()) {
                messageActionsCallback.openMeetingDetailScreen(meetingInfo.meetingId, meetingInfo.eventId)
            }
        }

        /**
         * A plain tap only closes the open reaction bar; opening things is left to the more
         * specific listeners.
         */
        val messageItemClickListener = View.OnClickListener {
            dismissReactionBar()
        }

        /**
         * Tries three routes in order. First, when the setting is on and VidCastClient recognises
         * the link, handleVidCast resolves it. Next come links that requestJoinMeetingViewModel
         * classifies as meeting links or SIP addresses, which go to the meeting flow. Everything
         * else opens as a browser intent tagged with this app's package name in
         * EXTRA_APPLICATION_ID. Because the order is fixed, a link matching both of the first two
         * checks is treated as a video link.
         */
        override fun onHyperlinkClick(uriString: String) {
            if (mobileSettingsViewModel.isVidCastEnabled() && VidCastClient.isVidCastLink(uriString)) {
                handleVidCast(uriString)
            } else if (requestJoinMeetingViewModel.isWebexMeetingLink(uriString) || requestJoinMeetingViewModel.isWebexSipAddress(uriString)) {
                TeamsLogger.debug("JoinMeeting", "This is a meeting link")
                messageActionsCallback.openWebexMeetingLink(uriString)
            } else {
                TeamsLogger.debug("JoinMeeting", "This is a external link")
                // external links are opened in the browser
                val browserIntent = IntentUtils.browserIntent(uriString).apply {
                    putExtra(android.provider.Browser.EXTRA_APPLICATION_ID, context.packageName)
                }
                context.startActivitySafely(browserIntent)
            }
        }

        /**
         * Skips classification because the caller already knows the link is a meeting link.
         */
        override fun onWebexMeetingClick(uriString: String) {
            messageActionsCallback.openWebexMeetingLink(uriString)
        }

        override fun onWebexTeamsProtocolClick(uriString: String) {
            messageActionsCallback.processWebexTeamsProtocolAction(uriString)
        }

        /**
         * Defaults that do nothing, used by every holder except MessageTextViewHolder, so the
         * reaction, mention and card callbacks from a menu or span have no effect on other row
         * kinds.
         */
        override fun openReactionsMenu() {}
        override fun onMentionsClick(contactId: String) {}
        override fun onMentionSpaceClick(conversationId: String) {}
        override fun onCardSubmitAction() {}
        override fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus) {}
        override fun onCardRenderFailed() {}
        override fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {}
    }

    /**
     * Holder for ordinary chat messages. On top of the base bind it sets reply indentation,
     * attaches nested adapters for adaptive cards, file content, forwarded content, reactions and
     * code blocks, sets the header's tooltips and ellipsis state, and builds the spoken
     * description. It also owns the reaction bar, reaction toggling and the adaptive-card submit
     * feedback.
     */
    inner class MessageTextViewHolder(val binding: ListItemMessageTextBinding) : BaseViewHolder(binding) {
        /**
         * A one-element array holding the y of the last touch-down on the row. openReactionsBar
         * divides it by the message view's height to place the bar near the finger.
         */
        private val lastTouchedMessageYPosition = FloatArray(1)

        override fun bind(position: Int) {
            super.bind(position)
            // binding.message is asserted non-null with !!, so it must already be set by the time
            // super.bind returns; a null here throws.
            updateMessageItemView(
                binding.message!!.isMessageReply(),
                binding.messageItemView,
                binding.paddingStartGuideline,
                binding.paddingStartBodyGuideline
            )

            // create adaptive card view list adapter
            if (binding.message!!.messageHasCards()) {
                // The card adapter is rebuilt on every bind, unlike the content adapters below,
                // which are reused when the message has not changed.
                binding.messageCardContentList.setHasFixedSize(RECYCLER_VIEW_FIXED_SIZED)

                // Reads the whole raw card config into a string on each bind; use closes the
                // reader even if reading throws.
                val adaptiveCardConfig = context.resources.openRawResource(R.raw.adaptivecard_config)
                    .bufferedReader().use { it.readText() }
                // The fragment manager and lifecycle owner are passed as weak references, while
                // the card list is copied with toMutableList so the adapter works on its own list
                // rather than on MessageItem's.
                binding.messageCardContentList.adapter = MessageAdaptiveCardAdapter(
                    context,
                    WeakReference(fragmentManager),
                    messageItem.messageAdaptiveCards().toMutableList(),
                    this,
                    WeakReference(lifecycleOwner),
                    adaptiveCardConfig,
                    binding.message!!.messageId().toString(),
                    messageActionsViewModel,
                    messageItemLongClickListener,
                    messageItemContextClickListener,
                    messagesViewModel
                )
            }

            // create adapter for dynamic file contents
            if (binding.message!!.messageHasContent()) {
                // Turns off nested item animations, so a rebind that keeps the adapter does not
                // animate the file content.
                binding.messageContentList.setHasFixedSize(RECYCLER_VIEW_FIXED_SIZED)
                ViewUtils.disableAnimations(binding.messageContentList)
                // only create a new adapter if current data has been changed
                val adapter = binding.messageContentList.adapter as? MessageContentAdapter
                // Keeps the existing adapter only if it shows the same message id and DlpDiffUtils
                // finds the main-button image types equal. Example: rebinding a row for the same
                // message with unchanged image types keeps the adapter and its loaded views; a
                // recycled holder showing a different message gets a new one. A kept adapter still
                // refers to the earlier MessageItem instance.
                if (adapter == null || adapter.messageItem.messageId() != binding.message!!.messageId() ||
                    !DlpDiffUtils.areMainButtonImageTypesEqual(adapter.messageItem, binding.message!!)
                ) {
                    binding.messageContentList.adapter = MessageContentAdapter(
                        context,
                        spaceId,
                        messageItem,
                        messageItemLongClickListener,
                        messageItemContextClickListener,
                        messageActionsCallback,
                        nativeImageViewModel,
                        conversationFilesViewModel,
                        mobileSettingsViewModel,
                        lifecycleOwner,
                        messagesViewModel,
                        cobrandingColorsHelper,
                        false
                    )
                }

                // The forwarded-content list follows the same reuse rule as the main content list.
                // The only difference in construction is the last argument: true here, false for
                // the main list.
                binding.messageForwardItem.forwardContentList.setHasFixedSize(RECYCLER_VIEW_FIXED_SIZED)
                ViewUtils.disableAnimations(binding.messageForwardItem.forwardContentList)
                // only create a new adapter if current data has been changed
                val forwardAdapter = binding.messageForwardItem.forwardContentList.adapter as? MessageContentAdapter
                if (forwardAdapter == null || forwardAdapter.messageItem.messageId() != binding.message!!.messageId() ||
                    !DlpDiffUtils.areMainButtonImageTypesEqual(forwardAdapter.messageItem, binding.message!!)
                ) {
                    binding.messageForwardItem.forwardContentList.adapter = MessageContentAdapter(
                        context,
                        spaceId,
                        messageItem,
                        messageItemLongClickListener,
                        messageItemContextClickListener,
                        messageActionsCallback,
                        nativeImageViewModel,
                        conversationFilesViewModel,
                        mobileSettingsViewModel,
                        lifecycleOwner,
                        messagesViewModel,
                        cobrandingColorsHelper,
                        true
                    )
                }
            }

            // A tap on the quoted block goes to goToQuoteMessage, which checks the quote link
            // before navigating.
            binding.messageForwardItem.setGoToQuoteMessageClickListener(
                View.OnClickListener {
                    goToQuoteMessage()
                }
            )

            // The forwarded text and list get the same long-press listener as the row, so a long
            // press inside the quote still opens the message menu.
            binding.messageForwardItem.forwardMessageText.setOnLongClickListener(
                messageItemLongClickListener
            )

            binding.messageForwardItem.forwardContentList.setOnLongClickListener(
                messageItemLongClickListener
            )

            // Reactions are laid out in a FlexboxLayoutManager row, which wraps onto new lines
            // when the chips overflow. The adapter is rebuilt on every bind of a row that has
            // reactions.
            if (binding.message!!.messageHasReactions()) {
                binding.reactionsList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
                binding.reactionsList.adapter = MessageReactionsAdapter(
                    context,
                    messageItem,
                    fragmentManager,
                    this
                )
            }

            // Resets the background every bind, because a recycled holder may still show a
            // highlight from another row; shouldHaveSelectedBackgroundColor below puts it back
            // when this row needs it.
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.messageHeader.pinnedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

            // These go into binding variables, so the layout decides which views get each
            // listener.
            binding.messageLongClickListener = messageItemLongClickListener
            binding.messageContextClickListener = messageItemContextClickListener
            binding.messageAvatarClickListener = messageItemAvatarClickListener
            binding.messageClickListener = messageItemClickListener

            // Returns false, so recording the touch-down y never stops the click or long-press
            // listeners from running.
            binding.messageTouchListener = View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    lastTouchedMessageYPosition[0] = event.y
                }
                // don't consume the touch event
                false
            }

            // The visibility flag doubles as the test for whether the message has a code block.
            // The code block gets its own adapter with the row's listeners, and nested scrolling
            // is turned off on the message text.
            if (messageItem.isShowMessageCodeBlock() == View.VISIBLE) {
                val messageTextAdapter = MessageTextAdapter(
                    messageItem,
                    messageItemClickListener,
                    messageItemLongClickListener,
                    messageItemContextClickListener
                )
                binding.messageCodeBlock.adapter = messageTextAdapter
                binding.messageText.isNestedScrollingEnabled = false
            }

            // A row is highlighted while its message is being edited, or when it is the message
            // the view model was opened on (initialMessageId). This goes through the adapter, so
            // it clears any other highlighted row.
            if (shouldHaveSelectedBackgroundColor(position)) {
                setSelectedBackgroundColor(binding)
            }

            // Update tooltip text for 'Edited' label.
            if (messageItem.isShowEdited() == View.VISIBLE) {
                // Only set when the edited label is showing, so hovering or long-pressing it shows
                // the last edit time.
                TooltipCompat.setTooltipText(binding.messageHeader.editMessageLabel, messageItem.lastEditedTimeLabel())
            }

            // doOnLayout runs once, after the next layout or immediately if the view is already
            // laid out. Ellipsis can only be measured then, and invalidateAll makes the binding
            // expressions re-read the stored flag.
            binding.messageHeader.sender.doOnLayout {
                messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(binding.messageHeader.sender))
                binding.invalidateAll()
            }

            binding.messageHeader.publishedTime.doOnLayout {
                messageItem.updatePublishedTimeEllipsizedStatus(
                    isTextViewEllipsized(binding.messageHeader.publishedTime)
                )
                binding.invalidateAll()
            }

            // Get edited time if exists.
            val editedTime: CharSequence = if (binding.messageHeader.editMessageLabel.visibility == View.VISIBLE) {
                // These visibility checks read views that executePendingBindings already updated
                // in super.bind, so they reflect this row; a hidden part adds an empty string.
                binding.messageHeader.editMessageLabel.text
            } else {
                ""
            }

            // Get info that the message is pinned.
            val pinnedInfo: String = if (binding.messageHeader.pinnedIcon.visibility == View.VISIBLE) {
                // An empty string when the pinned icon is hidden, so the spoken text still keeps
                // its comma slot.
                context.getString(R.string.accessibility_text_pinned)
            } else {
                ""
            }
            val remindMeLabel: String = if (binding.messageHeader.reminderIcon.visibility == View.VISIBLE) {
                messageItem.reminderTooltip()
            } else {
                ""
            }

            // Every part is joined with ", " even when empty. Example: a message with no edit,
            // pin, reminder or reactions gives "sender, label, time, text, , , , ". With two
            // reactions the tail becomes "a, b, ".
            val reactionDetails = getReactionDetails()
            var accessibilityMessage = messageItem.sender() + ", " + messageItem.externalLabelText() + ", " +
                messageItem.publishedTimeLabel() + ", " + messageItem.messageText() + ", " + editedTime + ", " +
                pinnedInfo + ", " + remindMeLabel + ", " + reactionDetails
            // Replies get an extra reply wrapper string around the text before the general message
            // wrapper is applied on top.
            if (messageItem.isMessageReply()) {
                accessibilityMessage = context.getString(
                    R.string.accessibility_chat_replied_content_description,
                    accessibilityMessage
                )
            }
            binding.root.contentDescription = context.getString(
                R.string.accessibility_chat_message_content_description,
                accessibilityMessage
            )

            // Announce the message state when accessibility is enabled
            if (messageItem.shouldShowErrorMessage() == View.VISIBLE) {
                // Announces only when accessibility is on. An error state and the announce-message
                // state are checked on their own, so both can speak on the same bind.
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    AccessibilityUtil.announceForAccessibilityCompat(binding.root, messageItem.messageStateText())
                }
            }

            if (messageItem.shouldShowAnnounceMessage() == View.VISIBLE) {
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    AccessibilityUtil.announceForAccessibilityCompat(binding.root, messageItem.messageStateText())
                }
            }
        }

        /**
         * Mentions of other people open their contact card; a mention of the user is ignored by
         * openContactCard.
         */
        override fun onMentionsClick(contactId: String) {
            openContactCard(contactId)
        }

        /**
         * The mention carries the conversation id as a string, which is converted with toUuid
         * before it goes to the callback.
         */
        override fun onMentionSpaceClick(conversationId: String) {
            messageActionsCallback.openMentionSpaceLink(conversationId.toUuid())
        }

        /**
         * Closes any open bar first, since the adapter keeps only one. It inflates the bar without
         * attaching it, sets its vertical bias to the last touch-down y divided by the message
         * view's height, then attaches it. Example: a touch at y 150 in a 300-high message view
         * gives bias 0.5, so the bar sits halfway down. Tapping the bar's own background empties
         * the container, clears the reference and moves focus back to the row.
         */
        private fun openReactionsBar() {
            dismissReactionBar()
            val reactionsModel = MessageReactionUtils.getReactionsModel(
                perUserSettings,
                mobileSettingsViewModel.isMessagesTenReactionsEnabled()
            )
            currentOpenReactionBar = LayoutInflater.from(binding.reactionBarContainer.context).inflate(
                R.layout.reaction_bar,
                binding.reactionBarContainer,
                false
            )
            currentOpenReactionBar?.setOnClickListener {
                binding.reactionBarContainer.removeAllViews()
                currentOpenReactionBar = null
                setAccessibilityFocusOnView(binding.root)
            }
            currentOpenReactionBar?.let { reactionBar ->
                reactionBar.layoutParams = (reactionBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = lastTouchedMessageYPosition[0] / binding.messageItemView.height
                }
                binding.reactionBarContainer.addView(reactionBar)
            }

            // For each emoji view, marks it selected when the user has already reacted with that
            // type, labels it for screen readers, and on tap toggles that reaction and closes the
            // bar.
            val initReactionView = object : ReactionEmojiViewHandler {
                override fun initReactionView(imageView: ImageView, messageReactionType: MessageReactionType) {
                    isSelfReacted(imageView, messageItem, messageReactionType)
                    addAccessibilitySupport(imageView, messageReactionType)
                    imageView.setOnClickListener {
                        addLegacyReaction(messageItem, messageReactionType)
                    }
                }
            }

            currentOpenReactionBar?.findViewById<RecyclerView>(R.id.emojisRecyclerView)
                ?.adapter = MessageReactionsEmojiAdapter(
                initReactionView,
                mobileSettingsViewModel,
                reactionsModel
            )
            // Moves focus onto the bar so a screen reader reads it out straight after it opens.
            currentOpenReactionBar?.let { setAccessibilityFocusOnView(it) }
        }

        /**
         * Chooses the full emoji picker when emoji reactions are enabled in settings, otherwise
         * the fixed reaction bar.
         */
        override fun openReactionsMenu() {
            if (mobileSettingsViewModel.isSendEmojiReactionsEnabled()) {
                openReactionsPicker()
            } else {
                openReactionsBar()
            }
        }

        private fun openReactionsPicker() {
            // The picker is a bottom sheet shown with the tag "EMOJIS" on the adapter's fragment
            // manager.
            val emojiPicker = EmojiPickerBottomSheet.createEmojiPicker(messageItem)
            emojiPicker.show(fragmentManager, "EMOJIS")
        }

        override fun onCardSubmitAction() {
            // show sending state
            showAdaptiveCardSubmitState(false, R.string.LS_MessageSending)
        }

        /**
         * Ignored unless the status is for this holder's message and the message still has cards,
         * because the holder may have been rebound to another row. Success announces the sent
         * text; failure shows the error text. 4000 ms later, on the main thread, messageFailure is
         * hidden again.
         */
        override fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus) {
            if (messageItem.messageId() != status.messageId || !messageItem.messageHasCards()) {
                return
            }
            if (status.success) {
                showAdaptiveCardSubmitState(false, R.string.LS_AdaptiveCardActionSent)
            } else if (!status.success) {
                showAdaptiveCardSubmitState(true, R.string.AdaptiveCard_Submit_Failed)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.apply {
                    disableViewVisibility(messageFailure)
                    executePendingBindings()
                }
            }, 4000L)
        }

        /**
         * Shows the plain message text when a card fails to render, so the message still has
         * visible content.
         */
        override fun onCardRenderFailed() {
            binding.apply {
                messageText.visibility = View.VISIBLE
                executePendingBindings()
            }
        }

        private fun goToQuoteMessage() {
            // Navigates only when the quote link is enabled and not hidden. It passes the quoted
            // conversation and message ids plus this message's id, so the callback knows both the
            // target and where the jump started.
            if (messageItem.quoteLinkButton().isEnabled) {
                messageItem.quoteLinkButton()?.let {
                    if (!it.isHidden) {
                        dismissReactionBar()
                        messageActionsCallback.goToQuoteMessage(
                            messageItem.quoteLinkButton().quoteConversationId,
                            messageItem.quoteLinkButton().quoteMessageId,
                            messageItem.messageId()
                        )
                    }
                }
            }
        }

        /**
         * Appends each reaction's emoji followed by ", ". Example: two reaction details give "a,
         * b, ", and a message with no reactions gives "".
         */
        private fun getReactionDetails(): String {
            var reactionsDetails = ""
            if (messageItem.messageHasReactions()) {
                for (reactionsDetail in messageItem.messageReactionsDetails()) {
                    val reactionEmoji = MessageReactionUtils.reactionEmoji(reactionsDetail.type)
                    reactionsDetails = "$reactionsDetails$reactionEmoji, "
                }
            }
            return reactionsDetails
        }

        /**
         * Requests focus and sends TYPE_VIEW_FOCUSED, which is what makes a screen reader move its
         * cursor to the view.
         */
        private fun setAccessibilityFocusOnView(view: View) {
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        /**
         * Always hides the previous failure and announces the state first. Only an error shows
         * llErrorMessage and messageFailure with the text, so a sending or sent state is spoken
         * but not drawn.
         */
        private fun showAdaptiveCardSubmitState(isError: Boolean, messageStateText: Int) {
            binding.apply {
                disableViewVisibility(messageFailure)
                announceForAccessibility(messageStateText)
                if (isError) {
                    llErrorMessage.visibility = View.VISIBLE
                    messageFailure.visibility = View.VISIBLE
                    messageFailure.setText(messageStateText)
                }
                executePendingBindings()
            }
        }

        /**
         * Sends a TYPE_ANNOUNCEMENT event only while the accessibility manager is enabled. On
         * Android 13 and later the event is built with its constructor because obtain() is
         * deprecated there.
         */
        private fun announceForAccessibility(message: Int) {
            val accessibility = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            if (accessibility.isEnabled) {
                val event = if (hasAndroid13()) {
                    AccessibilityEvent()
                } else {
                    AccessibilityEvent.obtain()
                }
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(context.resources.getString(message))
                accessibility.sendAccessibilityEvent(event)
            }
        }

        private fun disableViewVisibility(vararg views: View) {
            views.forEach { it.visibility = View.GONE }
        }

        /**
         * Sends the reaction telemetry first, then toggles either by emoji code or by legacy
         * reaction type, depending on the emoji setting.
         */
        override fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {
            addReactionTelemetry(messageItem)

            if (mobileSettingsViewModel.isSendEmojiReactionsEnabled()) {
                addNewReaction(messageItem, messageReactionItem)
            } else {
                addLegacyReaction(messageItem, messageReactionItem)
            }
        }

        /**
         * Sends no telemetry itself, because addReaction already did. After toggling it closes the
         * bar by calling its click listener, which empties the container.
         */
        internal fun addLegacyReaction(
            messageItem: MessageItem,
            messageReactionItem: MessageReactionItem
        ) {
            messageActionsViewModel.toggleReaction(
                messageItem.messageId(),
                messageReactionItem.reactionType()
            )
            currentOpenReactionBar?.callOnClick()
        }

        private fun addReactionTelemetry(messageId: MessageItem) {
            clickedHighlightsEventTracker.sendInSpaceInteractionEventIfQualified(
                messageId.messageId(),
                ClickedHighlightsEventTracker.InteractionType.REACT,
                messageHighlightsViewModel
            )
        }

        /**
         * Unlike the legacy paths this does not close the reaction bar, since it toggles by emoji
         * code from the picker.
         */
        private fun addNewReaction(
            messageItem: MessageItem,
            messageReactionItem: MessageReactionItem
        ) {
            messageActionsViewModel.toggleReaction(
                messageItem.messageId(),
                messageReactionItem.emojiCode()
            )
        }

        /**
         * The overload used by the reaction bar's emoji taps. It sends telemetry itself because it
         * is not reached through addReaction, then toggles and closes the bar.
         */
        internal fun addLegacyReaction(
            messageItem: MessageItem,
            messageReactionType: MessageReactionType
        ) {
            addReactionTelemetry(messageItem)
            messageActionsViewModel.toggleReaction(
                messageItem.messageId(),
                messageReactionType
            )
            currentOpenReactionBar?.callOnClick()
        }

        /**
         * The selected state marks the emojis the user has already used, so tapping one again
         * toggles it off.
         */
        fun isSelfReacted(imageView: ImageView, messageItem: MessageItem, messageReactionType: MessageReactionType) {
            imageView.isSelected = messageItem.isSelfReacted(messageReactionType)
        }

        fun addAccessibilitySupport(view: View, messageReactionType: MessageReactionType) {
            view.contentDescription = MessageReactionUtils.reactionEmoji(messageReactionType)
        }

        /**
         * Checked after messageItem is rebuilt for this position, so both the edited-message test
         * and the initialMessageId test concern the current row.
         */
        private fun shouldHaveSelectedBackgroundColor(position: Int): Boolean {
            return (
                messagesViewModel.isMessageBeingEdited(messageItem.messageId()) ||
                    messagesViewModel.messageRowList[position].messageDetails.messageId == messagesViewModel.initialMessageId
                )
        }
    }

    /**
     * Copies the welcome header, content and the entries at 0 and 1 of the item mappings into the
     * layout. Each optional header or content is written only when present; when missing, the view
     * keeps whatever text it already had.
     */
    inner class NewUserWelcomeSpaceMessageViewHolder(val binding: ListItemMessageNewUserWelcomeSpaceBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            val newUserWelcomeSpaceDetails = messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails
            val header = newUserWelcomeSpaceDetails.header
            binding.welcomeSpaceMessageHeader.text = header
            val content = newUserWelcomeSpaceDetails.content
            binding.welcomeSpaceMessageContent.text = content
            val newUserWelcomeSpaceMessageItems = newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems
            newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[0]?.header?.let {
                binding.welcomeSpaceMessageItemHeader1.text = it
            }
            newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[0]?.content?.let {
                binding.welcomeSpaceMessageItemContent1.text = it
            }
            newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[1]?.header?.let {
                binding.welcomeSpaceMessageItemHeader2.text = it
            }
            newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[1]?.content?.let {
                binding.welcomeSpaceMessageItemContent2.text = it
            }
        }
    }

    /**
     * Fills the welcome text, then shows a chip for each button type in the row's details; other
     * types are skipped. Chips not named in the details are not touched, so their layout default
     * decides whether they show. A tap runs every handler in welcomeMessageActionEvent registered
     * for that button type.
     */
    inner class WelcomeMessageViewHolder(val binding: ListItemMessageWelcomeBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            val welcomeMessageDetails = messageItem.messagesListRow.welcomeMessageDetails
            binding.apply {
                welcomeMessageHeader.text = welcomeMessageDetails.header
                welcomeMessageContent.text = welcomeMessageDetails.content
                welcomeSecurityContent.text = welcomeMessageDetails.securityBannerText
                welcomeMessageDetails.buttons.forEach {
                    when (it.type) {
                        WelcomeMessageDetailsButtonType.AddPeople -> {
                            addPeopleChip.visibility = View.VISIBLE
                            addPeopleChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.AddPeople,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        WelcomeMessageDetailsButtonType.File -> {
                            shareFileChip.visibility = View.VISIBLE
                            shareFileChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.File,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        WelcomeMessageDetailsButtonType.Gif -> {
                            sendGifChip.visibility = View.VISIBLE
                            sendGifChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.Gif,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        else -> {}
                    }
                }
                welcomeSecurityContent.setOnClickListener {
                    context.openLinkWithBrowser(welcomeMessageDetails.securityBannerLink)
                }
                // LinkMovementMethod makes link spans in the security text clickable, while the
                // click listener above opens securityBannerLink for taps outside a span.
                welcomeSecurityContent.movementMethod = LinkMovementMethod.getInstance()
                welcomeSecurityContent.contentDescription = welcomeMessageDetails.securityBannerAccessibleName
            }
        }
    }

    /**
     * Holder for recording-container rows. It draws title, count, times and durations from a list
     * cached in meetingContainers, falls back to asking for a fetch when the container is not
     * cached, and offers a share or open-in-browser popup on long press of the card.
     */
    inner class RecordingItemViewHolder(
        val binding: ListItemMessageRecordingContainerBinding,
        val meetingRecordingActions: MeetingRecordingActions
    ) : BaseViewHolder(binding) {

        /**
         * Null until the first emission of recordingDaysLiveData. Each emission only replaces the
         * list; the holder does not rebind itself, so new data shows on the next bind.
         */
        var meetingContainers: List<MeetingContainerInfo>? = null // updated from the recording days live data
        /**
         * The card currently highlighted by the options popup, or null when none is.
         */
        private var currentlySelectedContainer: CardView? = null

        /**
         * Each holder registers its own observer on the shared LiveData, tied to the adapter's
         * lifecycleOwner rather than to the holder.
         */
        init {
            messagesViewModel.recordingDaysLiveData.observe(
                lifecycleOwner,
                Observer { containers -> meetingContainers = containers }
            )
        }

        override fun bind(position: Int) {
            super.bind(position)

            // Two sources are used. The row's meetingContainerInfo supplies the ready text and the
            // header times, and the cached entry with the same containerId supplies title, read
            // state, recordings and durations.
            val containerId = messageItem.messagesListRow.messageDetails.meetingContainerInfo.containerId

            val meetingContainerInfo = meetingContainers?.firstOrNull { it.containerId == containerId }
                ?: run {
                    // Returns before any view is touched, so the card keeps its previous or
                    // initial state until a later bind finds the container in the cache.
                    messagesViewModel.fetchMeetingContainer(containerId)
                    // return without data, RecordingItemViewHolder expects to bind data from meetingContainers
                    return
                }

            binding.apply {
                val containerInfo = messageItem.messagesListRow.messageDetails.meetingContainerInfo

                // INVISIBLE rather than GONE keeps the shimmer's space, so the row does not change
                // height when the card replaces it.
                recordingCard.root.visibility = View.VISIBLE
                recordingShimmer.visibility = View.INVISIBLE

                meetingRecodingLabel.text = containerInfo.recordingReadyText
                meetingRecordingTime.text = createContainerTimes(containerInfo)

                recordingCard.recordingTitle.text = context.getString(
                    R.string.recording_container_title, meetingContainerInfo.containerTitle,
                    meetingContainerInfo.longDateTimeIntervalTitle
                )

                // Unread containers get a bold title and read ones a regular title, so the read
                // state shows in the text weight.
                val titleTypeface = if (meetingContainerInfo.isRead) {
                    ResourcesCompat.getFont(binding.root.context, R.font.roboto_regular)
                } else {
                    ResourcesCompat.getFont(binding.root.context, R.font.roboto_bold)
                }
                recordingCard.recordingTitle.typeface = titleTypeface

                // Exactly one recording counts as single. Example: three recordings show a badge
                // "3" and only the duration as details; one recording hides the badge and shows
                // "start end duration" through recording_container_details.
                val isSingleRecordingContainer = isSingleRecordingContainer(meetingContainerInfo)

                recordingCard.recordingsCount.text = meetingContainerInfo.recordings.size.toString()
                recordingCard.recordingsCount.isVisible = !isSingleRecordingContainer
                val drawableBadge = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable
                        .meeting_recording_item_count_shape
                )
                // mutate gives this badge its own drawable state, so the button accent tint does
                // not spread to other views that use the same drawable resource.
                drawableBadge?.mutate()?.colorFilter = PorterDuffColorFilter(
                    cobrandingColorsHelper.buttonAccentColor,
                    PorterDuff.Mode.SRC_IN
                )
                recordingCard.recordingsCount.background = drawableBadge

                // Only multi-recording cards add the recordings count to the spoken details;
                // single cards add an empty string.
                val contentDescriptionRecordingsNumber =
                    if (!isSingleRecordingContainer)
                        context.getString(
                            R.string.recording_container_number_recordings,
                            recordingCard.recordingsCount.text
                        )
                    else ""
                // HH:mm gives 24-hour clock times for the start and end.
                val containerStartTime = MeetingUtils.getDateInFormat(meetingContainerInfo.startTime, "HH:mm")
                val containerEndTime = MeetingUtils.getDateInFormat(meetingContainerInfo.endTime, "HH:mm")
                val duration = MeetingsRecordingsUtils.getDurationStringFromMinutes(
                    context,
                    meetingContainerInfo.totalRecordingsDurationMinutes
                )
                val longDuration = context.getString(
                    R.string.recording_container_details,
                    containerStartTime,
                    containerEndTime,
                    duration
                )

                recordingCard.recordingDetails.text = if (isSingleRecordingContainer) longDuration else duration
                recordingCard.recordingDetails.contentDescription =
                    context.getString(
                        R.string.accessibility_recording_container_details,
                        (recordingCard.recordingDetails.text).toString() + " " +
                            contentDescriptionRecordingsNumber
                    )
                messageHeader.pinnedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

                // A tap asks for a fresh copy of the container before opening its content.
                messageClickListener = View.OnClickListener {
                    messagesViewModel.fetchMeetingContainer(meetingContainerInfo.containerId)
                    meetingRecordingActions.openMeetingContent(meetingContainerInfo)
                }

                // Before opening the menu, the long press writes the card's displayed title, which
                // combines containerTitle and the long date interval, back into the row's
                // meetingContainerInfo, so the menu reads the title as shown. This changes the row
                // data in messageRowList.
                messageLongClickListener = View.OnLongClickListener {
                    messageItem.messagesListRow.messageDetails.meetingContainerInfo.containerTitle =
                        recordingCard.recordingTitle.text.toString()
                    messageActionsCallback.openMessageActionMenu(messageItem, this@RecordingItemViewHolder)
                    true
                }

                // A long press on the card itself opens the recording options, which is separate
                // from the row's long press above.
                recordingLongClickListener = View.OnLongClickListener {
                    showOptionPopup(binding.recordingCard.recordingCard, meetingContainerInfo)
                    true
                }
                binding.recordingCard.recordingCard.contentDescription =
                    context.getString(R.string.accessibility_recording_card_tap)

                // The same header ellipsis check as the text holder; the laid-out view is cast
                // back to TextView.
                binding.messageHeader.sender.doOnLayout {
                    messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(it as TextView))
                    binding.invalidateAll()
                }

                binding.messageHeader.publishedTime.doOnLayout {
                    messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(it as TextView))
                    binding.invalidateAll()
                }

                // Single and multiple containers use different accessibility strings; only the
                // multiple form includes the recording count, and both give the date as "MMM dd,
                // yyyy".
                val publishedInfoMessage = messageItem.sender() + ", " + messageItem.externalLabelText()
                val recordingAccessibilityDescription: String
                if (isSingleRecordingContainer) {
                    recordingAccessibilityDescription = context.getString(
                        R.string.accessibility_meeting_recording_single_container,
                        publishedInfoMessage,
                        messageItem.publishedTimeLabel(),
                        meetingContainerInfo.containerTitle,
                        createContainerTimes(containerInfo, "MMM dd, yyyy"),
                        duration
                    )
                } else {
                    recordingAccessibilityDescription = context.getString(
                        R.string.accessibility_meeting_recording_multiple_container,
                        publishedInfoMessage,
                        messageItem.publishedTimeLabel(),
                        meetingContainerInfo.containerTitle,
                        meetingContainerInfo.recordings.size.toString(),
                        createContainerTimes(containerInfo, "MMM dd, yyyy"),
                        duration
                    )
                }
                binding.messageRecordingView.contentDescription = recordingAccessibilityDescription
            }
        }

        /**
         * Builds "<date> start-end" from the container's start and end. Example: a meeting from
         * 09:00 to 10:30 gives the start date in the given pattern followed by " 09:00-10:30".
         * Only the date part's format can be changed; the times are always HH:mm.
         */
        private fun createContainerTimes(containerInfo: MeetingContainerInfo, startTimeFormat: String = "EEE dd, yyyy"): String {
            val startDate = MeetingUtils.getDateInFormat(containerInfo.startTime, startTimeFormat)

            val startTime = MeetingUtils.getDateInFormat(containerInfo.startTime, "HH:mm")
            val endTime = MeetingUtils.getDateInFormat(containerInfo.endTime, "HH:mm")

            return "$startDate $startTime-$endTime"
        }

        /**
         * Clears any earlier card highlight, shows the menu anchored at the card, clears the
         * highlight again when the menu closes, and highlights this card last.
         */
        private fun showOptionPopup(anchorView: CardView, meetingcontainer: MeetingContainerInfo) {
            setUnselectedBackgroundColor()
            val popupMenu = WebexPopupMenu(context)
            popupMenu.showAtView(getOptionsList(meetingcontainer, popupMenu), anchorView)
            popupMenu.setOnDismissListener {
                setUnselectedBackgroundColor()
            }
            setSelectedBackgroundColor(anchorView)
        }

        /**
         * Keeps a reference so setUnselectedBackgroundColor can restore the same card; passing
         * null only clears the reference.
         */
        private fun setSelectedBackgroundColor(anchorView: CardView?) {
            currentlySelectedContainer = anchorView
            currentlySelectedContainer?.setCardBackgroundColor(
                ResourceUtils.getAttrColor(
                    context,
                    R.attr.theme_background_secondary_active
                )
            )
        }

        /**
         * Public, so the highlight can also be cleared from outside the popup's dismiss listener;
         * calling it with nothing selected does nothing.
         */
        fun setUnselectedBackgroundColor() {
            currentlySelectedContainer?.setCardBackgroundColor(
                ResourceUtils.getAttrColor(
                    context,
                    R.attr.theme_background_secondary_normal
                )
            )
            currentlySelectedContainer = null
        }

        /**
         * Both options close the popup before forwarding, so the dismiss listener restores the
         * card color before the action runs.
         */
        private fun getOptionsList(
            meetingcontainer: MeetingContainerInfo,
            popupMenu: WebexPopupMenu
        ): List<WebexPopupMenuOption> {
            return listOf(
                WebexPopupMenuOption(
                    context.getString(R.string.recording_container_share_into_space),
                    R.drawable.ic_share_c_native_adr_bold,
                    clickAction = {
                        popupMenu.close()
                        meetingRecordingActions.onRecordingOptionClicked(
                            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING,
                            meetingcontainer
                        )
                    }
                ),

                WebexPopupMenuOption(
                    context.getString(R.string.recording_container_open_in_browser),
                    R.drawable.ic_browser_bold,
                    clickAction = {
                        popupMenu.close()
                        meetingRecordingActions.onRecordingOptionClicked(
                            MeetingRecordingsAdapter.MeetingContainerOptions.OPEN_IN_BROWSER,
                            meetingcontainer
                        )
                    }
                )
            )
        }

        private fun isSingleRecordingContainer(container: MeetingContainerInfo) =
            container.recordings.size == 1
    }

    /**
     * Used for both space-link and info-message rows. On every bind of a message with cards it
     * deletes that message's downloaded card image file through the view model; a tap opens the
     * linked space only when the message is a space link.
     */
    inner class MessageInfoViewHolder(val binding: ListItemMessageInfoBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            // delete the downloaded card image file
            if (messageItem.messageHasCards()) {
                messagesViewModel.deleteCardImageDownloadedFile(messageItem.messageId().toString())
            }

            // set onClick Listener on the binding object
            binding.messageClickListener = View.OnClickListener {
                openSpaceFromLink()
            }
        }

        private fun openSpaceFromLink() {
            if (messageItem.isSpaceLink()) {
                messageActionsCallback.openSpaceLink(messageItem.spaceLinkInfo().conversationId)
            }
        }
    }

    inner class CollapsedThreadMessageViewHolder(val binding: ListItemCollapsedThreadMessageBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                // Qualified with the adapter, because inside binding.apply a bare lifecycleOwner
                // means the binding's own property.
                lifecycleOwner = this@MessageAdapter.lifecycleOwner
                collapsedThread = CollapsedThreadItem(context, messageItem.collapsedThreadInfo())
                responderList.setHasFixedSize(RECYCLER_VIEW_FIXED_SIZED)
                // The responder adapter gets the lifecycle owner that was just set on the binding,
                // which is the adapter's owner.
                responderList.adapter = CollapsedThreadMessageRespondersAdapter(
                    responderList.context,
                    messageItem.collapsedThreadInfo().replySenders,
                    avatarViewModel,
                    binding.lifecycleOwner
                )
                // The avatars only show who replied: held still, their list leaves a finger's tap to the row.
                responderList.suppressLayout(true)
                // With inline expansion on, the thread is opened through a view-model action keyed
                // by the parent message id; otherwise the whole MessageItem goes to the callback.
                collapsedThreadItemClickListener = View.OnClickListener {
                    if (mobileSettingsViewModel.isExpandMessageThreadsInline()) {
                        messageActionsViewModel.messageAction(
                            messageItem.parentMessageId(),
                            MessageActionType.ExpandThread,
                            MessageActionSourceType.ViewList
                        )
                    } else {
                        messageActionsCallback.expandThread(messageItem)
                    }
                }
            }
        }
    }

    /**
     * New-reply banners always use the reply indent, so they line up with the replies they
     * introduce.
     */
    inner class MessageNewReplyBannerViewHolder(val binding: ListItemMessageNewReplyBannerBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.newReplyBannerView.setPadding(
                MESSAGE_ITEM_REPLY_INDENT,
                getDp(0),
                getDp(0),
                getDp(0)
            )
        }
    }

    /**
     * Draws meeting-content rows. isOngoingMeeting is fixed at creation by the view type, so an
     * ongoing and a finished row never share a holder. It sets the status badge, text and color,
     * builds the action tags, and writes separate accessibility descriptions for ongoing and
     * finished meetings.
     */
    inner class MeetingContentItemViewHolder(
        val binding: ListItemMessageMeetingContentBinding,
        private val isOngoingMeeting: Boolean
    ) : BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            // Unlike RecordingItemViewHolder, this reads the container straight from the row and
            // never waits on a cache.
            val meetingContainer = messageItem.messagesListRow.messageDetails.meetingContainerInfo
            binding.apply {
                meetingContentCardLayout.setContainerInfo(meetingContainer)
                messageClickListener = View.OnClickListener {
                    messageActionsCallback.openMeetingContent(meetingContainer.containerId, meetingContainer.backingSpaceId)
                }
                // A new tags adapter each bind; submitList hands it the row's actions to diff.
                val tagsAdapter = MeetingContentTagsAdapter(meetingContainer, meetingContainer.backingSpaceId)
                tagsAdapter.submitList(meetingContainer.actions)
                meetingContentCardLayout.meetingContentTags.adapter = tagsAdapter
                // ContextCompat.getDrawable on a color resource gives a plain color drawable, used
                // as the status background: the join color while ongoing, a secondary background
                // once finished.
                meetingContentCardLayout.meetingContentState.background = ContextCompat.getDrawable(
                    binding.root.context,
                    if (isOngoingMeeting) R.color.theme_button_join_normal_ldt else R.color.theme_background_secondary_active_ldt
                )
                meetingContentCardLayout.meetingContentStatus.text = if (isOngoingMeeting) {
                    context.getString(R.string.LS_InProgress)
                } else {
                    meetingContainer.longDateTimeIntervalTitle
                }
                // The ongoing color comes from a color resource; the finished color comes from a
                // theme attribute resolved with resolveAttribute and then looked up with getColor.
                meetingContentCardLayout.meetingContentStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isOngoingMeeting) {
                            R.color
                                .theme_outline_join_normal_ldt
                        } else {
                            resolveAttribute(context, R.attr.theme_text_team_default_normal)
                        }
                    )
                )
                // This goes straight to the action menu. Unlike showLongPressActions, it does not
                // check the legacy-chat flag or highlight the row.
                messageLongClickListener = View.OnLongClickListener {
                    messageActionsCallback.openMessageActionMenu(messageItem, this@MeetingContentItemViewHolder)
                    true
                }
                messageAvatarClickListener = messageItemAvatarClickListener

                messageHeader.pinnedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

                binding.messageHeader.sender.doOnLayout {
                    messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(it as TextView))
                    binding.invalidateAll()
                }
                binding.messageHeader.publishedTime.doOnLayout {
                    messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(it as TextView))
                    binding.invalidateAll()
                }

                // The ongoing description passes an empty final argument, while the finished one
                // fills it with the spoken list of actions.
                val publishedInfoMessage = messageItem.sender() + ", " + messageItem.externalLabelText()
                if (isOngoingMeeting) {
                    binding.root.contentDescription = context.getString(
                        R.string.meeting_container_accessibility_message_bricklet_open,
                        publishedInfoMessage,
                        messageItem.publishedTimeLabel(),
                        meetingContainer.containerTitle,
                        ""
                    )
                } else {
                    // Messages adds its text and Recordings adds a space plus its text with the
                    // recording count. Example: actions Messages then Recordings with two
                    // recordings give "<messages> <recordings for 2>"; Recordings alone starts
                    // with a space. Other action types add nothing.
                    var actionsText = ""
                    meetingContainer.actions.forEach {
                        when (it.actionType) {
                            MeetingContainerInfoButtonActionType.Messages -> {
                                actionsText += context.getString(R.string.meeting_container_accessibility_message_bricklet_messages)
                            }
                            MeetingContainerInfoButtonActionType.Recordings -> {
                                actionsText += " " + context.getString(R.string.meeting_container_accessibility_message_bricklet_recordings, meetingContainer.recordings.size)
                            }
                            else -> {}
                        }
                    }

                    binding.root.contentDescription = context.getString(
                        R.string.meeting_container_accessibility_message_bricklet_closed,
                        publishedInfoMessage,
                        messageItem.publishedTimeLabel(),
                        meetingContainer.containerTitle,
                        meetingContainer.longDateTimeIntervalTitle,
                        actionsText
                    )
                }
            }
        }

        /**
         * Items are the same only when they are the same object, and contents match when type and
         * button info are equal. A list of equal but newly created actions is therefore diffed as
         * removals and insertions.
         */
        inner class MeetingContainerInfoButtonActionDiffCallback :
            DiffUtil.ItemCallback<MeetingContainerInfoButtonAction>() {
            override fun areItemsTheSame(
                oldItem: MeetingContainerInfoButtonAction,
                newItem: MeetingContainerInfoButtonAction
            ): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: MeetingContainerInfoButtonAction,
                newItem: MeetingContainerInfoButtonAction
            ): Boolean {
                return oldItem.actionType == newItem.actionType &&
                    oldItem.buttonInfo == newItem.buttonInfo
            }
        }

        /**
         * Nested inside the holder so its buttons can reach the adapter's meetingRecordingActions
         * and the container passed in. Each tag is drawn by Compose in its own ComposeView.
         */
        inner class MeetingContentTagsAdapter(
            val meetingContainerInfo: MeetingContainerInfo,
            private val conversationId: UUID
        ) :
            ListAdapter<MeetingContainerInfoButtonAction, MeetingContentTagsAdapter.MeetingContentTagViewHolder>(
                MeetingContainerInfoButtonActionDiffCallback()
            ) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MeetingContentTagViewHolder {
                val composeView = ComposeView(parent.context)
                return MeetingContentTagViewHolder(composeView)
            }

            override fun onBindViewHolder(holder: MeetingContentTagViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            /**
             * Disposing on recycle drops the old composition before the view is reused. The
             * strategy set in init also disposes it when the view tree's lifecycle is destroyed.
             */
            override fun onViewRecycled(holder: MeetingContentTagViewHolder) {
                holder.composeView.disposeComposition()
            }

            inner class MeetingContentTagViewHolder(val composeView: ComposeView) :
                RecyclerView.ViewHolder(composeView) {

                init {
                    composeView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                }

                fun bind(item: MeetingContainerInfoButtonAction) {
                    // setContent replaces whatever the recycled ComposeView showed with a text
                    // button for this action.
                    composeView.setContent {
                        TextButton(onClick = buttonClickAction(item)) {
                            Text(text = item.buttonInfo.text)
                        }
                    }
                }

                /**
                 * Builds the tap handler for one action: Messages and Recordings go to their
                 * meetingRecordingActions calls, and any other type does nothing.
                 */
                fun buttonClickAction(item: MeetingContainerInfoButtonAction): () -> Unit = {
                    when (item.actionType) {
                        MeetingContainerInfoButtonActionType.Messages -> {
                            meetingRecordingActions.onMeetingMessagesButtonClicked(
                                meetingContainerInfo
                            )
                        }

                        MeetingContainerInfoButtonActionType.Recordings -> {
                            meetingRecordingActions.onMeetingRecordingsButtonClicked(
                                meetingContainerInfo
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A tap closes the reaction bar, cleans and sorts the participants, and shows a toast if none
     * are left; otherwise it opens the collapsed-message sheet with the text and participants.
     */
    inner class CollapsedMessageViewHolder(val binding: ListItemCollapsedMessageBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                messageClickListener = View.OnClickListener {
                    dismissReactionBar()
                    val participants = prepareParticipantList(messageItem.collapsedMessageParticiapntList())
                    if (participants.isEmpty()) {
                        Toaster.showShort(context, R.string.error_loading_participants)
                        return@OnClickListener
                    }
                    BSFCollapsedMessage.show(
                        fragmentManager,
                        messageItem.collapsedMessageText(),
                        participants
                    )
                }
            }
        }

        /**
         * Drops entries whose name and published time are both blank; an entry with either one is
         * kept. The rest are sorted by contactName in plain string order, so "Z" sorts before "a".
         */
        private fun prepareParticipantList(collapsedParticipantList: List<CollapsedMessageDetails>): List<CollapsedMessageDetails> =
            collapsedParticipantList
                .filter {
                    !((it.contactName.isBlank()) && (it.publishedTimeLabel.isBlank())) // remove empty values
                }.sortedBy { it.contactName }
    }

    /**
     * Draws a date banner with the base bind alone.
     */
    inner class MessageDateBannerViewHolder(val binding: ListItemMessageDateBannerBinding) : BaseViewHolder(binding)

    /**
     * Shows the thread line and uses the reply indent, so date breaks inside a thread line up with
     * replies.
     */
    inner class MessageReplyDateBannerViewHolder(val binding: ListItemMessageReplyDateBannerBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                threadedMessageLine.visibility = View.VISIBLE
                replydateBannerView.setPadding(
                    MESSAGE_ITEM_REPLY_INDENT,
                    getDp(0),
                    getDp(0),
                    getDp(0)
                )
            }
        }
    }

    /**
     * Backs EmptyBanner, so unsupported rows keep their position while drawing only the blank
     * layout.
     */
    inner class MessageBlankViewHolder(binding: ListItemMessageBlankBinding) : BaseViewHolder(binding)

    /**
     * Recording message rows share the message long-press, context-click and avatar listeners; a
     * tap opens the recording player link.
     */
    inner class MessageRecordingViewHolder(val binding: ListItemMessageRecordingBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)

            binding.apply {
                messageLongClickListener = messageItemLongClickListener
                messageContextClickListener = messageItemContextClickListener
                messageAvatarClickListener = messageItemAvatarClickListener
                messageClickListener = View.OnClickListener {
                    openRecordingPlayer()
                }
                messageHeader.pinnedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates
            }
        }

        private fun openRecordingPlayer() {
            dismissReactionBar()
            val url = messageItem.meetingRecordingPlayerLink()
            // URLUtil.isValidUrl rejects empty and unrecognised URLs, which then show a toast
            // instead of opening a browser.
            if (URLUtil.isValidUrl(url)) {
                context.openLinkWithBrowser(url)
            } else {
                Toaster.showShort(context, R.string.recording_missing)
            }
        }
    }

    /**
     * Shows the "seen by" avatars. When unSeenAckCount is above maxNoOfAckToDisplay, only the
     * first maxNoOfAckToDisplay entries of ackParticipantList are shown. Example: unseen 7, cap 5
     * gives five avatars. Tapping the count opens the full, uncapped list.
     */
    inner class MessageAckViewHolder(val binding: ListItemMessageAckBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                lifecycleOwner = this@MessageAdapter.lifecycleOwner
                val participantList = if (messageItem.unSeenAckCount() > messageItem.maxNoOfAckToDisplay()) {
                    messageItem.ackParticipantList().subList(0, messageItem.maxNoOfAckToDisplay())
                } else {
                    messageItem.ackParticipantList()
                }
                messageAckList.setHasFixedSize(true)
                messageAckList.adapter = MessageAckAdapter(
                    context,
                    participantList,
                    avatarViewModel,
                    binding.lifecycleOwner
                )
                messageAckCount.setOnClickListener {
                    openFullAckList()
                }
                // The "seen by" label is hidden when nobody is shown, so an empty row has no
                // label.
                textViewSeenBy.visibility = if (participantList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        private fun openFullAckList() {
            val ackList = messageItem.ackParticipantList()
            messageActionsCallback.openFullAckList(ackList)
        }
    }

    /**
     * Draws the new-messages banner with the base bind alone.
     */
    inner class NewMessagesBannerViewHolder(val binding: ListItemMessageNewMessageBannerBinding) :
        BaseViewHolder(binding)

    /**
     * Info messages with avatars take the plain tap listener and the same reply indentation as
     * text messages.
     */
    inner class MessageInfoWithAvatarViewHolder(val binding: ListItemMessageInfoWithAvatarBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                messageClickListener = messageItemClickListener
                updateMessageItemView(
                    binding.message!!.isMessageReply(),
                    binding.messageItemView,
                    binding.paddingStartGuideline,
                    binding.paddingStartBodyGuideline
                )
            }
        }
    }

    /**
     * Reads the row again by position to get the scheduled-meeting info, and assigns meetingInfo
     * before messageMeetingItemClickListener can be tapped, since that listener reads it.
     */
    inner class MessageScheduledMeetingViewHolder(val binding: ListItemMessageScheduledMeetingBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            val message = messagesViewModel.messageRowList[position]
            binding.apply {
                messageLongClickListener = messageItemLongClickListener
                messageAvatarClickListener = messageItemAvatarClickListener
                messageContextClickListener = messageItemContextClickListener
                messageClickListener = messageMeetingItemClickListener
                meetingInfo = message.messageDetails.scheduledMeetingInfo
                scheduledMeetingInfo = message.messageDetails.scheduledMeetingInfo
                messageHeader.pinnedIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

                binding.messageHeader.sender.doOnLayout {
                    messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(binding.messageHeader.sender))
                    binding.invalidateAll()
                }

                binding.messageHeader.publishedTime.doOnLayout {
                    messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(binding.messageHeader.publishedTime))
                    binding.invalidateAll()
                }
                // For accessibility voice assist support.
                val accessibilityContent: String =
                    messageItem.sender() + ", " + messageItem.externalLabelText() + " " +
                    messageItem.publishedTimeLabel() + ", " + messageItem.meetingDisplayName() + ", " +
                    messageItem.meetingPublishedDate() + ", " + messageItem.meetingPublishedTime()
                binding.root.contentDescription =
                    context.getString(R.string.accessibility_chat_message_content_description, accessibilityContent)
            }
        }
    }

    /**
     * A row kind's view type is its ordinal, so the order of the constants sets the integers.
     * Example: type(AckBanner) is 11 and type(11) is AckBanner. Both directions use the same enum,
     * so reordering stays consistent, but any view-type integer kept elsewhere would then point to
     * a different constant.
     */
    enum class MessageType {
        Message,
        MessageSpaceLink,
        MessageRecording,
        MessageScheduledMeeting,
        InfoMessage,
        InfoMessageWithAvatar,
        NewMessageBanner,
        NewReplyBanner,
        LoadingIndicator,
        DateBanner,
        ReplyDateBanner,
        AckBanner,
        EmptyBanner,
        CollapsedMessage,
        WelcomeMessage,
        MeetingContainer,
        OngoingMeetingContent,
        FinishedMeetingContent,
        WelcomeSpaceMessage,
        ServerFailure,
        CollapsedThreadInfo;

        /**
         * Named MessageView, so calls read MessageType.MessageView.type(...). The two overloads
         * are inverses over the enum's ordinals.
         */
        companion object MessageView {
            fun type(messageType: MessageType): Int = messageType.ordinal

            /**
             * An integer outside 0 to 20 throws ArrayIndexOutOfBoundsException.
             */
            fun type(viewType: Int): MessageType = values()[viewType]
        }
    }

    inner class SmsServerErrorBannerViewHolder(val binding: ListItemSmsServerErrorBannerBinding) :
        BaseViewHolder(binding) {
        /**
         * Shows the row's sendStateMessage, or an empty string when it is null, centred in a
         * fixed-size card whose size comes from dimension resources.
         */
        override fun bind(position: Int) {
            val messagesListRow = messagesViewModel.messageRowList[position]
            super.bind(position)
            binding.apply {
                // setContent replaces the previous composition on each bind, so the banner always
                // shows the current row's message.
                smsChatErrorBanner.setContent {
                    val errorBannerMessage: String = messagesListRow.messageDetails.sendStateMessage.orEmpty()
                    Card(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.sms_server_error_banner_card_width))
                            .height(dimensionResource(id = R.dimen.sms_server_error_banner_card_height))
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = errorBannerMessage,
                                style = MaterialTheme.typography.h6,
                                color = MaterialTheme.colors.onSurface,
                                modifier = Modifier.wrapContentWidth()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one highlighted row for the whole adapter: the previous one is painted
     * transparent first, then this root view is recorded and painted with the message_bg_highlight
     * theme color.
     */
    private fun setSelectedBackgroundColor(viewBinding: ViewDataBinding) {
        removeSelectedBackgroundColor()
        currentSelectedView = (viewBinding.root)
        currentSelectedView?.setBackgroundColor(
            ResourceUtils.getAttrColor(context, R.attr.message_bg_highlight)
        )
    }

    /**
     * Paints the last highlighted view transparent but keeps the reference, so calling it again
     * only repeats the repaint.
     */
    fun removeSelectedBackgroundColor() {
        currentSelectedView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private var currentSelectedView: View? = null

    /**
     * Detaches the bar from whatever parent it has. If there is no bar, or it is already detached,
     * only the reference is cleared.
     */
    fun dismissReactionBar() {
        (currentOpenReactionBar?.parent as? ViewGroup)?.removeView(currentOpenReactionBar)
        currentOpenReactionBar = null
    }

    /**
     * A single reaction bar for the whole adapter, so opening one on any row closes the one open
     * on another row.
     */
    private var currentOpenReactionBar: View? = null

    /**
     * Returns null for an empty list or an index out of range. android.util.Range includes both
     * ends. Example: with three rows the range is 0 to 2, so index 3 and index -1 both give null.
     */
    fun getItem(index: Int): MessagesListRow? {
        if (itemCount == 0) {
            return null
        }
        val range = Range(0, itemCount - 1)
        return if (range.contains(index)) messagesViewModel.messageRowList[index] else null
    }

    /**
     * The new-message banner comes first, then the new-reply banner, then the last Message row.
     * Example: rows Date, Message, NewMessageBanner, Message give 3, the row after the banner. A
     * banner in the last row returns its own index, and with no banners and no Message rows the
     * result is -1.
     */
    fun getMessagePositionToFocusOn(): Int {
        val result: Int
        when {
            // if there is a new message banner, focus on the row below it
            messagesViewModel.messageRowList.any { it.type == MessagesListRowType.NewMessageBanner } -> {
                // The scan stops at the first banner, so with several banners focus goes after the
                // earliest one.
                var bannerIndex = -1
                var index = 0
                for (i in messagesViewModel.messageRowList) {
                    if (i.type == MessagesListRowType.NewMessageBanner) {
                        bannerIndex = index
                        break
                    }
                    index++
                }

                if (bannerIndex != messagesViewModel.messageRowList.lastIndex) {
                    result = bannerIndex + 1
                } else {
                    // the banner is the last row in the list
                    result = bannerIndex
                }
            }
            // if there is a new reply banner, focus on the row below it
            messagesViewModel.messageRowList.any { it.type == MessagesListRowType.NewReplyBanner } -> {
                // The same first-occurrence scan, for reply banners; it only runs when there is no
                // new-message banner.
                var bannerIndex = -1
                var index = 0
                for (i in messagesViewModel.messageRowList) {
                    if (i.type == MessagesListRowType.NewReplyBanner) {
                        bannerIndex = index
                        break
                    }
                    ++index
                }

                if (bannerIndex == messagesViewModel.messageRowList.lastIndex) {
                    // the banner is the last row in the list
                    result = bannerIndex
                } else {
                    result = bannerIndex + 1
                }
            }
            else -> {
                // indexOfLast gives -1 when the list is empty or holds no Message row.
                result = messagesViewModel.messageRowList.indexOfLast {
                    it.type == MessagesListRowType.Message
                }
            }
        }
        return result
    }

    /**
     * Only rows bound after this call get the delegate; rows already on screen get it when they
     * are next rebound.
     */
    fun setAccessibilityDelegate(accessibilityDelegate: View.AccessibilityDelegate) {
        this.accessibilityDelegate = accessibilityDelegate
    }

    /**
     * An info message is drawn with the avatar layout only when its details ask for avatar,
     * contact name and published time.
     */
    private fun resolveInfoMessageView(messageItem: MessagesListRow): MessageType =
        if (messageItem.messageDetails.infoMessageDetails.showAvatarContactNamePublishedTime) {
            MessageType.InfoMessageWithAvatar
        } else {
            MessageType.InfoMessage
        }

    /**
     * Runs every handler whose actionButtonType matches, in list order. With no match the tap does
     * nothing; with duplicates all of them run.
     */
    private fun getWelcomeMessageClickHandler(buttonType: WelcomeMessageDetailsButtonType, handlerList: List<WelcomeMessageAction>) {
        handlerList.forEach {
            if (buttonType == it.actionButtonType) {
                it.clickHandler.invoke()
            }
        }
    }
}
