/*
 * Two-valued profile kind, personal or work, with no attached data.
 */
package com.daltadex.teams.browser

enum class ProfileType {
    PERSONAL,
    WORK
}
