/*
 * A zero-argument function object that yields a CallActionsViewModel only when invoked; the opt-in
 * is there because the Koin calls in invoke are annotated as internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CallActionsViewModel] from the fragment's Koin scope, using the fragment's
 * default creation extras when none are produced.
 */
class MessageFragmentCallActionsViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * ownerProducer and extrasProducer are called on every invocation, so the store and extras
     * reflect their values at call time, not at construction.
     */
    override fun invoke(): ViewModel {
        // With no explicit key, a repeat call on the same store returns the instance already held
        // there. The fallback extras apply only when extrasProducer is null, and parameters is
        // passed as a function, not its result.
        return resolveViewModel(CallActionsViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
