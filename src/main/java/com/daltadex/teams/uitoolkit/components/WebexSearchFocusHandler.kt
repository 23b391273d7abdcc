/*
 * Builds a focus-change callback that writes each reported focus flag into the given state.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.MutableState

internal fun webexSearchFocusHandler(hasFocus: MutableState<Boolean>): (Boolean) -> Unit =
        { focused ->
                hasFocus.value = focused
        }
