package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButton
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Shows one breakout contact as a 58dp row with avatar and text, and opens a popup menu of
 * participant actions wherever the row is tapped.
 */
@Composable
fun AssignedDetailItem(
    item: BreakoutSessionContact,
    liveAvatar: LiveData<Avatar>,
    isClickable: Boolean = false,
    onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null,
    actionButtons: List<BreakoutSessionParticipantActionButton>? = null,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    modifier: Modifier,
) {
    val isExpanded = remember { mutableStateOf(false) }
    val isOffsetDpNotFirstPopup = remember { mutableStateOf(DpOffset.Zero) }
    val density = LocalDensity.current
    Box {
        if(actionButtons != null){
            // Popup menu shown at the tap position with the enabled, visible menu actions
            WebexPopupMenu.PrimaryPopupMenu(
                isExpanded.value,
                {
                    isExpanded.value = false
                },
                Modifier.testTag("breakout_assigned_item_click_tag"),
                isOffsetDpNotFirstPopup.value,
            ) {
                // Only buttons that are enabled, marked for the menu and visible are listed; each
                // of them must carry a label resource id, because a null one throws here.
                actionButtons.filter { it.enable && it.showMenu && it.visible }.forEach{
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            onParticipantsActionBtnClick?.invoke(it.type,item)
                            isExpanded.value = false
                        },
                        modifier = Modifier.testTag("breakout_assigned_item_popup_content_tag")
                    ) {
                        Text(text = stringResource(id= it.popMenuLabelResId!!), color = WebexTeamsTheme.colors.components.componentsPrimaryButtonTertiaryPrimaryText)
                    }
                }
            }
        }

        Row(
            modifier = modifier.fillMaxWidth().height(58.dp).pointerInput(Unit){
                // A tap always opens the menu, but the item callback runs only when the row is
                // clickable, and it runs before the menu opens.
                detectTapGestures(onTap = {
                    if (isClickable) {
                        onDetailItemClick?.invoke(item)
                    }
                    val yDp = with(density) { it.y.toDp() }
                    val xRealDp = with(density) { it.x.toDp() }
                    isOffsetDpNotFirstPopup.value = DpOffset(
                        x = xRealDp,
                        y = yDp
                    )
                    isExpanded.value = true
                })
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The 40dp avatar is centred in a 44dp box, which leaves 2dp on each side.
            BoxWithConstraints(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(44.dp)
                    .fillMaxSize()
            ) {
                AvatarImage(liveAvatar, Modifier
                    .size(40.dp)
                    .align(Alignment.Center), false)
            }
            Column(
                modifier =
                Modifier
                    .fillMaxWidth().weight(1f)
                    .semantics(
                        mergeDescendants = true,
                    ){}
                    .clearAndSetSemantics {
                        // Name "A" with secondary text "Host" reads "A, Host"; an empty secondary
                        // text leaves just "A".
                        contentDescription = if (item.secondaryText.isNotEmpty()) {item.displayName + ", " +item.secondaryText} else "${item.displayName}"
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexText.PrimaryText(
                    text = item.displayName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The second line is drawn only when there is secondary text, so single-line rows
                // stay vertically centred.
                if (item.secondaryText.isNotEmpty()) {
                    WebexText.PrimaryText(
                        text = item.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
            }
        }
    }
}

/**
 * Resolves the string through the current context; format arguments are spread into getString.
 */
@Composable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String {
    val context = LocalContext.current
    return context.getString(id, *formatArgs)
}
