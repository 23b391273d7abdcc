package com.daltadex.teams.appshared.settings

/** The send-reduced-size choice with the level it applies; ASK carries no level. */
data class CompressionPref(
    val askCompressionOption: SendReducedFileSizeOptions,
    val compressionLevel: CompressionLevel = CompressionLevel.UNSPECIFIED
)
