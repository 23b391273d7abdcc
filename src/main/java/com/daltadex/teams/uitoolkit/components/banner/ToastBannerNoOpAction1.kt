/*
 * Stateless singleton callback whose invoke does nothing, usable wherever a () -> Unit is
 * expected.
 */
package com.daltadex.teams.uitoolkit.components.banner

internal object ToastBannerNoOpAction1 : (() -> Unit) {
    override fun invoke() {}
}
