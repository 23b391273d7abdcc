@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WhiteboardStarterViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: Function0<ParametersHolder>?) : Function0<WhiteboardStarterViewModel> {
    override operator fun invoke(): WhiteboardStarterViewModel {
        // The store comes from ownerProducer on each call, not from the fragment itself.
        // Caller extras win; the fragment's default creation extras apply only when no producer is
        // given or it returns null.
        return resolveViewModel(vmClass = WhiteboardStarterViewModel::class, viewModelStore = ownerProducer.invoke().viewModelStore, qualifier = qualifier, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, key = null, parameters = parameters, scope = fragment.getKoinScope())
    }
}
