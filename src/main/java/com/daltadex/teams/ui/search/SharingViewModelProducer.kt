/*
 * Resolves a SharingViewModel through Koin into the ViewModelStore of an owner chosen at call
 * time. Repeated calls against the same store get the stored instance back instead of a new one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.sharing.SharingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharingViewModelProducer(
    val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<SharingViewModel> {
    override fun invoke(): SharingViewModel {
        // The owner is fetched on every invoke, not at construction, so the store always belongs
        // to whichever owner the producer currently returns.
        val owner = ownerProducer()
        // Custom extras are used when a producer is given; otherwise the fragment's default
        // creation extras are used. Definitions are looked up in the fragment's Koin scope, with
        // no explicit store key, and the qualifier and parameters are passed through unchanged.
        return resolveViewModel(
            SharingViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            key = null,
            qualifier = qualifier,
            scope = (fragment as ComponentCallbacks).getKoinScope(),
            parameters = parameters
        )
    }
}
