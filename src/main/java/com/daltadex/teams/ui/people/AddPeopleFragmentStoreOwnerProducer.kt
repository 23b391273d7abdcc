/*
 * Returns the wrapped fragment on every invoke as a zero-argument function; a Fragment is itself a
 * ViewModelStoreOwner.
 */
package com.daltadex.teams.ui.people

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AddPeopleFragmentStoreOwnerProducer(private val thisViewModel: Fragment) : Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
