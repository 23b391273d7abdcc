/*
 * Shows a confirmation dialog that lets the user move the current call away with or without
 * keeping the device, or cancel. The UI is built in Compose inside a ComposeView. Each label is
 * read from the view model's confirm-dialog scene info. Both move options call moveCall with
 * CallControl as the action source and then dismiss the dialog. Cancel only dismisses it.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.teams.ui.device.DeviceMoveCallEnhancementViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoveCallEnhancementConfirmDialog : DialogFragment() {

    /**
     * Koin's viewModel() delegate resolves lazily, so the view model is first looked up when a
     * composable reads it during composition, after the fragment is attached.
     */
    private val deviceMoveEnhancementCallViewModel: DeviceMoveCallEnhancementViewModel by viewModel()

    /**
     * The view is returned directly instead of being inflated from XML; requireContext() succeeds
     * here because onCreateView runs only while the fragment has a host.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            // The theme wraps every child, so the webexColors lookups in the buttons read colors
            // for the theme type chosen by toolkitThemeType.
            WebexTeamsTheme(themeType = toolkitThemeType) {
                Column(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The call order sets the on-screen order from top to bottom: title and
                    // message first, then the three actions, each divided by a primary divider.
                    Title()
                    Message()
                    WebexDivider.primaryDivider()
                    MoveCallWithoutDevice()
                    WebexDivider.primaryDivider()
                    MoveCallWithDevice()
                    WebexDivider.primaryDivider()
                    Cancel()
                }
            }
        }
    }

    @Composable
    fun Title() {
        // Each composable calls getConfirmDialogSceneInfo() on its own, so the dialog makes five
        // lookups per composition, one for each label.
        WebexText.PrimaryText(
            text = deviceMoveEnhancementCallViewModel.getConfirmDialogSceneInfo().titleLabel.text,
            modifier = Modifier.padding(6.dp),
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun Message() {
        WebexText.PrimaryText(
            text = deviceMoveEnhancementCallViewModel.getConfirmDialogSceneInfo().messageLabel.text,
            modifier = Modifier.padding(6.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun MoveCallWithoutDevice() {
        // onClick requests the move with keepDevice = false before dismiss() runs, so the request
        // is issued whether or not the dialog is still shown afterwards.
        WebexText.PrimaryText(
            text = deviceMoveEnhancementCallViewModel.getConfirmDialogSceneInfo().moveButton.text,
            modifier = Modifier.padding(10.dp),
            fontSize = FontSize.MEDIUM,
            isClickable = true,
            textColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
            onClick = {
                deviceMoveEnhancementCallViewModel.moveCall(
                    keepDevice = false,
                    actionSource = MoveCallOutActionSource.CallControl
                )
                this.dismiss()
            }
        )
    }

    @Composable
    fun MoveCallWithDevice() {
        // This button differs from MoveCallWithoutDevice only in its label source and in passing
        // keepDevice = true.
        WebexText.PrimaryText(
            text = deviceMoveEnhancementCallViewModel.getConfirmDialogSceneInfo().keepOnDeviceButton.text,
            modifier = Modifier.padding(10.dp),
            fontSize = FontSize.MEDIUM,
            isClickable = true,
            textColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
            onClick = {
                deviceMoveEnhancementCallViewModel.moveCall(
                    keepDevice = true,
                    actionSource = MoveCallOutActionSource.CallControl
                )
                this.dismiss()
            }
        )
    }

    @Composable
    fun Cancel() {
        // Cancel makes no view-model call and only closes the dialog, so the call stays where it
        // is.
        WebexText.PrimaryText(
            text = deviceMoveEnhancementCallViewModel.getConfirmDialogSceneInfo().cancelButton.text,
            modifier = Modifier.padding(10.dp),
            fontSize = FontSize.MEDIUM,
            isClickable = true,
            textColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
            onClick = {
                this.dismiss()
            }
        )
    }
}
