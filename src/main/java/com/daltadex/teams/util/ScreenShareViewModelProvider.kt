/*
 * Builds a ScreenShareViewModel on demand through Koin's view-model resolver, using the fragment's
 * Koin scope. The view model is stored in the view-model store of whatever owner the producer
 * returns. Creation extras come from the optional producer and fall back to the fragment's
 * defaults. As the initializer of a lazy property, it resolves nothing until first use.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScreenShareViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ScreenShareViewModel {
    override fun invoke(): ScreenShareViewModel {
        // The owner is produced at call time, so the store belongs to whatever owner exists when
        // the view model is first needed, not when this provider was built.
        val stateViewModelStore = ownerProducer().viewModelStore
        // The fragment's default extras are used when no extras producer was given or when it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The view-model store decides whether an existing instance is reused or a new one is
        // created with the qualifier and parameters.
        return resolveViewModel(
            ScreenShareViewModel::class,
            stateViewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
