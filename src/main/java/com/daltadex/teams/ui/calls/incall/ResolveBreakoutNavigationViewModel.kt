/*
 * Provides BreakoutNavigationViewModel lazily as a Function0; nothing is resolved at construction,
 * only when invoke runs.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model through Koin in the owner's store, falling back to the fragment's default extras.
class ResolveBreakoutNavigationViewModel(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
  /**
   * ownerProducer is called on every invoke, so the owner is picked at call time, not when this
   * object is made.
   */
  override fun invoke(): ViewModel {
    val owner = ownerProducer()
    val store = owner.viewModelStore
    // Extras come from extrasProducer only when it is set and returns non-null.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The key argument is null; the fragment's Koin scope, qualifier and parameters go through
    // unchanged.
    return resolveViewModel(BreakoutNavigationViewModel::class, store, null, extras,
        qualifier, fragment.getKoinScope(), parameters)
  }
}
