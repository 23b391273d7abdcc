/*
 * Clears focus through the given FocusManager when a keyboard action fires.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Class is for generating instances of Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal class TimeZoneSearchClearFocus(
    val receiver: FocusManager
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope): Unit {
        // The action scope is unused, so any keyboard action this is bound to only clears focus.
        receiver.clearFocus()
    }
}
