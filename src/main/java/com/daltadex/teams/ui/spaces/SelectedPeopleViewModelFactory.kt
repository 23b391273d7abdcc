/*
 * Builds a SelectedPeopleViewModel through Koin when invoked, so it can be used as a lazy
 * producer. On each call it gets the ViewModelStore from the owner producer. It uses the given
 * extras, or the fragment's defaults when there are none. It then resolves the view model in the
 * fragment's Koin scope with the qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SelectedPeopleViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SelectedPeopleViewModel> {

    override fun invoke(): SelectedPeopleViewModel {
        val store = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(SelectedPeopleViewModel::class, store, null, creationExtras, qualifier, scope, parameters)
    }
}
