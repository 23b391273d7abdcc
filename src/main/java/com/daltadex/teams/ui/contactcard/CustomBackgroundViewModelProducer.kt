/*
 * Produces a CustomBackgroundViewModel through Koin whenever it is called, serving as a ViewModel
 * factory function. It reads the store from the produced owner, prefers the caller's extras over
 * the fragment's defaults, and resolves inside the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomBackgroundViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope lookup uses the fragment rather than the owner, so definitions come from the
        // fragment's Koin scope.
        val scope = fragment.getKoinScope()
        return resolveViewModel(CustomBackgroundViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
