/*
 * Draws a rounded home-tab card that shows a greeting for the record's profile next to, or above,
 * a set of action buttons. PmrCardView builds the card and picks one of two layouts from the
 * orientation and dual-pane state. Both layouts hold the same two children and pass the record,
 * the cobranding colors and all seven click callbacks to PmrCardButtons unchanged.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.hometab.pmr.model.PmrCardRecord
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * Holds no state of its own, so each recomposition rechecks orientation and may switch layouts.
 */
@Composable
fun PmrCardView(
    pmrCardRecord: PmrCardRecord,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClicked: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit,
) {

    // Margins are 16dp at the start, top and end but 0dp at the bottom, so the card sits flush on
    // what follows it. With zero elevation, only the secondary background color sets it apart.
    Card(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(16.dp),
        backgroundColor =
        webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        // Read here because isDualPane needs a Context, which is only reachable from inside a
        // composable.
        val context = LocalContext.current
        // The side-by-side layout is used only in landscape without dual pane. A dual-pane device
        // in landscape, and any portrait screen, gets the stacked layout.
        if (UIUtils.isInLandscape() && !OSUtils.isDualPane(context)) {
            PmrCardViewLandscape(
                pmrCardRecord,
                cobrandingColors,
                onStartBtnClick,
                onScheduleBtnClick,
                onJoinBtnClicked,
                onStartCallBtnClick,
                onCreateSpaceBtnClick,
                onCreateTeamsBtnClick,
                onSendDirectMessageBtnClick
            )
        } else {
            PmrCardViewPortrait(
                pmrCardRecord,
                cobrandingColors,
                onStartBtnClick,
                onScheduleBtnClick,
                onJoinBtnClicked,
                onStartCallBtnClick,
                onCreateSpaceBtnClick,
                onCreateTeamsBtnClick,
                onSendDirectMessageBtnClick
            )
        }
    }
}

@Composable
fun PmrCardViewLandscape(
    pmrCardRecord: PmrCardRecord,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClicked: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit,
) {
    // SpaceBetween pushes the greeting to the start and the buttons to the end. With no end
    // padding, the buttons reach the card's inner edge, while the start keeps 16dp.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        PmrGreetings(pmrCardRecord.profile)
        PmrCardButtons(
            pmrCardRecord,
            cobrandingColors,
            onStartBtnClick,
            onScheduleBtnClick,
            onJoinBtnClicked,
            onStartCallBtnClick,
            onCreateSpaceBtnClick,
            onCreateTeamsBtnClick,
            onSendDirectMessageBtnClick
        )
    }
}

@Composable
fun PmrCardViewPortrait(
    pmrCardRecord: PmrCardRecord,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClicked: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its widest child's maximum intrinsic width rather than
    // the whole card, so children that fill width stretch only that far.
    Column(
        Modifier
            .padding(start = 16.dp, top = 20.dp, bottom = 16.dp)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Same greeting-then-buttons order as the landscape row, stacked top to bottom at the
        // start edge.
        PmrGreetings(pmrCardRecord.profile)
        PmrCardButtons(
            pmrCardRecord,
            cobrandingColors,
            onStartBtnClick,
            onScheduleBtnClick,
            onJoinBtnClicked,
            onStartCallBtnClick,
            onCreateSpaceBtnClick,
            onCreateTeamsBtnClick,
            onSendDirectMessageBtnClick
        )
    }
}
