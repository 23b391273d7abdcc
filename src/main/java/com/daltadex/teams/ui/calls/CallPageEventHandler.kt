/*
 * Contract for a call page host: toggles a transparent overlay, exposes the contact floating menu
 * with its background view, and starts guidance landing navigation.
 */
package com.daltadex.teams.ui.calls

import android.view.View
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu

interface CallPageEventHandler {
    fun handleTransparentOverlay(showOverlay: Boolean)
    fun getContactFabAndBg():Pair<FloatingActionMenu,View>
    fun initializeLanding(landingType: UserGuidanceLandingType, direction: NavDirections)
}
