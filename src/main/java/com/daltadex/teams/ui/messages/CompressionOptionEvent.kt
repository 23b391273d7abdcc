package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions

/**
 * Told which compression the user chose for an attachment in the compression dialog, and whether
 * to ask again next time or always use it.
 */
interface CompressionOptionEvent {
    fun onCompressionOptionSelection(
        option: SendReducedFileSizeOptions,
        compressionLevel: CompressionLevel,
        attachment: StagedFile
    )
}
