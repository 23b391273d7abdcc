/*
 * Lazily resolves BrickletsViewModel through Koin on each invoke, putting it in the ViewModelStore
 * of whatever owner ownerProducer returns, so fragments sharing that owner share the instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.BrickletsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ActivityBrickletsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BrickletsViewModel {
    override fun invoke(): BrickletsViewModel {
        // A supplied extrasProducer wins; otherwise the fragment's default creation extras are
        // used, so resolution works with no explicit extras.
        val ownerExtrasProducer: CreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // ownerProducer is called here, at resolve time, so the owner must be available then, not
        // when the provider is built.
        return resolveViewModel(
            vmClass = BrickletsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = ownerExtrasProducer,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

}
