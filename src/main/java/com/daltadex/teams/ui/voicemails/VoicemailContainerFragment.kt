package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.util.inflateGraphWithStartDestination

/**
 * Voicemail page of the call pages. It hosts the voicemail graph (nav_voicemail), started at the
 * voicemail list, in a nav host of its own, so the voicemail screens navigate inside the page.
 */
class VoicemailContainerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.voicemail_nav_host }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state brings the nav host back with it.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment()
            childFragmentManager.beginTransaction()
                .replace(view.id, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        }
        // nav_voicemail starts at a record's details, as the right pane shows it; this page starts at
        // the voicemail list.
        (childFragmentManager.findFragmentById(view.id) as NavHostFragment).navController
            .inflateGraphWithStartDestination(R.navigation.nav_voicemail, R.id.voicemailPagesFragment)
    }
}
