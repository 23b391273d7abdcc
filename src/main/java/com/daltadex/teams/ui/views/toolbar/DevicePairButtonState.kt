/*
 * Lists the three display states of the device pair button.
 */
package com.daltadex.teams.ui.views.toolbar

enum class DevicePairButtonState {
    DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED,
    DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED,
    DEVICE_PAIR_BUTTON_EXPANDED
}
