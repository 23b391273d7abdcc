/*
 * Shows a device-pairing error screen built with Compose and driven by the view model's device
 * error LiveData. onCreateView observes that data and draws nothing until a non-null
 * DeviceErrorSceneInfo arrives; each new value recomposes ContentView, which places a toolbar
 * above the centered error content. The title, image, error text, description and optional action
 * button all come from that info object, and the button asks the view model to search for a
 * device. The toolbar's close icon either dismisses the parent router's dialog in dual-pane mode
 * or pops this fragment, while the help icon opens a pairing tips dialog.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.text.font.FontWeight
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo
import com.daltadex.scf.commonhead.models.DevicePairErrorType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceErrorImprovedFragment : BaseFragment() {

    /**
     * Resolved through Koin and created lazily on first access, so the view model is only built
     * when setContent first reads it.
     */
    private val deviceErrorViewModel by viewModel<DeviceErrorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // observeAsState yields null until the LiveData emits, and the let skips the whole
            // tree in that case, so the screen stays blank instead of showing empty labels.
            deviceErrorViewModel.deviceErrorInfoData.observeAsState().value?.let {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView(it)
                }
            }
        }
    }

    @Composable
    fun ContentView(info: DeviceErrorSceneInfo) {
        Scaffold(
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            topBar = {
                Toolbar()
            }
        ) {
            // Applying the Scaffold's content padding keeps the error content from being drawn
            // under the top bar.
            Column(modifier = Modifier.padding(it)) {
                MainContent(info)
            }
        }
    }

    @Composable
    private fun MainContent(deviceSetupInfo: DeviceErrorSceneInfo) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both columns fill the space and center their children, so the content ends up
            // centered in the area left above the outer column's 30dp bottom margin.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WebexText.PrimaryText(
                    deviceSetupInfo.titleLabel.text,
                    modifier = Modifier.padding(bottom = 18.dp),
                    fontSize = FontSize.XLARGE,
                    weight = FontWeight.Medium
                )
                // The drawable depends on the issue type through getErrorImage; a null content
                // description leaves the image out of accessibility announcements.
                Image(
                    painter = painterResource(getErrorImage(deviceSetupInfo)),
                    contentDescription = null,
                    modifier = Modifier
                        .width(220.dp)
                        .height(96.dp)
                        .padding(bottom = 16.dp)
                )
                WebexText.PrimaryText(
                    deviceSetupInfo.errorLabel.text,
                    modifier = Modifier.padding(bottom = 8.dp),
                    fontSize = FontSize.LARGE,
                    weight = FontWeight.Medium
                )
                WebexText.SecondaryText(
                    deviceSetupInfo.errorDescriptionLabel.text,
                    modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 40.dp),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                )
                // The button is composed only when the info says it is not hidden; its label also
                // comes from the info, and a tap hands control to the view model's searchDevice.
                if (!deviceSetupInfo.actionButton.isHidden) {
                    WebexButton.PrimaryButton(
                        onClick = {
                            deviceErrorViewModel.searchDevice()
                        }, modifier = Modifier
                            .width(260.dp)
                            .height(40.dp), text = deviceSetupInfo.actionButton.text
                    )
                }
            }
        }
    }

    @Composable
    private fun Toolbar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cancel_24),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 16.dp)
                    .clickable {
                        // In dual-pane layouts the screen is closed through the parent; if the
                        // parent is missing or is not a DeviceRouterFragment, the tap does
                        // nothing.
                        if (OSUtils.isDualPane(context)) {
                            parentFragment?.let {
                                if (it is DeviceRouterFragment) {
                                    it.dismissDialog()
                                }
                            }
                        } else {
                            // Outside dual-pane mode the fragment removes itself with the
                            // popBackStack extension.
                            this@DeviceErrorImprovedFragment.popBackStack()
                        }
                    }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_help_circle_bold),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 16.dp)
                    .clickable {
                        showDevicePairingTips()
                    }
            )
        }
    }

    private fun showDevicePairingTips() {
        // When the fragment is detached, activity is null and no dialog is shown; the tag names
        // the dialog in the activity's fragment manager.
        activity?.supportFragmentManager?.let {
            DeviceTipsDialogFragment.newInstance().show(
                it, "DeviceTipsDialogFragment"
            )
        }
    }

    @DrawableRes
    private fun getErrorImage(deviceSetupInfo: DeviceErrorSceneInfo): Int {
        // Runs during composition, so a debug line is written each time MainContent recomposes,
        // not only when the issue type changes.
        TeamsLogger.debug("Device", "Device issue type, ${deviceSetupInfo.issueType}")
        // Four issue types share the connect-or-issue image, and every other value falls to the
        // search image; for example PairingOff gives ic_device_connect_or_issue_120.
        return when (deviceSetupInfo.issueType) {
            DevicePairErrorType.NoNetwork -> R.drawable.ic_device_connect_or_issue_120
            DevicePairErrorType.BluetoothDetected -> R.drawable.ic_device_connect_or_issue_120
            DevicePairErrorType.PairingOff -> R.drawable.ic_device_connect_or_issue_120
            DevicePairErrorType.NoMicrophonePermission -> R.drawable.ic_device_connect_or_issue_120
            else -> R.drawable.ic_device_search_120
        }
    }

    @Preview
    @Composable
    fun Preview() {
        WebexTheme(themeType = ThemeType.DARK) {
            // Sample data for the design preview: with NoNetwork and a hidden action button, the
            // preview shows the connect-or-issue image and no button. It is wrapped in WebexTheme
            // with a fixed dark theme, not the runtime theme used in onCreateView.
            val errorSceneInfo = DeviceErrorSceneInfo().apply {
                issueType = DevicePairErrorType.NoNetwork
                titleLabel.text = "Connect to a Device"
                errorLabel.text = "No network connection"
                errorDescriptionLabel.text = "Connecting to a device requires an internet connection"
                actionButton.text = "Manually Connect to a Device"
                actionButton.isHidden = true
            }
            ContentView(errorSceneInfo)
        }
    }
}
