/*
 * Supplies one shared action that returns immediately and does nothing.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object SecondarySubTitleTextTrailingNoOpCallback : () -> Unit {
    override fun invoke() {}
}
