/*
 * Lazily resolves a CallActionsViewModel through Koin each time it is invoked. The instance is
 * kept in the ViewModelStore of whichever owner ownerProducer returns, and its dependencies come
 * from the Koin scope obtained from the fragment.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConversationListFragmentCallActionsViewModel(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // ownerProducer runs on every invoke, so the owner is chosen when the view model is
        // resolved, not when this object is built.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's own creation extras when none are supplied
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // The fragment supplies the Koin scope used for the view model's dependencies, even when
        // the store belongs to another owner.
        val koinScope = thisViewModel.getKoinScope()
        // Because the result lives in the owner's ViewModelStore, a later resolve against the same
        // store finds the stored instance instead of creating another.
        return resolveViewModel(
            vmClass = CallActionsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
