/*
 * Captures a fragment and returns it unchanged whenever it is invoked.
 */
package com.daltadex.teams.ui.contactcard

import androidx.fragment.app.Fragment

class FragmentProducer9(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
