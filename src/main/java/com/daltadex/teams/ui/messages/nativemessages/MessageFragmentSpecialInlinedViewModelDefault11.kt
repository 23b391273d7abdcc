package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class MessageFragmentSpecialInlinedViewModelDefault11(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        // Tying the view model to this fragment's store means it is cleared with the fragment.
        return fragment
    }
}
