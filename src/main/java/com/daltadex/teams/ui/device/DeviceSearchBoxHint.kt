/*
 * Shows the device search box hint as secondary text on a single line, cut with an ellipsis
 * instead of wrapping when it is too long.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal object DeviceSearchBoxHint {
    @Composable
    operator fun invoke() {
        WebexText.SecondaryText(text = stringResource(R.string.device_panel_search_box), maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false)
    }
}
