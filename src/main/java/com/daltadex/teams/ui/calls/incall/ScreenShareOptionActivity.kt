/*
 * Shows the screen-share options in a half-display activity by attaching the share-options
 * navigation graph to the layout's nav host. The launching intent's extras become the arguments of
 * the graph's start destination.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.HalfDisplayActivity

class ScreenShareOptionActivity: HalfDisplayActivity() {
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_share_options)
        // Must run after setContentView, because the host fragment comes from that layout; the
        // cast throws if the fragment is missing or is not a NavHostFragment.
        val controller = (supportFragmentManager.findFragmentById(R.id.share_options_host_fragment) as NavHostFragment).navController
        // Extras may be null, and then the start destination gets no arguments.
        controller.setGraph(R.navigation.nav_share_options, intent.extras)
    }
}
