/*
 * A no-argument action whose invocation does nothing but return Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

import kotlin.jvm.internal.Lambda

private object AddInviteesScreenEmptyAction4 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
