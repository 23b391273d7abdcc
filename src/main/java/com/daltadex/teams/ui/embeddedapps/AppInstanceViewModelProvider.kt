/*
 * Resolves AppInstanceViewModel through Koin each time it is invoked. It uses the view-model store
 * of whatever owner the producer returns at that moment, along with the fragment's Koin scope.
 * Creation extras come from the given producer when one is set, and otherwise from the fragment's
 * default extras. The qualifier and parameters pass straight through to the lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.embeddedapps

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppInstanceViewModelProvider(private val fragment: Fragment,
                                   private val qualifier: Qualifier?,
                                   private val ownerProducer: () -> ViewModelStoreOwner,
                                   private val extrasProducer: (() -> CreationExtras)?,
                                   private val parameters: ParametersDefinition?
) : () -> AppInstanceViewModel {

    override fun invoke(): AppInstanceViewModel =
        resolveViewModel(
            AppInstanceViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
