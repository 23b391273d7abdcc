/*
 * Function0 adapter that runs the given showWhiteboard lambda each time it is invoked.
 */
package com.daltadex.teams.ui.calls.incall

internal class ShowWhiteboardAction(
  private val showWhiteboard: () -> Unit
) : Function0<Unit> {
  override fun invoke() {
    showWhiteboard.invoke()
  }
}
