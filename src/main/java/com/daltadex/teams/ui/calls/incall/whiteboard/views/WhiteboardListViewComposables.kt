/*
 * Holds stateless Compose content as lambda values inside one object: an overflow icon, three
 * icon-and-label menu rows, a grey skeleton cell for a loading grid, and sample renders that pass
 * fixed data to WhiteboardListView's ListView, GridView, EmptyView, ErrorView and LoadingView. The
 * lambdas keep no state between calls. Colours come from WebexTeamsTheme and text from string
 * resources, so each lambda must run inside a composition where that theme and those resources are
 * available.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.WhiteboardItem
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal object WhiteboardListViewComposables {
    internal val moreIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_more_circle_bold),
            "",
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }

    internal val openForAllMenuItem: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The size is set before the padding, so the 8dp end padding sits inside the 32dp box:
            // the glyph gets 24dp by 32dp, and the gap to the label costs no extra width.
            Icon(
                painterResource(R.drawable.ic_content_share_bold),
                stringResource(R.string.LS_WhiteboardPickerWindowOpenForAllButtonTitle),
                Modifier.size(32.dp, 32.dp).padding(end = 8.dp),
                WebexTeamsTheme.colors.labelColors.labelPrimaryText
            )
            // weight(1f) makes the label take all of the row width left after the icon; it is
            // available because this code runs in RowScope. The label uses the same string as the
            // icon's content description.
            WebexText.PrimaryText(stringResource(R.string.LS_WhiteboardPickerWindowOpenForAllButtonTitle), Modifier.weight(1f))
        }
    }

    internal val previewMenuItem: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Same layout as the open-for-all row: a 32dp box with the glyph inset 8dp from its
            // end.
            Icon(
                painterResource(R.drawable.ic_show_bold),
                stringResource(R.string.LS_Preview),
                Modifier.size(32.dp, 32.dp).padding(end = 8.dp),
                WebexTeamsTheme.colors.labelColors.labelPrimaryText
            )
            WebexText.PrimaryText(stringResource(R.string.LS_Preview), Modifier.weight(1f))
        }
    }

    internal val reloadMenuItem: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Same layout again, with only the drawable and the string changed.
            Icon(
                painterResource(R.drawable.ic_restart_bold),
                stringResource(R.string.LS_Reload),
                Modifier.size(32.dp, 32.dp).padding(end = 8.dp),
                WebexTeamsTheme.colors.labelColors.labelPrimaryText
            )
            WebexText.PrimaryText(stringResource(R.string.LS_Reload), Modifier.weight(1f))
        }
    }

    /**
     * Empty on purpose: the Surface that receives this draws the coloured rounded block itself,
     * and this lambda only fills its content slot. The two placeholders below work the same way.
     */
    internal val thumbnailPlaceholder: @Composable () -> Unit = {
    }

    internal val titlePlaceholder: @Composable () -> Unit = {
    }

    internal val subtitlePlaceholder: @Composable () -> Unit = {
    }

    /**
     * The LazyGridItemScope receiver means this can only be called from inside a lazy grid item.
     * Stacked height: 90 + 8 + 12 + 8 + 10 + 16 = 144dp, plus 14dp of bottom padding, gives 158dp
     * per cell.
     */
    internal val loadingGridCell: @Composable LazyGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(bottom = 14.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 160 by 90 block has a 16:9 shape and stands in for the thumbnail.
            Surface(
                modifier = Modifier.size(160.dp, 90.dp),
                shape = RoundedCornerShape(6.dp),
                color = WebexTeamsTheme.colors.tabColors.tabActiveBackground,
                content = thumbnailPlaceholder
            )
            // The inner column is aligned to Start, so the shorter 100dp subtitle bar lines up
            // with the left edge of the 160dp title bar.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.size(160.dp, 12.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = WebexTeamsTheme.colors.tabColors.tabActiveBackground,
                    content = titlePlaceholder
                )
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.size(100.dp, 10.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = WebexTeamsTheme.colors.tabColors.tabActiveBackground,
                    content = subtitlePlaceholder
                )
            }
            // Adds 16dp of trailing space on top of the outer column's 14dp bottom padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Each of the three items has a distinct boardId (1, 2, 3). Their thumbnail results cover
     * NotExist, FetchFailed and a default-constructed result.
     */
    internal val sampleListAndGrid: @Composable () -> Unit = {
        // Sample items shown in both the list and the grid layout.
        val data = listOf(
            WhiteboardSourceViewModel.WhiteboardItemEx(
                WhiteboardItem().apply {
                    primaryLabel = "Test_Morgan Lee_2023_06-19_10:34:34"
                    secondaryLabel = "Edited 13 days ago"
                    // Only this first item sets a thumbnail description; the other two leave it at
                    // whatever WhiteboardItem's default is.
                    thumbnailDescription = "No thumbnail"
                    identityData.boardId = "1"
                },
                WhiteboardItemThumnailUpdateResult().apply {
                    thumbnailStatus = WhiteboardItemThumbnailStatus.NotExist
                }
            ),
            WhiteboardSourceViewModel.WhiteboardItemEx(
                WhiteboardItem().apply {
                    primaryLabel = "Test changing_2023_06-19_10:34:34"
                    secondaryLabel = "Edited 14 days ago"
                    identityData.boardId = "2"
                },
                WhiteboardItemThumnailUpdateResult().apply {
                    thumbnailStatus = WhiteboardItemThumbnailStatus.FetchFailed
                }
            ),
            WhiteboardSourceViewModel.WhiteboardItemEx(
                WhiteboardItem().apply {
                    primaryLabel = "Test changing_2023_06-19_10:34:34"
                    secondaryLabel = "Edited 15 days ago"
                    identityData.boardId = "3"
                },
                WhiteboardItemThumnailUpdateResult()
            )
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same list goes to both layouts, so the list and the grid render identical items
            // one after the other.
            WhiteboardListView.ListView(whiteboards = data)
            // 15dp gap between the list and the grid.
            Spacer(modifier = Modifier.height(15.dp))
            WhiteboardListView.GridView(whiteboards = data)
        }
    }

    /**
     * Renders the empty view with no arguments.
     */
    internal val emptyViewSample: @Composable () -> Unit = {
        WhiteboardListView.EmptyView()
    }

    /**
     * Renders the error view with no arguments.
     */
    internal val errorViewSample: @Composable () -> Unit = {
        WhiteboardListView.ErrorView()
    }

    /**
     * Renders the loading view with no arguments.
     */
    internal val loadingViewSample: @Composable () -> Unit = {
        WhiteboardListView.LoadingView()
    }
}
