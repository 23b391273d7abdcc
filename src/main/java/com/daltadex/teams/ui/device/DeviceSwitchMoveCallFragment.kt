/*
 * Renders a Compose screen that asks the user to confirm moving a call to a device and hands that
 * choice to the view model. The view model's moveCallInfoData LiveData is observed as Compose
 * state, and its device image type and name label drive the picture, title and message. Cancel
 * pops the back stack, while Move calls moveCall() on the view model. ContentView emits the
 * toolbar column, the centred column and the bottom box as siblings with no common parent, so each
 * is placed independently within the host container.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceSwitchMoveCallFragment : BaseFragment() {

    /**
     * Resolved through Koin's viewModel() delegate on first access, so the same instance serves
     * every recomposition of this fragment.
     */
    private val deviceMoveEnhancementCallViewModel: DeviceMoveCallEnhancementViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // observeAsState yields null until the LiveData holds a value, which is why
                    // ContentView and every helper accept a nullable scene info and the first
                    // frame may render without device data.
                    val stateInfo =
                        deviceMoveEnhancementCallViewModel.moveCallInfoData.observeAsState()
                    ContentView(stateInfo.value)
                }
            }
        }
    }

    @Composable
    internal fun ContentView(moveCallInfoData: DeviceMoveCallEnhancementSceneInfo?) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Called with the fragment as explicit receiver, showing an empty title and the cancel
            // icon with RTL mirroring turned off.
            this@DeviceSwitchMoveCallFragment.Toolbar(title = "", mirrorNavigationIconRTL = false, navigationIcon = R.drawable.ic_cancel_24)
        }
        Column(
            modifier = when {
                // In portrait the 100dp bottom padding shrinks the area the group is centred in,
                // lifting its centre by 50dp so it stays clear of the bottom-aligned change device
                // text.
                UIUtils.isInLandscape() -> Modifier.fillMaxSize()
                else -> Modifier.fillMaxSize().padding(bottom = 100.dp)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DeviceImage(moveCallInfoData)
            MoveCallTitleText(moveCallInfoData)
            MoveCallMsgText(moveCallInfoData)
            CancelAndMoveButtons()
        }
        ChangeDeviceButton()
    }

    @Composable
    private fun MoveCallTitleText(moveCallInfoData: DeviceMoveCallEnhancementSceneInfo?) {
        // The device name may still be null here before the LiveData delivers; the heading
        // semantics let accessibility services announce this title as a heading.
        WebexText.PrimaryText(
            text = getString(R.string.switch_device_move_call_title,
                moveCallInfoData?.deviceNameLabel?.text),
            modifier = Modifier.padding(bottom = 20.dp).semantics { heading() },
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun MoveCallMsgText(moveCallInfoData: DeviceMoveCallEnhancementSceneInfo?) {
        // Uses the same device name argument as the title, one text size smaller.
        WebexText.SecondaryText(
            text = getString(R.string.switch_device_move_call_msg,
                moveCallInfoData?.deviceNameLabel?.text),
            modifier = Modifier.padding(bottom = 30.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun DeviceImage(moveCallInfoData: DeviceMoveCallEnhancementSceneInfo?) {
        // The nullable image type is passed straight to getDeviceImageResource; the null
        // contentDescription marks the picture as decorative for screen readers.
        Image(painter = painterResource(DeviceProductInfo.getDeviceImageResource(moveCallInfoData?.deviceImageType)),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 220.dp,
                    height = 96.dp
                )
                .padding(bottom = 20.dp)
        )
    }

    @Composable
    private fun ChangeDeviceButton() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // A full-size Box with BottomCenter alignment pins this text to the bottom edge, 10dp
            // above it in landscape and 50dp in portrait; its trailing lambda is empty.
            WebexText.PrimaryText(text = getString(R.string.change_device),
                modifier = when {
                    UIUtils.isInLandscape() -> Modifier.padding(bottom = 10.dp)
                    else -> Modifier.padding(bottom = 50.dp)
                }
            ) {
            }
        }
    }

    @Composable
    private fun CancelAndMoveButtons() {
        Row(
            modifier = Modifier.padding(top = 40.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each button is 143 by 68dp, and the 5dp side and 14dp vertical padding leave a 133
            // by 40dp area for the button itself. Cancel only leaves the screen and never touches
            // the view model.
            WebexButton.SecondaryOutlinedButton(
                text = getString(R.string.cancel),
                modifier = Modifier
                    .size(
                        width = 143.dp,
                        height = 68.dp
                    )
                    .padding(
                        start = 5.dp,
                        top = 14.dp,
                        end = 5.dp,
                        bottom = 14.dp,
                    ),
                onClick = {
                    findNavController().popBackStack()
                }
            )
            // Move delegates entirely to the view model; this screen starts no navigation of its
            // own after the call.
            WebexButton.PrimaryButton(
                text = getString(R.string.move),
                modifier = Modifier
                    .size(
                        width = 143.dp,
                        height = 68.dp
                    )
                    .padding(
                        start = 5.dp,
                        top = 14.dp,
                        end = 5.dp,
                        bottom = 14.dp,
                    ),
                onClick = {
                    deviceMoveEnhancementCallViewModel.moveCall()
                }
            )
        }
    }

    @Composable
    private fun Preview() {
        // Builds a sample scene with the board image type and a fixed label, setting text on the
        // deviceNameLabel the constructor already provides.
        val info = DeviceMoveCallEnhancementSceneInfo().apply {
            deviceImageType = DeviceImageType.WebexBoard
            deviceNameLabel.text = "SHN7-12-1231"
        }
        ContentView(info)
    }
}
