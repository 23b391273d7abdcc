/*
 * Resolves an ActivitiesViewModel through Koin each time it is invoked, using the view-model store
 * of whatever owner ownerProducer returns. Extras come from extrasProducer when one is given. The
 * Koin scope always comes from the fragment, even when the store owner is something else.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.presence

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomAvailabilityFragmentActivitiesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * resolveViewModel goes through the owner's view-model store, so repeated calls for the same
     * class and qualifier can return the instance already held there. The parameters lambda is
     * passed on without being called.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        ActivitiesViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
