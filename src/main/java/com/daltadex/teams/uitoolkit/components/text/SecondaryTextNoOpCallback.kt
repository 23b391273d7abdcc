/*
 * Provides a stateless, shared callback with an empty invoke body.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object SecondaryTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
