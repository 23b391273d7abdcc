/*
 * Renders the device sign-in screen, where a user completes login on another device by scanning a
 * QR code or by typing a user code at a verification URL. DeviceAuthorizationScreen reads all its
 * text from DeviceAuthorizationModel and OnboardingModel and sends back, settings-menu, feedback
 * and footer long-press actions to the two view models and OnboardingUtils. The QR image is built
 * by generateQrCode from qrCodeComponent.verificationUri, while the visible link text shows the
 * separate verificationUrl field. The preview composable fills fake models with sample text so the
 * layout can be rendered without real view model data.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils

/**
 * Pixel width of the bitmap that generateQrCode asks the encoder for. The on-screen size is set by
 * layout, because the Image has no explicit size and is bounded by the QR column's width.
 */
const val QR_CODE_WIDTH = 400

/**
 * Pixel height of the generated QR bitmap, kept equal to QR_CODE_WIDTH so the square code is not
 * stretched.
 */
const val QR_CODE_HEIGHT = 400

@Preview
@Composable
fun PreviewDeviceAuthorizationScreen(){
    // The preview builds empty view models and models directly, so any click in the preview
    // reaches default view model instances rather than a running onboarding flow.
    val fakeDeviceAuthorizationViewModel = IDeviceAuthorizationViewModel()
    val fakeDeviceAuthorizationModel = DeviceAuthorizationModel()
    fakeDeviceAuthorizationModel.header.title = "SignIn"
    with(fakeDeviceAuthorizationModel.qrCodeComponent) {
        title.title = "Use your phone or pad to scan the code to log in."
        // Only verificationUri is set here, so the preview draws a real QR code but leaves the URL
        // and user code texts on the right at the model's defaults.
        verificationUri = "www.google.com"
    }

    WebexTeamsTheme {
        DeviceAuthorizationScreen(
            Activity(),
            fakeDeviceAuthorizationModel,
            fakeDeviceAuthorizationViewModel,
            OnboardingModel(),
            IOnboardingViewModel()
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DeviceAuthorizationScreen(
    activity: Activity,
    deviceAuthorizationModel: DeviceAuthorizationModel,
    deviceAuthorizationViewModel: IDeviceAuthorizationViewModel,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
) {
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    // The card width is the shorter screen side minus 140 dp, so it fits in both orientations; for
    // example a 411 x 891 dp screen gives 411 - 140 = 271 dp.
    val qrSize =
        configuration.screenWidthDp.coerceAtMost(configuration.screenHeightDp) - 140
    // Inverts the RGB channels of the QR code image
    val matrix = ColorMatrix(
        floatArrayOf(
            -0.85f,
            0f,
            0f,
            0f,
            255f,
            0f,
            -0.85f,
            0f,
            0f,
            255f,
            0f,
            0f,
            -0.85f,
            0f,
            255f,
            0f,
            0f,
            0f,
            1f,
            0f
        )
    )
    BackHandler(
        enabled = false
    ) {
        deviceAuthorizationViewModel.handleBackButtonClicked()
    }
    Column(
        modifier = Modifier
            .background(
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
            )
            .fillMaxSize()
            .semantics(false) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A network banner is drawn inside the toolbar only when showBanner is set; any other
        // banner type is drawn in the scrolling body below, so each banner appears in exactly one
        // of the two places.
        val isToolbarWithBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)
        // The back arrow is always shown and enabled, and a tap on it goes to
        // handleBackButtonClicked on the device authorization view model, not the onboarding view
        // model.
        OnboardingToolbar(
            showNavigationIcon = OnboardingItemVisibility.Show_Enabled,
            onClickNavIcon = {
                deviceAuthorizationViewModel.handleBackButtonClicked()
            },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            navIconType = OnboardingNavigationIconType.BackIcon,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            activity = activity,
            showBanner = isToolbarWithBanner,
            banner = onboardingModel.banner,
        )
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN,end = OnboardingUtils.DEFAULT_MARGIN)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The complement of the toolbar check above: non-network banners go here, and
                // OnboardingBannerView receives showBanner so it can still hide itself when the
                // flag is off.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner,
                        onButtonClicked = {
                            scfOnboardingViewModel.sendFeedback()
                        },
                    )
                }
                // The government server environment swaps the standard header logo for the
                // ic_logo_fedramp drawable at a fixed 130 x 130 dp with its own accessibility
                // label.
                if (onboardingModel.start.envConfigType == AppServerEnvType.WebexForGovt) {
                    Image(
                        painter = painterResource(R.drawable.ic_logo_fedramp),
                        contentDescription = stringResource(R.string.LS_OnboardingAccessibilityLabelForFedRampLogo),
                        modifier = Modifier.size(130.dp, 130.dp)
                    )
                } else {
                    WebexHeaderLogo()
                }
                WebexText.PrimaryText(
                    text = deviceAuthorizationModel.header.title,
                    modifier = Modifier
                        .semantics(false) {}
                        .padding(bottom = 24.dp),
                    fontSize = FontSize.XXLARGE,
                )
                // The card holds three columns weighted 2 : 0.5 : 2, so with a 271 dp card the QR
                // and text columns each get about 120 dp and the separator about 30 dp.
                Row(modifier = Modifier
                    .background(
                        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                        RoundedCornerShape(16.dp)
                    ).width(width = qrSize.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                        // This column carries the QR title as its content description while its
                        // children clear their own semantics, so a screen reader announces the
                        // title once instead of reading the image label and the text separately.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(2f)
                                .padding(end = 40.dp, start = 40.dp).semantics(false) {
                                    contentDescription = deviceAuthorizationModel.qrCodeComponent.title.title
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A new bitmap is encoded from verificationUri on each composition of
                            // this call, and the colour matrix above is applied to it at draw
                            // time.
                            Image(
                                generateQrCode(deviceAuthorizationModel.qrCodeComponent.verificationUri).asImageBitmap(),
                                contentDescription = "QR code",
                                modifier = Modifier.padding(top = 50.dp, bottom = 10.dp).clearAndSetSemantics { },
                                colorFilter = ColorFilter.colorMatrix(matrix)
                            )

                            WebexText.SecondaryText(
                                deviceAuthorizationModel.qrCodeComponent.title.title,
                                modifier = Modifier.widthIn(max = 400.dp).clearAndSetSemantics { }.padding(bottom = 50.dp),
                                textAlign = TextAlign.Center,
                                fontSize = FontSize.MEDIUM,
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(0.5f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shows the model's separation text between the two sign-in options,
                            // centred in the narrow middle column.
                            WebexText.PrimaryText(
                                deviceAuthorizationModel.qrCodeComponent.separationTxt.title,
                                fontSize = FontSize.XXLARGE,
                                textAlign = TextAlign.Center
                            )
                        }
                        // mergeDescendants is true and the description joins the visit title, URL,
                        // enter-code title and user code with commas, so the whole text column is
                        // read as a single accessibility node.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(2f)
                                .semantics(true) {
                                    contentDescription =
                                        deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title + " , " + deviceAuthorizationModel.qrCodeComponent.verificationUrl + ", " + deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title + ", " + deviceAuthorizationModel.qrCodeComponent.userCode
                                }.padding(end = 20.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            WebexText.SecondaryText(
                                deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title,
                                modifier = Modifier.semantics(false) {}.fillMaxWidth(),
                                textAlign = TextAlign.Left,
                                fontSize = FontSize.MEDIUM,
                            )
                            // combinedClickable needs an onClick, which is left empty here, so a
                            // tap does nothing; only a long press passes the activity and
                            // verificationUrl to UIUtils.copyToClipboard with an empty third
                            // argument.
                            WebexText.PrimaryText(
                                deviceAuthorizationModel.qrCodeComponent.verificationUrl,
                                modifier = Modifier
                                    .semantics(false) {}
                                    .padding(top = 10.dp)
                                    .combinedClickable(
                                        onClick = {

                                        },
                                        onLongClick = {
                                            UIUtils.copyToClipboard(
                                                activity,
                                                deviceAuthorizationModel.qrCodeComponent.verificationUrl,
                                                ""
                                            )
                                        }
                                    )
                                    .fillMaxWidth(),
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Left,
                                fontSize = FontSize.XXLARGE,
                            )
                            WebexText.SecondaryText(
                                deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title,
                                modifier = Modifier.semantics(false) {}.padding(top = 20.dp).fillMaxWidth(),
                                textAlign = TextAlign.Left,
                                fontSize = FontSize.MEDIUM,
                            )
                            // The user code gets 5 sp letter spacing and an underline so each
                            // character is easy to read and copy by hand onto the other device.
                            WebexText.PrimaryText(
                                deviceAuthorizationModel.qrCodeComponent.userCode,
                                modifier = Modifier.semantics(false) {}.fillMaxWidth().padding(top = 10.dp),
                                textAlign = TextAlign.Left,
                                fontSize = FontSize.XXLARGE,
                                letterSpacing = 5.sp,
                                textDecoration = TextDecoration.Underline,
                            )
                        }
                    }

                // The top padding keeps the footer at least 40 dp below the QR card, and
                // Arrangement.Bottom pushes the logo to the bottom of whatever height this column
                // gets.
                Column(
                    modifier = Modifier.padding(top = 40.dp).weight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A long press on the footer logo passes the activity to
                    // OnboardingUtils.longPressActionForShareLogs.
                    WebexFooterLogo(
                        onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(
                                activity
                            )
                        })
                }
            }
        }
    }
}
/**
 * Encodes the given text as a QR code bitmap of QR_CODE_WIDTH x QR_CODE_HEIGHT pixels. Any
 * exception from the encoder is not caught here, so it reaches the composable that called this
 * function.
 */
private fun generateQrCode(newUrl: String): Bitmap {
    // A zero margin removes the encoder's own quiet-zone border, so the white space around the
    // code comes only from the Image padding and the card background.
    val hintMap = mapOf(EncodeHintType.MARGIN to 0)
    val multiFormatWriter = BarcodeEncoder()
    return multiFormatWriter.encodeBitmap(
        newUrl,
        BarcodeFormat.QR_CODE,
        QR_CODE_WIDTH,
        QR_CODE_HEIGHT,
        hintMap
    )
}
