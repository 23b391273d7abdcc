/*
 * Returns the fragment it was built with as a no-argument producer.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
