/*
 * Shared UUID constants: the zero UUID, its string form, and a compiled pattern for the hyphenated
 * 8-4-4-4-12 hex layout.
 */
package com.daltadex.teams.appshared.utils

import java.util.UUID
import java.util.regex.Pattern

internal class Uuids {
    companion object {
        val nullUuid by lazy { UUID(0L, 0L) }

        val uuidMatcher: Pattern = Pattern.compile(
            "^" + "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}" +
                "$"
        )

        const val nullUuidString = "00000000-0000-0000-0000-000000000000"
    }
}
