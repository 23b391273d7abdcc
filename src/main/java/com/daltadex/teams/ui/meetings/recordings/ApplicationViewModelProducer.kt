/*
 * Resolves TeamsActivity.ApplicationViewModel through Koin into the ViewModelStore of whatever
 * owner ownerProducer returns, so pairing it with an activity-returning producer such as
 * ApplicationOwnerProducer shares one instance across that activity's fragments.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.recordings

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApplicationViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TeamsActivity.ApplicationViewModel {
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        // Each call runs ownerProducer and extrasProducer again; when extrasProducer is null the
        // fragment's default creation extras are used, and the fragment's Koin scope supplies the
        // definition matched against the optional qualifier.
        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = ownerProducer.invoke().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
