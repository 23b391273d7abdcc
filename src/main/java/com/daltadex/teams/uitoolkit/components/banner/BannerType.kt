/*
 * Kinds of banner that BannerUtils maps to background and text colors.
 */
package com.daltadex.teams.uitoolkit.components.banner

enum class BannerType {
    ANNOUNCEMENT,
    SUCCESS,
    WARNING,
    ERROR,
    TOAST
}
