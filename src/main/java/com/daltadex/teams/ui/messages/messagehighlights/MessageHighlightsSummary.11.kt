package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SignalIconWithText(signalLabel: String, signalType: SignalType) {
    // Any signal type not listed here, including ones added later, falls back to the people icon.
    val signalIcon = when (signalType) {
        SignalType.DirectMessage -> R.drawable.ic_chat_bold
        SignalType.FavoritedConversation -> R.drawable.ic_favorite_bold
        SignalType.Familiarity -> R.drawable.ic_contacts_regular
        SignalType.UserMentioned -> R.drawable.ic_mention_regular
        else -> R.drawable.ic_people_bold
    }

    // Merging descendants makes the icon and the label a single accessibility node, so they are
    // announced together rather than as two separate focus stops.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(bottom = 2.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        // The drawableId semantics entry exposes which resource was picked in the semantics tree,
        // since the painter itself does not carry that id.
        Icon(
            painter = painterResource(signalIcon),
            contentDescription = "",
            modifier = Modifier
                .size(size = dimensionResource(id = R.dimen.message_highlights_avatar_size))
                .semantics { drawableId = signalIcon },
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexText.SecondarySubTitleText(
            text = signalLabel,
            modifier = Modifier.padding(horizontal = 2.dp),
        )
    }
}

@Composable
fun EmptyListComponent() {
    // The vertical centering only works when the parent bounds the height; inside an unbounded
    // scroll container fillMaxHeight has no effect.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_cat_content_192_cobalt_lime),
            contentDescription = "",
        )

        WebexText.PrimaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_primary),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.message_highlights_empty_summary_title_top_padding)),
            size = FontSize.XLARGE,
            isHeading = true,
        )

        // Horizontal padding plus centered alignment keeps wrapped lines of the secondary text
        // centered.
        WebexText.SecondaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_secondary),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.message_highlights_empty_summary_subtitle_horizontal_padding), vertical = dimensionResource(R.dimen.message_highlights_empty_summary_subtitle_vertical_padding)),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun EmptyListComponentPreview() {
    WebexTeamsTheme {
        EmptyListComponent()
    }
}
