/*
 * Presents one MessagesListRow as a message row by turning its MessageDetails, ack banner, banner,
 * meeting and recording data into strings, colours, sizes and View visibility constants. At
 * construction the HTML text is split into blocks so that messages with code blocks can be shown
 * block by block through MessageTextAdapter. The list keeps only those messages. Messages without
 * code are shown as one parsed Spanned. The published-time layout depends on ellipsis flags that
 * the view reports back through the two update methods. Every accessor reads messagesListRow again
 * on each call, so all values follow the row passed at construction.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.method.MovementMethod
import android.view.View

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.MessageAckBannerInfo
import com.daltadex.scf.commonhead.models.MessageDetails
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessageListCollapsedThreadInfo
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.scf.commonhead.models.MessageRecordingInfo
import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessageSpaceLinkInfo
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.MessagesListCollapsedMessageInfo
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.QuoteLinkButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.messages.nativemessages.LinkMovementMethodNoLongPress
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextAdapter
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

import java.util.UUID

import org.jsoup.nodes.Node

/**
 * Holds one message row and the helpers needed to format it. smsChatId defaults to NULL_UUID, and
 * avatar() uses it to choose between the contact avatar and the SMS chat avatar.
 */
class MessageItem(
    val context: Context,
    val spaceId: UUID,
    val messagesListRow: MessagesListRow,
    val avatarViewModel: AvatarViewModel,
    val messagesViewModel: MessagesViewModel,
    val cobrandingHelper: CobrandingColorsHelper,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val messageInteractionEventHandler: MessageInteractionEventHandler,
    val smsChatId: UUID = NULL_UUID
) {

    /**
     * Raw outer HTML of each display block, in message order. Runs of non-code nodes are merged
     * into one entry, and each code block gets its own entry.
     */
    val list: ArrayList<String> = arrayListOf()
    /**
     * Parallel to list: entry i gives the TextType of list[i], because every add to list is paired
     * with exactly one add here.
     */
    val isCodeBlockAtIndex: ArrayList<MessageTextAdapter.TextType> = arrayListOf()
    /**
     * Position in list that the next non-code node is appended to. When it equals list.size, the
     * next such node starts a new block instead.
     */
    var index: Int = 0
    /**
     * Set by updateMessageBlocksLists when any node is a code block. It chooses between block
     * rendering and plain Spanned rendering in the isShow methods.
     */
    private var doesContainCodeBlock = false
    /**
     * Reported by the view after layout. Together with the published-time flag, it decides whether
     * an external sender's header needs a second line.
     */
    private var isSenderEllipsized = false
    private var isPublishedTimeEllipsized = false

    /**
     * Builds list and isCodeBlockAtIndex from the stored HTML once. The quote-related methods
     * below reparse the text on every call instead.
     */
    init {
        if (isFwMsgWithContent()) {
            val messageText = unformattedMessage()
            val quoteHtml = HtmlUtils.extractHtmlInnerQuoteMessage(messageText)
            val contentHtml = HtmlUtils.extractHtmlOuterQuoteMessage(messageText)

            val contentHTMLNodes = HtmlUtils.getHtmlNodes(contentHtml)
            val quoteHTMLNodes = HtmlUtils.getHtmlNodes(quoteHtml)

            // Quoted nodes go first so their blocks come before the forwarding message's own
            // content, as they do in the displayed order.
            updateMessageBlocksLists(quoteHTMLNodes, true)
            updateMessageBlocksLists(contentHTMLNodes)
        } else {
            val htmlNodes = HtmlUtils.getHtmlNodes(unformattedMessage())

            updateMessageBlocksLists(htmlNodes)
        }
        // Without a code block the lists are emptied, so only messages that contain code keep
        // per-block data.
        if (!doesContainCodeBlock) {
            disposeMessageBlockLists()
        }
    }

    private fun messageDetails(): MessageDetails = messagesListRow.messageDetails

    private fun collapsedMessageIno(): MessagesListCollapsedMessageInfo = messagesListRow.collapsedMessageInfo

    private fun messageAckBannerInfo(): MessageAckBannerInfo = messagesListRow.ackBannerInfo

    private fun meetingRecordingDetails(): MessageRecordingInfo = messageDetails().recordingInfo

    private fun scheduledMeetingDetails(): MessageScheduledMeetingInfo = messageDetails().scheduledMeetingInfo

    fun updateSenderEllipsizedStatus(isSenderEllipsized: Boolean) {
        this.isSenderEllipsized = isSenderEllipsized
    }

    fun updatePublishedTimeEllipsizedStatus(isPublishedTimeEllipsized: Boolean) {
        this.isPublishedTimeEllipsized = isPublishedTimeEllipsized
    }

    fun messageAdaptiveCardsImageIndexes(): List<Int> = messageDetails().cardsImageIndexes

    fun messageAdaptiveCards(): List<String> = messageDetails().cards

    fun sharedMessageContentDetails(): List<MessageSharedContentInfo> =
        messageDetails().sharedContentInfo

    fun messageReactionsDetails(): List<MessageReaction> =
        messageDetails().reactionsInfo.reactions

    fun isSelfReacted(reactionType: MessageReactionType) =
        messageReactionsDetails().any { it.selfIsReactor && it.type == reactionType }

    fun isMessageReply() = messageDetails().isReply

    fun forwardAuthor(): String = messageDetails().quoteHeader

    /**
     * A non-empty quoteHeader is taken to mean the message forwards quoted content. This choice
     * drives both the block splitting and messageText().
     */
    private fun isFwMsgWithContent() = forwardAuthor().isNotEmpty()

    fun isShowFwMsgWithContent() = if (isFwMsgWithContent()) View.VISIBLE else View.GONE

    fun quoteLinkButton(): QuoteLinkButton = messageDetails().quoteLinkButton

    /**
     * The safe call makes a null button count as hidden, so the button shows only when isHidden is
     * explicitly false.
     */
    fun isShowQuoteLinkButton() =
        if (quoteLinkButton()?.isHidden != false) View.GONE else View.VISIBLE

    fun messageId(): UUID = messageDetails().messageId

    fun parentMessageId(): UUID = messageDetails().parentMessageId

    fun spaceLinkInfo(): MessageSpaceLinkInfo = messageDetails().spaceLinkInfo

    /**
     * When isInvalidUuid says smsChatId is not usable, the sender's contact avatar is loaded at
     * small size. Otherwise the avatar of the SMS chat is used.
     */
    fun avatar(): LiveData<Avatar> = if (isInvalidUuid(smsChatId)) {
        avatarViewModel.getContactAvatarByUuid(
            messageDetails().contactId,
            ImageSize.Small
        )
    } else {
        avatarViewModel.getSmsChatAvatar(smsChatId)
    }

    fun isShowAvatar() =
        if (messageDetails().isGroupedWithPreviousMessage) View.GONE else View.VISIBLE

    fun selfContactId() = avatarViewModel.selfContactId

    fun isShowThreadLine() = if (messageDetails().isReply) View.VISIBLE else View.GONE

    fun isShowMessageHeader() =
        if (messageDetails().isGroupedWithPreviousMessage) View.GONE else View.VISIBLE

    /**
     * This method and isShowPublishTimeNextLine are exclusive: exactly one is VISIBLE when the
     * header shows, and both are GONE for grouped messages.
     */
    fun isShowPublishTimeLateral() =
        if (isShowMessageHeader() == View.VISIBLE && !needsSecondLine()) View.VISIBLE else View.GONE

    fun isShowPublishTimeNextLine() =
        if (isShowMessageHeader() == View.VISIBLE && needsSecondLine()) View.VISIBLE else View.GONE

    /**
     * A second line is used only on a single-pane, portrait layout. In dual pane or landscape the
     * header always stays on one line.
     */
    private fun needsSecondLine() =
        externalUserHeaderNeedsMoreSpace() && !OSUtils.isDualPane(context) && !UIUtils.isInLandscapeMode(context)

    /**
     * Only external senders qualify. They need the extra room when the name or time was
     * ellipsized, or when a flag or pin icon shares the header with an edited or reply marker.
     */
    private fun externalUserHeaderNeedsMoreSpace() =
        messageDetails().isExternalSender && (isContentEllipsized() || (messageHeaderHasIcons() && (messageDetails().isEdited || messageDetails().isReply)))

    private fun messageHeaderHasIcons() =
        messageDetails().isFlagged || messageDetails().isPinned

    private fun isContentEllipsized() = isSenderEllipsized || isPublishedTimeEllipsized

    fun isProvisionalMessage() = messageState() == MessageState.Provisional

    fun isSelfMessage() = messageDetails().isSelfMessage

    fun sender(): String = messageDetails().contactName

    fun senderContactId(): UUID = messageDetails().contactId

    fun movementMethod(): MovementMethod? = LinkMovementMethodNoLongPress.getInstance()

    fun publishedTimeLabel(): String {
        return DateUtils.formatTimeOnly(context, messageDetails().publishedTime).toString()
    }

    fun publishedDateTimeLabel(): String = messageDetails().publishedTimeLabel

    fun lastEditedTimeLabel(): String = messageDetails().lastEditedTimeLabel

    fun isShowEdited() =
        if (messageDetails().isEdited && !messageDetails().isGroupedWithPreviousMessage) View.VISIBLE else View.GONE

    fun isShowPinnedIcon() =
        if (messageDetails().isPinned && !messageDetails().isGroupedWithPreviousMessage) View.VISIBLE else View.GONE

    fun isShowReminderIcon() =
        if (messageDetails().hasReminder && !messageDetails().isGroupedWithPreviousMessage) View.VISIBLE else View.GONE

    fun isOverdueReminder() = messageDetails().isReminderOverdue

    fun reminderTooltip(): String = messageDetails().reminderTooltip

    fun isPinned() = messageDetails().isPinned

    fun isShowFlaggedIcon() =
        if (messageDetails().isFlagged) View.VISIBLE else View.GONE

    fun isShowExternalLabel() =
        if (isShowMessageHeader() == View.VISIBLE && messageDetails().isExternalSender) View.VISIBLE else View.GONE

    fun externalLabelText(): String = messageDetails().externalDomain

    fun messageState(): MessageState = messageDetails().state

    fun receiveMessageState(): String = messageDetails().receiveStateMessage

    /**
     * VISIBLE only when the state is UnknownMessageFormatReceived and there is text to announce.
     * An empty receiveStateMessage keeps the view GONE.
     */
    fun shouldShowAnnounceMessage(): Int {
        return if (messageState() == MessageState.UnknownMessageFormatReceived && receiveMessageState().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun shouldShowErrorMessage(): Int {
        return if (messageState() == MessageState.Failure && messageStateText().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun messageStateText(): String = messageDetails().sendStateMessage

    fun isSpaceLink() = messageDetails().messageActivityType == MessageDetailsActivityType.SpaceLink

    /**
     * Space-link messages use the cobranding accent colour. All other messages use the theme's
     * primary text colour.
     */
    fun messageTextColor(): Int {
        return when (isSpaceLink()) {
            true -> cobrandingHelper.textAccentColor
            false -> ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_normal)
        }
    }

    fun messageLinkColor() = cobrandingHelper.textAccentColor

    fun context(): Context = context

    private fun unformattedMessage(): String = messageDetails().messageText

    /**
     * For forwarded messages only the text outside the quote is parsed here. The quoted part is
     * produced separately by quotedMessageText().
     */
    fun messageText(): Spanned {
        return getParsedMessage(
            if (isFwMsgWithContent()) {
                getOuterQuoteHtmlMessage()
            } else {
                unformattedMessage()
            }
        )
    }

    fun quotedMessageText(): Spanned {
        val quotedText = HtmlUtils.extractHtmlInnerQuoteMessage(unformattedMessage())

        return getParsedMessage(quotedText)
    }

    private fun getOuterQuoteHtmlMessage(): String =
        HtmlUtils.extractHtmlOuterQuoteMessage(unformattedMessage())

    /**
     * All HTML goes through HtmlUtils.fromHtml with the self-message flag, the self contact id,
     * the interaction handler and the accent colour, so links and mentions are styled the same way
     * in every path.
     */
    private fun getParsedMessage(htmlMessage: String): Spanned =
        HtmlUtils.fromHtml(
            context,
            htmlMessage,
            isSelfMessage(),
            selfContactId().toString(),
            messageInteractionEventHandler,
            cobrandingHelper.textAccentColor
        )

    fun messageText(text: String): Spanned =
        HtmlUtils.fromHtml(
            context,
            text,
            isSelfMessage(),
            selfContactId().toString(),
            messageInteractionEventHandler,
            cobrandingHelper.textAccentColor
        )

    /**
     * Builds plain text for copying. For a forwarded message the result is author, two newlines,
     * quoted text, three newlines, then the message's own text. Each part is left out when its
     * parsed text is blank.
     */
    fun copyOfMessageText(): String {
        val stringBuilder = StringBuilder()
        if (!quotedMessageText().isBlank()) {
            stringBuilder.append(forwardAuthor() + "\n\n" + quotedMessageText())
        }
        if (!messageText().isBlank()) {
            // Separate the quoted part from the message's own text
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("\n\n\n")
            }
            stringBuilder.append(messageText())
        }
        return stringBuilder.toString()
    }

    fun collapsedMessageText(): String = collapsedMessageIno().messageText

    fun collapsedMessageParticiapntList(): List<CollapsedMessageDetails> = collapsedMessageIno().collapsedDetailsList

    fun activityTextWithTimeStamp() =
        String.format(context.getString(R.string.activity_stream_label), messageText(), publishedTimeLabel())

    /**
     * Hidden when code blocks exist, because the block list shows the text then. Also hidden for
     * card messages.
     */
    fun isShowMessageText() =
        if (!messageText().isBlank() && !doesContainCodeBlock && !messageDetails().isCard) View.VISIBLE else View.GONE

    fun isShowQuotedMessageText() =
        if (!quotedMessageText().isBlank() && !doesContainCodeBlock) View.VISIBLE else View.GONE

    /**
     * Walks the nodes and starts a new block at each code node and at the first text node after
     * one. Example with nodes p1, code, p2, p3: p1 becomes list[0] as TEXT, code becomes list[1]
     * as CODE and index moves to 2, p2 starts list[2] as TEXT, p3 is appended to list[2], and
     * index ends at 3.
     */
    private fun updateMessageBlocksLists(nodes: List<Node>, isQuoted: Boolean = false) {
        nodes.forEach { node ->
            val nodeHtml = node.outerHtml()
            when {
                HtmlUtils.isCodeBlock(node) -> {
                    isCodeBlockAtIndex.add(getMsgTextType(isQuoted, true))
                    list.add(nodeHtml)
                    // Points index just past the new code entry. This only holds if later text
                    // does not merge into the code block.
                    index = list.lastIndex
                    // In case the code block is the last node, it should not complete the next block in the next iteration
                    if (node != nodes.last())
                        index++

                    doesContainCodeBlock = true
                }
                // Appends to the current text block. Adding no type here keeps isCodeBlockAtIndex
                // the same length as list.
                list.isNotEmpty() && list.size > index -> list[index] += nodeHtml
                else -> {
                    isCodeBlockAtIndex.add(getMsgTextType(isQuoted, false))
                    list.add(nodeHtml)
                }
            }
        }
        // Moves index past the last block, so the content nodes handled after the quoted ones open
        // a new block. Without this, the first content node would be appended to the last quoted
        // block and take its quoted type.
        index++
    }

    /**
     * Maps the quoted and code flags to a TextType. Quoted nodes of a forwarded message get the
     * FW_MSG_WITH_CONTENT variants. Otherwise the flags give QUOTED_CODE, QUOTED_TEXT, CODE or
     * TEXT.
     */
    private fun getMsgTextType(isQuoted: Boolean, isCode: Boolean) =
        if (isFwMsgWithContent() && isQuoted) {
            if (isCode)
                MessageTextAdapter.TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE
            else MessageTextAdapter.TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT
        } else {
            if (isQuoted)
                if (isCode) MessageTextAdapter.TextType.QUOTED_CODE else MessageTextAdapter.TextType.QUOTED_TEXT
            else if (isCode) MessageTextAdapter.TextType.CODE else MessageTextAdapter.TextType.TEXT
        }

    private fun disposeMessageBlockLists() {
        list.clear()
        isCodeBlockAtIndex.clear()
    }

    /**
     * Checks the raw HTML, not the parsed text, so a message made only of a code block still
     * shows.
     */
    fun isShowMessageCodeBlock() =
        if (!messageDetails().messageText.isBlank() && doesContainCodeBlock) View.VISIBLE else View.GONE

    fun unSeenAckCount() = messageAckBannerInfo().ackParticipants.size

    fun maxNoOfAckToDisplay() = messageAckBannerInfo().maxNumberOfDisplayedParticipants

    fun ackParticipantList(): List<MessageAckAvatarInfo> = messageAckBannerInfo().ackParticipants

    /**
     * Counts participants beyond the displayed maximum. For example, 7 participants with a maximum
     * of 4 gives "+3".
     */
    fun ackCountToDisplay() = "+" + (unSeenAckCount() - maxNoOfAckToDisplay())

    /**
     * Shown only when there are more participants than the maximum, so ackCountToDisplay never
     * shows zero or a negative number.
     */
    fun ackCountVisibility() =
        if (unSeenAckCount() > maxNoOfAckToDisplay()) View.VISIBLE else View.GONE

    fun bannerName(): String = messagesListRow.bannerInfo.bannerText

    fun meetingPublishedDate(): String = scheduledMeetingDetails().primaryDateLabel

    fun meetingPublishedTime(): String = scheduledMeetingDetails().secondaryDateLabel

    fun meetingDisplayName(): String = scheduledMeetingDetails().displayName

    fun meetingRecordingReadyText(): String = meetingRecordingDetails().recordingReadyText

    fun meetingRecordingStartTime(): String = meetingRecordingDetails().startTime

    fun meetingRecordingPassword(): String = meetingRecordingDetails().password

    fun meetingRecordingDuration(): String = meetingRecordingDetails().duration

    fun meetingRecordingTitle(): String = meetingRecordingDetails().recordingTitle

    fun meetingRecordingPlayerLink(): String = meetingRecordingDetails().recordingPlayerLink

    fun messageHasContent() = sharedMessageContentDetails().isNotEmpty()

    fun messageHasCards() = messageAdaptiveCards().isNotEmpty()

    fun isShowMessageContent() = if (messageHasContent()) View.VISIBLE else View.GONE

    fun isShowAdaptiveCards() = if (messageHasCards()) View.VISIBLE else View.GONE

    fun messageHasReactions() = messageReactionsDetails().isNotEmpty()

    fun isShowMessageReactions() = if (messageHasReactions()) View.VISIBLE else View.GONE

    fun bannerTextStyle() =
        if (messagesListRow.type == MessagesListRowType.DateBanner) "normal" else "bold"

    /**
     * The new-message banner uses the accent colour only when cobranding asks for updated colours,
     * and the theme tint otherwise. Date banners use secondary text, and every other row type uses
     * the accent colour.
     */
    fun bannerTextColor(): Int {
        return when (messagesListRow.type) {
            MessagesListRowType.NewMessageBanner ->
                if (cobrandingHelper.shouldUpdateColors()) cobrandingHelper.textAccentColor else ResourceUtils.getAttrColor(context, R.attr.theme_global_tint_normal)

            MessagesListRowType.DateBanner, MessagesListRowType.ReplyDateBanner ->
                ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)

            else ->
                cobrandingHelper.textAccentColor
        }
    }

    /**
     * Uses 140 dp for an internal sender with an edited marker, or for an external sender kept on
     * one line, and 165 dp otherwise. For example, an external sender whose time moved to the next
     * line gets 165 dp.
     */
    fun headerMaxWidth() =
        getDp(if ((!messageDetails().isExternalSender && messageDetails().isEdited) || (messageDetails().isExternalSender && !needsSecondLine())) 140 else 165)

    /**
     * Shrinks to 100 dp only when the edited marker and both pin and flag icons are all present.
     * Otherwise it uses 145 dp.
     */
    fun publishTimeMaxWidth() =
        getDp(if (messageDetails().isEdited && messageDetails().isPinned && messageDetails().isFlagged) 100 else 145)

    private fun isFirstContinuousReply() = messageDetails().isFirstContinuousReply

    private fun isLastContinuousReply() = messageDetails().isLastContinuousReply

    /**
     * True when at least one shared item is an ECM file whose content type is one of the three
     * types in supportsEasyShare.
     */
    private fun hasEcmEasyShareContent() = sharedMessageContentDetails().any {
        it.sharedFileInfo.isECMFile && it.sharedContentType.supportsEasyShare
    }

    private val MessageSharedContentType.supportsEasyShare
        get() = this in setOf(MessageSharedContentType.EcmOneDrivePersonal, MessageSharedContentType.EcmOneDriveForBusiness, MessageSharedContentType.EcmSharepoint)

    /**
     * Chooses the thread line shape from the reply's position in a continuous run. A reply that is
     * both first and last is fully rounded, the first has a rounded top, the last has a rounded
     * bottom, and middle replies are square.
     */
    fun threadSideLineBackground(): Drawable {
        val lineBackground = when {
            isFirstContinuousReply() && isLastContinuousReply() -> R.drawable.thread_rounded
            isFirstContinuousReply() -> R.drawable.thread_rounded_top
            isLastContinuousReply() -> R.drawable.thread_rounded_bottom
            else -> R.drawable.thread_rectangle
        }

        // Tints the shape with the theme's unread thread side-line colour. The result is
        // force-unwrapped, so a null from getTintedImage throws a NullPointerException.
        return ImageUtils.getTintedImage(
            context,
            lineBackground,
            context.resolveAttribute(R.attr.unread_thread_side_line_color)
        )!!
    }

    fun collapsedThreadInfo(): MessageListCollapsedThreadInfo = messagesListRow.messageListCollapsedThreadInfo
}
