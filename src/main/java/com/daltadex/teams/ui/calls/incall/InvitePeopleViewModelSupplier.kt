/*
 * Produces an InvitePeopleViewModel from Koin each time the supplier is called as a function. The
 * owner producer supplies the store, the extras come from the optional producer or the fragment's
 * defaults, and the fragment supplies the Koin scope. The file-level opt-in allows the call to
 * resolveViewModel, which Koin marks as internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.people.InvitePeopleViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class InvitePeopleViewModelSupplier(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InvitePeopleViewModel {

    override fun invoke(): InvitePeopleViewModel {
        val vmStore = ownerProducer.invoke().viewModelStore
        // A null extras producer means the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val key = null
        val scope = fragment.getKoinScope()
        // The parameters lambda is forwarded without being invoked, so Koin decides whether to
        // call it.
        return resolveViewModel(
            vmClass = InvitePeopleViewModel::class,
            key = key,
            parameters = parameters,
            viewModelStore = vmStore,
            scope = scope,
            qualifier = qualifier,
            extras = extras
        )
    }
}
