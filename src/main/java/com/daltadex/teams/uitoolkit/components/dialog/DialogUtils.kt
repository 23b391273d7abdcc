package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

/** Text styles of the dialog title, message and buttons. */
object DialogUtils {

    fun getDialogTitleTextStyle(webexColors: WebexColors) = TextStyle(
        color = webexColors.dialogColors.dialogTitleText,
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp
    )

    fun getDialogMessageTextStyle(webexColors: WebexColors) = TextStyle(
        color = webexColors.dialogColors.dialogMessageText,
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )

    fun getDialogButtonTextStyle(webexColors: WebexColors) = TextStyle(
        color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp
    )

    fun getDialogButtonDisableTextStyle(webexColors: WebexColors) =
        getDialogButtonTextStyle(webexColors).copy(color = webexColors.buttonHyperlinkColors.buttonHyperlinkTextDisabled)
}
