/*
 * Resolves the TeamsActivity.ApplicationViewModel through Koin each time it is invoked, using the
 * view model store of whatever owner ownerProducer returns at that moment. The store decides
 * sharing: an activity owner gives every fragment of that activity one instance, while a fragment
 * owner gives each fragment its own. Qualifier, parameters and the fragment's Koin scope are
 * passed through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.TeamsActivity

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : (() -> TeamsActivity.ApplicationViewModel) {
    override fun invoke() =
        resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            parameters = parameters,
            qualifier = qualifier,
            scope = fragment.getKoinScope()
        )
}
