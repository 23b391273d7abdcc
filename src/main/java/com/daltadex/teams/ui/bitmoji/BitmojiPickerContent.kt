package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular

/** Body of the picker when a search finds no sticker. */
@Composable
fun BitmojiPickerNoResults() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ErrorMessageBody(R.string.bitmoji_no_results, R.string.bitmoji_no_results_message)
    }
}

/** Body of the picker's recents filter when no sticker has been sent yet. */
@Composable
fun StickerPickerNoRecents() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ErrorMessageBody(R.string.bitmoji_no_recents, R.string.bitmoji_no_recents_message)
    }
}

/**
 * Body of the picker in its list state. The view model holds no stickers yet, so, like the other
 * screens of this flow still in the making, it shows its screen label.
 */
@Composable
fun StickerPickerBitmojiList() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TemporaryScreenLabel("StickerPickerBitmojiList")
        }
    }
}

/** The logo above the pre-login content. */
@Composable
fun PreLoginHeader(modifier: Modifier = Modifier) {
    BitmojiLogo(modifier = modifier.padding(16.dp))
}

/**
 * The pre-login message and the connect button, which opens the authentication screen. The content
 * starts verticalBias below the top unless the screen is too short; on a wide screen the message
 * takes less of the width.
 */
@Composable
fun PreLoginContent(
    modifier: Modifier = Modifier,
    verticalBias: Dp,
    isScreenTooShort: Boolean,
    shouldAlignVertical: Boolean,
    navController: NavController? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = if (isScreenTooShort) 16.dp else verticalBias),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodySecondaryRegular(
            id = R.string.bitmoji_pre_login_message,
            modifier = Modifier
                .fillMaxWidth(if (shouldAlignVertical) 0.6f else 0.8f)
                .padding(8.dp),
            textAlign = TextAlign.Center,
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal
        )
        WebexButton.PrimaryButton(
            onClick = { navController?.navigate(BitmojiFragment.LoginScreen.Authentication.route) },
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.bitmoji_connect)
        )
    }
}
