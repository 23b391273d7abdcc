/*
 * Compose views for a meeting's information screen. One view shows a titled tip: a header above a
 * row holding a sub-header and an image. The other is a scrolling column that shows the meeting's
 * HTML agenda as link-capable text, or a placeholder string when there is no agenda. The preview
 * shows the tip view inside the app theme, and all views share the private padding values at the
 * end of the file.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkDescription
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.SpannableUtils

/**
 * Every parameter is a resource id, so the caller chooses the strings and the drawable, and this
 * view only arranges them.
 */
@Composable
fun descriptionInfoView(headerTextId: Int, subHeaderTextId: Int, imageId: Int) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewHeaderText(text = stringResource(id = headerTextId))
        // The row's top padding reuses DescriptionBottomPadding, which sets the 8dp gap between
        // the header and the row beneath it.
        Row(
            modifier = Modifier.padding(top = DescriptionBottomPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            SubHeaderText(text = stringResource(id = subHeaderTextId))
            // The header string also serves as the image's content description, so accessibility
            // services announce the tip's title for the image.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = stringResource(id = headerTextId),
                modifier = Modifier.padding(start = ImageStartPadding)
            )
        }
    }
}

/**
 * The column fills the available space and scrolls vertically, so a long agenda stays reachable.
 * onClickAction is passed unchanged to HyperLinkDescription together with the converted text.
 */
@Composable
fun DescriptionInfoView(
    meetingDetails: MeetingDetails,
    textColor: Int,
    onClickAction: (myUrl: String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = DescriptionStartPadding,
                top = 14.dp,
                end = DescriptionStartPadding
            )
            .fillMaxSize(1f)
            .testTag("meeting_information_description")
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An agenda that fails isNotEmptyOrBlank is never converted, and the agenda placeholder
        // string is shown instead.
        if (meetingDetails.htmlAgenda.isNotEmptyOrBlank()) {
            // The conversion reads LocalContext.current, so it has to run inside composition.
            // textColor is passed through to the converted text.
            val htmlDes = SpannableUtils.htmlToSpannable(
                LocalContext.current,
                meetingDetails.htmlAgenda,
                false, "00000000-0000-0000-0000-000000000000", textColor = textColor
            )
            HyperLinkDescription(htmlDes, onClickAction)
        } else {
            WebexText.SecondaryText(text = stringResource(id = R.string.meeting_description_agenda))
        }
    }
}

/**
 * The theme defaults to DARK, so the preview renders the share-content tip in the dark theme.
 */
@Composable
@Preview
fun MeetingDescriptionPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType = type) {
        descriptionInfoView(
            headerTextId = R.string.meeting_join_speaker_mode_share_content_title,
            subHeaderTextId = R.string.speaker_mode_share_content_guide,
            imageId = R.drawable.share_content_tips
        )
    }
}

/**
 * This value sets both the start and end padding of the description column, giving 16dp on each
 * side.
 */
private val DescriptionStartPadding = 16.dp
private val DescriptionBottomPadding = 8.dp
private val ImageStartPadding = 32.dp
