/*
 * Draws the caller-ID line inside the app's toolkit theme, using the theme type from
 * toolkitThemeType, so CallerIdInfoLineText takes its styling from that theme.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class CallerIdInfoLineTheme(
  private val callInfo: CallInfo
) {
  @Composable
  operator fun invoke() {
    WebexTeamsTheme(themeType = toolkitThemeType) {
      CallerIdInfoLineText(callInfo).invoke()
    }
  }
}
