/*
 * Resolves StagedFilesSharedViewModel through Koin on demand, storing it in the view model store
 * of the owner supplied at call time. If ownerProducer returns a host activity rather than the
 * fragment, every fragment resolving against that activity gets the same instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class StagedFilesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parametersProducer: Function0<ParametersHolder>?
) : Function0<StagedFilesSharedViewModel> {
    override fun invoke(): StagedFilesSharedViewModel {
        val store = ownerProducer().viewModelStore
        // A null extrasProducer or a null result from it both fall back to the fragment's default
        // creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(StagedFilesSharedViewModel::class, store, null, extras, qualifier, fragment.getKoinScope(), parametersProducer)
    }
}
