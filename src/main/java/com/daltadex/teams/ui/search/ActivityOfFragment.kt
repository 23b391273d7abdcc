/*
 * Exposes the fragment's host activity, throwing if the fragment is not attached.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Fragment.activityOfFragment : FragmentActivity
    get() = requireActivity()
