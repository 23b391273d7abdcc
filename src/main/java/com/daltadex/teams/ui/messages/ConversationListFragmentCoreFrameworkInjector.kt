/*
 * Fetches the CoreFramework instance from the Koin scope belonging to the given component
 * callbacks, passing along the optional qualifier and parameter supplier, each time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConversationListFragmentCoreFrameworkInjector constructor(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
	// The scope is looked up on each call, not captured at construction.
	val scope: Scope = callbacks.getKoinScope()

	return scope.get<Any?>(
	  CoreFramework::class,
	  qualifier,
	  parameters
	)
  }
}
