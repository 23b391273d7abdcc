/*
 * Returns the host activity's default ViewModel factory each time it is called, so ViewModels
 * scoped to the activity are built with the activity's own factory.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
