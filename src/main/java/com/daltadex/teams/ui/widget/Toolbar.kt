/*
 * Builds the screen top bar and its pieces on a Material 3 TopAppBar: a title column with an
 * optional subtitle, a navigation button, trailing action slots and an overflow menu. Every
 * Toolbar, StandardToolbar, DialogToolbar and CloseableToolbar overload fills in defaults and ends
 * in the one Toolbar that takes navigationClick and a String title. The Fragment extensions wire
 * that click to popBackStack, which either dismisses a shown dialog or pops the NavController.
 * Each tappable icon goes through AppBarButton, which runs the toolkit click-audio hook before the
 * caller's handler. The only state held here is the expanded flag that OverflowMenu remembers.
 */
package com.daltadex.teams.ui.widget

import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import java.util.Locale

// Flips the content horizontally when the default locale is right-to-left.
private fun Modifier.mirror(): Modifier {
    // The direction comes from the JVM default locale, not from the Compose layout direction, so a
    // locale override set only in Compose has no effect here.
    val locale = Locale.getDefault()
    return if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL)
        // A negative horizontal scale flips only what is drawn; the measured size and the touch
        // area stay the same.
        this then Modifier.scale(-1f, 1f)
    else
        this
}

/**
 * This resolves the title through the string-resource Toolbar overload. backgroundColor is not
 * forwarded, so that overload's default colour is used.
 */
@Composable
fun Fragment.Toolbar(
    @StringRes titleId: Int,
    mirrorNavigationIconRTL: Boolean = false,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back_arrow_thin,
    @StringRes navigationContentDescription: Int = R.string.back_button_accessibility,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Named arguments are needed because this call omits backgroundColor, which sits before
    // navigationClick in the target's parameter list.
    Toolbar(
        titleId = titleId,
        navigationIcon = navigationIcon,
        navigationContentDescription = navigationContentDescription,
        navigationClick = { popBackStack() },
        mirrorNavigationIconRTL = mirrorNavigationIconRTL,
        actions = actions
    )
}

/**
 * Unlike the titleId variant, this one lets the caller set the background colour. The default is
 * read from the theme at composition.
 */
@Composable
fun Fragment.Toolbar(
    title: String = "",
    mirrorNavigationIconRTL: Boolean = false,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back_arrow_thin,
    @StringRes navigationContentDescription: Int = R.string.back_button_accessibility,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Toolbar(
        title = title,
        mirrorNavigationIconRTL = mirrorNavigationIconRTL,
        backgroundColor = backgroundColor,
        navigationIcon = navigationIcon,
        navigationContentDescription = navigationContentDescription,
        navigationClick = { popBackStack() },
        actions = actions
    )
}

/**
 * This calls the full Toolbar directly so the subtitle and bold flag reach it. The background
 * always falls back to the full Toolbar's default.
 */
@Composable
fun Fragment.Toolbar(
    title: String = "",
    subTitle: String = "",
    isTitleBold: Boolean = false,
    mirrorNavigationIconRTL: Boolean = false,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back_arrow_thin,
    @StringRes navigationContentDescription: Int = R.string.back_button_accessibility,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Toolbar(
        title = title,
        subTitle = subTitle,
        isTitleBold = isTitleBold,
        mirrorNavigationIconRTL = mirrorNavigationIconRTL,
        navigationIcon = navigationIcon,
        navigationContentDescription = navigationContentDescription,
        navigationClick = { popBackStack() },
        actions = actions
    )
}

/**
 * It closes the current screen. A DialogFragment shown as a dialog is dismissed instead of popping
 * navigation. A DialogFragment embedded as a plain fragment (showsDialog false) falls through to
 * the NavController.
 */
fun Fragment.popBackStack() {
    if (this is DialogFragment) {
        if (showsDialog) {
            dismiss()
            return
        }
    }
    // findNavController throws IllegalStateException when the fragment is not hosted in a
    // navigation graph.
    findNavController().popBackStack()
}

/**
 * The other overloads end here. With the defaults (empty title and subtitle, shown back arrow),
 * the bar shows only the navigation icon and any actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: String = "",
    titleFontSize: FontSize = FontSize.XLARGE,
    titleDescription: String = "",
    modifier: Modifier = Modifier,
    subTitle: String = "",
    isTitleBold: Boolean = false,
    mirrorNavigationIconRTL: Boolean = false,
    hideNavigationIcon: Boolean = false,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back_arrow_thin,
    @StringRes navigationContentDescription: Int = R.string.back_button_accessibility,
    navigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Only the container colour is overridden; title, icon and action colours keep the Material
    // defaults.
    TopAppBar(
        title = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty title emits no text node at all, so a title-less bar puts nothing in
                // the title slot.
                if (title.isNotEmpty()) {
                    // The text is kept to one unwrapped, ellipsized line. When a subtitle exists
                    // it takes weight 1f, so title and subtitle split the column height equally.
                    WebexText.PrimaryText(
                        text = title,
                        modifier = Modifier
                            .then(if (subTitle.isNotEmpty()) Modifier.weight(1f) else Modifier)
                            .titleDescription(titleDescription),
                        fontSize = titleFontSize,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        isBold = isTitleBold
                    )
                }
                // The subtitle always takes weight 1f. With an empty title it fills the column
                // alone.
                if (subTitle.isNotEmpty()) {
                    WebexText.SecondaryText(
                        text = subTitle,
                        modifier = Modifier.weight(1f),
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        },
        modifier = modifier
            .testTag("webex_toolbar"),
        navigationIcon = {
            if (!hideNavigationIcon) {
                // When hideNavigationIcon is true the slot stays empty and navigationClick is
                // never attached to anything.
                AppBarButton(
                    iconId = navigationIcon,
                    mirrorIconRTL = mirrorNavigationIconRTL,
                    contentDescription = stringResource(id = navigationContentDescription),
                    onClick = navigationClick
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor)
    )
}

/**
 * It swaps the title's accessibility semantics when a description is given.
 */
@Composable
fun Modifier.titleDescription(titleDescription: String) = then(
    if (titleDescription.isNotEmpty()) {
        // clearAndSetSemantics drops the text's own semantics, so a screen reader announces
        // titleDescription as a heading instead of the visible title.
        Modifier.clearAndSetSemantics {
            contentDescription = titleDescription
            heading()
        }
    } else {
        // An empty description adds an empty, non-merging semantics node, which leaves the text's
        // own semantics in place.
        Modifier.semantics(
            mergeDescendants = false,
            properties = {}
        )
    }
)

/**
 * stringResource resolves the title on every composition, so it follows configuration changes such
 * as a locale switch.
 */
@Composable
fun Toolbar(
    @StringRes titleId: Int,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back_arrow_thin,
    @StringRes navigationContentDescription: Int = R.string.back_button_accessibility,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    navigationClick: () -> Unit,
    mirrorNavigationIconRTL: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Subtitle, bold and hide options are not forwarded, so this overload always shows a
    // regular-weight title and the navigation icon.
    Toolbar(
        title = stringResource(id = titleId),
        mirrorNavigationIconRTL = mirrorNavigationIconRTL,
        navigationIcon = navigationIcon,
        navigationContentDescription = navigationContentDescription,
        backgroundColor = backgroundColor,
        navigationClick = navigationClick,
        actions = actions
    )
}

/**
 * It defaults to a bold title with a cancel icon labelled close, filling the width with 8 dp of
 * bottom padding. The background always comes from the full Toolbar's default.
 */
@Composable
fun StandardToolbar(
    title: String = "",
    @DrawableRes navigationIcon: Int = R.drawable.ic_cancel_bold_24,
    navigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    @StringRes contentDescription: Int = R.string.close,
    isTitleBold: Boolean = true,
    hideNavigationIcon: Boolean = false
) {
    Toolbar(
        title = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        hideNavigationIcon = hideNavigationIcon,
        navigationIcon = navigationIcon,
        navigationContentDescription = contentDescription,
        navigationClick = navigationClick,
        actions = actions,
        isTitleBold = isTitleBold
    )
}

/**
 * The navigation icon is hidden by default, so navigationClick only fires if a caller passes
 * hideNavigationIcon = false.
 */
@Composable
fun DialogToolbar(
    title: String = "",
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
    navigationClick: () -> Unit,
    @DrawableRes navigationIcon: Int = R.drawable.ic_cancel_bold_24,
    isTitleBold: Boolean = true,
    hideNavigationIcon: Boolean = true
) {
    // The tertiary solid background is fixed here and callers cannot change it.
    Toolbar(
        title = title,
        modifier = modifier,
        isTitleBold = isTitleBold,
        hideNavigationIcon = hideNavigationIcon,
        backgroundColor = getWebexColors().themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
        navigationIcon = navigationIcon,
        navigationClick = navigationClick
    )
}

/**
 * This is a resource-title variant with the cancel icon. It passes through the titleId Toolbar, so
 * it cannot hide the icon.
 */
@Composable
fun CloseableToolbar(
    @StringRes titleId: Int,
    @StringRes contentDescription: Int = R.string.close,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    navigationClick: () -> Unit,
    @DrawableRes navigationIcon: Int = R.drawable.ic_cancel_24,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Toolbar(
        titleId = titleId,
        navigationIcon = navigationIcon,
        navigationContentDescription = contentDescription,
        backgroundColor = backgroundColor,
        navigationClick = navigationClick,
        actions = actions
    )
}

/**
 * Among the closeable variants, only this one can set a separate spoken title description and hide
 * the close icon.
 */
@Composable
fun CloseableToolbar(
    title: String = "",
    titleDescription: String = "",
    @StringRes contentDescription: Int = R.string.close,
    hideNavigationIcon: Boolean = false,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    navigationClick: () -> Unit,
    @DrawableRes navigationIcon: Int = R.drawable.ic_cancel_24,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Toolbar(
        title = title,
        titleDescription = titleDescription,
        hideNavigationIcon = hideNavigationIcon,
        navigationIcon = navigationIcon,
        navigationContentDescription = contentDescription,
        backgroundColor = backgroundColor,
        navigationClick = navigationClick,
        actions = actions
    )
}

/**
 * It delegates to the String-title CloseableToolbar above, mapping onClose to navigationClick and
 * closeIcon to navigationIcon. No title description is set.
 */
@Composable
fun CloseableToolbar(
    title: String = "",
    onClose: () -> Unit,
    @DrawableRes closeIcon: Int = R.drawable.ic_cancel_24,
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    actions: @Composable RowScope.() -> Unit = {}
) {
    CloseableToolbar(
        title = title,
        backgroundColor = backgroundColor,
        navigationClick = onClose,
        navigationIcon = closeIcon,
        actions = actions
    )
}

/**
 * An IconButton wrapper used for the navigation icon and the overflow button. mirrorIconRTL
 * applies the locale-based flip to the icon only.
 */
@Composable
fun AppBarButton(
    @DrawableRes iconId: Int,
    mirrorIconRTL: Boolean = false,
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: Color = getWebexColors().labelColors.labelPrimaryText,
    onClick: () -> Unit
) {
    // The context is read during composition because LocalContext.current cannot be read inside
    // the onClick lambda.
    val context = LocalContext.current
    // The audio hook runs before the caller's handler, so it still runs even if the handler then
    // leaves the screen.
    IconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription,
            modifier = Modifier
                .then(if (mirrorIconRTL) Modifier.mirror() else Modifier),
            tint = tint
        )
    }
}

/**
 * onItemClick receives the clicked entry's string resource id, not its position in the array.
 */
@Composable
fun OverflowMenu(itemTextRes: Array<Int>, onItemClick: (Int) -> Unit) {
    // wrapContentSize with TopEnd keeps the box at the button's size, so the dropdown anchors to
    // the button's end corner.
    Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
        // remember keeps the open/closed flag across recompositions. It resets to closed if
        // OverflowMenu leaves the composition.
        val expanded = remember { mutableStateOf(false) }
        AppBarButton(
            iconId = R.drawable.ic_more_24,
            contentDescription = stringResource(id = R.string.show_more),
            onClick = { expanded.value = true }
        )
        // The menu is 180 dp wide. Tapping outside calls onDismissRequest, which only clears the
        // flag.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .width(180.dp)
                .background(getWebexColors().themeBackgroundColors.themeBackgroundAlertDefaultNormal)
        ) {
            // The menu closes before the callback runs, so the callback may show new UI without
            // the menu still being open.
            itemTextRes.forEachIndexed { index, itemText ->
                DropdownMenuItem(text = {
                    WebexText.PrimaryText(text = stringResource(id = itemText))
                }, onClick = {
                    expanded.value = false
                    onItemClick(itemText)
                })
                // A divider goes only between entries. For three items, indices 0 and 1 get one
                // and index 2 does not. An empty array opens an empty menu.
                if (index < itemTextRes.size - 1) {
                    WebexDivider.primaryDivider()
                }
            }
        }
    }
}

@ThemeTypePreviews
@Composable
fun ToolbarPreview() {
    WebexTheme(ThemeType.DARK) {
        // The trailing lambda fills the actions slot and is empty. The dark preview therefore
        // shows only the back arrow on the default background.
        Toolbar(title = "", navigationClick = {}) {

        }
    }
}
