/*
 * Holds a swappable composable search hint, which defaults to ShareSearchHintLambda.
 */
package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.Composable

object BaseShareFragmentSharedLambdas {
    internal var searchHint: @Composable () -> Unit = ShareSearchHintLambda
}
