/*
 * Full-screen Compose layouts for the embedded-app error states: a generic connection error with
 * retry, an insecure SSL connection with retry, an empty app picker, and an app without mobile UI,
 * plus a dark-theme preview. Each screen writes a debug line under the "EAF" tag and then draws a
 * horizontally centred column. The screens share no state. Callers supply the text, the retry
 * callback or the logo state, and the app picker icon helper draws the logo.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Shows the caller's message above a retry button, with 10dp between them. onRetry defaults to a
 * no-op, so the button still appears but does nothing if the caller omits it.
 */
@Composable
fun WebConnectErrorScreen(message: String, buttonText: String, onRetry: () -> Unit = {}) {
    // The log call sits in the composable body, so it runs on every composition of this screen,
    // not once per error.
    TeamsLogger.debug("EAF", "Displaying Web connect error screen")
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // With softWrap off and maxLines 1, a long message is cut with an ellipsis on one line
        // instead of wrapping, so the column's height stays fixed.
        WebexText.PrimaryText(
            message,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(10.dp))
        WebexButton.PrimaryButton(onClick = onRetry, text = buttonText)
    }
}

/**
 * Unlike the other screens, this one is top-arranged: the bold title is pushed a fixed 156dp down
 * rather than centred, so its position does not depend on screen height.
 */
@Composable
fun sslErrorDisplayScreen(appName: String, buttonText: String, onRetry: () -> Unit = {}) {
    TeamsLogger.debug("EAF", "Displaying ssl error screen")
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(156.dp))
        WebexText.PrimaryText(
            stringResource(R.string.ssl_insecure_connection),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            isBold = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // appName fills the placeholder in the credentials string. The text wraps to at most three
        // centred lines inside 52dp of side padding, and anything longer is ellipsized.
        WebexText.PrimaryText(
            stringResource(R.string.ssl_credentials_message, appName),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 52.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        WebexButton.PrimaryButton(onClick = onRetry, text = buttonText)
    }
}

/**
 * Takes no parameters and offers no retry; it only explains that the picker has nothing to show.
 */
@Composable
fun EmptyAppPickerErrorScreen() {
    TeamsLogger.debug("EAF", "App picker empty- Displaying cat screen")
    Box(modifier = Modifier.fillMaxSize()) {
        // The 60dp bottom padding shrinks the centring area, which lifts the content by 30dp. For
        // example, in an 800dp-tall box, content is centred within 740dp. verticalScroll lets the
        // image and text scroll when they are taller than the screen.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The image carries the test tag, so UI tests can detect this screen through it.
            Image(
                painter = painterResource(id = R.drawable.ic_cat_content_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_EMPTY_ERROR)
            )
            Spacer(modifier = Modifier.height(45.dp))
            WebexText.SecondaryText(
                text = stringResource(R.string.eaf_app_picker_empty_error),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 52.dp)
            )
        }
    }
}

/**
 * appLogo.value is read during composition, so this screen recomposes when the caller updates the
 * logo state. The icon is drawn at 48 by 48dp, with a placeholder drawable for the picker icon to
 * use.
 */
@Composable
fun NonMobileAppErrorScreen(
    appLogo: State<Image>,
    name: String
) {
    TeamsLogger.debug("EAF", "This app does not support Mobile UI")
    Box(modifier = Modifier.fillMaxSize()) {
        // Same 60dp upward offset as the empty picker screen, but without scrolling, so very tall
        // content is not reachable on short screens.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            AppPickerElements.AppPickerIcon(
                image = appLogo.value,
                modifier = Modifier.size(48.dp, 48.dp),
                placeholderIcon = R.drawable.ic_apps_20
            )
            WebexText.PrimaryText(
                text = name,
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 12.dp),
                lineHeight = getLineHeight(LineHeight.LARGE),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The fixed widths (200dp here, 240dp for the sub-text) make both messages wrap into
            // narrow centred blocks regardless of screen width.
            WebexText.PrimaryText(
                text = stringResource(R.string.non_mobile_ui_error_content),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .width(200.dp),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center,
                lineHeight = getLineHeight(LineHeight.LARGE)
            )
            WebexText.SecondaryText(
                text = stringResource(R.string.non_mobile_ui_error_sub_content),
                modifier = Modifier.width(240.dp),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders at 480dp wide on a background so the layout can be checked at tablet-like width.
 */
@Preview(
    name = "default",
    widthDp = 480,
    showBackground = true
)
@Composable
fun EAFErrorScreenPreview() {
    WebexTeamsTheme(
        themeType = ThemeType.DARK
    ) {
        // The logo is a model Image with an empty url, held in remembered state to match the
        // State<Image> parameter.
        NonMobileAppErrorScreen(
            remember { mutableStateOf(Image().apply { url = "" }) },
            "App Name"
        )
    }
}
