/*
 * Returns the wrapped fragment itself when invoked, as a zero-argument fragment producer.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
