/*
 * Resolves a PSTNCallMeViewModel through Koin each time it is invoked, keeping it in the
 * ViewModelStore of whatever owner ownerProducer returns at that moment. Creation extras come from
 * extrasProducer when one is given, or else from the fragment's default extras. The Koin scope is
 * always the fragment's, and qualifier and parameters pass through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?

) : Function0<PSTNCallMeViewModel> {
    override fun invoke(): PSTNCallMeViewModel {
        return resolveViewModel(PSTNCallMeViewModel::class, ownerProducer().viewModelStore, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
