package com.daltadex.teams.ui.messages

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactionType
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowMessageActionsViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.content.PreviewContentFragment
import com.daltadex.teams.ui.content.PreviewContentFragmentArgs
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.AcksFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.util.NavUtils
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A space opened from the Messaging tab shows, in the right pane, the messages the core gives;
 * a thread opened by a finger on its replies row, which shows how many replied and when, asks the core for that thread,
 * shows its replies and replies in it; the seen-by count lists everyone who saw
 * the message; a finger's tap on a message's reaction chip, which shows its emoji and count, toggles that reaction.
 * A message's attached files are drawn under it, and a tapped one opens its preview.
 * A message the core couldn't send shows its failure words under it.
 * A collapsed row's sheet of who joined, open when the activity is recreated, comes back with its title and people.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowMessagesList.reset()
        ShadowBrickletsViewModel.reset()
        ShadowMessageActionsViewModel.reset()
    }

    @Test
    fun aSpaceOpenedFromItsRowShowsTheCoresMessages() {
        val space = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?"), MessagingRun.message("Sure, see you there").apply {
            // The core couldn't send this one, and says so in its state text.
            messageDetails.state = MessageState.Failure
            messageDetails.sendStateMessage = "Couldn't send. Tap to retry."
        })

        val (teams, conversation) = MessagingRun.openSpace(space, "Lunch club")

        assertEquals(R.id.messageFragment, NavUtils.getTeamsNavControllerForRightPane(teams).currentDestination?.id)
        assertEquals(space, NativeCalls.named("initializeRootList").single().args[0])
        val shown = MessagingRun.shownTexts(conversation.binding.messageList, "Sure, see you there")
        assertTrue(shown.toString(), "Lunch at noon?" in shown && "Sure, see you there" in shown)
        // The failed message shows its failure words under its text; the sent one shows no failure line.
        val rows = AppRun.views(conversation.binding.messageList).filter { it.id == R.id.messageItemView }
        val failed = rows.single { "Sure, see you there" in AppRun.texts(it) }
        val failure = failed.requireViewById<TextView>(R.id.messageFailure)
        assertTrue(failure.isShown && failure.height > 0 && failure.text.toString() == "Couldn't send. Tap to retry.")
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val text = failed.requireViewById<View>(R.id.messageText)
        assertTrue(top(failure) >= top(text) + text.height)
        val sent = rows.single { "Lunch at noon?" in AppRun.texts(it) }
        assertTrue(listOf(R.id.llErrorMessage, R.id.messageFailure).none { sent.requireViewById<View>(it).isShown })
        // Its header is the space the core describes.
        assertEquals(listOf(space, RenderedEntityType.Conversation), NativeCalls.named("conversationInfo.initialize").last().args)
        // Back leaves the space for the list, in the same activity.
        teams.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!teams.isFinishing)
        assertEquals(R.id.teamsLogoScreenFragment, NavUtils.getTeamsNavControllerForRightPane(teams).currentDestination?.id)
    }

    @Test
    fun aMessageWithACodeBlockShowsItsCode() {
        val space = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("<p>Try this:</p><pre>val answer = 42</pre>"))

        val (_, conversation) = MessagingRun.openSpace(space)

        val code = { AppRun.views(conversation.binding.messageList).firstOrNull { it.id == R.id.messageCodeBlock } as? RecyclerView }
        AppRun.idleUntil { code()?.isShown == true }
        assertTrue(AppRun.idleUntil { AppRun.texts(code()!!).any { "val answer = 42" in it } })
    }

    @Test
    fun aThreadOpenedFromItsRepliesRowAsksForItAndRepliesInIt() {
        val space = UUID.randomUUID()
        val root = UUID.randomUUID()
        // The core gives a message and, under it, the row of its collapsed replies (who replied, how many, when); in the thread, its replies.
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Plan for Friday", root), MessagingRun.message("", root).apply {
            type = MessagesListRowType.CollapsedThreadInfo
            messageListCollapsedThreadInfo.expandThreadButton = Button(true).apply { text = "2 replies" }
            messageListCollapsedThreadInfo.lastReplyTimeLabel = "10:30"
            messageListCollapsedThreadInfo.replySenders = listOf("Ana", "Ben").map { Contact(true).apply { contactId = UUID.randomUUID(); displayName = it } }
        })
        ShadowMessagesList.rows[root] = listOf(MessagingRun.message("Plan for Friday", root), MessagingRun.message("I'll book a room"), MessagingRun.message("Count me in"))
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        AppRun.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).containsAll(listOf("2 replies", "10:30")))

        MessagingRun.tap(row)

        AppRun.idleUntil { NativeCalls.named("initializeThreadList").isNotEmpty() }
        assertEquals(listOf(space, root), NativeCalls.named("initializeThreadList").single().args)
        val thread = teams.await<MessageFragment>()
        assertTrue(thread !== conversation)
        val shown = MessagingRun.shownTexts(thread.binding.messageList, "Count me in")
        assertTrue(shown.toString(), "I'll book a room" in shown && "Count me in" in shown)
        // The composer answers in the thread, not in the space.
        assertEquals(listOf(space, root, false), NativeCalls.named("messageInput.initializeChild").single().args)
    }

    @Test
    fun aCollapsedRowsSheetKeepsItsTitleAndPeopleWhenTheActivityIsRecreated() {
        val space = UUID.randomUUID()
        // The core collapses two joins into one row; a tap on it opens the sheet of who joined and when.
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?"), MessagingRun.message("").apply {
            type = MessagesListRowType.CollapsedMessage
            collapsedMessageInfo.messageText = "2 people joined"
            collapsedMessageInfo.collapsedDetailsList = listOf("Ana" to "10:30", "Ben" to "10:31").map { (name, time) ->
                CollapsedMessageDetails(true).apply { contactName = name; publishedTimeLabel = time }
            }
        })
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        AppRun.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val shown = listOf("2 people joined", "Ana  10:30", "Ben  10:31")
        val sheets = { AppRun.windows().filter { AppRun.texts(it).containsAll(shown) } }
        assertTrue(AppRun.idleUntil { sheets().isNotEmpty() })

        // The activity is recreated (a rotation) with the sheet open; the sheet comes back as it was.
        val before = sheets()
        teams.recreate()

        assertTrue(AppRun.idleUntil { (sheets() - before.toSet()).isNotEmpty() })
    }

    @Test
    fun theSeenByCountListsEveryoneWhoSawTheMessage() {
        val space = UUID.randomUUID()
        // The core's ack banner under the message: three saw it, one avatar is shown and the count stands for the rest.
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?"), MessagingRun.message("").apply {
            type = MessagesListRowType.AckBanner
            ackBannerInfo.maxNumberOfDisplayedParticipants = 1
            ackBannerInfo.ackParticipants = listOf("Ana", "Ben", "Cleo").map { name ->
                MessageAckAvatarInfo(true).apply { contactId = UUID.randomUUID(); contactName = name }
            }
        })
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        val count = { list.findViewById<android.widget.TextView>(R.id.messageAckCount) }
        AppRun.idleUntil { count()?.text?.toString() == "+2" }

        count()!!.performClick()

        val acks = teams.await<AcksFragment>().requireView().requireViewById<RecyclerView>(R.id.messageAckList)
        assertEquals(listOf("Ana", "Ben", "Cleo"), MessagingRun.shownTexts(acks, "Cleo").filter { it.isNotEmpty() })
    }

    @Test
    fun aFingerTapOnAReactionChipTogglesThatReaction() {
        val space = UUID.randomUUID()
        val message = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Lunch at noon?", message).apply {
            messageDetails.reactionsInfo.reactions = listOf(MessageReaction(true).apply {
                type = MessageReactionType.values()[0]
                emojiReactions = listOf("\uD83D\uDC4D")
                countLabel = "2"
            })
        })
        val (_, conversation) = MessagingRun.openSpace(space)
        val chip = { AppRun.views(conversation.binding.messageList).filterIsInstance<TextView>().firstOrNull { it.id == R.id.reactionButton && it.text.isNotEmpty() } }
        AppRun.idleUntil { chip() != null }
        assertEquals("\uD83D\uDC4D  2", chip()!!.text.toString())

        MessagingRun.tap(chip()!!, conversation.binding.messageList)

        assertEquals(message, NativeCalls.named("toggleReaction").single().args[0])
    }

    @Test
    fun aMessagesVideoIsDrawnWithItsThumbnailPlace() {
        val space = UUID.randomUUID()
        val message = UUID.randomUUID()
        // The core gives a message with a video shown as a thumbnail.
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Watch this", message).apply {
            messageDetails.sharedContentInfo = listOf(MessageSharedContentInfo(true).apply {
                sharedFileInfo.messageId = message
                sharedFileInfo.fileName = "demo.mp4"
                sharedFileInfo.iconType = MessageSharedContentIconType.Video
                sharedFileInfo.showAsThumbnail = true
            })
        })
        val (_, conversation) = MessagingRun.openSpace(space)

        assertTrue(AppRun.idleUntil { AppRun.views(conversation.binding.messageList).any { it.id == R.id.videoThumbnail && it.isShown } })
    }

    @Test
    fun aMessagesAttachedFilesAreDrawnAndOneOpensItsPreview() {
        val space = UUID.randomUUID()
        val message = UUID.randomUUID()
        // The core gives a message with two files attached.
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("Here are the numbers", message).apply {
            messageDetails.sharedContentInfo = listOf("plan.pdf", "budget.xlsx").mapIndexed { i, name ->
                MessageSharedContentInfo(true).apply {
                    sharedFileInfo.messageId = message
                    sharedFileInfo.fileName = name
                    sharedFileInfo.contentIndex = i
                }
            }
        })
        val (teams, conversation) = MessagingRun.openSpace(space)

        val shown = MessagingRun.shownTexts(conversation.binding.messageList, "budget.xlsx")
        assertTrue(shown.toString(), "plan.pdf" in shown && "budget.xlsx" in shown)
        AppRun.views(conversation.binding.messageList).filterIsInstance<TextView>().single { it.text.toString() == "budget.xlsx" }
            .let { name -> generateSequence(name as View) { it.parent as? View }.first { it.id == R.id.messageContentView } }.performClick()

        // The preview holds back its entrance for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val preview = PreviewContentFragmentArgs.fromBundle(teams.await<PreviewContentFragment>().requireArguments()).previewPayload
        assertEquals(listOf(space, message, "budget.xlsx", 1), listOf(preview.spaceId, preview.messageId, preview.contentFileName, preview.contentIndex))
    }
}
