/*
 * Resolves DeviceConnectedViewModel through Koin on demand. Each call reads the store from the
 * owner producer and takes creation extras from the extras producer or the fragment's defaults. It
 * then resolves with the fragment's Koin scope, the given qualifier and the given parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.device

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinViewModelResolver(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parametersProducer: Function0<ParametersHolder>
): Function0<ViewModel> {
  override fun invoke(): ViewModel {
    val store = ownerProducer().viewModelStore
    // Falls back to the fragment's default extras both when no producer is given and when the
    // producer returns null.
    val ownerExtra = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(DeviceConnectedViewModel::class, store, null, ownerExtra, qualifier, scope, parametersProducer)
  }
}
