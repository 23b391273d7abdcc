/*
 * Obtains a ConversationInfoViewModel from Koin on demand: the owner producer supplies the store
 * that caches the instance, extras come from the producer or the fragment, and the fragment's Koin
 * scope plus the optional qualifier and parameters drive creation.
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

class ConversationListFragmentConversationInfoViewModelProvider constructor(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
  override fun invoke(): ViewModel {
	// Which owner this returns decides the sharing, since the instance lives as long as that
	// owner's store.
	val store: ViewModelStore = ownerProducer.invoke().viewModelStore

	// Falls back to the fragment's defaults when no extras are produced.
	val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

	val scope: Scope = fragment.getKoinScope()

	return resolveViewModel(
	  ConversationInfoViewModel::class,
	  store,
	  null,
	  extras,
	  qualifier,
	  scope,
	  parameters
	)
  }
}
