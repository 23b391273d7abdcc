/*
 * A no-argument action that does nothing and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import kotlin.jvm.internal.Lambda

private object AddInviteesMoreItemEmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
