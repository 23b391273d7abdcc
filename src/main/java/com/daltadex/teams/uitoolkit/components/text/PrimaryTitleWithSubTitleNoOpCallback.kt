/*
 * Exposes a single stateless action whose invoke body is empty.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTitleWithSubTitleNoOpCallback : () -> Unit {
    override fun invoke() {}
}
