/*
 * Builds a MessageActionsViewModel on demand through Koin, using the store of the owner that
 * ownerProducer returns at call time. When no extras producer is given, the fragment's default
 * creation extras are used, and scope resolution comes from the fragment. The optional qualifier
 * and parameters go straight to Koin.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseShareMessageActionsViewModelProducer(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val ownerProducer: () -> ViewModelStoreOwner,
        val extrasProducer: (() -> CreationExtras)?,
        val parameters: (() -> ParametersHolder)?
) : () -> MessageActionsViewModel {
    override fun invoke(): MessageActionsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The view model is kept in the resolved store, so fragments sharing an owner also share
        // this instance.
        return resolveViewModel(
                MessageActionsViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
