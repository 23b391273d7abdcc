/*
 * Returns the same fragment it was built with every time it is invoked.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class SelfFragmentProvider(private val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
