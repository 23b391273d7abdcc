/*
 * Holds one file action's icon resource id, tint color, title and click callback.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.ui.graphics.Color

class FileAction(
    val icon: Int,
    val color: Color,
    val title: String,
    val callback: () -> Unit
)
