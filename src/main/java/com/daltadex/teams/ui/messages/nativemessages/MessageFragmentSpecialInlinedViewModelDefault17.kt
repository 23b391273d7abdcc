package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class MessageFragmentSpecialInlinedViewModelDefault17(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        // The fragment's own store holds the view model, so it is cleared with the fragment.
        return fragment
    }
}
