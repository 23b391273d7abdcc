/*
 * Returns the wrapped fragment unchanged on every call, for places that need a lambda producing a
 * fragment.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
