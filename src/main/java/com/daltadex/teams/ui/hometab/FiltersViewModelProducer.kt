/*
 * Builds a FiltersViewModel through Koin on demand. Each invoke reads the owner's ViewModelStore,
 * picks the creation extras and takes the fragment's Koin scope. It then passes these, with the
 * qualifier and the parameter supplier, to resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.filters.FiltersViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FiltersViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<FiltersViewModel> {
    override fun invoke(): FiltersViewModel {
        val owner = ownerProducer().viewModelStore
        // Supplied extras take priority; when there is no producer, the fragment's default
        // creation extras are used.
        val creationExtrasProducer = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null third argument leaves the view model key unset.
        return resolveViewModel(
            FiltersViewModel::class,
            owner,
            null,
            creationExtrasProducer,
            qualifier,
            scope,
            parameters
        )
    }
}
