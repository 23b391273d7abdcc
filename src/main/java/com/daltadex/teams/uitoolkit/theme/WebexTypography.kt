package com.daltadex.teams.uitoolkit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The toolkit's named text styles, read through WebexTeamsTheme.typography. Colours are left
 * unset, so each text takes its colour from the caller or the content colour.
 */
class WebexTypography(
    val bodyRegular: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp),
    val metadataRegular: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 18.sp),
    val bodyTinyRbold: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Bold, fontSize = 12.sp, lineHeight = 18.sp),
    val bodyTinyResigular: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 18.sp),
    val paragraph_01: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 22.sp),
    val taskCreationTypo: TextStyle = TextStyle(fontFamily = robotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 22.sp)
)

internal val webexTypography = WebexTypography()
