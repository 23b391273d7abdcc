/*
 * Shows a Compose panel for a call that is handled on a paired device. It watches the call's
 * CallInfo from the CallingViewModel that the injected CallManager returns for this call id. While
 * the call is being moved it shows a connecting banner; otherwise it shows the selected device's
 * image and name, and in both cases an optional share button. The call id is read from the
 * arguments in onCreate, and callingViewModel is lazy, so it must not be touched before onCreate
 * has run. Reaction data from the same view model is passed to the parent fragment.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class PairedDeviceFragment : Fragment() {
    /**
     * Set in onAttach by casting parentFragment, so attaching throws if there is no parent
     * fragment or it does not implement ParentFragmentCallback.
     */
    private lateinit var parentFragmentCallback: ParentFragmentCallback

    private val callManager: CallManager by inject()

    var callId: String = ""

    /**
     * Resolved once, on first access, with whatever callId holds at that moment; an access before
     * onCreate would fix the view model for the empty id for the fragment's whole life.
     */
    val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "callId" entry gives the empty string, while requireArguments throws if the
        // fragment was created with no arguments at all.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The state holds null until the LiveData delivers its first value.
                    val callInfo by callingViewModel.callInfo.observeAsState()
                    // Only an explicit None hides the content; a null callInfo is not equal to
                    // None, so ContentView still runs with null and takes the device branch.
                    if (callInfo?.pairedCallDisplayState != PairedCallDisplayState.None) {
                        ContentView(callInfo)
                    }
                }
            }
        }
    }

    @Composable
    fun ContentView(callInfo: CallInfo?) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // MoveCall shows only the connecting banner; every other state, and a null callInfo,
            // shows the device image and name instead.
            if (callInfo?.pairedCallDisplayState == PairedCallDisplayState.MoveCall) {
                WebexBanner.ConnectionBanner(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .background(
                            WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
                            RoundedCornerShape(
                                16.dp
                            )
                        ),
                    label = getString(R.string.move_call_from_device_connecting)
                )
            } else {
                // Null when there is no callInfo or no selected device, and it is passed to
                // getDeviceImageResource unchanged.
                val selectedDeviceImageType = callInfo?.selectedDevice?.deviceImageType
                Image(
                    painter = painterResource(
                        DeviceProductInfo.getDeviceImageResource(
                            selectedDeviceImageType
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(220.dp, 96.dp)
                        .padding(bottom = 20.dp)
                        .testTag(PairedDeviceTestTag.DEVICE_IMAGE)
                )

                // The name line is left out when there is no device or it has no name.
                callInfo?.selectedDevice?.deviceName?.let {
                    WebexText.PrimaryText(
                        text = it,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )

                }
            }

            // Outside both branches, so the button can follow either the banner or the device
            // details; it shows only when the flag object exists and isHidden is false, and a
            // click is handed to the view model.
            callInfo?.showShareButtonForUsersPersonalDevice?.let {
                if (!it.isHidden) {
                    WebexButton.PrimaryButton(
                        text = it.text,
                        modifier = Modifier.padding(top = 20.dp),
                        onClick = {
                            callingViewModel.showSharedContentForUsersPersonalDevice()
                        },
                    )
                }
            }

        }

    }

    @Preview
    @Composable
    fun LayoutPreview() {
        WebexTheme(ThemeType.DARK) {
            // Sample data for the preview: a named board device with the share button made
            // visible.
            ContentView(callInfo = CallInfo().apply {
                selectedDevice = AuxiliaryDevice().apply {
                    deviceName = "SHN7-17-APR5"
                    deviceImageType = DeviceImageType.WebexBoard
                }

                showShareButtonForUsersPersonalDevice.isHidden = false
                showShareButtonForUsersPersonalDevice.text = "Move share content to computer"
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated, which keeps reactions from being delivered twice.
        callingViewModel.reactionInfoData.observe(viewLifecycleOwner, {
            parentFragmentCallback.showReactionBubbles(it)
        })
    }

    object PairedDeviceTestTag {
        /**
         * Set on the device Image so UI tests can find it.
         */
        const val DEVICE_IMAGE = "device_image"
    }
}
