/*
 * Provides a shared callback that has no effect when invoked.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTitleWithTrailingIconNoOpCallback : () -> Unit {
    override fun invoke() {}
}
