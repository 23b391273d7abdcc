package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

@Preview
@Composable
fun BottomSheetPreview() {
    // A placeholder item with empty strings, zero counts and random ids is enough for the menu to
    // render in the preview.
    val mockItem = MessageHighlightSummaryItem(
        latestAvatar = MutableLiveData(
            Avatar().apply {
                id = UUID.randomUUID()
            }
        ),
        summary = "",
        reason = "",
        resourceType = "",
        participantsNames = "",
        messageTime = "",
        signalType = SignalType.Unknown,
        messageCount = 0,
        resourceTitle = "",
        isEncrypted = false,
        isDecrypted = false,
        highlightId = UUID.randomUUID(),
        messageId = UUID.randomUUID(),
        roomId = UUID.randomUUID(),
        activityTime = 0
    )
    // The sheet starts Expanded so the preview shows the context menu open rather than hidden.
    val contextMenuState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    WebexTeamsTheme {
        // Every callback is a no-op, so taps in the preview do nothing.
        LongPressContextMenu(contextMenuState, mockItem, { _, _, _, _ -> }, {}, {}, {}, {}) {}
    }
}

@Composable
fun MessageHighlightsToolbar(
    navigateBack: () -> Unit,
    infoButtonClicked: () -> Unit,
    isDualPane: Boolean = false
) {
    // The back arrow calls navigateBack, and isDualPane is passed straight through to the toolbar.
    Toolbar(
        title = stringResource(id = R.string.LS_MessageHighlights),
        style = FontSize.LARGE,
        showNavigationIcon = true,
        navIcon = R.drawable.ic_back_regular,
        onNavigateUp = { navigateBack() },
        isDualPane = isDualPane
    ) {
        // The info icon is sized to 20dp and tinted with the theme accent.
        AppBarButton(
            icon = R.drawable.ic_info_circle_bold,
            iconModifier = Modifier.size(20.dp),
            tint = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
            contentDescription = stringResource(id = R.string.message_highlights_info_button_label),
            onClick = { infoButtonClicked() }
        )
    }
}
