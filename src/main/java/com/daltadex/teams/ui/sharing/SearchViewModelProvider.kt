/*
 * Resolves the SearchViewModel through Koin each time it is invoked, using the view model store of
 * the owner that ownerProducer returns. Sharing follows that store: the same owner yields the same
 * instance, and a different owner yields a separate one. Qualifier, parameters and the fragment's
 * Koin scope are forwarded unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.search.SearchViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : (() -> SearchViewModel) {
    override fun invoke() =
        resolveViewModel(
            SearchViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            parameters = parameters,
            qualifier = qualifier,
            scope = fragment.getKoinScope()
        )
}
