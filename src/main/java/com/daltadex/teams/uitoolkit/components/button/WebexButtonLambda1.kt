package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/**
 * Draws nothing; the box scope, composer and changed flags are all ignored.
 */
internal object WebexButtonLambda1: Function3<BoxScope, Composer, Int, Unit> {
  override operator fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
  }
}
