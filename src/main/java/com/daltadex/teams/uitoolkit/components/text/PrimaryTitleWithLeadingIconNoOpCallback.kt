/*
 * Defines a single shared action that returns immediately without side effects.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTitleWithLeadingIconNoOpCallback : () -> Unit {
    override fun invoke() {}
}
