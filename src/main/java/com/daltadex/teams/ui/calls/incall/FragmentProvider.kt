/*
 * Wraps a fragment as a no-argument function that hands back that same instance on every call.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
