package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.roundedCornerThirteenPercentShape
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * WebexBanner
 * Display information on a designated UI as to continue operating the main UX flow.
 * Its different style is used to draw users' attention on different types of information.
 * The icon of the banner element can be customized.
 * Users can with clear button and buttons for actions.
 *
 */
object WebexBanner {

    /**
     * ConnectionBanner
     * display banner in webex connection issue condition.
     *
     * @param modifier modifier
     * @param label text of the banner
     */
    @Composable
    fun ConnectionBanner(
        modifier: Modifier = Modifier,
        label: String
    ) {
        // The fifty-percent shape gives a pill outline. Announcement colors are used, and
        // elevation is zero, so it draws flat like the other banners.
        Surface(
            modifier = modifier,
            shape = roundedCornerFiftyPercentShape,
            color = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
            contentColor = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            WebexBannerConnectionBannerContent(label)
        }
    }

    /**
     * customizeIndicatorIconBanner
     * A customized icon to indicate the type of info the banner wants to notify.
     * The color/style of the banner will change with different type.
     *
     * @param modifier modifier
     * @param bannerType type = success/warning/error/announcement/toast
     * @param label text of the banner
     * @param showClearIcon showClearIcon = true/false
     * @param buttonEnabled buttonEnabled = true/false
     * @param buttonText single button text string
     * @param showButton showButton = true/false
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     * @param maxLines maxLines is to set the maximum line count to render the text
     * @param showBannerIcon shows/hides the banner icon in start
     * @param horizontalArrangement is the horizontal arrangement of the text content
     * @param verticalAlignment is the Vertical alignment of the text content & the trailing icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param onButtonClicked called when the action button is clicked
     * @param customIndicatorImgRscId custom drawable icon in resId
     */
    @Composable
    fun CustomizeIndicatorIconBanner(
        modifier: Modifier = Modifier,
        bannerType: BannerType = BannerType.ANNOUNCEMENT,
        label: String,
        showClearIcon: Boolean = false,
        buttonEnabled: Boolean = false,
        buttonText: String = "",
        showButton: Boolean = false,
        customIndicatorImgRscId : Int? = null,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = "",
        maxLines: Int = 1,
        showBannerIcon: Boolean = true,
        horizontalArrangement: Arrangement.Horizontal? = Arrangement.Center,
        verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
        onClearIconClicked: () -> Unit = {},
        onButtonClicked: () -> Unit = {}
    ) {
        // Only maxLines == 1 is treated as fixed. Any other value makes IconBanner measure the
        // rendered text to choose its corner radius, so a banner allowed two lines that fits on
        // one keeps the rounder shape. This overload defaults buttonEnabled to false, while the
        // typed banners below default it to true.
        val isFixedLines = maxLines == 1
        IconBanner(
            modifier = modifier,
            bannerType = bannerType,
            showBannerIcon = showBannerIcon,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription,
            maxLines = maxLines,
            isFixedLines = isFixedLines,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            customIndicatorImgRscId = customIndicatorImgRscId
        )
    }

    /**
     * connectionWarningBanner
     * display banner in webex connection warning condition.
     *
     * @param modifier modifier
     * @param bannerTitle title text of the banner
     * @param bannerSubTitle subtitle text of the banner
     */
    @Composable
    fun ConnectionWarningBanner(
        modifier: Modifier = Modifier,
        bannerTitle: String,
        bannerSubTitle: String = ""
    ) {
        // This uses the smaller thirteen-percent radius with the issue colors. An empty
        // bannerSubTitle is passed through unchanged to the content function.
        Surface(
            modifier = modifier,
            shape = roundedCornerThirteenPercentShape,
            color = WebexTeamsTheme.colors.bannerColors.bannerIssueBackground,
            contentColor = WebexTeamsTheme.colors.bannerColors.bannerIssueText,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            WebexBannerConnectionWarningBannerContent(bannerTitle, bannerSubTitle)
        }
    }

    /**
     * announcement banner
     * type of Webex Banner used for routine announcements
     * (ie New Features available, User has been assigned an important role)
     *
     * @param modifier modifier
     * @param label text of the banner
     * @param showClearIcon determine whether to show the clear icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param showButton determine whether to show the action button or not
     * @param buttonText button text string
     * @param onButtonClicked called when the action button is clicked
     * @param buttonEnabled button enable or disable
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     * @param maxLines maxLines is to set the maximum line count to render the text
     * @param isFixedLines whether the line count of the text is fixed
     */
    @Composable
    fun AnnouncementBanner(
        modifier: Modifier = Modifier,
        label: String,
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClicked: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = "",
        maxLines: Int = 1,
        isFixedLines: Boolean = true
    ) {
        // Announcements default isFixedLines to true, so the shape comes from maxLines and
        // showButton without measuring the text.
        IconBanner(
            modifier = modifier,
            bannerType = BannerType.ANNOUNCEMENT,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription,
            maxLines = maxLines,
            isFixedLines = isFixedLines
        )
    }

    /**
     * toast banner
     * notifies the user in context.
     *
     * @param modifier modifier
     * @param label text of the banner
     * @param showClearIcon determine whether to show the clear icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param showButton determine whether to show the action button or not
     * @param buttonText button text string
     * @param onButtonClicked called when the action button is clicked
     * @param buttonEnabled button enable or disable
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     * @param maxLines maxLines is to set the maximum line count to render the text
     * @param isFixedLines whether the line count of the text is fixed
     */
    @Composable
    fun ToastBanner(
        modifier: Modifier = Modifier,
        label: String,
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClicked: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = "",
        maxLines: Int = 1,
        isFixedLines: Boolean = false
    ) {
        // Toasts default isFixedLines to false, so the shape follows the measured text height
        // rather than maxLines alone.
        IconBanner(
            modifier = modifier,
            bannerType = BannerType.TOAST,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription,
            maxLines = maxLines,
            isFixedLines = isFixedLines
        )
    }

    /**
     * success banner
     * type of Webex Banner used when a user successfully completes something.
     *
     * @param modifier modifier
     * @param label text of the banner
     * @param showClearIcon determine whether to show the clear icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param showButton determine whether to show the action button or not
     * @param buttonText button text string
     * @param onButtonClicked called when the action button is clicked
     * @param buttonEnabled button enable or disable
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     */
    @Composable
    fun SuccessBanner(
        modifier: Modifier = Modifier,
        label: String,
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClicked: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = ""
    ) {
        // Neither maxLines nor isFixedLines is passed, so a success banner always uses one line
        // and fixed measuring. It gets 8dp corners only when the button is shown.
        IconBanner(
            modifier = modifier,
            bannerType = BannerType.SUCCESS,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription
        )
    }

    /**
     * error banner
     * type of Webex Banner used to show feedback
     * or as a prompt to take an action that fixes something
     *
     * @param modifier modifier
     * @param label text of the banner
     * @param showClearIcon determine whether to show the clear icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param showButton determine whether to show the action button or not
     * @param buttonText button text string
     * @param onButtonClicked called when the action button is clicked
     * @param buttonEnabled button enable or disable
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     * @param maxLines maxLines is to set the maximum line count to render the text
     */
    @Composable
    fun ErrorBanner(
        modifier: Modifier = Modifier,
        label: String,
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClicked: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = "",
        maxLines: Int = 1
    ) {
        // isFixedLines is not passed, so it takes IconBanner's default of true. With maxLines
        // above 1, the banner starts as multi-line with 8dp corners and keeps them even if the
        // text fits one line. WarningBanner behaves the same way.
        IconBanner(
            modifier = modifier,
            bannerType = BannerType.ERROR,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription,
            maxLines = maxLines
        )
    }

    /**
     * warning banner
     * type of Webex Banner used to support any feedback that is not negative,
     * but not positive either.
     *
     * @param modifier modifier
     * @param label text of the banner
     * @param showClearIcon determine whether to show the clear icon
     * @param onClearIconClicked called when the clear icon is clicked
     * @param showButton determine whether to show the action button or not
     * @param buttonText button text string
     * @param onButtonClicked called when the action button is clicked
     * @param buttonEnabled button enable or disable
     * @param buttonContentDescription buttonContentDescription = string
     * @param clearIconContentDescription clearIconContentDescription = string
     * @param maxLines maxLines is to set the maximum line count to render the text
     */
    @Composable
    fun WarningBanner(
        modifier: Modifier = Modifier,
        label: String,
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClicked: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        clearIconContentDescription: String = "",
        maxLines: Int = 1
    ) {
        IconBanner(
            modifier = modifier,
            bannerType = BannerType.WARNING,
            label = label,
            showClearIcon = showClearIcon,
            onClearIconClicked = onClearIconClicked,
            showButton = showButton,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked,
            buttonEnabled = buttonEnabled,
            buttonContentDescription = buttonContentDescription,
            clearIconContentDescription = clearIconContentDescription,
            maxLines = maxLines
        )
    }

    /**
     * This is the shared implementation behind all typed banners. It owns the multi-line state and
     * the corner shape, and it delegates the row layout to WebexBannerIconBannerContent. Callers supply every
     * callback and text, and empty strings are passed through unchanged.
     */
    @Composable
    fun IconBanner(
        modifier: Modifier = Modifier,
        bannerType: BannerType,
        showBannerIcon: Boolean = true,
        label: String,
        showClearIcon: Boolean,
        onClearIconClicked: () -> Unit,
        showButton: Boolean,
        buttonText: String,
        onButtonClicked: () -> Unit,
        buttonEnabled: Boolean,
        buttonContentDescription: String,
        clearIconContentDescription: String,
        maxLines: Int = 1,
        isFixedLines: Boolean = true,
        horizontalArrangement: Arrangement.Horizontal? = Arrangement.Center,
        verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
        customIndicatorImgRscId : Int? = null
    ) {
        // The initial value is computed only once, because remember has no key. If maxLines
        // changes later, this is not reset. After that, only onTextLayout changes it, and only
        // when isFixedLines is false. So with fixed lines, the corner shape depends only on the
        // first maxLines and on showButton.
        var isTextMultiLine by remember{ mutableStateOf(maxLines != 1) }
        // The line height is converted to pixels so it can be compared with TextLayoutResult.size,
        // which is in pixels. It is read from the current density, so it follows the density in
        // effect where the banner is composed.
        val lineHeight = with(LocalDensity.current) {
            webexBannerTextStyle.lineHeight.toPx()
        }

        // the text counts as multi-line once it is taller than one and a half line heights
        fun onTextLayout(textLayoutResult: TextLayoutResult) {
            // Fixed-line banners are never measured, so they keep the value set from maxLines when
            // the state was first created.
            if (isFixedLines) {
                return
            }
            // The height must be above zero so that an empty or unmeasured layout never counts as
            // multi-line. Example: a line height of 20px gives a threshold of 30px. One line at
            // 20px stays single-line, and two lines at 40px count as multi-line. The half-line
            // margin lets small extra height pass without flipping the state.
            isTextMultiLine = textLayoutResult.size.height > 0 &&
                textLayoutResult.size.height > lineHeight * 1.5
        }

        // The background and content colors both come from the banner type. The content color
        // becomes the default for text and icons inside the Surface, unless a child sets its own
        // color.
        val bannerBackgroundColor = BannerUtils.getBannerBackgroundColor(
            bannerType, WebexTeamsTheme.colors
        )
        val bannerIconColor = BannerUtils.getBannerContentColor(
            bannerType, WebexTeamsTheme.colors
        )
        // Multi-line text or an action button switches the corners from 16dp to 8dp. A taller
        // banner would look oddly round with the larger radius. Elevation is zero on both axes, so
        // the banner draws flat with no tint overlay or shadow.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(
                if (isTextMultiLine || showButton) 8.dp
                else 16.dp
            ),
            color = bannerBackgroundColor,
            contentColor = bannerIconColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            // The arguments are passed by position, so their order must match the parameter order
            // of WebexBannerIconBannerContent exactly. The onTextLayout reference lets the text report its
            // measured size. Writing isTextMultiLine there triggers a recomposition that can
            // change the corner radius after the first frame.
            WebexBannerIconBannerContent(
                horizontalArrangement,
                verticalAlignment,
                showBannerIcon,
                maxLines,
                label,
                showClearIcon,
                showButton,
                bannerType,
                customIndicatorImgRscId,
                isTextMultiLine,
                isFixedLines,
                lineHeight,
                ::onTextLayout,
                onClearIconClicked,
                clearIconContentDescription,
                onButtonClicked,
                buttonText,
                buttonContentDescription,
                buttonEnabled
            )
        }
    }

    /**
     * A custom drawable id replaces the default icon for any type, but the tint still comes from
     * the banner type. The test tag switches to the shared customized tag, so tests cannot tell
     * the type from the tag once a custom icon is set.
     */
    @Composable
    internal fun BannerIcon(bannerType: BannerType,
                            customIndicatorImgRscId: Int? = null) {
        when (bannerType) {
            BannerType.SUCCESS -> {
                // contentDescription is null, so accessibility services skip the icon and the
                // label text carries the meaning. The same holds for every branch below.
                Icon(
                    painter = painterResource(
                        id = customIndicatorImgRscId ?: R.drawable.check_circle_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BannerUtils.ICON_SIZE)
                        .testTag(
                            if(customIndicatorImgRscId == null) "webex_banner_success_icon"
                            else "webex_banner_customized_icon"
                        ),
                    tint = WebexTeamsTheme.colors.bannerColors.bannerSuccessText
                )
            }
            BannerType.ERROR -> {
                Icon(
                    painter = painterResource(
                        id = customIndicatorImgRscId ?: R.drawable.error_legacy_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BannerUtils.ICON_SIZE)
                        .testTag(
                            if(customIndicatorImgRscId == null) "webex_banner_error_icon"
                            else "webex_banner_customized_icon"
                        ),
                    tint = WebexTeamsTheme.colors.bannerColors.bannerErrorText
                )
            }
            BannerType.ANNOUNCEMENT -> {
                Icon(
                    painter = painterResource(
                        id = customIndicatorImgRscId ?: R.drawable.info_circle_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BannerUtils.ICON_SIZE)
                        .testTag(
                            if(customIndicatorImgRscId == null) "webex_banner_announcement_icon"
                            else "webex_banner_customized_icon"
                        ),
                    tint = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
                )
            }
            BannerType.WARNING -> {
                Icon(
                    painter = painterResource(
                        id = customIndicatorImgRscId ?: R.drawable.warning_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BannerUtils.ICON_SIZE)
                        .testTag(
                            if(customIndicatorImgRscId == null) "webex_banner_warning_icon"
                            else "webex_banner_customized_icon"
                        ),
                    tint = WebexTeamsTheme.colors.bannerColors.bannerIssueText
                )
            }
            // Toasts reuse the info icon and the announcement test tag. They differ from
            // announcements only in tint, which is primary text color instead of the announcement
            // text color.
            BannerType.TOAST -> {
                Icon(
                    painter = painterResource(
                        id = customIndicatorImgRscId ?: R.drawable.info_circle_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BannerUtils.ICON_SIZE)
                        .testTag(
                            if(customIndicatorImgRscId == null) "webex_banner_announcement_icon"
                            else "webex_banner_customized_icon"
                        ),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
            else -> {}
        }

    }
}
