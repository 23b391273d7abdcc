/*
 * Obtains the CallPreferencesViewModel through Koin when invoked, and nothing is resolved when the
 * provider is built. The instance lives in the view model store of whatever owner ownerProducer
 * returns. The qualifier and parameters pass straight to Koin, and the fragment provides both the
 * scope and the fallback creation extras.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallPreferencesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CallPreferencesViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): CallPreferencesViewModel {
        // The same store with the same default key returns the existing instance rather than a new
        // one. Custom extras apply only if an extras producer was given, and otherwise the
        // fragment's defaults are used.
        return resolveViewModel(
            CallPreferencesViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
