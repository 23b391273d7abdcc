/*
 * Produces a PSTNCallMeViewModel when invoked by handing the owner's viewModelStore, chosen
 * extras, qualifier, parameters and the fragment's Koin scope to resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ResolvePSTNCallMeViewModel(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // ownerProducer runs on every invoke rather than once at construction.
    val owner = ownerProducer()
    val store = owner.viewModelStore
    // Extras fall back to the fragment's defaults when extrasProducer is absent or returns null.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // No explicit key is given; null is passed.
    return resolveViewModel(PSTNCallMeViewModel::class, store, null, extras, qualifier,
        fragment.getKoinScope(), parameters)
  }
}
