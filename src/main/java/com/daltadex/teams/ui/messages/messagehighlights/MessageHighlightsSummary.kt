package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.UUID

const val SummaryRoute = "messagehighlightssummary"
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * Exposes a drawable resource ID in the semantics tree so semantics matchers can check which image
 * is shown.
 */
var SemanticsPropertyReceiver.drawableId by DrawableId

@Composable
fun SetupMessageHighlightsNavigation(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    isDualPane: Boolean,
    openMessageFragment: (UUID, UUID, UUID?, Boolean) -> Unit,
    openContactCard: (String) -> Unit,
    navigateBack: () -> Unit,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker
) {

    val navController = rememberNavController()
    // Remembered above the NavHost so the same snackbar state survives recomposition and is not
    // recreated with each destination entry.
    val snackbarHostState = remember { SnackbarHostState() }
    // The start destination must be a registered route.
    NavHost(navController, startDestination = SummaryRoute) {
        composable(
            route = SummaryRoute
        ) {
            MessageHighlightsSummaryScreen(
                messageHighlightsViewModel,
                isDualPane,
                openMessageFragment,
                openContactCard,
                navigateBack,
                snackbarHostState,
                clickedHighlightsEventTracker
            )
        }
    }
}
