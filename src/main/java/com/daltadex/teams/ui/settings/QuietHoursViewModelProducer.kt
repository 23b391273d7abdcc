/*
 * Creates QuietHoursViewModel through Koin for a fragment. Each call reads the store from the
 * owner producer, takes extras from the optional producer or the fragment's defaults, and resolves
 * the model in the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class QuietHoursViewModelProducer(private val fragment : Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
	override fun invoke(): ViewModel {
		// The owner is looked up on every call rather than held as a field.
		val viewModelStore = ownerProducer().viewModelStore
		val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
		val koinScope = fragment.getKoinScope()
		val clazz = QuietHoursViewModel::class
		// This Koin call needs the internal-API opt-in at the top of the file.
		return resolveViewModel(clazz, viewModelStore, null, extras, qualifier, koinScope, parameters)
	}
}
