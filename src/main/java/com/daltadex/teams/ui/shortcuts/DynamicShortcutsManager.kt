/*
 * Manages the app's dynamic launcher shortcuts through ShortcutManagerCompat. addShareShortcuts
 * builds a share-target shortcut keyed by a conversation's UUID. If a shortcut with that id
 * already exists, it is updated in place; otherwise the oldest share shortcuts are removed to stay
 * under the per-activity maximum before the new one is added. Age is taken from a timestamp
 * written into the shortcut's extras at build time, or from the system's last-changed time when
 * that timestamp is absent. An IllegalArgumentException from the shortcut APIs is logged instead
 * of thrown.
 */
package com.daltadex.teams.ui.shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.persistableBundleOf
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.logging.TeamsLogger
import java.nio.ByteBuffer
import java.util.UUID

class DynamicShortcutsManager {

    companion object {
        const val INTENT_EXTRA_SHORTCUT_ID = "shortcut_id"
        const val TIMESTAMP_KEY = "updatedTimestamp"
        /**
         * Marks share shortcuts; filterShareShortcuts keeps only shortcuts whose categories
         * contain this value.
         */
        internal const val CATEGORY = "com.daltadex.teams.shortcuts.category.SHARE_TARGET"
    }

    fun addDynamicShortcut(context: Context, shortcutInfo: ShortcutInfoCompat) {
        val shortcutId = shortcutInfo.id
        // A matching id decides whether this call updates an existing shortcut or adds a new one.
        val existingShortcut = findDynamicShortcut(context, shortcutId)

        if (existingShortcut != null) {
            try {
                ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo))
            } catch (e: IllegalArgumentException) {
                TeamsLogger.warn(
                    "Shortcut", "Dynamic shortcut could not be updated (name = ${existingShortcut.shortLabel} : $e"
                )
            }
            return
        }
        val shortcutList = ShortcutManagerCompat.getDynamicShortcuts(context)
        // When the dynamic list is already at the limit, the new shortcut is dropped without
        // removing anything, unlike addShareShortcuts.
        if (shortcutList.size < ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)) {
            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcutInfo))
        }
    }

    fun addShareShortcuts(context: Context, conversationId: UUID, shareContactName: String, shareContactAvatar: Avatar?) {
        val shortcutInfoCompat = buildShortcutInfo(context, conversationId, shareContactName, shareContactAvatar)

        // The list is empty when the Builder threw, so nothing is changed.
        if (shortcutInfoCompat.isEmpty()) return

        // This is the same id given to the Builder, so sharing to the same conversation again
        // updates its shortcut instead of adding a second one.
        val shortcutId = conversationId.toString()
        val existingShortCut = findDynamicShortcut(context, shortcutId)
        // This is the case for shortcut updation
        if (existingShortCut != null) {
            try {
                ShortcutManagerCompat.updateShortcuts(context, shortcutInfoCompat)
            } catch (e: IllegalArgumentException) {
                TeamsLogger.warn(
                    "Shortcut", "Dynamic shortcut could not be updated (name = ${existingShortCut.shortLabel} : $e"
                )
            }
            return
        }

        // This is the case where a new shortcut needs to be created
        val allShareShortcuts = filterShareShortcuts(context)

        // Handling max shortcut limit. We cant have more than max shortcuts allowed by Android in the share section.
        if (allShareShortcuts.size >= getMax(context)) {
            // Removes enough of the oldest share shortcuts to leave room for one more. For
            // example, with a max of 4 and 5 share shortcuts, takeLast(2) removes 2 and leaves 3;
            // at exactly 4 it removes 1. Only shortcuts in CATEGORY are counted here.
            val minShortcutsList = allShareShortcuts.takeLast(allShareShortcuts.size - getMax(context) + 1)
            ShortcutManagerCompat.removeDynamicShortcuts(context, minShortcutsList.map { it.id })
        }

        try {
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcutInfoCompat)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn("Shortcut", "Dynamic shortcut could not be added (name = null : $e")
        }
    }

    fun clearDynamicShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    private fun findDynamicShortcut(context: Context, id: String): ShortcutInfoCompat? {
        val shortcutList = ShortcutManagerCompat.getDynamicShortcuts(context)

        return shortcutList.find { shortcutInfoCompat -> shortcutInfoCompat.id == id }
    }

    private fun getMax(context: Context) = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)

    private fun buildShortcutInfo(
        context: Context,
        conversationId: UUID,
        shareContactName: String,
        shareContactAvatar: Avatar?
    ): ArrayList<ShortcutInfoCompat> {
        val shortcutInfoList = arrayListOf<ShortcutInfoCompat>()

        // The current time is stored under TIMESTAMP_KEY; getUpdatedTimestamp reads it back to
        // order share shortcuts by recency.
        val persistableBundle = persistableBundleOf(TIMESTAMP_KEY to System.currentTimeMillis())

        val categories = setOf(CATEGORY)

        try {
            val shortcutIntent = Intent(context, WebexLauncherActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            // The launched activity receives the conversation id through this extra.
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ID, conversationId.toString())

            shortcutInfoList.add(
                ShortcutInfoCompat.Builder(context, conversationId.toString())
                    .setShortLabel(shareContactName)
                    .setIcon(getIcon(context, shareContactAvatar))
                    .setIntent(shortcutIntent)
                    .setCategories(categories)
                    .setExtras(persistableBundle)
                    .setLongLived(true)
                    .build()
            )
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn("Shortcut", "Dynamic shortcut could not be built: $e")
        }

        return shortcutInfoList
    }

    private fun getBitmap(avatar: Avatar): Bitmap? {
        // With no raw image data, there is no bitmap, and getIcon falls back to the app logo.
        val byteBufferCopy: ByteBuffer = avatar.image?.rawImageData ?: return null
        val byteArray: ByteArray

        // rewind moves the avatar's buffer position to 0, so remaining() equals its limit and the
        // array is sized to cover every byte up to it.
        byteBufferCopy.rewind() // copy from the beginning

        byteArray = ByteArray(byteBufferCopy.remaining())
        for (i in byteArray.indices) {
            byteArray[i] =
                if (byteBufferCopy.hasRemaining()) {
                    byteBufferCopy[i]
                } else {
                    0
                }
        }
        // decodeByteArray returns null for data that is not a decodable image, and getIcon then
        // uses the resource icon.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    private fun getIcon(context: Context, avatar: Avatar?): IconCompat {
        // Any exception while building the bitmap icon is logged, and the logo resource is
        // returned instead.
        try {
            val bitmap = avatar?.let { getBitmap(it) }
            if (bitmap != null) {
                return IconCompat.createWithAdaptiveBitmap(bitmap)
            }
        } catch (e: Exception) {
            TeamsLogger.info("Shortcut", "Error handling the bitmap $e")
        }

        return IconCompat.createWithResource(context, R.drawable.ic_logo_webex_teams)
    }

    private fun filterShareShortcuts(context: Context): List<ShortcutInfoCompat> {
        val shortcutList = ShortcutManagerCompat.getDynamicShortcuts(context)
        // Sorted newest first, so takeLast in addShareShortcuts picks the oldest shortcuts for
        // removal.
        val sortedList = shortcutList.sortedByDescending { getUpdatedTimestamp(it) }
        val shareShortcutList = mutableListOf<ShortcutInfoCompat>()
        sortedList.forEach { shortcut ->
            shortcut.categories?.let {
                if (it.contains(CATEGORY)) {
                    shareShortcutList.add(shortcut)
                }
            }
        }
        return shareShortcutList
    }

    private fun getUpdatedTimestamp(shortcut: ShortcutInfoCompat): Long {
        val bundle = shortcut.extras
        // Shortcuts with no extras, or extras lacking the key, are ordered by the system's
        // lastChangedTimestamp instead.
        return if (bundle == null || bundle.isEmpty || !bundle.containsKey(TIMESTAMP_KEY)) {
            shortcut.lastChangedTimestamp
        } else {
            bundle.getLong(TIMESTAMP_KEY)
        }
    }
}
