/*
 * Builds the Compose screen shown after a 401 failure, laid out as a full-size column with three
 * stacked parts: a top block with the toolbar and an optional logo, a centred block with a row of
 * icons, a title, a message and a retry button, and a footer. A Config built from the current
 * Android configuration decides, through isSmallHorizontal(), whether the top logo is drawn and
 * how tall each icon is. The toolbar receives one navigation controller and the button uses the
 * other to move to the authentication route. Four private previews render the screen in light and
 * dark themes on two devices.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Both controllers default to null, so the screen can be composed without navigation, as the
 * previews do.
 */
@Composable
fun BitmojiScreenFailure401(toolbarNavController: NavController? = null, navController: NavController? = null) {

  // SpaceBetween pins the top block to the top and the footer to the bottom, and the information
  // column takes the space between them.
  Column(
    modifier = Modifier
      .testTag("failure_401_screen")
      .fillMaxSize()
      .background(getColor(BitmojiColor.BACKGROUND)),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // LocalConfiguration is read during composition, so a configuration change such as rotation
    // recomposes the screen with a new Config and re-evaluates every isSmallHorizontal() check
    // below.
    val config = Config(LocalConfiguration.current)

    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The toolbar gets toolbarNavController as passed, which may be null.
      BitmojiToolbar(controller = toolbarNavController)

//      Logo on top.
      if(!config.isSmallHorizontal()){
        // align(CenterHorizontally) overrides the parent column's Start alignment for this logo
        // only, while the toolbar stays at the start.
        BitmojiLogo(
          modifier = Modifier
            .padding(24.dp)
            .align(Alignment.CenterHorizontally))
      }

    }

//    Account failure information.
    Column(
      modifier = Modifier
        .fillMaxWidth(fraction = 0.7f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ){

      // clip comes before background so the fill follows the 8.dp rounded corners, and the padding
      // that follows sits inside the fill. The four images use heights of 50, 50, 27 and 44 dp,
      // dropping to 40, 40, 18 and 34 dp when isSmallHorizontal() is true.
      Row(
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .background(getColor(BitmojiColor.CONTAINER_BACKGROUND))
          .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {

//        ==========================================================
//        Bitmoji logo.
//        ==========================================================
        Image(
          painter = painterResource(R.drawable.ic_bitmoji_app_icon),
          contentDescription = "",
          modifier = Modifier
            .padding(4.dp)
            .height(if(config.isSmallHorizontal()) 40.dp else 50.dp)
        )

//        ==========================================================
//        Snapchat logo.
//        ==========================================================
        Image(
          painter = painterResource(R.drawable.ic_snapchat_app_icon),
          contentDescription = "",
          modifier = Modifier
            .padding(4.dp)
            .height(if(config.isSmallHorizontal()) 40.dp else 50.dp)
        )

//        ==========================================================
//        Unlink icon.
//        ==========================================================
        Image(
          painter = painterResource(R.drawable.ic_unlink_bold),
          contentDescription = "",
          modifier = Modifier
            .padding(4.dp)
            .height(if(config.isSmallHorizontal()) 18.dp else 27.dp),
          colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
        )

//        ==========================================================
//        Webex logo.
//        ==========================================================
        Image(
          painter = painterResource(R.drawable.ic_logo_webex_teams),
          contentDescription = "",
          modifier = Modifier
            .padding(4.dp)
            .height(if(config.isSmallHorizontal()) 34.dp else 44.dp)
        )
      }

      // The title is centred, with extra top padding to separate it from the icon row.
      BodyBoldBold(
        id = R.string.bitmoji_error_401,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp, bottom = 8.dp)
      )

      // The message uses the theme's secondary text colour, so it follows the light or dark theme.
      BodySecondaryRegular(id = R.string.bitmoji_error_401_message,
        textAlign = TextAlign.Center,
        textColor = webexColors.themeTextColors.themeTextSecondaryNormal)

      // The safe call means the click does nothing when navController is null, which is the case
      // in every preview.
      WebexButton.PrimaryButton(
        text = stringResource(id = R.string.bitmoji_error_401_button),
        modifier = Modifier.padding(top = 32.dp),
        onClick = {
          navController?.navigate(BitmojiFragment.LoginScreen.Authentication.route)
        }
      )

    }

//    Terms and conditions footer on the bottom.
    TermsAndConditionsFooter()

  }

}

//=======================================================
//Preview: 401 failure screen.
//=======================================================

@Composable
@Preview(showBackground = true, device = Devices.NEXUS_7)
private fun Failure401ScreenPortraitLight() {
  // No controllers are passed, so the toolbar gets null and the button click does nothing. Only
  // the theme and device differ between the previews.
  WebexTheme(themeType = ThemeType.LIGHT) {
    BitmojiScreenFailure401()
  }
}

@Composable
@Preview(showBackground = true, device = Devices.PIXEL_4_XL)
private fun Failure401ScreenLandscapeLight() {
  WebexTheme(themeType = ThemeType.LIGHT) {
    BitmojiScreenFailure401()
  }
}

/**
 * The night uiMode together with ThemeType.DARK previews the dark colours of getColor and
 * webexColors.
 */
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_7, uiMode = UI_MODE_NIGHT_YES)
private fun Failure401ScreenPortraitDark() {
  WebexTheme(themeType = ThemeType.DARK) {
    BitmojiScreenFailure401()
  }
}

@Composable
@Preview(showBackground = true, device = Devices.PIXEL_4_XL, uiMode = UI_MODE_NIGHT_YES)
private fun Failure401ScreenLandscapeDark() {
  WebexTheme(themeType = ThemeType.DARK) {
    BitmojiScreenFailure401()
  }
}
