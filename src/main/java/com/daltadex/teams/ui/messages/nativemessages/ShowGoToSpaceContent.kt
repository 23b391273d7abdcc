/*
 * Shows a themed go-to-space footer once the message list cannot scroll further. It also scrolls
 * the list to the bottom.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun MessageFragment.showGoToSpaceContent(canScrollMore: Boolean) {
    // The parameter is the value captured when the content was built, while the check below calls
    // canScrollMore() again for the current state.
    Crossfade(targetState = !canScrollMore) { showFooter ->
        if (showFooter) {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                GoToSpaceFooter()
            }
        }
    }
    // Once the list can no longer scroll, make sure it sits at the bottom
    if (!this.canScrollMore() && !isScrolledToBottomWithOffset) {
        scrollToBottom(false)
    }
}
class ShowGoToSpaceContent(
    private val canScrollMore: Boolean,
    private val fragment: MessageFragment
) {
    @Composable
    operator fun invoke() {
        fragment.showGoToSpaceContent(
            canScrollMore
        )
    }
}
