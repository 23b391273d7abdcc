/*
 * Listens for the system download-complete broadcast and looks up the finished download's status
 * through DownloadManager. It reacts only when that ID matches the download the fragment recorded
 * in downloadUrlId. It then toasts success or failure and asks the fragment to unregister the
 * receiver. The fragment owns registration, so it must set downloadUrlId before the broadcast
 * arrives.
 */
package com.daltadex.teams.ui.ecm

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.R

class DownloadCompleteReceiver(
    private val downloadService: DownloadManager,
    private val fragment: ECMContentFragment
) : MAMBroadcastReceiver() {
    override fun onMAMReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // If the extra is absent, this falls back to ID 0, and the query and match below
            // proceed with that value.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)

            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadService.query(query)
            // The cursor is closed when the block ends, whether or not a row is found.
            cursor.use {
            // An empty cursor means no record exists for the ID, so nothing is shown and the
            // receiver stays registered.
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val status = cursor.getInt(columnIndex)
                // Only react to the download started by this fragment
                if (downloadId == fragment.downloadUrlId) {
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.saved),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        DownloadManager.STATUS_FAILED -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.failed_to_save),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {}
                    }
                    // Unregistering happens for any status of the matching download, including
                    // ones with no toast, so later broadcasts for it are never handled.
                    fragment.unregisterReceiver()
                }
            }
            }
        }
    }

}
