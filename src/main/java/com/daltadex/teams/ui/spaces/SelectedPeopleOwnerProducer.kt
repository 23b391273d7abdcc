/*
 * Returns the wrapped fragment on every call, so it can act as the owner producer.
 */
package com.daltadex.teams.ui.spaces

import androidx.fragment.app.Fragment

class SelectedPeopleOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
