package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

// Draws a breakout-session contact row with an optional checkbox
// and an avatar beside the contact's display name.
@Composable
private fun NotAssignedDetailItem(
    item: BreakoutSessionContact,
    isChecked: Boolean = false,
    isCheckBoxShow: Boolean = false,
    isCheckBoxInvisible: Boolean = false,
    liveAvatar: LiveData<Avatar>,
    onItemCheckChanged: ((UUID, Boolean) -> Unit)? = null,
    modifier: Modifier,
) {
    // heightIn comes before padding, so the 60dp minimum includes the 10dp top and bottom padding,
    // leaving content at least 40dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Show takes priority over invisible; when both flags are false no checkbox slot is drawn
        // and the avatar starts the row.
        if (isCheckBoxShow) {
            // The box reflects only isChecked, so the caller must update that after the callback;
            // with no callback, taps change nothing.
            WebexCheckbox.PrimaryCheckbox(
                checked = isChecked,
                enabled = item.enabled,
                onCheckedChange = { check ->
                    onItemCheckChanged?.invoke(item.contactId, check)
                }
            )
        } else if (isCheckBoxInvisible) {
            // Invisible checkbox keeps the row aligned with rows that show one
            WebexCheckbox.PrimaryCheckbox(
                checked = isChecked,
                modifier = Modifier
                    .alpha(0f),
                onCheckedChange = null,
                enabled = false
            )
        }

        // The 44dp box around the 40dp avatar leaves 2dp on each side.
        BoxWithConstraints(modifier = Modifier.size(44.dp)) {
            AvatarImage(
                liveAvatar, modifier = Modifier.size(40.dp).align(Alignment.Center),
                isAvatarDecorationNeeded = false,
            )
        }

        // Names longer than two lines end in an ellipsis.
        WebexText.PrimaryText(
            item.displayName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
