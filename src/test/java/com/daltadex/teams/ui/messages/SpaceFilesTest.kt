package com.daltadex.teams.ui.messages

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowFilesViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.stubs.ShadowWhiteboardsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.content.PreviewContentFragment
import com.daltadex.teams.ui.content.PreviewContentFragmentArgs
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.whiteboard.WhiteboardFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardFragmentArgs
import com.daltadex.teams.ui.whiteboard.WhiteboardListFragment
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space menu's content entry opens the space's content page, whose Files tab lists
 * the files the core has for the space (a finger's tap on one opens its preview) and whose Whiteboards tab lists
 * its whiteboards (a tapped one opens it).
 */
@RunWith(RobolectricTestRunner::class)
class SpaceFilesTest {
    private val space = UUID.randomUUID()

    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowFilesViewModel.reset()
        ShadowWhiteboardsViewModel.reset()
        ShadowActivitiesViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
        ShadowBrickletsViewModel.reset()
    }

    /** The space offers its content in its menu, under the title the core gives it. */
    private fun openContent(title: String): ContentFragment {
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Content
            text = title
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, title)
        return teams.await<ContentFragment>().also { assertFalse("the space menu stayed open", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing) }
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun theSpaceMenuShowsTheFilesOfTheSpaceAndAFingerTapOnOneOpensItsPreview() {
        ShadowFilesViewModel.files += listOf("plan.pdf", "budget.png").mapIndexed { i, name ->
            ConversationFile(true).apply {
                conversationId = space
                messageId = UUID.randomUUID()
                fileName = name
                publishedTime = 1000L * (i + 1)
            }
        }
        // The files' content on the server (a picture).
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShadowFilesViewModel.files.forEach { ShadowFilesViewModel.contents[it.messageId] = png }
        val content = openContent("Files")

        val files = MessagingRun.find(content.childFragmentManager, ConversationFilesFragment::class.java)!!
        val list = files.requireView().requireViewById<RecyclerView>(R.id.recyclerList)
        assertEquals(space, NativeCalls.named("files.initialize").last().args[0])
        AppRun.idleUntil { texts(list, R.id.fileTitle).size == 2 }
        assertEquals(setOf("plan.pdf", "budget.png"), texts(list, R.id.fileTitle).toSet())

        (0 until list.childCount).map(list::getChildAt).single { it.findViewById<TextView>(R.id.fileTitle)?.text?.toString() == "budget.png" }
            .let { MessagingRun.tap(it, list) }
        // The preview holds back its entrance for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val preview = (content.requireActivity() as TeamsActivity).await<PreviewContentFragment>()
        assertEquals("budget.png", PreviewContentFragmentArgs.fromBundle(preview.requireArguments()).previewPayload.contentFileName)
        // The preview downloads the picture from the core and shows it.
        val picture = preview.requireView().requireViewById<View>(R.id.singleSubsampledPreview)
        AppRun.idleUntil { picture.visibility == View.VISIBLE }
        assertTrue(NativeCalls.named("files.downloadFile").any { it.args[0] == ShadowFilesViewModel.files[1].messageId })
        assertEquals(View.VISIBLE, picture.visibility)
    }

    /** The whiteboards page's New whiteboard row, tapped by finger, opens a new board of the space. */
    @Test
    fun theNewWhiteboardRowTakesAFinger() {
        ShadowActivitiesViewModel.activities += Activity(true).apply { type = ActivityType.Whiteboard; isEnabled = true }
        val content = openContent("Content")
        content.requireView().requireViewById<TabLayout>(R.id.contentTabLayout).getTabAt(1)!!.select()
        AppRun.idleUntil { MessagingRun.find(content.childFragmentManager, WhiteboardListFragment::class.java)?.view != null }
        val boards = MessagingRun.find(content.childFragmentManager, WhiteboardListFragment::class.java)!!.requireView()

        MessagingRun.tap(boards.requireViewById(R.id.newWhiteboardLayout))
        val board = WhiteboardFragmentArgs.fromBundle((content.requireActivity() as TeamsActivity).await<WhiteboardFragment>().requireArguments())
        assertEquals(space.toString(), board.conversationId)
    }

    @Test
    fun theContentPageListsTheWhiteboardsOfTheSpace() {
        ShadowActivitiesViewModel.activities += Activity(true).apply { type = ActivityType.Whiteboard; isEnabled = true }
        ShadowWhiteboardsViewModel.boards += listOf(1L, 2L).map { time ->
            Whiteboard(true).apply {
                conversationId = space.toString()
                channelUrl = "https://boards.example.com/$time"
                createdTime = time
                lastActiveTime = time
            }
        }
        val content = openContent("Content")
        val tabs = content.requireView().requireViewById<TabLayout>(R.id.contentTabLayout)
        assertEquals(listOf(R.string.content_tab_files, R.string.content_tab_whiteboards).map(content::getString), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        AppRun.idleUntil { MessagingRun.find(content.childFragmentManager, WhiteboardListFragment::class.java) != null }
        val boards = MessagingRun.find(content.childFragmentManager, WhiteboardListFragment::class.java)!!
            .requireView().requireViewById<RecyclerView>(R.id.whiteboardList)
        // The core then reports a board gone that the list never held: nothing changes.
        ShadowWhiteboardsViewModel.callback!!.onWhiteboardRemovedNative(listOf(Whiteboard(true).apply { channelUrl = "https://boards.example.com/none" }))
        AppRun.idleUntil { boards.adapter?.itemCount == 2 }

        assertEquals(space.toString(), NativeCalls.named("whiteboards.initialize").last().args[0])
        assertEquals(2, boards.adapter!!.itemCount)
        texts(boards, R.id.time_text_view)
        assertEquals(2, boards.childCount)

        // A tapped board opens in the right pane.
        boards.getChildAt(1).performClick()
        val board = WhiteboardFragmentArgs.fromBundle((content.requireActivity() as TeamsActivity).await<WhiteboardFragment>().requireArguments())
        assertEquals(space.toString(), board.conversationId)
        assertTrue(board.channelUrl in ShadowWhiteboardsViewModel.boards.map { it.channelUrl })
    }
}
