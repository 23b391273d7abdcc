/*
 * Lazily resolves a CallBackViewModel through Koin for a fragment, as a function object that a
 * lazy view-model delegate can call. Each call reads the ViewModelStore from ownerProducer and
 * uses the fragment's Koin scope. The file-level opt-in covers the Koin internal API that it
 * calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callback.CallBackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallBackViewModelProducer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)? = null,
  private val parameters: (() -> ParametersHolder)? = null
) : () -> CallBackViewModel {
  /**
   * Extras fall back to the fragment's default creation extras when no producer is given.
   * Parameters are passed on as the lambda and are not evaluated here.
   */
  override fun invoke(): CallBackViewModel = resolveViewModel(
    vmClass = CallBackViewModel::class,
    viewModelStore = ownerProducer().viewModelStore,
    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = fragment.getKoinScope(),
    parameters = parameters
  )
}
