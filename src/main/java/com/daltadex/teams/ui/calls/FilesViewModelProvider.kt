/*
 * Resolves InMeetingFilesViewModel through Koin's resolveViewModel in the store of whichever owner
 * ownerProducer returns, calling it and extrasProducer anew on each invoke. With a null key the
 * store holds one instance per class, so repeated calls against the same owner get the existing
 * ViewModel. Missing extras fall back to the fragment's defaults, and the scope comes from the
 * fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FilesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InMeetingFilesViewModel {
    override fun invoke(): InMeetingFilesViewModel = resolveViewModel(
        vmClass = InMeetingFilesViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        key = null,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        parameters = parameters,
        scope = fragment.getKoinScope()
    )
}
