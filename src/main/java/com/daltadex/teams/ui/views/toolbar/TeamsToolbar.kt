package com.daltadex.teams.ui.views.toolbar

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils

/**
 * TeamsActivity hosts use the app's default controller; other hosts use the fragment's own lookup.
 */
internal fun Fragment.getNavController(): NavController {
    return if (requireActivity() !is TeamsActivity) findNavController() else
        NavUtils.getTeamsDefaultNavController(requireActivity())
}

/**
 * Builder preset with the standard toolbar id and layout; callers add options and build.
 */
fun Fragment.getToolbarBuilder() = TeamsToolbar.Builder()
        .withId(R.id.toolbar)
        .withLayout(R.layout.toolbar)
