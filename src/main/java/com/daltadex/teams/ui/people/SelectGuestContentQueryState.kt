/*
 * Creates a fresh, empty query text state with the cursor collapsed at zero.
 */
package com.daltadex.teams.ui.people

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue


/**
 * Each call makes a new state, so callers must remember it across recompositions.
 */
internal fun createQueryString(): MutableState<TextFieldValue> {
        return mutableStateOf(
            value = TextFieldValue(
                text = "",
                selection = TextRange.Zero
            )
        )
    }
