/*
 * Lambda mapping a fragment to its host activity; requireActivity throws when the fragment is
 * detached.
 */
package com.daltadex.teams.ui.teams

import androidx.fragment.app.Fragment

val activityViewProvider_koin = { fragment: Fragment ->
    fragment.requireActivity()
}
