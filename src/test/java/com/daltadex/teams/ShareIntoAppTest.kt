package com.daltadex.teams

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.ui.messages.MessageComposerTest
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.sharing.ShareToSpaceFragment
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.util.NavUtils
import java.io.ByteArrayInputStream
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Share into the app: what another app sends reaches the launcher, which hands it to the main
 * activity, which opens the share-to-space screen with what was sent; the space tapped there opens with what
 * was sent staged in its composer (a file as a card, removed when tapped), which sends it; a file is refused
 * while the org's file-upload policy is off.
 */
@RunWith(RobolectricTestRunner::class)
class ShareIntoAppTest {
    @After
    fun tearDown() {
        ShadowCoreFramework.reset() // the account's policy a test set
        ShadowSearchViewModel.reset()
        NativeCalls.clear()
        stopKoin()
    }

    /** The core finds the space "Design review" (and another) among those to share into; it is searched for and tapped. */
    private fun pickSpace(main: TeamsActivity): MessageFragment {
        val review = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.In] = listOf(
            QueryResult(true).apply { conversationId = review; primaryDisplayInfo = "Design review"; queryResultType = QueryResultType.RoomName },
            QueryResult(true).apply { conversationId = UUID.randomUUID(); primaryDisplayInfo = "Design system"; queryResultType = QueryResultType.RoomName }
        )
        val share = main.await<ShareToSpaceFragment>()
        ComposeRun.type("Design", share.requireView())
        val spaces = share.requireView().requireViewById<RecyclerView>(R.id.search_list)
        MessagingRun.shownTexts(spaces, "Design system")
        (0 until spaces.childCount).map { spaces.getChildAt(it) }.first { "Design review" in AppRun.texts(it) }.performClick()
        AppRun.idleUntil { main.shown<MessageFragment>()?.conversationId == review }
        return main.await<MessageFragment>().also { assertEquals(review, it.conversationId) }
    }

    @Test
    fun textSharedFromAnotherAppOpensShareToSpace() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See you at noon")
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)
        val nav = NavUtils.getTeamsDefaultNavController(main)

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.shareToSpaceFragment })
        assertEquals("See you at noon", main.getViewModel<SharingViewModel>().sharedFiles?.sharedText)

        // The space picked opens with the text in its composer.
        val composer = pickSpace(main).binding.sendMessageLayoutContainer
        AppRun.idleUntil { composer.send.isEnabled }
        assertEquals("See you at noon", composer.message.text.toString())
    }

    @Test
    fun filesSharedFromAnotherAppOpenShareToSpace() {
        // Two photos in the device's media store, which the other app shares.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MessageComposerTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val photos = arrayListOf("beach.jpg", "harbour.jpg").mapTo(ArrayList()) { name ->
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L)
            })!!.also { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(ByteArray(2048))) }
        }
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos)
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)
        val nav = NavUtils.getTeamsDefaultNavController(main)

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.shareToSpaceFragment })
        assertEquals(photos, main.getViewModel<SharingViewModel>().sharedFiles?.sharedUris)

        // The space picked opens with both photos staged as cards; the beach card tapped is removed, and Send
        // sends the harbour photo.
        val composer = pickSpace(main).binding.sendMessageLayoutContainer
        val cards = composer.attachmentList
        assertTrue(AppRun.idleUntil { composer.send.isEnabled && cards.childCount == 2 })
        (0 until cards.childCount).map { cards.getChildAt(it).requireViewById<View>(R.id.attachmentCard) }
            .first { it.contentDescription.startsWith("beach.jpg") }.performClick()
        assertTrue(AppRun.idleUntil { cards.childCount == 1 })
        composer.send.performClick()
        assertEquals(listOf("harbour.jpg"), NativeCalls.named("sendMessage.file").map { it.args[0] })
    }

    @Test
    fun filesSharedWithOneOfTheAppsOwnFilesAfterTheFirstAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        val files = arrayListOf(Uri.parse("content://media/external/images/1"), Uri.parse("file:///data/data/${app.packageName}/files/notes.db"))
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)

        assertTrue(AppRun.idleUntil { !main.intent.hasExtra(Intent.EXTRA_STREAM) })
        assertNotEquals(R.id.shareToSpaceFragment, NavUtils.getTeamsDefaultNavController(main).currentDestination?.id)
    }

    @Test
    fun fileSharedWhileUploadsAreOffIsRefused() {
        ShadowCoreFramework.fileUploadsAllowed = false // the org's file-upload policy is off
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/1"))
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)
        AppRun.idleUntil { ShadowDialog.getLatestDialog() != null }

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(main.intent.hasExtra(Intent.EXTRA_STREAM))
        assertNotEquals(R.id.shareToSpaceFragment, NavUtils.getTeamsDefaultNavController(main).currentDestination?.id)
    }
}
