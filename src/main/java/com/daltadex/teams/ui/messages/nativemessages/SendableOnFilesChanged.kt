/*
 * Returns a staged-file observer that ignores the new map and recomputes the sendable flag from
 * the model with checkSendable.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData
import com.daltadex.scf.commonhead.models.StagedFile
import java.util.LinkedHashMap

private fun sendableOnFilesChanged(
    sendable: MediatorLiveData<Boolean>,
    model: MessagesViewModel
): (LinkedHashMap<String, StagedFile>?) -> Unit {
    return {
        sendable.value = checkSendable(model)
    }
}
