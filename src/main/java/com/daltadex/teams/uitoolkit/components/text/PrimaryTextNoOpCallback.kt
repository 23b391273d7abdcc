/*
 * Offers one shared no-argument action whose body is empty and stateless.
 */
package com.daltadex.teams.uitoolkit.components.text

internal object PrimaryTextNoOpCallback : () -> Unit {
    override fun invoke() {}
}
