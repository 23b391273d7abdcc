package com.daltadex.teams.ui.calls

import android.view.View
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

class VoicemailFabMenuToggleListener(
    private val fabBg: View,
    private val fragment: CallPagesFragment
) : FloatingActionMenu.OnMenuToggleListener {

    /**
     * Unlike FabMenuToggleListener, this sends no telemetry and recolors cobranding only when the
     * menu closes.
     */
    override fun onMenuToggle(opened: Boolean) {
        // we bring the overlay up/down around here
        if (opened) {
            // show the overlay
            FabUtils.animateShowOverlay(fabBg)
        } else {
            // hide the overlay
            FabUtils.animateHideOverlay(fabBg)
            // change cobranding color when the menu closes
            fragment.updateFabMenuCobrandingColors()
        }

        // Called for both states, after the overlay animation has begun.
        fragment.updateFabOverlay(opened)
    }

}
