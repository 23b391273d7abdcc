/*
 * Resolves the DualPaneViewModel from Koin on each invocation. It uses the view model store of the
 * owner chosen by ownerProducer, so sharing depends on that owner. The qualifier and optional
 * parameters pass through unchanged, and the fragment supplies the Koin scope.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DualPaneViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): DualPaneViewModel {
        // The owner is evaluated here, so a lazily chosen owner must be ready by the first call.
        // Extras come from extrasProducer when it exists and from the fragment's defaults when it
        // does not.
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
