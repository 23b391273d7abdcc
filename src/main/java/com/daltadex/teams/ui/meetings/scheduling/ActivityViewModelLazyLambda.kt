/*
 * Resolves TeamsActivity.ApplicationViewModel through Koin each time it is invoked, so a fragment
 * can hold a deferred producer for it. The store comes from ownerProducer, the extras from
 * extrasProducer or the fragment's defaults, and the scope from the fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.scheduling

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Class is for generating instances of Function0<androidx.lifecycle.ViewModel>.
 */
class ActivityViewModelLazyLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Calls ownerProducer on every invoke, so the owner must be reachable when the view model
        // is requested.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The view model class is fixed here, and the qualifier and parameters producer are passed
        // on without being evaluated.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
