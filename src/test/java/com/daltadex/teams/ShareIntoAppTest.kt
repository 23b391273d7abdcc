package com.daltadex.teams

import android.content.Intent
import android.net.Uri
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 22, share into the app: what another app sends reaches the launcher, which hands it to the main
 * activity, which opens the share-to-space screen with what was sent; a file is refused while the org's
 * file-upload policy is off.
 */
@RunWith(RobolectricTestRunner::class)
class ShareIntoAppTest {
    @After
    fun tearDown() {
        ShadowCoreFramework.reset() // the account's policy a test set
        stopKoin()
    }

    @Test
    fun textSharedFromAnotherAppOpensShareToSpace() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See you at noon")
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)
        val nav = NavUtils.getTeamsDefaultNavController(main)

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.shareToSpaceFragment })
        assertEquals("See you at noon", main.getViewModel<SharingViewModel>().sharedFiles?.sharedText)
    }

    @Test
    fun filesSharedFromAnotherAppOpenShareToSpace() {
        val photos = arrayListOf(Uri.parse("content://media/external/images/1"), Uri.parse("content://media/external/images/2"))
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos)
        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = send)
        val nav = NavUtils.getTeamsDefaultNavController(main)

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.shareToSpaceFragment })
        assertEquals(photos, main.getViewModel<SharingViewModel>().sharedFiles?.sharedUris)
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
