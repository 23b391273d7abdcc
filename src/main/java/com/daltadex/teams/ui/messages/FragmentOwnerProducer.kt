/*
 * Supplies the wrapped fragment itself each time it is invoked.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
