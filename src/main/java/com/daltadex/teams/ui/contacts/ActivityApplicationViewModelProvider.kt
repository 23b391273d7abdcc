/*
 * Resolves the activity-level TeamsActivity.ApplicationViewModel through Koin each time it is
 * invoked, so it can serve as a lazy view-model producer for a fragment. The store comes from
 * ownerProducer, so an owner that already holds this view model gets it back rather than a new
 * one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.TeamsActivity

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ActivityApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TeamsActivity.ApplicationViewModel {
    /**
     * Extras fall back to the fragment's defaults only when no extrasProducer was given. The Koin
     * scope is always the fragment's, even when ownerProducer returns an activity.
     */
    override fun invoke(): TeamsActivity.ApplicationViewModel = resolveViewModel(
        vmClass = TeamsActivity.ApplicationViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
