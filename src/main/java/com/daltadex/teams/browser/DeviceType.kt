/*
 * Enumerates three kinds of device: phone, tablet and Chromebook.
 */
package com.daltadex.teams.browser

enum class DeviceType {
    PHONE,
    TABLET,
    CHROMEBOOK
}
