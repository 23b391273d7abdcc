/*
 * Resolves a CallActionsViewModel through Koin for a fragment, packaged as a zero-argument
 * function object. Each invoke finds the ViewModelStore through the owner producer and resolves
 * within the fragment's Koin scope, passing on the given qualifier and parameters. The opt-in is
 * needed because resolveViewModel is marked as Koin internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.people

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddPeopleFragmentCallActionsViewModelProducer(private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>, private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?, private val parameters: (() -> ParametersHolder)?) : Lambda<CallActionsViewModel>(0), kotlin.jvm.functions.Function0<CallActionsViewModel> {
    override fun invoke(): CallActionsViewModel {
        // ownerProducer is called on every invoke, so the store is looked up when the view model
        // is requested rather than when this object is built. When extrasProducer is null, the
        // fragment's default creation extras are used.
        return resolveViewModel(
            CallActionsViewModel::class, ownerProducer.invoke().viewModelStore, qualifier = qualifier, extras = extrasProducer?.invoke()
                ?: thisViewModel.defaultViewModelCreationExtras, scope = thisViewModel.getKoinScope(), parameters = parameters)
    }
}
