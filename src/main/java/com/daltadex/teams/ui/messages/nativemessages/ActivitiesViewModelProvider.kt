/*
 * Looks up ActivitiesViewModel lazily. Each invoke pulls a store from the owner producer, chooses
 * creation extras, and passes them with the fragment's Koin scope to resolveViewModel. The
 * file-level opt-in is needed because Koin marks resolveViewModel as internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ActivitiesViewModel for MessageFragment through Koin.
 */
@Suppress("LongParameterList")
class ActivitiesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The producer runs on every invoke, so the store comes from whichever owner it returns at
        // that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras take priority, and the fragment's defaults are used only when no
        // extras producer was given.
        return resolveViewModel(
            vmClass = ActivitiesViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (fragment as ComponentCallbacks).getKoinScope(),
            parameters = parameters
        )
    }
}
