package com.daltadex.teams.ui.hometab.recents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Card of a recently used personal room: the owner's avatar, which opens the owner's card, above
 * the room name. Tapping the card opens the room.
 */
@Composable
fun PMRMeetingItemView(
    contactAvatar: LiveData<Avatar>,
    record: CallHistoryRecord,
    onClickPMR: () -> Unit,
    onClickAvatar: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
            .width(160.dp)
            .clickable(onClick = onClickPMR),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            AvatarImage(contactAvatar, Modifier.size(40.dp), onClick = onClickAvatar)
            WebexText.PrimaryText(
                text = record.primaryDisplayString ?: "",
                modifier = Modifier.padding(top = 8.dp),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
