/*
 * Deletes files older than thirty days from each subfolder of the gallery location, and deletes an
 * image disk cache folder. pruneData looks only one level down, so files lying directly in the
 * gallery root are never removed. Errors are logged, not thrown. When the walk ends, a shared flag
 * turns true so that callers suspended in awaitPruneFinished resume.
 */
package com.daltadex.teams.ui.datacleanup

import android.content.Context
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class FileCleanUp(val context: Context) {
    /**
     * Starts false and is set true only by pruneData, and nothing here resets it.
     */
    private val hasFinishedPrune = MutableStateFlow(false)

    fun pruneData() {
        val now = System.currentTimeMillis()
        try {
            FileUtils.getGalleryLocation(context).listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    file.listFiles()?.forEach {
                        // Each file has its own try, so one failure does not stop the rest of the
                        // folder from being pruned.
                        try {
                            // The comparison is strict: a file last changed 31 days ago is
                            // 2,678,400,000 ms old, which exceeds the limit, so it is deleted,
                            // while one exactly 30 days old is kept.
                            if (now - it.lastModified() > MAX_FILES_KEPT_DAYS_MS) {
                                it.delete()
                            }
                        } catch (e: Exception) {
                            TeamsLogger.debug(TAG, "failed to prune file")
                            CrashlyticsLogUtils.logException(e, "failed to prune files")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TeamsLogger.debug(TAG, "failed to prune files")
            CrashlyticsLogUtils.logException(e, "failed to prune files")
        } finally {
            // Set in finally so that waiters are released even when listing the gallery throws.
            hasFinishedPrune.value = true
        }
    }

    suspend fun awaitPruneFinished() {
        // Suspends until the flag becomes true, and returns at once if pruning has already
        // finished.
        hasFinishedPrune.first { hasFinishedPrune.value }
    }

    fun clearGlideCacheFolder() {
        try {
            TeamsLogger.info(TAG, "Delete glide cache dir image_manager_disk_cache")
            FileUtils.deleteCacheDir(context.applicationContext, "image_manager_disk_cache")
        } catch (t: Exception) {
            TeamsLogger.error(TAG, t, "clearGlideCacheFolder, exception=${t.message}")
            CrashlyticsLogUtils.logException(t, "clearGlideCacheFolder")
        }
    }

    companion object {
        private const val TAG = "FilePrune"
        /**
         * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
         */
        private const val MAX_FILES_KEPT_DAYS_MS = 30L * 24 * 60 * 60 * 1000
    }
}
