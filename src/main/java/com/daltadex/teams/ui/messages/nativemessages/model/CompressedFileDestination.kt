package com.daltadex.teams.ui.messages.nativemessages.model

import id.zelory.compressor.constraint.Constraint
import java.io.File

/** Makes the compressor write its result to the staged attachment's compressed-file path. */
class CompressedFileDestination(private val destinationPath: String) : Constraint {

    override fun isSatisfied(imageFile: File): Boolean = imageFile.absolutePath == File(destinationPath).absolutePath

    override fun satisfy(imageFile: File): File = imageFile.copyTo(File(destinationPath), overwrite = true)
}
