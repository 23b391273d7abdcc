/*
 * Renders a one-time-code screen entirely from an OAuthHelperOTPModel, plus two light/dark
 * previews of it. The main composable reads the model's input section to choose between a PIN
 * entry with a Verify button and an error image with a close button. It forwards user actions to
 * optional callbacks supplied by the caller. Two pieces of local state link the PIN field to the
 * Verify button: the completed PIN and whether Verify is enabled. The system back gesture and the
 * error-branch button both call onClosed, and a spinner is added whenever the model's flag asks
 * for it.
 */
package com.daltadex.teams.ui.oauthhelperotp

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.OAuthHelperOTPDisplayType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPItemVisibility
import com.daltadex.scf.commonhead.models.OAuthHelperOTPLogoType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.onboarding.screens.OverlaySpinner
import com.daltadex.teams.onboarding.screens.WebexFooterLogo
import com.daltadex.teams.onboarding.screens.WebexHeaderLogo
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.R

@Composable
fun OAuthHelperOTPScreen(
    oauthHelperOTPModel: OAuthHelperOTPModel,
    onVerify: ((String) -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onClosed: (() -> Unit)? = null
){
    // Starts false and is set true only inside OtpView's completion callback; nothing here sets it
    // back, so once a PIN has been completed the button stays enabled across recompositions.
    val enabledVerifyButton = remember { mutableStateOf(false) }
    // Holds the last PIN that OtpView reported as completed; it stays empty until then, which is
    // why Verify is disabled at first.
    val otpPin = remember {  mutableStateOf("") }
    // A single scroll state for the whole screen lets the layout scroll when it is taller than the
    // viewport, for example on short screens or with large fonts.
    val scrollState = rememberScrollState()

    // BackHandler consumes the system back press while this screen is composed, so if the caller
    // passes no onClosed, back does nothing.
    BackHandler(onBack = {
        TeamsLogger.debug("OAuthHelper","BackHandler()")
        onClosed?.invoke()
    })

    // SpaceBetween pushes the content column to the top and the footer column to the bottom of the
    // available height.
    Column(
        modifier = Modifier
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Holds the header logo, title, subtitle and whichever input section the model selects.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ){
            WebexHeaderLogo(modifier = Modifier.padding(top = 72.dp))
            WebexText.PrimaryText(
                text = oauthHelperOTPModel.header.title,
                modifier = Modifier.padding(top = 16.dp),
                fontSize = FontSize.XLARGE,
                textAlign = TextAlign.Center
            )
            WebexText.SecondaryText(
                text = oauthHelperOTPModel.subTitle.text,
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                fontSize = FontSize.LARGE
            )
            // The input section appears only for Show_Enabled; any other visibility leaves just
            // the logo, title and subtitle.
            when(oauthHelperOTPModel.inputSection.itemVisibility){
                OAuthHelperOTPItemVisibility.Show_Enabled -> {
                    // Pin gives the entry form and Image gives the error state; NA and Button are
                    // only logged and draw nothing.
                    when(oauthHelperOTPModel.inputSection.type){
                        OAuthHelperOTPDisplayType.Pin -> {
                            Column(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .testTag("otpView"),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ){
                                // The OtpView draws otpLength cells prefilled with the model's
                                // otp. When it reports a finished PIN, the callback stores the
                                // PIN, enables Verify and then notifies the caller's onCompleted,
                                // which receives no PIN.
                                OtpView(
                                    onCompleted = { pin ->
                                        otpPin.value = pin
                                        enabledVerifyButton.value = true
                                        onCompleted?.invoke()
                                    },
                                    enterPinContentDescription = oauthHelperOTPModel.enterPinAccessibilityHints,
                                    itemCount = oauthHelperOTPModel.otpLength,
                                    defaultPinValue = oauthHelperOTPModel.otp
                                )
                            }
                            // Helper text uses the error text colour and has its own visibility,
                            // separate from the section's visibility, so it can be hidden while
                            // the PIN field shows.
                            if (oauthHelperOTPModel.inputSection.inputSectionText.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled){
                                WebexText.SecondaryText(
                                    text = oauthHelperOTPModel.inputSection.inputSectionText.text,
                                    modifier = Modifier.padding(start=0.dp, top=5.dp, end=0.dp, bottom=17.dp),
                                    fontSize = FontSize.SMALL,
                                    textColor = getWebexColors().themeTextColors.themeTextErrorNormal,
                                )
                            }

                            // The click passes the stored PIN to onVerify. Because the button is
                            // disabled until completion, the value sent is the completed PIN and
                            // not the initial empty one. The let always runs, since the state
                            // holds a non-null String.
                            WebexButton.PrimaryButton(
                                onClick = {
                                    otpPin.value?.let { pin ->
                                        onVerify?.invoke(pin)
                                    }
                                },
                                Modifier
                                    .width(260.dp)
                                    .padding(top = 20.dp),
                                text = oauthHelperOTPModel.verifyButton.inputSectionText.text,
                                size = WebexButtonSize.X_LARGE,
                                fontWeight = FontWeight.Bold,
                                enabled = enabledVerifyButton.value
                            )
                        }
                        // Error variant: a fixed drawable replaces the PIN field, tagged with its
                        // resource id turned into a string so tests can find it by that id.
                        OAuthHelperOTPDisplayType.Image -> {
                            Image(
                                painter = painterResource(id = R.drawable.ic_oauthhelperotp_error),
                                contentDescription = "",
                                modifier = Modifier.testTag(R.drawable.ic_oauthhelperotp_error.toString())
                            )
                            if (oauthHelperOTPModel.inputSection.inputSectionText.itemVisibility == OAuthHelperOTPItemVisibility.Show_Enabled){
                                WebexText.SecondaryText(
                                    text = oauthHelperOTPModel.inputSection.inputSectionText.text,
                                    modifier = Modifier.padding(start=0.dp, top=5.dp, end=0.dp, bottom=17.dp),
                                    fontSize = FontSize.SMALL,
                                    textColor = getWebexColors().themeTextColors.themeTextErrorNormal,
                                )
                            }
                            // This button reuses the verify button's text but closes the screen
                            // instead of verifying. With no enabled argument, it uses the button's
                            // default enabled state.
                            WebexButton.PrimaryButton(
                                onClick = {
                                    onClosed?.invoke()
                                },
                                Modifier
                                    .width(260.dp)
                                    .padding(top = 20.dp),
                                text = oauthHelperOTPModel.verifyButton.inputSectionText.text,
                                size = WebexButtonSize.X_LARGE,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // Unsupported types are logged by name and add nothing to the screen.
                        OAuthHelperOTPDisplayType.NA, OAuthHelperOTPDisplayType.Button -> {
                            TeamsLogger.debug("OAuthHelper","Type(${oauthHelperOTPModel.inputSection.type.name}) not support")
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // The footer column is padded 22dp vertically, and its bottom arrangement keeps the logo
        // at the lower edge of its space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ){
            // The model's logoType picks a header-style or footer-style logo, shown only when the
            // footer is Show_Enabled.
            when(oauthHelperOTPModel.footer.itemVisibility){
                OAuthHelperOTPItemVisibility.Show_Enabled -> {
                    when(oauthHelperOTPModel.footer.logoType){
                        OAuthHelperOTPLogoType.HeaderLogo -> {
                            WebexHeaderLogo()
                        }
                        OAuthHelperOTPLogoType.FooterLogo -> {
                            WebexFooterLogo()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    // Only the model's flag controls the spinner, and this screen never changes that flag, so the
    // caller must supply an updated model to remove it.
    if (oauthHelperOTPModel.showSpinner){
        OverlaySpinner()
    }
}

/**
 * Previews the PIN-entry state in light and dark themes; all callbacks are left null, so
 * completing or tapping Verify has no outside effect.
 */
@PreviewLightDark
@Composable
fun PreviewOAuthHelperOTPScreen(){
    // The model is built and then changed in place through apply, so the nested header, input and
    // footer objects are set before the screen reads them.
    val modle = OAuthHelperOTPModel(true).apply {
        header.title = "Enter your one-time code"
        subTitle.text = "Use the 4-digit code provided on your browser to complete sign-in"
        inputSection.apply {
            type = OAuthHelperOTPDisplayType.Pin
            itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
        }
        // Four cells match the four-digit code described in the subtitle text above.
        otpLength = 4
        verifyButton.inputSectionText.text = "Verify"
        footer.apply {
            itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
            logoType = OAuthHelperOTPLogoType.FooterLogo
        }
    }
    WebexTeamsTheme {
        OAuthHelperOTPScreen(oauthHelperOTPModel = modle)
    }
}

/**
 * Previews the error state: the Image type takes the branch that shows the drawable and a button
 * that would call onClosed.
 */
@PreviewLightDark
@Composable
fun PreviewOAuthHelperOTPErrorScreen(){
    val modle = OAuthHelperOTPModel(true).apply {
        header.title = "Enter your one-time code"
        subTitle.text = ""
        inputSection.apply {
            // Switching only the type to Image while keeping Show_Enabled is enough to change the
            // branch the screen takes.
            type = OAuthHelperOTPDisplayType.Image
            itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
        }
        otpLength = 4
        verifyButton.inputSectionText.text = "Verify"
        footer.apply {
            // The footer settings match the PIN preview, so the two previews differ only in the
            // input section and subtitle.
            itemVisibility = OAuthHelperOTPItemVisibility.Show_Enabled
            logoType = OAuthHelperOTPLogoType.FooterLogo
        }
    }
    WebexTeamsTheme {
        OAuthHelperOTPScreen(oauthHelperOTPModel = modle)
    }
}
