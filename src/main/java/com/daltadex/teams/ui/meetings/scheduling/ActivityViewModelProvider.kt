/*
 * Each call looks up the view model of type TeamsActivity.ApplicationViewModel in the view model
 * store of whatever owner the producer returns, using the fragment's Koin scope. The file-level
 * opt-in covers the Koin calls marked as internal API.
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
 * Resolves the activity-scoped [TeamsActivity.ApplicationViewModel] through Koin.
 */
internal class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner and extras producers run on every call, so the store is chosen when the view
        // model is requested. When no extras producer is given, the fragment's default creation
        // extras are used.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
