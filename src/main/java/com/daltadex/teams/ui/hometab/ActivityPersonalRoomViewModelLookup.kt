/*
 * Supplies a PersonalRoomViewModel through Koin each time it is invoked, and the owner, extras and
 * parameters producers all wait until that call. Only the store comes from ownerProducer, while
 * the Koin scope and the fallback extras always come from the fragment passed in.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped PersonalRoomViewModel through the fragment's Koin scope
class ActivityPersonalRoomViewModelLookup(val thisActivityViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The view model is kept in the owner's store, so repeated calls against the same owner
        // return the stored instance rather than building another.
        return resolveViewModel(
                PersonalRoomViewModel::class,
                ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = thisActivityViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
