/*
 * Hosts an XML-inflated OTP input view inside Compose and passes each completed code to
 * onCompleted. The view is configured once, when it is created.
 */
package com.daltadex.teams.onboarding.customviews

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.utils.OtpViewAccessible
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    onCompleted: (String) -> Unit,
    enterPinContentDescription: List<String>,
    itemCount: Int? = null,
    defaultPinValue: String = ""
) {
    // Because update is empty, changes after the first composition to defaultPinValue, itemCount,
    // descriptions or onCompleted never reach the view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LayoutInflater.from(context).inflate(
                R.layout.onboarding_optview, null, false
            ).let {
                (it as OtpViewAccessible).apply {
                    setOtpCompletionListener { otpStr -> onCompleted(otpStr) }
                    setText(defaultPinValue)
                    // A null itemCount keeps the count set by the layout.
                    itemCount?.apply { setOtpViewItemCount(this) }
                    setEnterPinAccessibilityDescription1(enterPinContentDescription)
                }
            }
        },
        update = {}
    )
}

/**
 * The preview uses the defaults: no item count and an empty starting pin.
 */
@Composable
fun PreviewOtpView() {
    WebexTeamsTheme {
        OtpView(
            onCompleted = {}, enterPinContentDescription = listOf("Enter pin")
        )
    }
}
