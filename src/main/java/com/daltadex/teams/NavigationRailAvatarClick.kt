/*
 * On a tap, records an avatar telemetry event, hides the soft keyboard, then opens the drawer
 * layout from its start edge.
 */
package com.daltadex.teams

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.util.UIUtils

class NavigationRailAvatarClick(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.AVATAR)
        UIUtils.hideSoftKeyboard(activity)
        // Nothing opens if the activity has no view with the drawer_layout id.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(
            GravityCompat.START
        )
    }
}
