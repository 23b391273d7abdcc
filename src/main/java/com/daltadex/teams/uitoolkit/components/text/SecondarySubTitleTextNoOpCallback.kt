/*
 * Defines a single callback whose invocation changes no state anywhere.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object SecondarySubTitleTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
