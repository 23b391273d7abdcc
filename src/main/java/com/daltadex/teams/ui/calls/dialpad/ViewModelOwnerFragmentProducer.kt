/*
 * Returns the same fragment each time, serving as a view model owner producer.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
