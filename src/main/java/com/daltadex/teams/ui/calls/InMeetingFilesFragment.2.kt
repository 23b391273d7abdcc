package com.daltadex.teams.ui.calls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FileTransferProgress
import com.daltadex.scf.commonhead.models.FileTransferState
import com.daltadex.scf.commonhead.models.FileTransferType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

@Composable
fun FileItem(
    @DrawableRes icon: Int,
    fileName: String,
    fileDetails: String,
    fileTransferProgress: FileTransferProgress,
    popupMenuList: List<FileAction>,
    testTag: String,
) {
    // Items with no transfer get a single-line subtitle, and the trailing progress indicator is
    // left out for them below.
    val isNone = fileTransferProgress.transferType == FileTransferType.None

    var showFileOptions by remember { mutableStateOf(false) }
    // Only x is taken from the press; y stays 0, so the menu always opens at the top of the Box.
    var fileOptionsOffset by remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

    Box {
        // The menu sits in the same Box as the row, so the press offset is measured from the Box
        // it is anchored to.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showFileOptions,
            onDismissRequest = { showFileOptions = false },
            modifier = Modifier
                .width(280.dp)
                .padding(8.dp)
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                .clip(webexTeamsShapes.medium),
            offset = fileOptionsOffset
        ) {
            popupMenuList.forEach { fileModel ->
                FileDropDownMenuItem(fileModel.icon, fileModel.title, fileModel.color) {
                    // The action runs before the menu closes, so every item dismisses the menu
                    // after use.
                    fileModel.callback()
                    showFileOptions = false
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal)
                .testTag(testTag)
                .pointerInput(Unit) {
                    detectTapGestures(
                        // Long press opens the options menu at the horizontal position of the press
                        onLongPress = { virtualOffset ->
                            fileOptionsOffset = DpOffset(virtualOffset.x.toDp(), 0.dp)
                            showFileOptions = true
                        },
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fixed 56dp tile keeps the icon column the same width whatever the file name
            // length.
            Box(modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeGlobalTintColors.themeGlobalTintNormal)
                .size(56.dp, 56.dp)) {
                Icon(
                    painter = painterResource(id = icon),
                    modifier = Modifier.align(Alignment.Center),
                    contentDescription = null,
                    tint = Color.White
                )
            }

            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .align(Alignment.CenterVertically),
                title = fileName,
                subTitle = fileDetails,
                singleline = isNone,
                titleFontSize = FontSize.MEDIUM,
                subTitleFontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis
            )

            // The weighted spacer takes the free width and pushes the transfer indicator to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))

            // The indicator is shown only when a transfer type is set.
            if (fileTransferProgress.transferType != FileTransferType.None) {
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // progress is a percentage scaled to the 0..1 fraction the circular bar takes,
                    // so 45 becomes 0.45.
                    FileDownloadState(
                        state = fileTransferProgress.transferState,
                        progress = fileTransferProgress.progress / 100f
                    )
                }
            }
        }
    }
}

@Composable
fun FileDownloadState(state: FileTransferState, progress: Float) {
    // Unknown draws nothing and Failed draws only the badge; every other state draws the progress
    // ring.
    when (state) {
        FileTransferState.Failed -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_error_legagy_badge_filled),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
            )
        }
        FileTransferState.Unknown -> { }
        else -> {
            // Any state other than InProgress reaching this branch gets the ring in the success
            // colour plus a check mark.
            val isInProgress = state == FileTransferState.InProgress

            WebexProgressBar.WebexDeterminateCircularProgressBar(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp),
                progress = progress,
                color = if(isInProgress) {
                    WebexTeamsTheme.colors.themeControlColors.themeControlActiveHover
                } else {
                    WebexTeamsTheme.colors.labelColors.labelSuccessText
                }
            )

            if (!isInProgress) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
                )
            }
        }
    }
}

@Preview
@Composable
fun FileItemPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
    }
}

/**
 * The default colour is the primary text colour; a caller passes its own colour to tint both the
 * icon and the title.
 */
@Composable
fun FileDropDownMenuItem(
    icon: Int,
    title: String,
    color: Color = webexColors.themeTextColors.themeTextPrimaryNormal,
    callback: () -> Unit
) {
    DropdownMenuItem(onClick = { callback() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 6.dp)
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.delete),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            tint = color
        )
        WebexText.PrimaryText(text = title, textColor = color)
    }
}
