/*
 * Same host-activity lookup as activityOfFragment, under a second property name.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Fragment.activityOfFragmentAlt : FragmentActivity
    get() = requireActivity()
