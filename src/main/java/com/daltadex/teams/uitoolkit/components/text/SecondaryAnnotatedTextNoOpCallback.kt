/*
 * Holds one shared, stateless action that does nothing when called.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object SecondaryAnnotatedTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
