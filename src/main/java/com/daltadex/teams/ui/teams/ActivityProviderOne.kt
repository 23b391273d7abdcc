/*
 * Lambda mapping a fragment to its host activity; it throws when the fragment is detached.
 */
package com.daltadex.teams.ui.teams

import androidx.fragment.app.Fragment

val activityViewProvider_dagger = { fragment: Fragment ->
    fragment.requireActivity()
}
