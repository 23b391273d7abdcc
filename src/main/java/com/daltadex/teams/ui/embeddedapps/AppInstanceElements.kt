/*
 * Draws a 44dp, slightly translucent bar for an embedded app: its icon, its URL cut to one line,
 * and browse and reset icon buttons, with a divider below. The caller supplies the callbacks, and
 * the composable keeps no state of its own.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Emits two siblings into the caller's layout, the Surface and then the divider, so the parent
 * layout decides how they are stacked.
 */
@Composable
internal fun AppInstanceURLBar(
    embeddedApp: SpaceTabActivity,
    image: Image?,
    onReset: () -> Unit,
    onBrowse: () -> Unit
) {
    // Alpha 0.85 applies to everything inside the Surface, including the icon, the text and the
    // buttons.
    Surface(modifier = Modifier.alpha(0.85f)) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_URL_BAR),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(16.dp))
            AppPickerElements.AppPickerIcon(
                image = image,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(8.dp))
            // This is the Row's only weighted child, so with fill it takes all the width the
            // unweighted children leave, whatever the 0.5 value. A long URL ends in an ellipsis on
            // a single line.
            WebexText.PrimaryText(
                text = embeddedApp.url,
                modifier = Modifier
                    .weight(0.5f, fill = true)
                    .padding(end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1
            )
            // This inner Row is unweighted, so it is measured first and keeps its fixed width: 20
            // + 26 + 20 + 16 padding = 82dp.
            Row(modifier = Modifier.padding(end = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBrowse, modifier = Modifier.size(20.dp)) {
                    WebexIcons.Browser(dynamicColored = true)
                }
                Spacer(Modifier.width(26.dp))
                IconButton(onClick = onReset, modifier = Modifier.size(20.dp)) {
                    WebexIcons.Reset(dynamicColored = true)
                }
            }
        }
    }
    // The divider is placed outside the Surface, so the 0.85 alpha does not fade it.
    WebexDivider.secondaryDivider()
}
