package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Stacks the signal row, the optional space name, then sender and time, all start-aligned.
 */
@Composable
fun MHSummaryListItemHeader(
    spaceName: String,
    contactName: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    isDirectMessage: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.message_highlights_list_item_header_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SignalIconWithText(signalLabel, signalType)
        // A direct message has no space name to show
        if (!isDirectMessage) {
            SpaceName(spaceName)
        }
        UserNameWithDateTime(contactName, timestamp)
    }
}

@Composable
private fun UserNameWithDateTime(contactName: String, timestamp: String) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondarySubTitleText(text = contactName)
        // Arrangement.Start adds no gap between children, so this 8dp start padding is what
        // separates the timestamp from the name.
        WebexText.SecondarySubTitleText(
            text = timestamp,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
private fun SpaceName(spaceName: String) {
    val textTheme =
        TextStyle(
            color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
            lineHeight = 22.sp
        )
    Text(
        text = spaceName,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
        style = textTheme
    )
}

/**
 * Custom semantics key that carries an Int drawable resource id, so a node that sets it can be
 * matched on that id through the semantics tree.
 */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * Delegated extension so a semantics block can assign drawableId = R.drawable.x directly.
 */
var SemanticsPropertyReceiver.drawableId by DrawableId
