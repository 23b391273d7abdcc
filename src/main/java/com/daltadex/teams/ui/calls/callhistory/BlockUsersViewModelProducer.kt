/*
 * Builds BlockUsersViewModel as a plain function object, so it can go wherever a () ->
 * BlockUsersViewModel is expected, such as a lazy initializer. Each call gets a store from the
 * owner producer, picks the extras and passes both, with the fragment's Koin scope, to
 * resolveViewModel. The file-wide opt-in covers those Koin internal calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class BlockUsersViewModelProducer(private val fragment: Fragment,
                                                            private val qualifier: Qualifier?,
                                                            private val ownerProducer: () -> ViewModelStoreOwner,
                                                            private val extrasProducer: (() -> CreationExtras)?,
                                                            private val parameters: ParametersDefinition?) :
    () -> BlockUsersViewModel {
    override operator fun invoke(): BlockUsersViewModel {
        // The owner is produced on each call rather than at construction, so it is read only when
        // the view model is actually needed.
        val owner = ownerProducer()
        return resolveViewModel(BlockUsersViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }
}
