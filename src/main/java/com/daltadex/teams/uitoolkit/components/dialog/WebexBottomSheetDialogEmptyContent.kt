/*
 * Holds a shared composable lambda that renders nothing.
 */
package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {}
