/*
 * Reacts to the floating action menu opening or closing by logging telemetry, animating the
 * background overlay view and updating the fragment's overlay state.
 */
package com.daltadex.teams.ui.contacts

import android.view.View

import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

private class FabMenuToggleListener(
    private val fabBg: View,
    private val fragment: ContactListFragment
) : FloatingActionMenu.OnMenuToggleListener {

    override fun onMenuToggle(opened: Boolean) {
        // Cobranding colors are refreshed only when the menu collapses, not on expand.
        if (opened) {
            GlobalHeaderTelemetry.sendFabInteractionEvent(GlobalHeaderTelemetry.FabInteractionType.EXPANDED)
            FabUtils.animateShowOverlay(fabBg)
        } else {
            GlobalHeaderTelemetry.sendFabInteractionEvent(GlobalHeaderTelemetry.FabInteractionType.COLLAPSED)
            FabUtils.animateHideOverlay(fabBg)
            fragment.updateFabMenuCobrandingColors()
        }
        // Runs in both branches, after the animation has been started.
        fragment.updateFabOverlay(opened)
    }
}
