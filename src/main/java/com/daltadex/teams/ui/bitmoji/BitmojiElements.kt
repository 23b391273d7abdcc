/*
 * Provides the building blocks of the sticker picker and its connect flow: a heading, filter
 * labels, a search field, a logo, two toolbars and a legal footer with links. Most pieces take a
 * Modifier from the caller, so callers place them in their own layouts. Colors come from the
 * theme, from getColor or from fixed values. The search field is the only piece that holds state.
 * Its focus and text live in remembered state, and through SearchFieldState and SearchFieldFeature
 * they choose its colors, its icons and which children appear. Two previews stack the pieces in a
 * light and a dark theme.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Shows screenName as a large centered heading, then an optional second line built from ticketId
 * with a fixed prefix, then a 28dp gap. It emits these as siblings with no container of its own,
 * so the caller's layout stacks them.
 */
@Composable
fun TemporaryScreenLabel(screenName: String, ticketId: String? = null) {
  WebexText.PrimaryText(
    text = screenName,
    fontSize = FontSize.XLARGE,
    textAlign = TextAlign.Center,
    textColor = Color(0xFF940282)
  )
  // With a null ticketId, only the heading and the trailing gap are drawn.
  if (ticketId != null) {
    Spacer(modifier = Modifier.height(4.dp))
    WebexText.PrimaryText(
      text = "SPARK-$ticketId",
      color = Color(0xFFFFEDEC)
    )
  }
  Spacer(modifier = Modifier.height(28.dp))
}

/**
 * Renders one filter as a label item with its name and labelTag, padded by 6dp on each side.
 */
@Composable
fun FilterItem(item: StickerPickerViewModel.Filter) {
  LabelItem(
    name = item.name,
    labelTag = item.labelTag,
    modifier = Modifier.padding(horizontal = 6.dp),
    onClick = {}
  )
}

/**
 * Pill-shaped search field whose look depends on two remembered values: whether the surface has
 * focus and whether the text is non-empty.
 */
@Composable
fun StickerPickerSearch(modifier: Modifier = Modifier) {
  // Both values survive recomposition but not leaving composition, so the query starts empty each
  // time the field enters composition again.
  var focus by remember { mutableStateOf(false) }
  var text by remember { mutableStateOf("") }
  // The state is recomputed on every recomposition from the two flags. feature then supplies the
  // background, border, text and icon colors and the icon resources for that state.
  val searchFieldState = SearchFieldState.get(focus, text.isNotEmpty())
  val feature = SearchFieldFeature.get(searchFieldState)
  // The 1000dp corner radius is larger than half the 30dp height, so the corners are capped and
  // the ends become full semicircles. Focus changes in the surface's subtree update focus, which
  // turns the 1dp border on and off.
  Surface(
    modifier = modifier
      .testTag("bitmoji_search")
      .fillMaxWidth()
      .height(30.dp)
      .onFocusChanged { focus = it.isFocused },
    shape = RoundedCornerShape(1000.dp),
    color = feature.background,
    border = if (focus) BorderStroke(1.dp, feature.borderColor) else null
  ) {
    Row {
      val focusManager = LocalFocusManager.current
      // A resource id of 0 or less means the state has no leading icon, so nothing is drawn and
      // the text area takes the space.
      if (feature.leadingIcon > 0) {
        Image(
          painter = painterResource(feature.leadingIcon),
          contentDescription = "",
          modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            .clickable { },
          colorFilter = ColorFilter.tint(feature.leadingIconTint)
        )
      }
      // weight(1f) gives the text area whatever width the icons leave. The placeholder and the
      // text field are layered inside this Box.
      Box(
        modifier = Modifier
          .weight(1f)
          .align(Alignment.CenterVertically)
      ) {
        // In NORMAL and ACTIVE the placeholder is drawn beneath the editable field. In DISABLED it
        // is drawn alone. In any other state it is not drawn.
        if (searchFieldState in listOf(SearchFieldState.NORMAL, SearchFieldState.ACTIVE, SearchFieldState.DISABLED)) {
          BodySecondaryRegular(
            R.string.bitmoji_search_placeholder,
            modifier = Modifier.testTag("bitmoji_search_placeholder"),
            textColor = feature.textColor
          )
        }
        // DISABLED removes the editable field entirely, so no input can be typed in that state.
        if (searchFieldState != SearchFieldState.DISABLED) {
          // The text style and the cursor brush both use feature.textColor, so the text and the
          // caret change color together with the state. Pressing Done clears focus, which sets
          // focus to false through onFocusChanged and removes the border.
          BasicTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
              .testTag("bitmoji_search_text")
              .padding(0.dp)
              .fillMaxWidth(),
            textStyle = TextStyle(
              color = feature.textColor,
              fontSize = getFontSize(FontSize.MEDIUM),
              fontWeight = FontWeight.Normal,
              fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
              lineHeight = getLineHeight(LineHeight.MEDIUM)
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            cursorBrush = SolidColor(feature.textColor)
          )
        }
      }
      // When the state supplies a trailing icon, tapping it empties text, and the state is
      // recomputed on the next recomposition.
      if (feature.trailingIcon > 0) {
        Image(
          painter = painterResource(feature.trailingIcon),
          contentDescription = "",
          modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            .clickable { text = "" },
          colorFilter = ColorFilter.tint(feature.trailingIconTint)
        )
      }
    }
  }
}

/**
 * Draws the logo drawable tinted with the LOGO color from getColor, which replaces the drawable's
 * own colors. Its size comes from modifier.
 */
@Composable
fun BitmojiLogo(modifier: Modifier = Modifier) {
  Image(
    painter = painterResource(R.drawable.bitmoji_logo),
    contentDescription = "",
    modifier = modifier,
    colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
  )
}

/**
 * Toolbar for the add-sticker screen. The navigation action pops controller's back stack and does
 * nothing when controller is null. The sign-out button appears only when onClick is given.
 */
@Composable
fun BitmojiToolbar(
  modifier: Modifier = Modifier,
  controller: NavController? = null,
  onClick: (() -> Unit)? = null
) {
  Column(horizontalAlignment = Alignment.Start) {
    Toolbar(
      title = stringResource(id = R.string.bitmoji_add_sticker),
      modifier = modifier
        .testTag("bitmoji_toolbar")
        .background(getColor(BitmojiColor.TOOLBAR)),
      navigationClick = {
        controller?.popBackStack()
      }
    ) {
      if (onClick != null) {
        WebexButton.SecondaryOutlinedButton(
          onClick = onClick,
          modifier = Modifier.padding(4.dp),
          text = stringResource(id = R.string.bitmoji_sign_out_button),
          contentDescription = stringResource(id = R.string.bitmoji_sign_out_button)
        )
      }
    }
  }
}

/**
 * Connect-screen version of the toolbar, with a cancel navigation icon and a Done action that
 * appears only when onClick is given. A strip above it pads the top: 16dp when Config reports a
 * small horizontal size, otherwise 24dp.
 */
@Composable
fun BitmojiAuthToolbar(
  modifier: Modifier = Modifier,
  controller: NavController? = null,
  onClick: (() -> Unit)? = null
) {
  Column(horizontalAlignment = Alignment.Start) {
    // The strip uses the same TOOLBAR color as the toolbar below it, so the two read as one bar.
    Spacer(
      modifier = Modifier
        .height(if (Config(LocalConfiguration.current).isSmallHorizontal()) 16.dp else 24.dp)
        .fillMaxWidth()
        .background(getColor(BitmojiColor.TOOLBAR))
    )
    Toolbar(
      title = stringResource(id = R.string.bitmoji_connect),
      modifier = modifier
        .testTag("bitmoji_toolbar")
        .background(getColor(BitmojiColor.TOOLBAR)),
      navigationIcon = R.drawable.ic_cancel_24,
      navigationClick = {
        controller?.popBackStack()
      }
    ) {
      if (onClick != null) {
        WebexButton.SecondaryOutlinedButton(
          onClick = onClick,
          modifier = Modifier.padding(4.dp),
          text = stringResource(id = R.string.done),
          contentDescription = stringResource(id = R.string.done)
        )
      }
    }
  }
}

/**
 * Bottom footer made of a 0.5dp outline divider over a full-width alert-colored band, which holds
 * the localized legal sentence with two link entries.
 */
@Composable
fun TermsAndConditionsFooter(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .testTag("bitmoji_footer")
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Divider(
      thickness = 0.5.dp,
      color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
    )
    Box(contentAlignment = Alignment.TopStart) {
      Box(
        modifier = Modifier
          .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertDefaultNormal)
          .fillMaxWidth()
      ) {
        val content = stringResource(id = R.string.LSP_BitmojiFooterText)
        // Each entry pairs a localized display name with its target. The entries are passed to
        // HyperlinksInText in this order, together with the full sentence, at small font size and
        // line height.
        val links = listOf(
          WebexHyperlinks.LinkContent(
            name = stringResource(id = R.string.LS_BitmojiTermsofService),
            link = "https://snap.com/en-US/terms"
          ),
          WebexHyperlinks.LinkContent(
            name = stringResource(id = R.string.LS_BitmojiPrivacyPolicy),
            link = "https://snap.com/en-US/privacy/privacy-policy"
          )
        )
        WebexHyperlinks.HyperlinksInText(
          modifier = Modifier
            .padding(horizontal = 30.dp, vertical = 4.dp)
            .align(Alignment.Center),
          fullText = content,
          textDecoration = TextDecoration.Underline,
          textWithPlaceholders = false,
          links = links,
          fontSize = FontSize.SMALL,
          lineHeight = LineHeight.SMALL
        )
      }
    }
  }
}

/**
 * Light preview on a tablet-sized device. Both toolbars get a non-null onClick so their action
 * buttons render, and the search field is fixed at 210dp wide.
 */
@Preview(
  name = "Portrait light",
  showBackground = true,
  device = Devices.PIXEL_C,
)
@Composable
private fun PreviewPortraitLight() {
  WebexTheme(themeType = ThemeType.LIGHT) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
      BitmojiToolbar(modifier = Modifier.fillMaxWidth(), onClick = {})
      StickerPickerSearch(
        modifier = Modifier
          .padding(12.dp)
          .width(210.dp)
      )
      TermsAndConditionsFooter(
        modifier = Modifier
          .fillMaxWidth()
          .padding(24.dp)
      )
      BitmojiAuthToolbar(modifier = Modifier.fillMaxWidth(), onClick = {})
    }
  }
}
/**
 * Dark preview at 768 by 360 dp. It shows the same stack as the light preview, with an extra 12dp
 * gap under the first toolbar.
 */
@Preview(
  name = "Landscape dark",
  showBackground = true,
  backgroundColor = 0L,
  widthDp = 768,
  heightDp = 360
)
@Composable
private fun PreviewLandscapeDark() {
  WebexTheme(themeType = ThemeType.DARK) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
      BitmojiToolbar(
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 12.dp),
        onClick = {}
      )
      StickerPickerSearch(
        modifier = Modifier
          .padding(12.dp)
          .width(210.dp)
      )
      TermsAndConditionsFooter(
        modifier = Modifier
          .fillMaxWidth()
          .padding(24.dp)
      )
      BitmojiAuthToolbar(modifier = Modifier.fillMaxWidth(), onClick = {})
    }
  }
}
