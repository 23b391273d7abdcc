/*
 * Resolves ECMOptionsViewModel through Koin, with the ViewModelStore taken from whatever owner
 * ownerProducer returns. The instance lives as long as that store, so an activity-level owner lets
 * sibling fragments share one instance. Creation extras default to the fragment's own, and the
 * Koin scope always comes from the fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.ecm

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Custom viewModel implementation that uses Activity as ViewModelStoreOwner
class ECMOptionsViewModelFromActivity(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ECMOptionsViewModel {
    /**
     * Calling this again with the same store returns the stored instance rather than a new one.
     */
    override fun invoke(): ECMOptionsViewModel {
        // Get activity's ViewModelStore via ownerProducer
        val store = ownerProducer().viewModelStore
        // Get creation extras
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Get scope from fragment
        val scope = fragment.getKoinScope()
        // Use Koin's resolveViewModel with activity's ViewModelStore
        return resolveViewModel(
            ECMOptionsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
