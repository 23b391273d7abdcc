/*
 * A no-argument callback that does nothing when invoked.
 */
package com.daltadex.teams.ui.voicemails.forward

internal object AddSearchNoOpFirst : () -> Unit {
    override fun invoke() = Unit
}
