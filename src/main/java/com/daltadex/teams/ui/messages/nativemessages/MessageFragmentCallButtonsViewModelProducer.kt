/*
 * Packages CallButtonsViewModel resolution as a no-argument function, so the work is deferred
 * until invoke runs; the file-level opt-in permits the Koin internal-API calls below.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CallButtonsViewModel] from the fragment's Koin scope, using the fragment's
 * default creation extras when none are produced.
 */
class MessageFragmentCallButtonsViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Fetches the owner and, if a producer is given, the extras on each call rather than caching
     * them from construction.
     */
    override fun invoke(): ViewModel {
        // The key argument is null, so the store hands back its existing CallButtonsViewModel on
        // later calls instead of building another. The fragment's default extras are used only
        // when no extras producer was supplied.
        return resolveViewModel(CallButtonsViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
