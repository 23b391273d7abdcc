/*
 * Defines a composable lambda that stacks two hard-coded FileItem rows in a top-aligned,
 * start-aligned Column with no popup menu entries. It shows FileItem without real transfer data.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.daltadex.scf.commonhead.models.FileTransferProgress
import com.daltadex.scf.commonhead.models.FileTransferState
import com.daltadex.scf.commonhead.models.FileTransferType
import com.daltadex.teams.R

// Two sample file rows: one download in progress, one finished
internal val fileItemsSample: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FileItem(icon = R.drawable.ic_file_zip_filled,
            fileName = "someText.zip",
            fileDetails = "uploaded yesterday",
            fileTransferProgress = FileTransferProgress().apply {
                transferState = FileTransferState.InProgress
                transferType = FileTransferType.Download
                progress = 55
            }, popupMenuList = emptyList(), testTag = "")

        FileItem(icon = R.drawable.ic_file_zip_filled,
            fileName = "someText.zip",
            fileDetails = "uploaded yesterday",
            fileTransferProgress = FileTransferProgress().apply {
                // Uses the same progress of 55 as the row above, so only the Succeeded state
                // differs between the two renderings.
                transferState = FileTransferState.Succeeded
                transferType = FileTransferType.Download
                progress = 55
            }, popupMenuList = emptyList(), testTag = "")
    }
}
