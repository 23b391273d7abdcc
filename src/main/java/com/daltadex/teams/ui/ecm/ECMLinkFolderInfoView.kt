/*
 * Builds a centered, vertically scrollable info screen with an optional icon, a bold heading, body
 * text and one primary button. Each of the four public wrappers delegates to LinkFolderInfoView
 * with isImageVisible fixed to true. The first two take string resource ids and resolve them,
 * while the other two take ready-made strings. The button click is forwarded unchanged as
 * onClickConnect.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ShowNoPermissionView(
    image: Int? = null,
    heading: Int,
    information: Int,
    buttonText: Int,
    contentDescription: Int? = null,
    onButtonClick: () -> Unit
) {
    // The ids are resolved with stringResource during composition. A null contentDescription id
    // stays null, which hides the image in LinkFolderInfoView even when an image id is given.
    LinkFolderInfoView(true,
        image,
        stringResource(heading),
        stringResource(information),
        stringResource(buttonText),
        contentDescription?.let { stringResource(it) }, onClickConnect = onButtonClick)
}

@Composable
fun ShowNotConnectedView(
    image: Int? = null,
    heading: Int,
    information: Int,
    buttonText: Int,
    contentDescription: Int? = null,
    onButtonClick: () -> Unit
) {
    // The body matches ShowNoPermissionView exactly, so both render the same layout for the same
    // arguments.
    LinkFolderInfoView(true,
        image,
        stringResource(heading),
        stringResource(information),
        stringResource(buttonText),
        contentDescription?.let { stringResource(it) }, onClickConnect = onButtonClick)
}

@Composable
fun ShowUnableToIdentifyView(
    image: Int? = null,
    heading: String,
    information: String,
    buttonText: String,
    contentDescription: String? = null,
    onClickConnect: () -> Unit) {
    // The strings pass through as given, with no resource lookup.
    LinkFolderInfoView(true, image, heading, information, buttonText, contentDescription, onClickConnect)
}

@Composable
fun ShowUnableToConnect(
    image: Int? = null,
    heading: String,
    information: String,
    buttonText: String,
    contentDescription: String? = null,
    onClickConnect: () -> Unit) {
    // The body is identical to ShowUnableToIdentifyView.
    LinkFolderInfoView(true, image, heading, information, buttonText, contentDescription, onClickConnect)
}

@Composable
internal fun LinkFolderInfoView(
    isImageVisible: Boolean = true,
    image: Int? = null,
    heading: String,
    information: String,
    buttonText: String,
    contentDescription: String? = null,
    onClickConnect: () -> Unit
) {


    // fillMaxSize with Arrangement.Center keeps short content centered on screen. verticalScroll
    // lets it scroll once it is taller than the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The image is only drawn when it also has a content description
        if (isImageVisible && image != null && contentDescription != null) {
            // The icon is always drawn at a fixed 70dp size, whatever the intrinsic size of the
            // drawable.
            Image(
                painter = painterResource(id = image),
                contentDescription = contentDescription,
                modifier = Modifier.size(70.dp)
            )
        }

        // The heading has 28dp side padding while the body below has 56dp, so the body text wraps
        // in a narrower column than the heading.
        AppBarHeaderBold(
            text = heading,
            modifier = Modifier
                .padding(start = 28.dp, top = 8.dp, end = 28.dp),
            textAlign = TextAlign.Center
        )

        BodyDefaultRegular(
            text = information,
            modifier = Modifier
                .padding(start = 56.dp, top = 8.dp, end = 56.dp),
            textAlign = TextAlign.Center
        )

        // The accessibility description always comes from R.string.connect_to_account, whatever
        // buttonText shows. The 48dp bottom padding keeps the button clear of the bottom edge when
        // the content scrolls.
        WebexButton.PrimaryButton(
            { onClickConnect.invoke() },
            modifier = Modifier.padding(top = 16.dp, bottom = 48.dp),
            text = buttonText,
            contentDescription = stringResource(R.string.connect_to_account),
        )

    }
}

@Preview
@Composable
fun NoPermissionPreview() {
    WebexTheme(ThemeType.DARK) {
    }
}

@Preview
@Composable
fun NoPermissionPreviewTabLight() {
    WebexTheme(ThemeType.LIGHT) {
    }
}
