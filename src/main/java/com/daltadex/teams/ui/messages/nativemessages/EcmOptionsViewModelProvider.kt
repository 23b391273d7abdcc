/*
 * Produces ECMOptionsViewModel from the ViewModelStore of the owner returned by ownerProducer, so
 * an activity owner shares one instance across fragments, while a fragment owner keeps it private.
 * All inputs are gathered lazily, at invoke time, not when the provider is constructed.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * This provider provides a Koin viewmodel instance but it will reuse
 * an existing viewmodel instance in the ViewModelStore of the given owner.
 */
internal class EcmOptionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ECMOptionsViewModel> {

    /**
     * Extras come from extrasProducer if given, otherwise from the fragment's defaults. Koin
     * builds a missing instance within the fragment's own scope, using the qualifier and
     * parameters.
     */
    override fun invoke(): ECMOptionsViewModel = resolveViewModel(
        ECMOptionsViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        parameters = parameters,
        scope = fragment.getKoinScope()
    )
}
