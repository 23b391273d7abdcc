/*
 * Looks up a RosterViewModel through Koin, keyed into the ViewModelStore of the owner that
 * ownerProducer supplies, so callers choose whether the fragment, its activity or another owner
 * shares it. Extras from extrasProducer take precedence over the fragment's default creation
 * extras, and resolution uses the fragment's Koin scope with the given qualifier and parameters.
 * Nothing is cached here; the store holds any existing instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.roster

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RosterViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> RosterViewModel {
    override fun invoke(): RosterViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extrasProducer = extrasProducer
        val creationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val currentScope = fragment.getKoinScope()
        return resolveViewModel(
            RosterViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            currentScope,
            parameters
        )
    }
}
