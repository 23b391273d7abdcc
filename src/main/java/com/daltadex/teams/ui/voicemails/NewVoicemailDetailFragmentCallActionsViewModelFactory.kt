/*
 * Supplies a CallActionsViewModel through Koin's resolveViewModel. The instance lives in the
 * view-model store of whatever owner ownerProducer returns, so that owner decides how long it
 * lasts and who shares it. The fragment's Koin scope builds a new instance when the store has
 * none.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.voicemails

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentCallActionsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> CallActionsViewModel {
    /**
     * ownerProducer is called on every invoke, so it must already return a live owner. The null
     * key leaves key choice to resolveViewModel, so later calls against the same store return the
     * stored instance.
     */
    override fun invoke() : CallActionsViewModel {
        // Falls back to the fragment's default extras when none are produced.
        return resolveViewModel(CallActionsViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters)
    }
}
