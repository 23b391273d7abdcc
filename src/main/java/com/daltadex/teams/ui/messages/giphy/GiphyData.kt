package com.daltadex.teams.ui.messages.giphy

import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.Image

/**
 * A downloaded Giphy image with the file it belongs to and the download's error code.
 */
data class GiphyData(
    val giphyFile: GiphyFile,
    val image: Image,
    val errorCode: Int
)
