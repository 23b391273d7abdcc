package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Thin wrapper over getQuantityString: count only selects the plural form, so it must also be
 * passed in formatArgs to appear in the text.
 */
private fun pluralStringResource(resources: Resources, id: Int, count: Int, vararg formatArgs: Any): String {
    return resources.getQuantityString(id, count, *formatArgs)
}

// Draws one unassigned participant: avatar, paired-count badge and name.
@Composable
fun NotAssignedItem(item: BreakoutSessionParticipant, liveAvatar: LiveData<Avatar>){
    val context = LocalContext.current
    val resources = context.resources

        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the avatar, badge and name semantics, so a screen
                    // reader announces this whole item as one label.
                    contentDescription = if (item.pairedParticipants.size > 0) {
                        // Format args go in this order: name, specifier, paired count; the plural
                        // string's placeholders must match it.
                        pluralStringResource(
                            resources,
                            id = R.plurals.accessibility_breakout_session_paired_item,
                            count = item.pairedParticipants.size,
                            item.displayName,
                            item.userSpecifier,
                            item.pairedParticipants.size
                        )
                    } else {
                        // With no paired participants, the name alone is the label.
                        item.displayName.toString()
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The box is wider than the 40dp avatar so the BottomEnd badge sits beside the
            // avatar's lower edge.
            BoxWithConstraints(modifier = Modifier.size(84.dp, 44.dp)) {
                AvatarImage(
                    liveData = liveAvatar,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    showSharing = false
                )
                if (item.pairedParticipants.size > 0) {
                    // clip comes before background so the fill takes the circle shape; the 30dp
                    // minimum keeps a one-digit badge from shrinking.
                    val badgeModifier = Modifier
                        .defaultMinSize(minWidth = 30.dp)
                        .clip(CircleShape)
                        .background(webexColors.badgeColors.badgeBackground)
                        .align(Alignment.BottomEnd)
                        .testTag("breakout_not_assign_badge_tag")
                    Row(
                        modifier = badgeModifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {

                        // The test tag carries the count, e.g. "badge indicator 3".
                        WebexText.PrimaryText(
                            text = item.pairedParticipants.size.toString(),
                            fontSize = FontSize.SMALL,
                            TextColor = webexColors.badgeColors.badgeText,
                            modifier = Modifier.testTag("badge indicator ${item.pairedParticipants.size}"),
                            maxLines = 1,
                            overFlowAttribute = TextOverflow.Ellipsis
                        )
                        // The icon is decorative, and the column's cleared semantics hide it
                        // anyway.
                        Icon(painter = painterResource(id = R.drawable.ic_people_12), contentDescription = null)
                    }
                }
            }
            // The name is held to 80dp and two lines, ellipsized past that.
            WebexText.PrimaryText(
                text = item.displayName,
                movable = item.movable,
                modifier = Modifier.width(80.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overFlowAttribute = TextOverflow.Ellipsis,
            )
        }
    }
