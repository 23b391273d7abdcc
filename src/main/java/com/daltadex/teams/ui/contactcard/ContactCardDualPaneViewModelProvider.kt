/*
 * Resolves the DualPaneViewModel through Koin's view-model support and stores it in the
 * ViewModelStore of the owner that ownerProducer returns. Fragments that share that owner
 * therefore get the same instance. Both producers run on each invocation, not at construction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ContactCardDualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) : () -> DualPaneViewModel {
    override fun invoke(): DualPaneViewModel {
        // Creation extras fall back to the fragment's defaults when no extras producer is given.
        // The null argument passes no explicit store key, and the fragment's Koin scope supplies
        // the dependencies.
        return resolveViewModel(
            DualPaneViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
