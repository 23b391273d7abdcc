/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.daltadex.teams.uitoolkit.components.button

internal object WebexButtonLambda3_1_14: Function0<Unit> {
  override operator fun invoke() {
  }
}
