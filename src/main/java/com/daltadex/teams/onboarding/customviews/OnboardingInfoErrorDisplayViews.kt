/*
 * Renders an optional info line and an optional error line from an OnboardingModel, driven only by
 * its showInfoText and showErrorText flags. When neither flag is set nothing is emitted, so the
 * caller's modifier takes no space.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun OnboardingInfoErrorDisplayViews(
    onboardingModel: OnboardingModel,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Left
) {
    // Skipping the Column when both flags are false keeps an empty container from holding layout
    // space.
    if (onboardingModel.showInfoText || onboardingModel.showErrorText) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The info text is hidden while an error is shown
            if (onboardingModel.showInfoText && !onboardingModel.showErrorText) {
                // The text always comes from the signIn_SignUp_EnterEmail info text. It is always
                // left-aligned, because the textAlign parameter is not passed here.
                WebexText.SecondaryText(
                    text = onboardingModel.signIn_SignUp_EnterEmail.infoText.text,
                    modifier = OnboardingUtils.modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 14.dp
                    ),
                    fontSize = FontSize.SMALL,
                    textAlign = TextAlign.Left
                )
            }
            // If both flags are true, only this error line is drawn.
            if (onboardingModel.showErrorText) {
                // Only this line follows the caller's textAlign.
                WebexText.ErrorText(
                    text = onboardingModel.errorInfo.userErrorMessage,
                    modifier = OnboardingUtils.modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 14.dp
                    ),
                    fontSize = FontSize.SMALL,
                    textAlign = textAlign
                )
            }
        }
    }
}
