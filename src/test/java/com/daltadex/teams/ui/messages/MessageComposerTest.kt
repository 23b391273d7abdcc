package com.daltadex.teams.ui.messages

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.daltadex.scf.commonhead.models.ChildMessageDraftInfo
import com.daltadex.scf.commonhead.models.ChildMessageType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.scf.commonhead.models.RoomInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.camera.CameraFragment
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.photogallery.GalleryFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.views.MentionSpan
import com.daltadex.teams.util.IntentUtils
import java.io.ByteArrayInputStream
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The composer of an open space sends what the user typed; with nothing typed there is nothing to send;
 * its Files action browses the device's gallery, and photos picked there, each by a finger on its own cell, are staged to send; (at a tablet's width)
 * each action of its menu shows its icon, and a finger on the AI action opens the space's AI actions.
 */
@RunWith(RobolectricTestRunner::class)
class MessageComposerTest {
    /** The device's media store: keeps the rows inserted under each of its tables and answers them newest first. */
    class MediaStoreProvider : ContentProvider() {
        private val rows = mutableMapOf<String, MutableList<ContentValues>>()

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val table = rows.getOrPut(uri.path!!) { mutableListOf() }
            val id = table.size + 1L
            table += ContentValues(values).apply { put(MediaStore.MediaColumns._ID, id) }
            return ContentUris.withAppendedId(uri, id)
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply {
                // A photo's own uri (its table's path and its id) answers that photo's row.
                val photo = rows[uri.path?.substringBeforeLast('/')]?.firstOrNull { it.getAsLong(MediaStore.MediaColumns._ID).toString() == uri.lastPathSegment }
                (photo?.let { listOf(it) } ?: rows[uri.path].orEmpty()).sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED) }
                    .forEach { row -> addRow(columnNames.map { row.get(it) }) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowMessageInputViewModel.paperClipOptions.clear()
        ShadowMessageInputViewModel.savedDraft = null
        ShadowBrickletsViewModel.bricklets.clear()
        ShadowConversationInfoViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
    }

    @Test
    fun typedTextIsSentAndTheFieldEmptied() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer

        composer.message.setText("Lunch at noon?")
        AppRun.idleUntil { composer.send.isEnabled }
        composer.send.performClick()

        assertEquals("Lunch at noon?", NativeCalls.named("sendMessage").single().args[0])
        assertEquals("", composer.message.text.toString())
    }

    /** A person mentioned after a linked space, the message read for sending and then typed on, is still mentioned where the name stands. */
    @Test
    fun aMentionAfterASpaceLinkKeepsItsPlaceWhenTypedOn() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val field = conversation.binding.sendMessageLayoutContainer.message
        val link = "${IntentUtils.SPACE_PREFIX}space=${UUID.randomUUID()}"
        field.setText("Design review with Alice")
        // as the paste of a space link and the pick of a person from the mentions list mark them
        field.text.setSpan(MentionSpan(field.context, MessageInputMention().apply { type = MarkerType.Space; end = 13 }, "Design review",
            MentionSpan.MentionSpanType.SpaceMentionSpan, link), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        field.text.setSpan(MentionSpan(field.context, MessageInputMention().apply { type = MarkerType.Contact; contactId = UUID.randomUUID(); start = 19; end = 24 }, "Alice"),
            19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        field.getMessageContent()
        field.text.append("?")

        val content = field.getMessageContent()
        assertEquals("$link with Alice?", content.text)
        val alice = content.messageInputMentions.single()
        assertEquals("Alice", content.text.substring(alice.start.toInt(), alice.end.toInt()))
    }

    /** The core keeps a reply the user left unsent: the space still opens, with its composer. */
    @Test
    fun aSpaceWithAnUnsentReplyOpensWithItsComposer() {
        ShadowMessageInputViewModel.savedDraft = ChildMessageDraftInfo(true).apply { rootId = UUID.randomUUID().toString(); childType = ChildMessageType.Reply }

        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())

        assertTrue(AppRun.idleUntil { conversation.binding.sendMessageLayoutContainer.message.isShown })
    }

    @Test
    fun nothingTypedSendsNothing() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer

        // Before anything is typed there is nothing to send: send takes no tap.
        assertFalse(composer.send.isEnabled)
        // Typed and cleared again, the same holds.
        composer.message.setText("x")
        AppRun.idleUntil { composer.send.isEnabled }
        assertTrue(composer.send.isEnabled)
        composer.message.setText("")
        AppRun.idleUntil { !composer.send.isEnabled }

        assertFalse(composer.send.isEnabled)
    }

    @Test
    fun thePaperClipShowsItsIconAndAFingerTapListsTheComposersActions() {
        val (_, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer

        assertNotNull(composer.showMessageInputActionsMenu.icon)
        MessagingRun.tap(composer.showMessageInputActionsMenu)

        assertTrue(AppRun.idleUntil { (composer.messageInputActionMenu.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atATabletsWidthEachMenuActionShowsItsIconAndAFingerOnTheAiActionOpensTheAiActions() {
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        val composer = conversation.binding.sendMessageLayoutContainer
        MessagingRun.tap(composer.showMessageInputActionsMenu)
        val menu = composer.messageInputActionMenu
        val actions = { (0 until menu.childCount).mapNotNull { menu.getChildAt(it).findViewById<MaterialButton>(R.id.messageInputActionButton) } }
        val ai = teams.getString(R.string.LS_WebexAiTitle)
        assertTrue(AppRun.idleUntil { actions().any { it.contentDescription == ai } })

        assertTrue(actions().all { it.icon != null })
        MessagingRun.tap(actions().first { it.contentDescription == ai })
        teams.await<AiActionsFragment>()
    }

    @Test
    fun browseForFileOpensTheDevicesGallery() {
        // Two photos the camera took, in the device's media store, which the app may read.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        for ((id, name) in listOf(1 to "beach.jpg", 2 to "harbour.jpg")) {
            val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.BUCKET_ID, 7)
                put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera")
                put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L + id)
                put(MediaStore.Images.Media.WIDTH, 640)
                put(MediaStore.Images.Media.HEIGHT, 480)
                put(MediaStore.Images.Media.SIZE, 2048)
            })
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(2048)))
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        ShadowMessageInputViewModel.paperClipOptions += listOf(FileShareOption.ShareFromBox, FileShareOption.UploadFromComputer)
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())

        MessagingRun.openFilesSheet(teams, conversation)
        ComposeRun.frames { ComposeRun.withText(teams.getString(R.string.browse_for_file)) != null }
        ComposeRun.click(teams.getString(R.string.browse_for_file))
        val albums = teams.await<GalleryFragment>()

        // The gallery lists the device's albums: all photos, and the camera's.
        val albumList = albums.requireView().requireViewById<RecyclerView>(R.id.photo_gallery)
        val names = { albumList.measure(1000, 2000); albumList.layout(0, 0, 1000, 2000); AppRun.texts(albumList) }
        AppRun.idleUntil { "Camera" in names() }
        assertEquals(listOf("All Photos", "Camera"), names())

        // The camera's album opens on its two photos.
        val camera = (0 until albumList.childCount).map { albumList.getChildAt(it) }.first { "Camera" in AppRun.texts(it) }
        camera.performClick()
        AppRun.idleUntil { teams.shown<GalleryFragment>().let { it != null && it !== albums } }
        val photos = teams.await<GalleryFragment>().requireView().requireViewById<RecyclerView>(R.id.photo_gallery)
        val shown = {
            photos.measure(1000, 2000)
            photos.layout(0, 0, 1000, 2000)
            (0 until photos.childCount).count { photos.getChildAt(it).findViewById<View>(R.id.image_preview) != null }
        }
        AppRun.idleUntil { shown() == 2 }
        assertEquals(2, shown())

        // Each photo has a cell of its own: a finger on each one's centre picks it, numbered in the order picked.
        val cells = { (0 until photos.childCount).map { photos.getChildAt(it) }.filter { it.findViewById<View>(R.id.image_preview) != null } }
        val bounds = cells().map { cell -> Rect().also(cell::getHitRect) }
        assertFalse(Rect.intersects(bounds[0], bounds[1]))
        AppRun.idleUntil { photos.alpha > 0.98f }
        cells().forEach { MessagingRun.tap(it) }
        val numbers = cells().map { it.findViewById<TextView>(R.id.selected_item_text_count)?.takeIf { it.isShown }?.text?.toString() }
        assertEquals(listOf("1", "2"), numbers)

        // The photos picked and the gallery finished, the composer has both staged and may send them.
        MessagingRun.tap(teams.await<GalleryFragment>().requireView().requireViewById<View>(R.id.finishChoosing))
        AppRun.idleUntil { teams.shown<GalleryFragment>() == null }
        val composer = conversation.binding.sendMessageLayoutContainer
        AppRun.idleUntil { composer.send.isEnabled }
        assertEquals(listOf("harbour.jpg", "beach.jpg"), conversation.messageViewModel.attachmentLiveData.value?.values?.map { it.fileName })
    }

    @Test
    fun theCameraPagesFolderOpensTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val space = UUID.randomUUID()
        ShadowConversationInfoViewModel.spaces[space] = ConversationInfo(true).apply {
            conversationId = space
            roomInfo = RoomInfo(true).apply { title = "Design review"; canEditRoomName = true }
        }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Info
            text = "Space information"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "Space information")
        MessagingRun.tap(teams.await<ConversationInfoFragment>().requireView().requireViewById(R.id.avatarView))
        // The space's new avatar is taken with the camera, which opens in a window of its own.
        teams.await<EditSpaceFragment>().requireView().requireViewById<View>(R.id.selectAvatar).performClick()
        val camera = Robolectric.buildActivity(PopUpActivity::class.java, shadowOf(teams).nextStartedActivity).setup().get()
        val page = { MessagingRun.find(camera.supportFragmentManager, CameraFragment::class.java) }
        AppRun.idleUntil { page() != null }

        val view = checkNotNull(page()) { "the camera page did not come up" }.requireView()
        // the gallery icon by the shutter opens the gallery over the page; its folder stands at the top
        MessagingRun.tap(view.requireViewById(R.id.galleryIcon))
        MessagingRun.tap(view.requireViewById(R.id.folder_icon))
        AppRun.idleUntil { MessagingRun.find(camera.supportFragmentManager, GalleryFragment::class.java) != null }
        assertNotNull(MessagingRun.find(camera.supportFragmentManager, GalleryFragment::class.java))
    }

    @Test
    fun theCameraWindowOpenedBeforeTheCoreIsReadyClosesWithANote() {
        // Nothing has started the core, so its services are not ready when the camera window opens.
        val app = RuntimeEnvironment.getApplication()
        val camera = Robolectric.buildActivity(PopUpActivity::class.java, Intent(app, PopUpActivity::class.java)).setup().get()
        assertTrue(camera.isFinishing)
        assertEquals(app.getString(R.string.open_camera_fragment_failed), ShadowToast.getTextOfLatestToast())
    }
}
