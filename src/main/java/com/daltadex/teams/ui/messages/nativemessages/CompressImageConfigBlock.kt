/*
 * Builds a Compressor configuration lambda that sets the destination constraint and then the
 * default width, height and quality constraint.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.CompressedFileDestination
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

private fun compressImageConfigBlock(
    destinationConstraint: CompressedFileDestination,
    imageWidth: Int,
    imageHeight: Int,
    quality: Int
): Compression.() -> Unit {
    // Nothing runs until the returned lambda is invoked on a Compression receiver.
    return {
        constraint(destinationConstraint)
        default(imageWidth, imageHeight, quality = quality)
    }
}
