/*
 * Resolves a CallBackViewModel through Koin each time it is invoked. The view model store comes
 * from whatever owner ownerProducer returns at that moment. Creation extras come from
 * extrasProducer when one is given and otherwise from the fragment's defaults. The Koin scope
 * comes from the fragment through getKoinScope, so the field's type, not its name, decides what is
 * passed. The file-level opt-in is needed because resolveViewModel is marked as a Koin internal
 * API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.device

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callback.CallBackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallBackViewModelProvider(
    private val thisActivityViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // No explicit key is passed (the null argument), so lookup within the store depends on the
        // class and qualifier.
        return resolveViewModel(
            CallBackViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
            qualifier,
            (thisActivityViewModel as ComponentCallbacks).getKoinScope(),
            parameters
        )
    }
}
