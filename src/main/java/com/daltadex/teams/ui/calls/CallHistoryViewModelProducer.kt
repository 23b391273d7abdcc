/*
 * Builds CallHistoryViewModel on demand. Each invoke reads the current owner's store, chooses
 * creation extras and the fragment's Koin scope, and lets Koin's resolveViewModel return the
 * instance already in that store or create one. Nothing runs until invoke is called.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the CallHistoryViewModel of CallPagesFragment through Koin.
 */
class CallHistoryViewModelProducer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

  override fun invoke(): ViewModel {
    val viewModelStore = ownerProducer().viewModelStore
    // Extras from extrasProducer win; the fragment's default creation extras are used only when it
    // is null.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(CallHistoryViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
  }
}
