package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/** Shared composable lambdas used by the empty card. */
internal object EmptyCardSharedLambdas {
    /**
     * One shared instance, so every caller reuses the same empty-state lambda.
     */
    internal val recentsMessagingEmptyView: @Composable () -> Unit = {
        EmptyView(R.string.LS_RecentsMessaging, R.drawable.ic_call_voicemail_192_cobalt_lime)
    }
}
