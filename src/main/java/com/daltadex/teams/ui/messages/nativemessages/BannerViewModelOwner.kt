/*
 * Hands back its fragment, so it can serve as a view-model store owner producer.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

class BannerViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
