/*
 * Defines a singleton no-argument function object whose invocation does nothing.
 */
package com.daltadex.teams.uitoolkit.components.banner

object WebexBannerAnnouncementBanner2 : () -> Unit {
    override fun invoke() {
    }
}
