/*
 * Wraps one fixed fragment as a function that returns it.
 */
package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
