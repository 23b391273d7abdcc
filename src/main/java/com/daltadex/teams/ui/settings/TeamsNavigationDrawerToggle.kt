/*
 * Keeps the drawer's settings menu current: every open rebuilds the list from the main setting
 * items, and every close notifies the adapter.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Gives the base toggle no toolbar and zero description resources.
 */
internal class TeamsNavigationDrawerToggle(activity: Activity, layout: DrawerLayout, val navigationView: TeamsNavigationView) : ActionBarDrawerToggle(activity, layout, null, 0, 0) {
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // The base call runs first, then the menu is rebuilt and submitted on each open, so items
        // reflect state at open time.
        navigationView.adapter.submitList(navigationView.buildMenuList(navigationView.mobileSettingsViewModel.getMainSettingItems()))
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        navigationView.adapter.onDrawerClose()
    }
}
