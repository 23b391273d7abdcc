/*
 * Resolves the LocationForDriveModelViewModel through Koin whenever invoked, for use as a deferred
 * view-model producer. Each call gets the owner from ownerProducer again, so the instance lands in
 * that owner's ViewModelStore, and lookups always use the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class InCallFragmentLocationForDriveViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * When extrasProducer is null, the fragment's default creation extras are used. The qualifier
     * may be null for an unqualified definition, and the parameters lambda is forwarded without
     * being called.
     */
    override fun invoke() =
        resolveViewModel(
            LocationForDriveModelViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
