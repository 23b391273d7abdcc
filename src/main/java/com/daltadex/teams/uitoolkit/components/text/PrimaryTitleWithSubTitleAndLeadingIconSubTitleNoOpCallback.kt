/*
 * Holds one shared callback that, when invoked, changes nothing at all.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTitleWithSubTitleAndLeadingIconSubTitleNoOpCallback : () -> Unit {
    override fun invoke() {}
}
