/*
 * Holds one reported assert, stamped with a random id, its creation time and a file:line Location.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import java.time.Instant
import java.util.UUID
import kotlin.text.substringAfterLast

data class SparkAssert(
    val filename: String?,
    val lineNo: Int,
    val funcname: String?,
    val expression: String?,
    val message: String?
) {

    data class Location(val filename: String?, val lineNo: Int) {
        /**
         * For "a/b/Foo.kt" this gives "Foo.kt", and a null filename prints as "null:12".
         */
        val classname = filename?.substringAfterLast("/")

        override fun toString() = "$classname:$lineNo"
    }

    /**
     * Not in the constructor, so the data-class equals ignores id and time.
     */
    val id: UUID = UUID.randomUUID()
    val timeCreated: Instant = Instant.now()
    val location = Location(filename, lineNo)
}
