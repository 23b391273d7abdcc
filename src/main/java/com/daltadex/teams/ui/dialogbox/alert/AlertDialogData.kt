package com.daltadex.teams.ui.dialogbox.alert

import androidx.annotation.StringRes
import com.daltadex.teams.R

/**
 * Texts of a two-button alert shown in Compose.
 */
enum class AlertDialogData(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val positiveButton: Int,
    @StringRes val negativeButton: Int
) {
    GovernmentPinVerification(
        R.string.government_pin_verification_title,
        R.string.government_pin_verification_message,
        R.string.government_pin_verification_positive,
        R.string.cancel
    )
}
