/*
 * Builds a dialog that lets the user join a meeting's audio by phone. OneTapJoinAudioCallDialog
 * passes WebexDialog a column with a title, a paragraph with one bold phrase, and three
 * right-aligned text actions drawn by HyperlinkNoUnderline. The first two actions each log their
 * own telemetry event and then open the native dialer, one with oneTapPhoneNumber and the other
 * with phoneNumber. Cancel and dialog dismissal both call onCancelClick, so the caller decides how
 * the dialog closes.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Composable
fun OneTapJoinAudioCallDialog(
    phoneNumber:String,
    oneTapPhoneNumber:String,
    onCancelClick: () -> Unit
) {
    // This context comes from the composition and is read once. It is used both to resolve strings
    // and to open the dialer inside the click lambdas.
    val context = LocalContext.current
        // The properties allow back press and outside taps to dismiss the dialog, and turn off the
        // platform default width. The outer modifier adds 32dp padding around a solid background.
        WebexDialog.showCustomWebexDialog(
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            ),
            modifier = Modifier
                .padding(32.dp)
                .background(getWebexColors().themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            content = {
                Column(
                    modifier = Modifier.padding(20.dp, 16.dp, 20.dp, 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // title
                    WebexText.PrimaryText(
                        text = context.resources.getString(R.string.pmr_join_by_phone),
                        fontSize = FontSize.XLARGE,
                    )

                    // Three string resources are joined with single spaces, and only the middle
                    // one is bold. With parts A, B and C, the text reads "A B C", styled normal,
                    // bold, normal.
                    val dialogContent = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(context.getString(R.string.LS_TemplateNotSelectText))
                        }

                        append(" ")

                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(context.getString(R.string.meeting_info_one_tap_join))
                        }

                        append(" ")

                        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(context.getString(R.string.meeting_info_one_tap_join_dialog_content))
                        }

                    }
                    // content
                    Text(
                        text = dialogContent,
                        modifier = Modifier
                            .padding(top = 8.dp),
                        style = TextStyle(
                            color = (getWebexColors()).labelColors.labelPrimaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    // A spacer with no set height gets its size from the top padding alone. That
                    // gives a 32dp gap here, followed by 24dp and 22dp gaps before the later
                    // actions.
                    val spaceHeight: Dp = 32.dp // adjust the height as needed
                    val spaceModifier = Modifier
                        .padding(top = spaceHeight)
                        .fillMaxWidth()
                    Spacer(modifier = spaceModifier)
                    val textOneTapJoin: String = context.resources.getString(R.string.meeting_info_one_tap_join_attendee)
                    // align(Alignment.End) comes from the Column scope and overrides the column's
                    // Start alignment for this child only, so the action sits at the right edge.
                    // Because clickable comes after align, the whole text is the tap target.
                    val modifierOneTapJoinText = Modifier
                        .align(Alignment.End)
                        .clickable {
                                // The telemetry event is sent before the dialer opens. This action
                                // dials oneTapPhoneNumber, not the phoneNumber shown in the second
                                // action's label.
                                MeetingsTelemetry.sendOneTapJoinClickedEvent()
                                PSTNUtils.openNativeDialer(context, oneTapPhoneNumber)
                        }

                    HyperlinkNoUnderline(text = textOneTapJoin, modifier = modifierOneTapJoinText)
                    val spaceHeight1: Dp = 24.dp // adjust the height as needed
                    val spaceModifier1 = Modifier
                        .padding(top = spaceHeight1)
                        .fillMaxWidth()
                    Spacer(modifier = spaceModifier1)
                    // phoneNumber is passed as a format argument, so the visible label contains
                    // the same number that the second action dials.
                    val textJoinDialNumber: String =
                        context.resources.getString(R.string.meeting_info_join_by_call_phone,
                            phoneNumber)
                    val modifierJoinDialNumberText = Modifier
                        .align(Alignment.End)
                        .clickable {
                            // This path uses a different telemetry event from the one-tap action
                            // but the same dialer helper.
                            MeetingsTelemetry.sendOneTapJoinDialNumClickedEvent()
                            PSTNUtils.openNativeDialer(context, phoneNumber)
                        }
                    HyperlinkNoUnderline(text = textJoinDialNumber, modifier = modifierJoinDialNumberText)
                    val spaceHeight2: Dp = 22.dp // adjust the height as needed
                    val spaceModifier2 = Modifier
                        .padding(top = spaceHeight2)
                        .fillMaxWidth()
                    Spacer(modifier = spaceModifier2)
                    val textCancel: String = context.resources.getString(R.string.cancel)
                    val modifierCancelText = Modifier
                        .align(Alignment.End)
                        .clickable {
                            // Cancel goes through the same callback as onDismiss. Both the tap and
                            // the dismissal paths therefore rely on the caller to stop showing the
                            // dialog.
                            onCancelClick()
                        }
                    HyperlinkNoUnderline(text = textCancel, modifier = modifierCancelText)
                }
            },
            onDismiss = { onCancelClick() }
        )
}

/**
 * Draws single-line accent-colored text with no underline; text that is too long ends in an
 * ellipsis. Callers get tap behavior only through the modifier they pass in.
 */
@Composable
fun HyperlinkNoUnderline(
    text: String,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = getWebexColors().themeTextColors.themeTextAccentNormal,
    textDirection: TextDirection? = null
) {
    // Font size and line height come from the theme's MEDIUM steps rather than fixed sp values.
    val textSize = getFontSize(FontSize.MEDIUM)
    val textStyle = TextStyle(
        color = textColor,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(
            Font(R.font.roboto_regular,
                weight = FontWeight.Normal
            )
        ),
        textDirection = textDirection ?: TextDirection.Unspecified,
    )
    val lineHeight = getLineHeight(LineHeight.MEDIUM)
    // textColor and lineHeight are passed as direct Text arguments. Where set, these arguments
    // take precedence over the matching values in textStyle, so both places carry the same color.
    return Text(text = text,
        modifier = modifier,
        color = textColor,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle)
}

@Composable
@Preview
fun OneTapJoinAudioCallDialogPreview(type: ThemeType = ThemeType.DARK) {
    // The preview applies only the theme chosen by type, which defaults to dark, and its content
    // lambda is empty.
    WebexTheme(themeType = type) {
    }
}
