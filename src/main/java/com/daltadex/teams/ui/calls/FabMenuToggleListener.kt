/*
 * Reacts to the floating action menu opening or closing on the call pages screen. On each toggle
 * it reports telemetry for the new state and animates the background overlay view in or out. It
 * then tells the fragment the new overlay state and refreshes the menu's cobranding colors. The
 * colors are refreshed on both opening and closing, unlike the voicemail listener, which refreshes
 * them only on close.
 */
package com.daltadex.teams.ui.calls

import android.view.View
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

class FabMenuToggleListener(
    private val fabBg: View,
    private val fragment: CallPagesFragment
) : FloatingActionMenu.OnMenuToggleListener {

    override fun onMenuToggle(opened: Boolean) {
        // we bring the overlay up/down around here
        if (opened) {
            GlobalHeaderTelemetry.sendFabInteractionEvent(
                GlobalHeaderTelemetry.FabInteractionType.EXPANDED
            )
            // show the overlay
            FabUtils.animateShowOverlay(fabBg)
        } else {
            GlobalHeaderTelemetry.sendFabInteractionEvent(
                GlobalHeaderTelemetry.FabInteractionType.COLLAPSED
            )
            // hide the overlay
            FabUtils.animateHideOverlay(fabBg)
        }

        // The fragment is updated after the animation has been started in either branch, so its
        // state follows the toggle whether the menu opened or closed.
        fragment.updateFabOverlay(opened)

        // change cobranding color
        fragment.updateFabMenuCobrandingColors()
    }

}
