/*
 * Returns the given fragment on every call, as a view model owner producer.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

class DeviceSearchViewModelOwnerProvider(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
