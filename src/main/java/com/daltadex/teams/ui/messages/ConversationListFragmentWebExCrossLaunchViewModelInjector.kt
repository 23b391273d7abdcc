/*
 * Looks up the IWebExCrossLaunchViewModel binding in the Koin scope of the given component
 * callbacks whenever invoked, forwarding the optional qualifier and parameter supplier unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConversationListFragmentWebExCrossLaunchViewModelInjector constructor(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
	val scope: Scope = callbacks.getKoinScope()

	// Only the interface type is requested, so whichever implementation Koin binds to it comes
	// back, typed as Any?.
	return scope.get<Any?>(
	  IWebExCrossLaunchViewModel::class,
	  qualifier,
	  parameters
	)
  }
}
