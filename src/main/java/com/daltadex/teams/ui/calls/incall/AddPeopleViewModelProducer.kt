/*
 * Builds an AddPeopleViewModel through Koin, packaged as a no-argument function so it can serve as
 * a lazy ViewModel factory. Each invocation reads the owner's ViewModelStore, picks the creation
 * extras, and lets resolveViewModel return or create the instance in the fragment's Koin scope.
 * The file-wide opt-in covers those internal Koin calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.people.AddPeopleViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class AddPeopleViewModelProducer(private val fragment: Fragment,
                                 private val qualifier: Qualifier?,
                                 private val ownerProducer: () -> ViewModelStoreOwner,
                                 private val extrasProducer: (() -> CreationExtras)?,
                                 private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // Caller-supplied extras win; without an extrasProducer the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
                AddPeopleViewModel::class, store,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
