/*
 * Holds the view model, callbacks and snackbar state that a navigation destination needs. When
 * invoked on a back stack entry during composition, it renders MessageHighlightsSummary with each
 * of them passed through unchanged.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import java.util.UUID

class SetupMessageHighlightsNavigationContent(
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val isDualPane: Boolean,
    private val openMessageFragment: (
        conversationId: UUID,
        messageId: UUID,
        parentId: UUID,
        launchedFromModalNotification: Boolean,
    ) -> Unit,
    private val openContactCard: (personEmail: String) -> Unit,
    private val navigateBack: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
) {

    /**
     * This is a member extension, so callers need this object in scope; the entry itself is not
     * read.
     */
    @Composable operator fun NavBackStackEntry.invoke() {
        MessageHighlightsSummary(
            messageHighlightsViewModel = messageHighlightsViewModel,
            isDualPane = isDualPane,
            openMessageFragment = openMessageFragment,
            openContactCard = openContactCard,
            navigateBack = navigateBack,
            snackbarHostState = snackbarHostState,
            clickedHighlightsEventTracker = clickedHighlightsEventTracker,
        )
    }
}
