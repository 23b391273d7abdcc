package com.daltadex.teams.ui.hometab.recents

import android.os.Parcel
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.uitoolkit.theme.ThemeType

/** Previews a composable once with a dark and once with a light background. */
@Preview(name = "Dark", backgroundColor = 0xFF000000, showBackground = true)
@Preview(name = "Light", backgroundColor = 0xFFFFFFFF, showBackground = true)
annotation class PreviewsDarkLight

/** Feeds a preview both themes, dark first. */
class ThemeProvider : PreviewParameterProvider<ThemeType> {
    override val values: Sequence<ThemeType> = sequenceOf(ThemeType.DARK, ThemeType.LIGHT)
}

/** A preview space bricklet whose sort time lies before the epoch (1970). */
internal val mockBrickletBefore1970: Bricklet = Bricklet().apply {
    headerText = "Space"
    isSubHeaderTextVisible = true
    subHeaderText = "Message"
    sortValue = -1L
}

/** The avatar of a direct space for previews: initials on a background. */
internal val mockDirectSpaceAvatar: Avatar = Avatar().apply {
    displayType = DisplayType.InitialsWithBackground
    initials = "S"
    displayName = "Space"
}

/** A copy of a preview bricklet (through its Parcel form) with another notification state. */
internal fun Bricklet.copy(uiNotificationState: UiNotificationState = this.uiNotificationState): Bricklet {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Bricklet(parcel).also { it.uiNotificationState = uiNotificationState }
    } finally {
        parcel.recycle()
    }
}
