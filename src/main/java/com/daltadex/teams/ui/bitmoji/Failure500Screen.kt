/*
 * Shows a full-screen error view for the bitmoji flows: a toolbar above a centered styled message
 * with an error image below it. The two public screens differ only in which toolbar they put at
 * the top of a Column, and both hand the rest to Failure500ScreenContent. That composable reads
 * the space it is given through BoxWithConstraints, derives the image size and accessibility text
 * from it, and places the message, a spacer and the image with ConstraintLayout. The preview
 * functions render only the content, under light and dark WebexTheme.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Uses the same test tag as BitmojiScreenFailure500, so a test finding this tag cannot tell which
 * toolbar variant is showing.
 */
@Composable
fun BitmojiScreenAuthFailure500(
    toolbarNavController: NavController? = null,
    navController: NavController? = null,
) {
    val modifier = Modifier
        .testTag("failure_500_screen")
    Column(modifier = modifier) {
        // The Column stacks children in call order, so the toolbar sits above the error content.
        BitmojiAuthToolbar(controller = toolbarNavController)
        Failure500ScreenContent(navController = navController)
    }
}

@Composable
fun BitmojiScreenFailure500(
    toolbarNavController: NavController? = null,
    navController: NavController? = null,
) {
    val modifier = Modifier
        .testTag("failure_500_screen")
    Column(modifier = modifier) {
        // Its only difference from the auth variant is this toolbar, which is given an empty
        // trailing lambda.
        BitmojiToolbar(controller = toolbarNavController) {}
        Failure500ScreenContent(navController = navController)
    }
}

@Composable
fun Failure500ScreenContent(
    navController: NavController? = null,
) {
    BoxWithConstraints {
        // Short screens are treated as landscape
        val isLandscape = maxHeight <= 300.dp
        // The image is a square one third of the smaller side; for example, a 360dp by 640dp box
        // gives 360 / 3 = 120dp.
        val imageSize = minOf(maxHeight, maxWidth) / 3

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = getColor(BitmojiColor.BACKGROUND)),
        ) {
            // Despite its name, the message reference belongs to the Spacer and serves only as an
            // anchor between the text and the image.
            val (
                messageStyledText,
                message,
                image,
            ) = createRefs()
            val primaryColor = getColor(BitmojiColor.PRIMARY)
            val secondaryColor = getColor(BitmojiColor.SECONDARY)
            val density = LocalDensity.current
            // remember is keyed on the colors and density, so messageData is rebuilt whenever the
            // theme or density changes.
            val messageData = remember(primaryColor, secondaryColor, density) {
                getMessageData(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    density = density,
                )
            }
            val isLandscapeDescription = if (isLandscape) {
                R.string.bitmoji_failure_Image_Landscape_Description
            } else {
                R.string.bitmoji_failure_Image_Description
            }
            // stringResource is read here in composable scope, because the semantics block below
            // cannot call composables.
            val imageDescription = stringResource(id = isLandscapeDescription)
            // The text fills the parent minus 24dp on each side, but its maxWidth keeps it at most
            // 300dp wide on wide screens.
            StyledText(
                modifier = Modifier
                    .constrainAs(
                        ref = messageStyledText,
                    ) {
                        width = Dimension.matchParent
                        top.linkTo(
                            anchor = parent.top,
                            margin = marginAboveErrorMessageDp,
                        )
                        start.linkTo(
                            anchor = parent.start,
                            margin = SpaceTokens.SPACE_24_DP,
                        )
                        end.linkTo(
                            anchor = parent.end,
                            margin = SpaceTokens.SPACE_24_DP,
                        )
                    },
                messageData = messageData,
                maxWidth = 300.dp,
                textAlign = TextAlign.Center,
            )

            // The Spacer has no height of its own, so the gap it adds is just its 16dp top margin
            // below the text.
            Spacer(
                modifier = Modifier
                    .constrainAs(
                        ref = message,
                    ) {
                        width = Dimension.matchParent
                        top.linkTo(
                            anchor = messageStyledText.bottom,
                            margin = SpaceTokens.SPACE_16_DP,
                        )
                        centerHorizontallyTo(parent)
                    },
            )

            Image(
                modifier = Modifier
                    .height(imageSize)
                    .width(imageSize)
                    .semantics {
                        // The description is set through semantics while the Image's own
                        // contentDescription is null, so screen readers get only this text.
                        contentDescription = imageDescription
                    }
                    .constrainAs(
                        ref = image,
                    ) {
                        // A bias of 0 pins the image to the top of the space between the spacer
                        // and the parent bottom, so any extra height stays below the image.
                        linkTo(
                            top = message.bottom,
                            bottom = parent.bottom,
                            topMargin = 0.dp,
                            bottomMargin = 0.dp,
                            bias = 0F,
                        )
                        centerHorizontallyTo(parent)
                    },
                painter = painterResource(
                    id = BitmojiParts.ERROR_IMAGE,
                ),
                contentDescription = null,
            )
        }
    }
}

/**
 * Content is wrapped in WebexTheme so that getColor can resolve theme colors; the light theme is
 * used here.
 */
@Composable
@Preview(name = "Portrait_Light")
private fun PreLoginScreenPortraitLight() {
    WebexTheme(
        themeType = ThemeType.LIGHT,
    ) {
        Failure500ScreenContent(
            navController = null,
        )
    }
}

@Composable
@Preview(name = "Landscape_Light")
private fun PreLoginScreenLandscapeLight() {
    WebexTheme(
        themeType = ThemeType.LIGHT,
    ) {
        Failure500ScreenContent(
            navController = null,
        )
    }
}

/**
 * Same content as the light previews, but with the dark theme, to check the background and message
 * colors.
 */
@Composable
@Preview(name = "Portrait_Dark")
private fun PreLoginScreenPortraitDark() {
    WebexTheme(
        themeType = ThemeType.DARK,
    ) {
        Failure500ScreenContent(
            navController = null,
        )
    }
}

@Composable
@Preview(name = "Landscape_Dark")
private fun PreLoginScreenLandscapeDark() {
    WebexTheme(
        themeType = ThemeType.DARK,
    ) {
        Failure500ScreenContent(
            navController = null,
        )
    }
}
