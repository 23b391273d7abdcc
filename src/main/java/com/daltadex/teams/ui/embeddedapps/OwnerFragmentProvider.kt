/*
 * Returns the same fragment on every call, for use as a producer.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
