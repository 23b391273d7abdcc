/*
 * Resolves a DualPaneViewModel through Koin into the view-model store of whatever
 * ViewModelStoreOwner ownerProducer returns, not necessarily the fragment itself. Each invoke
 * calls ownerProducer again. When no extras producer is given, it uses the fragment's default
 * creation extras, and it resolves within the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ActivityDualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DualPaneViewModel {

    /**
     * The qualifier and parameters are passed through unchanged, so the DualPaneViewModel
     * definition decides what they select and how they are used.
     */
    override fun invoke(): DualPaneViewModel =
        resolveViewModel(
            DualPaneViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
