/*
 * Resolves the CallHistoryViewModel through Koin's view model support, looking it up in the
 * fragment's Koin scope with the given qualifier and parameters. The view model is kept in the
 * owner's ViewModelStore, so it lives as long as that store. Creation extras come from the extras
 * producer, or from the fragment's defaults when there is no producer or it returns null.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryViewModelProvider(
    private val fragment: Fragment, val qualifier: Qualifier?,
    val ownerProducer: Function0<*>, val extrasProducer: Function0<*>?,
    val parameters: (() -> ParametersHolder)?
):Function0<CallHistoryViewModel> {
    override fun invoke(): CallHistoryViewModel {
        // The owner producer must return a ViewModelStoreOwner; any other value fails the cast
        // with a ClassCastException.
        return ownerProducer().let { store ->
            resolveViewModel(
                CallHistoryViewModel::class,
                (store as ViewModelStoreOwner).viewModelStore,
                null,
                extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
            )
        }
    }
}
