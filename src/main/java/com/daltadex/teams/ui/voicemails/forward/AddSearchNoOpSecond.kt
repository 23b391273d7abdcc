/*
 * A second no-argument callback that does nothing when invoked.
 */
package com.daltadex.teams.ui.voicemails.forward

internal object AddSearchNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}
