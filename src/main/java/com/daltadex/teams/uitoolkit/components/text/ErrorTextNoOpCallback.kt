/*
 * Provides one shared, stateless callback whose invocation has no effect.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object ErrorTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
