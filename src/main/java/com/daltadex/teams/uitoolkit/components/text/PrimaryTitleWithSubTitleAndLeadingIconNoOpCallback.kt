/*
 * Supplies one stateless callback that performs no work when it runs.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTitleWithSubTitleAndLeadingIconNoOpCallback : () -> Unit {
    override fun invoke() {}
}
