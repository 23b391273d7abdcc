/*
 * Renders the sticker picker by turning the view model's status LiveData into one of several
 * screens. The loading, list, no-results and no-recents states go through a private frame. The
 * frame stacks the toolbar, search field, filter row, the state's own content and a terms footer.
 * It also observes the filter list from the view model, so filters show only when a view model is
 * supplied and the list is not empty. The 401, 403 and 500 states go to separate failure
 * composables. A shared error body lays out an image, a title and a message. Previews draw the 403
 * failure, the no-results view and a bare loader in light and dark themes, portrait and landscape,
 * and under AR_LOCALE.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun StickerPickerScreen(
    navController: NavController? = null,
    viewModel: StickerPickerViewModel
) {
    // Observes the status LiveData so the screen follows each state change
    val value = viewModel.status.observeAsState().value
    // Until the LiveData holds its first value, observeAsState without an initial value yields
    // null, so nothing is composed at all.
    if (value != null) {
        when(value){
            StickerPickerState.NO_RESULTS -> {
                StickerPickerNoResultsScreen(navController, viewModel = viewModel)
            }
            StickerPickerState.NO_RECENTS -> {
                StickerPickerNoRecentsScreen(navController, viewModel = viewModel)
            }
            StickerPickerState.BITMOJI_LIST -> {
                StickerPickerBitmojiListScreen(navController, viewModel = viewModel)
            }
            StickerPickerState.LOADING -> {
                StickerPickerLoaderScreen(navController, viewModel = viewModel)
            }
            // The failure branches receive only the nav controller and no view model, so they get
            // no filter list from here.
            StickerPickerState.ERROR_401 -> {
                BitmojiScreenFailure401(navController, navController)
            }
            StickerPickerState.ERROR_403 -> {
                BitmojiScreenFailure403(navController)
            }
            StickerPickerState.ERROR_500 -> {
                BitmojiScreenFailure500(navController)
            }
        }
    }
}

/**
 * This wrapper and the three below differ only in the content lambda handed to StickerPickerFrame;
 * the controller and view model are forwarded unchanged.
 */
@Composable
fun StickerPickerBitmojiListScreen(
    toolbarNavController: NavController? = null,
    viewModel: StickerPickerViewModel? = null
) {
    StickerPickerFrame(toolbarNavController, content = {
        StickerPickerBitmojiList()
    }, viewModel = viewModel)
}

@Composable
fun StickerPickerNoResultsScreen(
    toolbarNavController: NavController? = null,
    viewModel: StickerPickerViewModel? = null
) {
    StickerPickerFrame(toolbarNavController, content = {
        BitmojiPickerNoResults()
    }, viewModel = viewModel)
}

@Composable
fun StickerPickerLoaderScreen(
    toolbarNavController: NavController? = null,
    viewModel: StickerPickerViewModel? = null
) {
    // The loader fills the frame's middle slot with a centered indeterminate spinner inside a
    // 20dp-padded box.
    StickerPickerFrame(toolbarNavController, content = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar()
        }
    }, viewModel = viewModel)
}

@Composable
fun StickerPickerNoRecentsScreen(
    toolbarNavController: NavController? = null,
    viewModel: StickerPickerViewModel? = null
) {
    StickerPickerFrame(toolbarNavController, content = {
        StickerPickerNoRecents()
    }, viewModel = viewModel)
}

/**
 * Shared error layout: a decorative image, a bold title and a secondary-colored message, all
 * centered in a column 70% of the available width.
 */
@Composable
internal fun ErrorMessageBody(
    @StringRes titleId: Int,
    @StringRes messageId: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(0.7f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Reading LocalConfiguration.current subscribes this composable to configuration changes,
        // so the image height below is chosen again after, for example, a rotation.
        val configuration = Config(LocalConfiguration.current)

        androidx.compose.foundation.Image(
            painter = painterResource(com.daltadex.teams.R.drawable.ic_desert_open_results_192_cobalt_lime),
            contentDescription = "",
            modifier = Modifier
                .padding(4.dp)
                .height(
                    if (configuration.isSmallHorizontal()) 80.dp else 100.dp
                ),
        )
        // Title and message both take string resource ids, so callers pass @StringRes values
        // rather than text.
        BodyBoldBold(
            id = titleId,
            modifier = Modifier.padding(
                start = 8.dp,
                top = 20.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
            textAlign = TextAlign.Center
        )

        BodySecondaryRegular(
            id = messageId,
            textAlign = TextAlign.Center,
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
    }
}


/**
 * Common shell for the non-error states: the caller supplies only the middle content, and the
 * toolbar, search, filters and footer stay the same.
 */
@Composable
private fun StickerPickerFrame(
    toolbarNavController: NavController? = null,
    content: @Composable () -> Unit = {},
    viewModel: StickerPickerViewModel? = null
) {
    // Falls back to an empty list when there is no view model or the filters LiveData has no value
    // yet; StickerPickerFilter then draws nothing.
    val filters = viewModel?.filters?.observeAsState()?.value ?: emptyList()
    // SpaceBetween keeps the header group at the top and the footer at the bottom, with the
    // content placed between them.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .testTag("sticker_picker_screen")
            .fillMaxSize()
            .background(
                getColor(
                    BitmojiColor.BACKGROUND
                )
            )
    ) {

        // Inner column groups toolbar, search and filters so that SpaceBetween treats them as one
        // top block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BitmojiToolbar(
                controller = toolbarNavController,
                onClick = { },
            )

            StickerPickerSearch(
                modifier = Modifier.padding(12.dp)
            )

            StickerPickerFilter(filters)
        }

        content()
        // The footer comes after content(), so it is always the last child of the outer column.
        TermsAndConditionsFooter()
    }
}

@Composable
fun StickerPickerFilter(list: List<StickerPickerViewModel.Filter>) {
    // An empty list returns before anything is emitted, so neither the label nor the row appears
    // and the header block shrinks.
    if (list.isEmpty())
        return
    Row(
        modifier = Modifier
            .testTag("filters")
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ListHeaderMedium(
            id = R.string.bitmoji_filters_label,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 6.dp),
        )

        // LazyRow composes only the filter chips that are visible, and it scrolls horizontally
        // when they overflow the width left after the label.
        LazyRow(
            modifier = Modifier
                .testTag("filterList")
                .align(Alignment.CenterVertically),
        ) {
            // Items are addressed by index into the list; with three filters, indices 0, 1 and 2
            // each produce one FilterItem.
            items(list.size) { index ->
                FilterItem(list[index])
            }
        }
    }
}

@Preview
@Preview(locale = AR_LOCALE)
@Composable
private fun FailureStickerPickerScreenPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenFailure403(null)
    }
}

/**
 * Landscape size comes from the NEXUS_5_LANDSCAPE_WIDTH and NEXUS_5_LANDSCAPE_HEIGHT constants.
 */
@Preview(
    widthDp = NEXUS_5_LANDSCAPE_WIDTH,
    heightDp = NEXUS_5_LANDSCAPE_HEIGHT,
)
@Composable
private fun FailureStickerPickerScreenLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiScreenFailure403(null)
    }
}

/**
 * Dark previews set both the night uiMode and ThemeType.DARK, so the system flag and the app theme
 * agree.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun FailureStickerPickerScreenPortraitDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenFailure403(null)
    }
}

@Preview(
    widthDp = NEXUS_5_LANDSCAPE_WIDTH,
    heightDp = NEXUS_5_LANDSCAPE_HEIGHT,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun FailureStickerPickerScreenLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiScreenFailure403(null)
    }
}


@Preview
@Preview(locale = AR_LOCALE)
@Composable
private fun FailureStickerPickerNoResultsScreenPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiPickerNoResults()
    }
}

/**
 * This preview repeats the loader box without StickerPickerFrame, so only the centered progress
 * bar is drawn, with no toolbar or footer.
 */
@Preview
@Preview(locale = AR_LOCALE)
@Composable
private fun FailureStickerPickerLoaderScreenPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar()
        }
    }
}
