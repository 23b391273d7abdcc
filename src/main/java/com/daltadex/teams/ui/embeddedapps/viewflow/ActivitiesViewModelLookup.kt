/*
 * Resolves an ActivitiesViewModel through Koin for a fragment and exposes it as a no-argument
 * function that returns a ViewModel. The constructor only stores its inputs. The owner, the extras
 * and the Koin scope are read each time the function is called.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.embeddedapps.viewflow

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ActivitiesViewModelLookup(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * Extras come from extrasProducer when one is given, otherwise from the fragment's default
     * creation extras. If the owner's ViewModelStore already holds an instance, that instance is
     * returned instead of a new one.
     */
    override fun invoke(): ActivitiesViewModel = resolveViewModel(
        viewModelStore = ownerProducer().viewModelStore,
        vmClass = ActivitiesViewModel::class,
        extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
        parameters = parameters,
        qualifier = qualifier, scope = thisViewModel.getKoinScope()
    )
}
