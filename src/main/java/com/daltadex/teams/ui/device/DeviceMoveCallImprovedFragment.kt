/*
 * Shows a screen offering to move the current call to a paired device, drawn in Compose from scene
 * info that the view model publishes as LiveData. onCreateView reads the in-call flag from the
 * arguments, registers a back handler and redraws whenever moveCallInfoData changes. The Move
 * button checks the scene's move error and warning, then either shows an alert or calls
 * doMoveCall, which asks the view model to move the call. Back, the toolbar close icon, Cancel and
 * an in-call move all end in dismissOrPopBackStack, which closes the router panel before leaving
 * the screen.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceMoveCallImprovedFragment : BaseFragment() {

    /**
     * Set from the IN_CALL argument and false when there are no arguments. It picks the
     * MoveCallOutActionSource and decides whether a move request also closes the screen.
     */
    private var mInCall = false
    private val deviceMoveCallViewModel: DeviceMoveCallEnhancementViewModel by viewModel()
    private val pairingManager: PairingManager by inject()
    private val deviceRouter: DevicePairRouter by inject()

    // 添加返回键回调
    private val onBackPressedCallback = object : androidx.activity.OnBackPressedCallback(true) {
        // The callback is created enabled and tied to viewLifecycleOwner, so every back press
        // while the view exists is handled here instead of by the default back-stack pop.
        override fun handleOnBackPressed() {
            dismissOrPopBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read each time the view is created. getBoolean returns false when the key is absent.
        arguments?.let { bundle ->
            mInCall = bundle.getBoolean(IN_CALL)
        }

        // 添加返回键回调
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        TeamsLogger.debug("Device", "mInCall = $mInCall")

        // The whole UI is a single ComposeView, so layout changes happen in the composables below
        // rather than in XML.
        return ComposeView(requireContext()).apply {
            setContent {
                val moveCallInfo by deviceMoveCallViewModel.moveCallInfoData.observeAsState()
                // observeAsState starts as null until the LiveData emits, and let skips
                // composition then, so the screen stays blank until scene info arrives.
                moveCallInfo?.let {
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        ContentView(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ultrasonic proximity is stopped only when the view model reports uninitialized and the
        // activity is not being recreated for a configuration change, so a rotation keeps it
        // running.
        if (deviceMoveCallViewModel.uninitialized() && requireActivity().isChangingConfigurations.not()) {
            pairingManager.stopProximityUltrasonic()
        }
    }

    @Composable
    fun ContentView(info: DeviceMoveCallEnhancementSceneInfo) {
        // The bottom bar gets true only when disconnectButton is non-null and isHidden is false. A
        // null button hides it like a hidden one.
        Scaffold(
            topBar = {
                Toolbar()
            },
            bottomBar = {
                BottomBar(
                    info.disconnectButton?.isHidden == false
                )
            },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) { contentPadding ->
            MainContent(info, contentPadding)
        }
    }

    @Composable
    private fun Toolbar() {
        com.daltadex.teams.ui.widget.Toolbar(
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = { dismissOrPopBackStack() },
        )
    }

    @Composable
    private fun BottomBar(isVisible: Boolean) {
        // When hidden, nothing is emitted, so the Scaffold's bottom slot takes no height.
        if (isVisible) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // Tapping the underlined link only calls disconnect on the view model. The
                // fragment does not close itself here.
                WebexText.PrimaryText(
                    modifier = Modifier.wrapContentSize(),
                    text = getString(R.string.change_device),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                    isClickable = true,
                    textDecoration = TextDecoration.Underline,
                    onClick = {
                        deviceMoveCallViewModel.disconnect()
                    },
                )
            }
        }
    }

    @Composable
    private fun MainContent(info: DeviceMoveCallEnhancementSceneInfo, contentPadding: PaddingValues) {
        // Portrait or tablet gives one centred column. A landscape phone puts the image and title
        // side by side in a row, with the remaining parts in a column below.
        if (UIUtils.isInPortrait() || OSUtils.isTabletDevice()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DeviceImage(deviceImageType = info.deviceImageType)
                Title(info)
                Subtitle(info)
                MoveButton()
                CancelButton()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    DeviceImage(deviceImageType = info.deviceImageType)
                    Title(info)
                }
                // weight(1f) gives this column the height left under the row in the outer column.
                // The row and this column each apply contentPadding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Subtitle(info)
                    MoveButton()
                    CancelButton()
                }
            }
        }
    }

    @Composable
    private fun DeviceImage(deviceImageType: DeviceImageType) {
        // Decorative, so contentDescription is null. Padding is applied after size, so the 96dp
        // box draws the picture in 76dp of height.
        Image(
            painter = painterResource(DeviceProductInfo.getDeviceImageResource(deviceImageType)),
            contentDescription = null,
            modifier = Modifier
                .size(width = 220.dp, height = 96.dp)
                .padding(bottom = 20.dp),
        )
    }

    @Composable
    private fun Title(info: DeviceMoveCallEnhancementSceneInfo) {
        // The two label texts are joined with no separator, so any spacing must already be in the
        // label text. The heading semantics let screen readers treat it as a heading.
        WebexText.PrimaryText(
            modifier = Modifier.padding(16.dp).semantics { heading() },
            text = info.titleLabel.text + info.deviceNameLabel.text,
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun Subtitle(info: DeviceMoveCallEnhancementSceneInfo) {
        WebexText.SecondaryText(
            modifier = Modifier.padding(16.dp),
            text = info.descriptionLabel.text,
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun CancelButton() {
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier
                .height(40.dp)
                .width(276.dp),
            text = getString(R.string.cancel),
            onClick = {
                dismissOrPopBackStack()
            },
        )
    }

    @Composable
    private fun MoveButton() {
        // Height 60dp minus 20dp bottom padding leaves a 40dp button face, matching the Cancel
        // button's 40dp height.
        WebexButton.PrimaryButton(
            modifier = Modifier
                .height(60.dp)
                .width(276.dp)
                .padding(bottom = 20.dp),
            text = getString(R.string.move),
            onClick = {
                moveCallOut()
            },
        )
    }

    private fun moveCallOut() {
        // Reads the scene info from the view model at click time rather than using the info passed
        // to the composables.
        val moveCallInfo = deviceMoveCallViewModel.getDeviceMoveCallSceneInfo().moveCallInfo
        val moveOnCLick = DialogInterface.OnClickListener { _, _ ->
            doMoveCall()
        }
        // With neither an error nor a warning, the move starts at once with no dialog.
        if (moveCallInfo.moveError.isEmpty() && moveCallInfo.moveWarning.isEmpty()) {
            doMoveCall()
            return
        }
        // An error wins over a warning. The error alert has only OK and no listener, so no move
        // happens. A warning alert runs doMoveCall on OK, and Cancel has no action attached.
        if (moveCallInfo.moveError.isNotEmpty()) {
            showErrorAlert(moveCallInfo.moveTitle, moveCallInfo.moveError)
        } else if (moveCallInfo.moveWarning.isNotEmpty()) {
            showAlert(
                title = moveCallInfo.moveTitle,
                msg = moveCallInfo.moveWarning,
                positiveButtonText = getString(R.string.ok),
                negativeButtonText = getString(R.string.cancel),
                action = moveOnCLick,
            )
        }
    }

    private fun showAlert(
        title: String,
        msg: String,
        positiveButtonText: String,
        negativeButtonText: String,
        action: DialogInterface.OnClickListener? = null,
    ) {
        // Not cancelable, so the user must choose one of the two buttons to close it.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(positiveButtonText, action)
            .setNegativeButton(negativeButtonText, null)
            .create()
            .show()
    }

    private fun showErrorAlert(title: String, msg: String) {
        // The single OK button has no listener, so closing this alert never starts a move.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun doMoveCall() {
        // Example: opened with IN_CALL true gives CallControl. Opened without arguments gives
        // DevicePanel.
        val source = if (mInCall) {
            MoveCallOutActionSource.CallControl
        } else {
            MoveCallOutActionSource.DevicePanel
        }
        deviceMoveCallViewModel.moveCall(false, source)
        // Only an in-call move closes the screen. From the device panel the screen stays open
        // after the request.
        if (mInCall) {
            dismissOrPopBackStack()
        }
    }

    private fun dismissOrPopBackStack() {
        // The router panel is closed first in both layouts.
        deviceRouter.closePanel()
        // In dual pane the parent must be a DeviceRouterFragment. Any other parent makes the safe
        // cast null, so only closePanel takes effect.
        if (OSUtils.isDualPane(context)) {
            val parent = parentFragment as? DeviceRouterFragment
            parent?.dismissDialog()
        } else {
            popBackStack()
        }
    }

    companion object {
        /**
         * Bundle key read in onCreateView to set mInCall.
         */
        const val IN_CALL = "inCall"
    }
}
