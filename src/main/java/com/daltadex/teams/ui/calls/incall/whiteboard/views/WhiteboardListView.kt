/*
 * Jetpack Compose views for a list of whiteboards, shown either as an adaptive grid of cards or as
 * a vertical list of rows, plus empty and error placeholders. The caller passes the whiteboards
 * and callbacks for taps, menu choices and thumbnail requests. Each item shows its thumbnail
 * through ImageView, its two labels, and a "more" button that opens PopupMenu. ImageView either
 * loads an existing thumbnail with Glide or asks the caller once to fetch one, showing the fetch
 * status meanwhile. Each item keeps its own remembered menu flag and thumbnail bitmap; the object
 * itself holds no state.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blackAlpha07
import com.daltadex.teams.uitoolkit.theme.blackAlpha100

/**
 * Stateless holder for the composables; every piece of UI state lives in remember calls inside the
 * individual items.
 */
internal object WhiteboardListView {

    // region Grid View
    @Composable
    fun GridView(
        modifier: Modifier = Modifier,
        whiteboards: List<WhiteboardSourceViewModel.WhiteboardItemEx>,
        onItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {},
        onMoreMenuItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = {_,_->},
        onRequestThumbnail: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {}
    ) {
        // Adaptive(172.dp) fits as many columns as can each be at least 172dp wide and shares out
        // the rest. For example, 360dp of width gives 2 columns of 180dp each, leaving room around
        // each 160dp card. Note that the caller's modifier goes to every item, not to the grid.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(172.dp)
        ) {
            // No key is passed, so each slot is identified by its index. Remembered state such as
            // an open menu stays with the position, not the whiteboard, if the list is reordered.
            items(whiteboards) { whiteboard ->
                GridViewItem(
                    whiteboard,
                    modifier = modifier,
                    onItemClicked = onItemClicked,
                    onMoreMenuItemClicked = onMoreMenuItemClicked,
                    onRequestThumbnail = onRequestThumbnail
                )
            }
        }
    }

    /**
     * A grid card: a 160x90 thumbnail with a 28dp "more" button laid over its top-right corner,
     * and the labels below. A tap anywhere outside the button reports the item through
     * onItemClicked.
     */
    @Composable
    internal fun GridViewItem(
        ex: WhiteboardSourceViewModel.WhiteboardItemEx,
        modifier: Modifier = Modifier,
        onItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {},
        onMoreMenuItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = {_,_->},
        onRequestThumbnail: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {}
    ) {
        ex.uiUpdatedIndication // NOT Remove. Reading it triggers UI updates
        // Per-item menu flag. The button sets it to true, and both a menu choice and a dismissal
        // set it back to false.
        var showMenu by remember { mutableStateOf(false) }
        // The caller's modifier is also applied to the title column below, so anything passed in
        // (such as padding) affects both.
        Column(
            modifier = modifier
                .padding(bottom = 14.dp)
                .clickable { onItemClicked.invoke(ex) },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children of a Box are drawn in order, so the button Box declared after the Surface
            // appears on top of the thumbnail.
            Box {
                Surface(
                    modifier = Modifier.size(width = 160.dp, height = 90.dp),
                    shape = RoundedCornerShape(6.dp),
                    border = BorderStroke(
                        1.dp,
                        color = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder
                    )
                ) {
                    // Passing false selects the 12sp status text that suits the larger grid
                    // thumbnail.
                    ImageView(ex, onRequestThumbnail, false)
                }
                // TopEnd alignment plus 8dp of padding keeps the 28dp button inside the top-right
                // corner of the 160x90 surface.
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)) {
                    IconButton(
                        modifier = Modifier
                            .border(
                                1.dp,
                                WebexTeamsTheme.colors.themeOutlineColors.themeOutlineButtonNormal,
                                shape = RoundedCornerShape(14.dp)
                            )
                            .background(
                                color = WebexTeamsTheme.colors.bottomNavigationColors.bottomNavigationBackground,
                                shape = RoundedCornerShape(14.dp)
                            )
                            .size(28.dp),
                        onClick = {
                            showMenu = true
                        }
                    ) {
                        MoreIcon()
                    }
                    // Placed in the same Box as the button, so the menu is anchored there. The
                    // item callback runs first, then the flag is cleared, because the menu never
                    // closes on its own.
                    PopupMenu(
                        showMenu,
                        onMoreMenuItemClicked = { type ->
                            onMoreMenuItemClicked.invoke(ex, type)
                            showMenu = false
                        },
                        onDismissRequest = {
                            showMenu = false
                        }
                    )
                }
            }
            Column(
                modifier = modifier
                    .width(160.dp)
                    .padding(top = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The grid allows two title lines; the list row allows only one.
                WebexText.PrimaryTitleWithSubTitle(
                    titleText = ex.item.primaryLabel,
                    subTitleText = ex.item.secondaryLabel,
                    fontSizeForSubTitle = FontSize.SMALL,
                    maxLinesForTitle = 2
                )
            }
        }
    }
    // endregion

    // region List View
    @Composable
    fun ListView(
        modifier: Modifier = Modifier,
        whiteboards: List<WhiteboardSourceViewModel.WhiteboardItemEx>,
        onItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {},
        onMoreMenuItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = {_,_->},
        onRequestThumbnail: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {}
    ) {
        // The list takes 90% of the available width, for example 360dp out of 400dp. The caller's
        // modifier goes to each row instead.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(0.9f)
        ) {
            items(whiteboards) { whiteboard ->
                ListViewItem(
                    whiteboard,
                    modifier = modifier,
                    onItemClicked = onItemClicked,
                    onMoreMenuItemClicked = onMoreMenuItemClicked,
                    onRequestThumbnail = onRequestThumbnail
                )
            }
        }
    }

    /**
     * A 60dp list row: an 80x46 thumbnail, labels filling the middle, and a 22dp "more" button at
     * the end. Unlike GridViewItem, the click and menu callbacks here have no defaults and must be
     * supplied.
     */
    @Composable
    internal fun ListViewItem(
        ex: WhiteboardSourceViewModel.WhiteboardItemEx,
        modifier: Modifier = Modifier,
        onItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
        onMoreMenuItemClicked: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit,
        onRequestThumbnail: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {}
    ) {
        ex.uiUpdatedIndication // NOT Remove. Reading it triggers UI updates
        var showMenu by remember { mutableStateOf(false) }
        Row(
            modifier = modifier
                .height(60.dp)
                .clickable { onItemClicked.invoke(ex) },
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(width = 80.dp, height = 46.dp),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(
                    1.dp,
                    color = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder
                )
            ) {
                // Passing true selects the smaller 10sp status text for the smaller list
                // thumbnail.
                ImageView(ex, onRequestThumbnail, true)
            }
            // weight(1f) lets the labels shrink so the menu button stays visible. The single-line
            // title without soft wrap is cut off with an ellipsis.
            Column(
                modifier = modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryTitleWithSubTitle(
                    titleText = ex.item.primaryLabel,
                    subTitleText = ex.item.secondaryLabel,
                    maxLinesForTitle = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrapForTitle = false
                )
            }
            // Wrapping the button and menu in their own Box anchors the popup to the button at the
            // end of the row.
            Box {
                IconButton(
                    modifier = Modifier.size(22.dp),
                    onClick = {
                        showMenu = true
                    }
                ) {
                    MoreIcon()
                }
                PopupMenu(
                    showMenu,
                    onMoreMenuItemClicked = { type ->
                        onMoreMenuItemClicked.invoke(ex, type)
                        showMenu = false
                    },
                    onDismissRequest = {
                        showMenu = false
                    }
                )
            }
        }
    }
    //endregion

    @Composable
    private fun PopupMenu(
        showMenu: Boolean,
        offset: DpOffset = DpOffset.Zero,
        onMoreMenuItemClicked: (type: WhiteboardMoreMenuItemType) -> Unit = {},
        onDismissRequest: () -> Unit = {}
    ) {
        // expanded is fully controlled by the caller's flag, so the menu stays open until a
        // callback resets it. Neither caller passes an offset, so it opens at the anchor with a
        // zero offset.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showMenu,
            onDismissRequest = onDismissRequest,
            modifier = Modifier,
            offset = offset,
        ) {
            // Builds the menu content around the selection callback. The result is then invoked
            // with this menu scope as its receiver, so each chosen type is passed on to
            // onMoreMenuItemClicked.
            PrimaryPopupMenuContent {
                onMoreMenuItemClicked.invoke(it)
            }.invoke(this)
        }
    }

    @Composable
    fun LoadingView() {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(172.dp),
            verticalArrangement = Arrangement.Center,
            horizontalArrangement = Arrangement.Center
        ) {

        }
    }

    /**
     * Shared placeholder layout: a 120dp icon, a title, and a centered detail text, followed by an
     * optional content slot. Its fixed 295dp width plus vertical scrolling keep it usable when the
     * height is short.
     */
    @Composable
    private fun EmptyOrErrorItem(
        @DrawableRes iconId: Int,
        @StringRes titleStringId: Int,
        @StringRes detailStringId: Int,
        content: @Composable () -> Unit = {}
    ) {
        Column(
            modifier = Modifier
                .width(295.dp)
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image's accessibility description reuses the detail string.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = stringResource(id = detailStringId),
                modifier = Modifier
                    .padding(8.dp)
                    .size(120.dp))
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.PrimaryText(stringResource(id = titleStringId))
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondarySubTitleText(
                stringResource(id = detailStringId),
                textAlign = TextAlign.Center
            )
            content()
        }
    }

    @Composable
    fun EmptyView() {
        // The empty state passes no trailing content, so only the icon and texts appear.
        EmptyOrErrorItem(
            iconId = R.drawable.ic_transcript_captured,
            titleStringId = R.string.LS_FetchWhiteboardNotFoundTitle,
            detailStringId = R.string.LS_FetchWhiteboardNotFoundContent
        )
    }

    @Composable
    fun ErrorView(tryAgainClicked: () -> Unit = {}) {
        // The error state adds the retry content below the message, giving it tryAgainClicked.
        EmptyOrErrorItem(
            iconId = R.drawable.ic_empty_meeting_content,
            titleStringId = R.string.LS_FetchWhiteboardListFailTitle,
            detailStringId = R.string.LS_FetchWhiteboardListFailContent
        ) {
            ErrorViewContent(tryAgainClicked).Content()
        }
    }

    /**
     * Has two paths. If the item already has a thumbnail, it is loaded into a remembered bitmap.
     * Otherwise, a one-time fetch is requested from the caller and a status matching
     * thumnailUpdateInfo is shown. The modifier parameter only affects the loaded image.
     */
    @Composable
    fun ImageView(
        whiteboardItemEx: WhiteboardSourceViewModel.WhiteboardItemEx,
        onRequestThumbnail: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {},
        isForList: Boolean = true,
        modifier: Modifier = Modifier
    ) {
        if (whiteboardItemEx.item.thumbnail != null) {
            // Destructured state, so the Glide callback can write the bitmap through setBitmap and
            // trigger recomposition.
            val (bitmap, setBitmap) = remember {
                mutableStateOf<Bitmap?>(null)
            }
            // Remembered so that the same target instance receives the load and is later cleared
            // in onDispose.
            val customTarget = remember {
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setBitmap(resource)
                    }

                    /**
                     * Does nothing, so the last delivered bitmap remains in state after Glide
                     * clears the request.
                     */
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            }
            // Glide request manager tied to the hosting Android view's lifecycle.
            val manager = Glide.with(LocalView.current)
            // Keyed on the thumbnail value. When it changes, onDispose clears the old request
            // before a new load starts. Leaving composition (for example, scrolling out of a lazy
            // list) also clears it.
            DisposableEffect(whiteboardItemEx.item.thumbnail) {
                manager.asBitmap().load(whiteboardItemEx.item.thumbnail).into(customTarget)
                onDispose {
                    manager.clear(customTarget)
                }
            }
            // Nothing is drawn inside the surface until the first bitmap arrives; only the border
            // shows.
            bitmap?.let {
                Image(
                    painter = BitmapPainter(bitmap.asImageBitmap()),
                    contentDescription = null,
                    modifier = modifier
                )
            }
        } else {
            // fetch thumbnail
            if (!whiteboardItemEx.hasFetchSnapShort) {
                // This runs only while hasFetchSnapShort is false, so once the caller marks the
                // item as fetched, no further requests are made.
                val boardId = whiteboardItemEx.item.identityData.boardId
                // Keyed on boardId, so the request fires once each time the item enters
                // composition, and again if the board changes. It does not fire on every
                // recomposition.
                LaunchedEffect(boardId) {
                    onRequestThumbnail.invoke(whiteboardItemEx)
                }
            }
            // Each child calls align(Center), which overrides the TopStart content alignment; the
            // 3dp padding keeps text off the border.
            Box(modifier = Modifier.padding(3.dp), contentAlignment = Alignment.TopStart) {
                // None and Loading both show the spinner, so it appears before the first request
                // reports back. LoadSuccess reaches this branch only while thumbnail is still
                // null, so it shares the "not exist" text with NotExist. Any other status leaves
                // the box empty.
                when(whiteboardItemEx.thumnailUpdateInfo.thumbnailStatus) {
                    WhiteboardItemThumbnailStatus.Loading, WhiteboardItemThumbnailStatus.None -> {
                        // A 28dp spinner fits within both the 46dp list thumbnail and the 90dp
                        // grid thumbnail.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(28.dp)
                                .align(Alignment.Center),
                            color = blackAlpha100,
                            strokeWidth = 2.dp,
                            trackColor = blackAlpha07
                        )
                    }
                    // The fetch-failed text is sized by isForList: 10sp in list rows and 12sp in
                    // grid cards.
                    WhiteboardItemThumbnailStatus.FetchFailed -> {
                        Text(
                            stringResource(id = R.string.LS_FetchWhiteboardThumbnailFailContent),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = colorResource(id = R.color.label_secondary_text_ldt),
                            fontSize = if(isForList) 10.sp else 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Uses the same sizing and color as the failure text; only the message
                    // differs.
                    WhiteboardItemThumbnailStatus.LoadSuccess, WhiteboardItemThumbnailStatus.NotExist -> {
                        Text(
                            stringResource(id = R.string.LS_FetchWhiteboardThumbnailNotExistContent),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = colorResource(id = R.color.label_secondary_text_ldt),
                            fontSize = if(isForList) 10.sp else 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
