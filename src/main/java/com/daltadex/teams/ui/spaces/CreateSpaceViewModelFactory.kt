/*
 * Builds a CreateSpaceViewModel through Koin when invoked, so it can be used as a lazy producer.
 * The owner producer is called on every invocation to get the ViewModelStore. Extras fall back to
 * the fragment's defaults when no extras producer exists. Resolution happens in the fragment's
 * Koin scope, with the given qualifier and parameters.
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

class CreateSpaceViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CreateSpaceViewModel> {

    override fun invoke(): CreateSpaceViewModel {
        val store = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(CreateSpaceViewModel::class, store, null, creationExtras, qualifier, scope, parameters)
    }
}
