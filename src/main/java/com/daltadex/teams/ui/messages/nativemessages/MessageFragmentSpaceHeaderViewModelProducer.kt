/*
 * Exposes SpaceHeaderViewModel resolution as a zero-argument function that runs only when invoked;
 * the file opts in so it may call Koin's internal-API functions.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [SpaceHeaderViewModel] from the fragment's Koin scope, using the fragment's
 * default creation extras when none are produced.
 */
class MessageFragmentSpaceHeaderViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * ownerProducer is called anew each time, as is extrasProducer when not null, so the current
     * store and extras are used.
     */
    override fun invoke(): ViewModel {
        // Passing no key keeps one SpaceHeaderViewModel per store, returned again on later calls.
        // Default extras apply only if extrasProducer is null, and parameters is given to Koin as
        // a function, not a value.
        return resolveViewModel(SpaceHeaderViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
