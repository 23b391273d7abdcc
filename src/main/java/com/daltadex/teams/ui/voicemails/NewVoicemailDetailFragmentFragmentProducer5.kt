/*
 * Returns the same fragment it was built with, as a producer function.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment

class NewVoicemailDetailFragmentFragmentProducer5(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() : Fragment {
        return fragment
    }
}
