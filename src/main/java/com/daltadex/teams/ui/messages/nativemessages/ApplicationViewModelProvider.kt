/*
 * Resolves the activity-level ApplicationViewModel through Koin each time it is invoked, as a
 * callable object built around a fragment. The owner producer picks which ViewModelStore holds the
 * instance, so callers sharing that owner share one instance, while default creation extras and
 * the Koin scope come from the fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApplicationViewModelProvider(
    private val thisActivityViewModel: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) {
    /**
     * Both producers run on every invocation rather than at construction; if no extras producer
     * was given, the fragment's default creation extras are used.
     */
    operator fun invoke() = resolveViewModel(
        TeamsActivity.ApplicationViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
            qualifier,
            thisActivityViewModel.getKoinScope(),
            parameters
    )
}
