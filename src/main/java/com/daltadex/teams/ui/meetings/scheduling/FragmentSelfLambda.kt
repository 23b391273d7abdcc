package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment

/**
 * Class is for generating instances of Function0<androidx.fragment.app.Fragment>.
 */
class FragmentSelfLambda(
    val fragment: Fragment
) : Function0<Fragment> {

    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
