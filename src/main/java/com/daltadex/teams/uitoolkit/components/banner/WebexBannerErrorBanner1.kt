/*
 * An object usable as a no-argument callback; invoking it does nothing.
 */
package com.daltadex.teams.uitoolkit.components.banner

internal object WebexBannerErrorBanner1 : () -> Unit {
    override fun invoke() {}
}
