/*
 * Holds a single shared action that does nothing when invoked.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object DisabledTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
