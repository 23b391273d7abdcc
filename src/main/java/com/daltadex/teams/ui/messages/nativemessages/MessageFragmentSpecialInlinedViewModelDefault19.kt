package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class MessageFragmentSpecialInlinedViewModelDefault19(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        // Using the fragment as owner ties the view model to its store.
        return fragment
    }
}
