/*
 * Creates or reuses a BrickletsViewModel through Koin each time it is invoked, combining the
 * owner's view-model store, the creation extras and the fragment's Koin scope in one
 * resolveViewModel call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConversationListFragmentBrickletsViewModelProvider constructor(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
  override fun invoke(): ViewModel {
	val store: ViewModelStore = ownerProducer.invoke().viewModelStore

	// A null producer and a producer that returns null both fall back to the fragment's default
	// creation extras.
	val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

	val scope: Scope = fragment.getKoinScope()

	// The null key leaves the default per-class key in place, so repeated calls against the same
	// store and qualifier return the same instance.
	return resolveViewModel(
	  BrickletsViewModel::class,
	  store,
	  null,
	  extras,
	  qualifier,
	  scope,
	  parameters
	)
  }
}
