/*
 * Looks up PerUserSettings from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters through, so the lookup can be deferred until the
 * value is first needed.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PerUserSettingsInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> PerUserSettings {

  override fun invoke(): PerUserSettings {
    return callbacks.getKoinScope()
      .get(
        clazz = PerUserSettings::class,
        qualifier = qualifier,
        parameters = parameters
      )
  }
}
