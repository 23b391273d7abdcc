/*
 * Provides a shared no-argument callback whose body does nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object AddRoomScreenSecondEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
