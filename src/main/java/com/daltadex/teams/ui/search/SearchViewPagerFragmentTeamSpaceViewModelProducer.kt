/*
 * Supplies a TeamSpaceViewModel from Koin when invoked. It takes the store from the owner lambda
 * and uses the extras lambda's result, or the fragment's default creation extras when that lambda
 * is null. It then resolves the view model in the fragment's Koin scope with the qualifier and
 * parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchViewPagerFragmentTeamSpaceViewModelProducer(val fragment: Fragment, val qualifier: Qualifier?, val ownerProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras)?, val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope belongs to the fragment, even when the owner lambda returns some other store
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(TeamSpaceViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
