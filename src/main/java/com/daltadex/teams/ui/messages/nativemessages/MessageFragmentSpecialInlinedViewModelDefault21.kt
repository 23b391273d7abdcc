package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class MessageFragmentSpecialInlinedViewModelDefault21(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        // The view model lives in this fragment's store, not the activity's.
        return fragment
    }
}
