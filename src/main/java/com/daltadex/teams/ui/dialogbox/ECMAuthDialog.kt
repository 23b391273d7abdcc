package com.daltadex.teams.ui.dialogbox

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.ecm.ECMUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class ECMAuthDialog {

    /**
     * Holds only the CODE key constant. The class keeps no state.
     */
    companion object {
        const val CODE = "code"
    }
}

/**
 * Dialog to be shown for ECM authentication
 * @param usingBrowserAuth if true, a loader is shown until [ecmOptionsViewModel] reports the authentication status.
 *                         If false, a success or error view is shown.
 * @param url redirect url; authentication counts as successful when it has a non-empty "code" query parameter.
 * @param provider the ECM provider shown in the success or error view.
 * @param ecmOptionsViewModel reports the authentication status while the loader is shown.
 * @param callback invoked when the close button is tapped
 */
@Composable
fun ECMAuthDialog(
    usingBrowserAuth: Boolean,
    url: String,
    provider: ECMProvider?,
    ecmOptionsViewModel: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    val authToken = Uri.parse(url).getQueryParameter("code")
    ECMAuthDialog(usingBrowserAuth, !authToken.isNullOrEmpty(), provider, ecmOptionsViewModel, callback)
}

/**
 * Dialog to be shown for ECM authentication
 * @param usingBrowserAuth if true, a loader is shown until [ecmOptionsViewModel] reports the authentication status.
 *                         If false, a success or error view is shown.
 * @param isSuccessful if false, an error view is shown instead of the success view.
 * @param provider the ECM provider shown in the success or error view.
 * @param ecmOptionsViewModel reports the authentication status while the loader is shown.
 * @param callback invoked when the close button is tapped
 */
@Composable
fun ECMAuthDialog(
    usingBrowserAuth: Boolean,
    isSuccessful: Boolean,
    provider: ECMProvider?,
    ecmOptionsViewModel: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    // The dismiss request is ignored, so back presses and outside taps leave the dialog open. Only
    // the close button's callback ends it.
    Dialog(
        onDismissRequest = { /* Do nothing */ }
    ) {
        DialogView(usingBrowserAuth, isSuccessful, provider, ecmOptionsViewModel, callback)
    }
}

@Composable
fun DialogView(
    usingBrowserAuth: Boolean,
    isSuccessful: Boolean,
    provider: ECMProvider?,
    ecmOptionsViewModel: ECMOptionsViewModel? = null,
    callback: () -> Unit
) {
    // These states are seeded once from the parameters. Later changes to the parameters are not
    // picked up while this view stays in composition. After that, only the status listener changes
    // them.
    val isAuthRequired = remember { mutableStateOf(usingBrowserAuth) }
    val isECMSuccess = remember { mutableStateOf(isSuccessful) }
    val ecmProvider = remember { mutableStateOf(provider) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
        elevation = 0.dp
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier) {
            Spacer(Modifier.height(45.dp))
            if (isAuthRequired.value) {
                LoaderView()
                // Keying remember on the three state holders hands the same lambda instance to the
                // view model on every recomposition.
                ecmOptionsViewModel?.listenForAuthStatus(remember(isECMSuccess, ecmProvider, isAuthRequired) {
                    {
                        // The status pair is (success flag, provider). isAuthRequired is cleared
                        // last, after the reported values are stored for the success or error view
                        // to read.
                        isECMSuccess.value = it.first
                        ecmProvider.value = it.second
                        isAuthRequired.value = false
                    }
                })
            } else {
                // The provider must be non-null by the time the loader is gone, either from the
                // caller or from the status pair, because a null here throws.
                SuccessView(isECMSuccess.value, ecmProvider.value!!, callback)
            }
        }
    }
}

@Composable
fun LoaderView() {
    Logo(R.drawable.ic_logo_webex_teams, stringResource(R.string.webex_teams_logo_accessibility))
    WebexProgressBar.WebexIndeterminateCircularProgressBar(
        modifier = Modifier.padding(top = 56.dp, bottom = 133.dp),
        color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineInputActive,
        strokeWidth = 4.dp
    )
}

@Composable
fun SuccessView(isSuccessful: Boolean, provider: ECMProvider, callback: () -> Unit) {
    // On failure the no-connection icon replaces the provider icon. The provider name is still
    // used in the text.
    if (!isSuccessful) {
        Logo(R.drawable.ic_no_cloud_connection, "")
    } else {
        Logo(ECMUtils.getProviderIcon(provider), "")
    }
    Spacer(Modifier.height(28.dp))
    Description(isSuccessful, stringResource(ECMUtils.getProviderName(provider)), callback)
}

@Composable
fun Description(isSuccessful: Boolean, providerName: String, callback: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the failure title includes the provider name, while only the success description
        // does. Keep each format string's placeholders in step with these calls.
        AppBarHeaderBold(
            text = if (isSuccessful) stringResource(R.string.ecm_auth_title_success) else stringResource(
                R.string.ecm_auth_title_failure,
                providerName
            ),
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )

        BodyDefaultRegular(
            text = if (isSuccessful) stringResource(R.string.ecm_auth_description_success, providerName) else stringResource(
                R.string.ecm_auth_description_failure
            ),
            modifier = Modifier.padding(start = 25.dp, end = 25.dp, bottom = 35.dp),
            textAlign = TextAlign.Center
        )

        WebexButton.PrimaryButton(
            onClick = callback,
            modifier = Modifier.padding(bottom = 33.dp),
            stringResource(R.string.close), stringResource(R.string.close)
        )
    }
}

/**
 * The image is a drawable resource id. Fixing the height at 70dp with FillHeight lets the width
 * follow the image's aspect ratio.
 */
@Composable
fun Logo(image: Int, contentDescription: String) {
    Image(
        painter = painterResource(image),
        contentDescription = contentDescription,
        modifier = Modifier.height(70.dp),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Previews pass false for usingBrowserAuth so the loader is skipped and no view model is needed.
 * The first ECMProvider value stands in for any provider.
 */
@Preview(name = "Portrait Light", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewPortraitLight() {
    WebexTheme(ThemeType.LIGHT) {
        DialogView(false, true, ECMProvider.values().first()) {}
    }
}

@Preview(name = "Portrait Auth Fail Light", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewPortraitEcmAuthFailLight() {
    WebexTheme(ThemeType.LIGHT) {
        DialogView(false, false, ECMProvider.values().first()) {}
    }
}

@Preview(name = "Portrait Auth Fail Dark", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun PreviewPortraitEcmAuthFailDark() {
    WebexTheme(ThemeType.DARK) {
        DialogView(false, false, ECMProvider.values().first()) {}
    }
}

@Preview(name = "Portrait Dark", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun PreviewPortraitDark() {
    WebexTheme(ThemeType.DARK) {
        DialogView(false, true, ECMProvider.values().first()) {}
    }
}

@Preview(
    name = "Landscape Dark",
    widthDp = 426,
    heightDp = 240,
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
fun PreviewLandscapeDark() {
    WebexTheme(ThemeType.DARK) {
        DialogView(false, true, ECMProvider.values().first()) {}
    }
}

@Preview(
    name = "Landscape Light",
    widthDp = 426,
    heightDp = 240,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun PreviewLandscapeLight() {
    WebexTheme(ThemeType.LIGHT) {
        DialogView(false, true, ECMProvider.values().first()) {}
    }
}
