package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.Composable

object ComposableSingletonsBaseShareFragment {
    /**
     * Mutable, so the shown hint can be swapped; defaults to ShareSearchHintLambda.
     */
    internal var lambda1: @Composable () -> Unit = ShareSearchHintLambda
}
