/*
 * Compose input field for a call-me number, drawn as a rounded box with optional prefix text on
 * the left and a clear icon on the right. PrimaryEditText places a coloured rounded background
 * behind a BasicTextField. The field's decorationBox lays out, in a row, the prefix text, the
 * editable core field and the trailing icon. The caller owns the text: edits only go out through
 * onTextChange and must come back in as textFieldValue. One interactionSource is shared by the
 * field and callMeBorderColor, so the border follows focus.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.TextInputColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

/**
 * Draws an 8dp rounded background in the given colour behind content; the passed modifier applies
 * only to that background layer.
 */
@Composable
fun CallMeTextFieldBackground(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    // The outer Box is measured from content alone, because children using matchParentSize do not
    // affect its size, so the background stretches to whatever the content occupies.
    Box() {
        Box(
            modifier = modifier
                .matchParentSize()
                .background(color = color, shape = RoundedCornerShape(8.dp))
        )
        content()
    }
}

/**
 * Shows only themed red sample text, not the input field itself.
 */
@Preview
@Composable
fun TextFieldPreview() {
    WebexTeamsTheme {
        Text("Your Text Here", color = Color.Red)
    }
}

object CallMeEditText {
  /**
   * Width and height of the trailing clear icon.
   */
  val ICON_SIZE = 16.dp

  /**
   * The modifier argument reaches only the BasicTextField, not the surrounding Column. Height
   * sizes both the background and the field. singleLine defaults to true, so the unbounded
   * maxLines default only matters when a caller turns singleLine off.
   */
  @Composable
  fun PrimaryEditText(
      modifier: Modifier = Modifier,
      enabled: Boolean = true,
      textFieldValue: TextFieldValue,
      prefixTextValue: TextFieldValue,
      formatPrefixField: (String) -> String,
      formatTextField: (String) -> String,
      onTextChange: (TextFieldValue) -> Unit,
      onTrailingIconClicked: () -> Unit,
      trailingIconContentDescription: String? = null,
      leadingIconContentDescription: String? = null,
      trailingIconId: Int = R.drawable.clear_filled,
      isError: Boolean = false,
      Height: Dp,
      singleLine: Boolean = true,
      maxLines: Int = Int.MAX_VALUE,
      isReadOnly: Boolean = false,
      visualTransformation: VisualTransformation = VisualTransformation.None,
      keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
      keyboardActions: KeyboardActions = KeyboardActions(),
      interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  ) {
    // Gets a bare Modifier so that caller modifiers are not applied twice.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          // The background colour is chosen from the theme by enabled and isError, independently
          // of focus.
          CallMeTextFieldBackground(
              Modifier.height(Height),
              InputStyleUtils.getTextFieldBackgroundColors(WebexTeamsTheme.colors, enabled, isError)) {
                val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
                // The same interactionSource goes to both the border colour and the field; with
                // separate instances, focus changes would not reach the border.
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = onTextChange,
                    modifier =
                        modifier
                            .height(Height)
                            .border(
                                width = 1.dp,
                                shape = RoundedCornerShape(8.dp),
                                color =
                                    webexColors.textInputColors.callMeBorderColor(
                                        enabled = enabled,
                                        isError = isError,
                                        interactionSource = interactionSource,
                                    )),
                    enabled = enabled,
                    readOnly = isReadOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush =
                        SolidColor(webexColors.textInputColors.callMeCursorColor(isError)),
                    decorationBox = { coreTextField ->
                      Row(
                          horizontalArrangement = Arrangement.Start,
                          verticalAlignment = Alignment.CenterVertically) {
                            // Shows the raw prefix, but its accessibility text is run through
                            // formatPrefixField.
                            ShowLeadingIcon(
                                text = prefixTextValue.text,
                                leadingIconContentDescription = leadingIconContentDescription,
                                formatText = formatPrefixField)

                            // Weight 1f gives the editable part all the width left between prefix
                            // and icon; merged semantics expose the formatted text as one
                            // description.
                            Box(
                                modifier =
                                    Modifier.focusable()
                                        .padding(start = 3.dp)
                                        .weight(1f)
                                        .semantics(mergeDescendants = true) {
                                          contentDescription = formatTextField(textFieldValue.text)
                                        },
                                contentAlignment = Alignment.TopStart) {
                                  // The core field must be emitted exactly once here, or the text
                                  // cannot be shown or edited.
                                  coreTextField()
                                }
                            // Visibility depends on the formatted text, so if formatTextField
                            // returns an empty string for non-empty input, the clear icon stays
                            // hidden.
                            ShowTrailingIcon(
                                text = formatTextField(textFieldValue.text),
                                contentDescription = trailingIconContentDescription,
                                onTrailingIconClicked = onTrailingIconClicked,
                                trailingIconId = trailingIconId)
                          }
                    },
                )
              }
        }
  }

  /**
   * Checks in priority order: disabled, then error, then focused, then default. For example, a
   * field that is both disabled and in error gets the disabled border, not the error one.
   */
  @Composable
  fun TextInputColors.callMeBorderColor(
      enabled: Boolean,
      isError: Boolean,
      interactionSource: InteractionSource
  ): androidx.compose.ui.graphics.Color {
    // Read as State, so a focus change recomposes the caller with the new colour.
    val isFocused by interactionSource.collectIsFocusedAsState()
    return when {
      !enabled -> textInputBorderDisabled
      isError -> textInputErrorBorder
      isFocused -> {
        textInputBorderFocused
      }
      else -> {
        textInputBorder
      }
    }
  }

  /**
   * Plain (not composable) lookup: error text colour when isError, normal text colour otherwise.
   */
  private fun TextInputColors.callMeCursorColor(isError: Boolean) =
      if (isError) {
        textInputErrorText
      } else {
        textInputText
      }

  /**
   * Draws nothing when text is empty, so the clear icon appears only once there is content.
   */
  @Composable
  private fun ShowTrailingIcon(
      text: String,
      contentDescription: String?,
      onTrailingIconClicked: () -> Unit,
      trailingIconId: Int
  ) {
    // Captured during composition because the click lambda runs outside composition and cannot
    // read CompositionLocals.
    val context = LocalContext.current
    if (text.isNotEmpty()) {
      // The 13dp end padding comes before size, so the clickable area is just the 16dp icon. A
      // click plays audio feedback first and then calls onTrailingIconClicked.
      Icon(
          painter = painterResource(id = trailingIconId),
          contentDescription = contentDescription,
          modifier =
              Modifier.padding(end = 13.dp)
                  .size(ICON_SIZE)
                  .clickable(
                      enabled = true,
                      onClick = {
                        WebexToolkitUtils.addAudioOnClick(context)
                        onTrailingIconClicked()
                      },
                  )
                  .testTag("webex_input_text_clear_icon"),
          tint = webexColors.textInputColors.textInputTrailingIcon)
    }
  }

  /**
   * Despite its name, renders the prefix as 16sp text, not as an icon.
   */
  @Composable
  private fun ShowLeadingIcon(
      text: String,
      leadingIconContentDescription: String?,
      formatText: (String) -> String
  ) {
    // An empty prefix renders nothing, so the editable text starts at the row's edge.
    if (text.isNotEmpty()) {
      Text(
          modifier =
              Modifier.testTag("leadingIcon").padding(start = 16.dp).focusable().semantics(
                  mergeDescendants = false) {
                    // The label and formatted prefix are joined with no separator; if the label is
                    // "Code" and formatText yields "+1", the description is "Code+1".
                    if (leadingIconContentDescription != null) {
                      contentDescription =
                          "$leadingIconContentDescription${formatText(text)}"
                    } else {
                      contentDescription = formatText(text)
                    }
                  },
          text = text,
          color = webexColors.textInputColors.textInputText,
          fontSize = 16.sp,
      )
    }
  }
}
