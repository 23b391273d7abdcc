/*
 * Shows a full-screen one-time-code dialog whose content is drawn with Jetpack Compose inside a
 * DialogFragment. The OTP model arrives in the fragment arguments and is read in onCreate, and the
 * Compose content renders only when that model is present. User actions flow into the injected
 * view model: a submitted code goes to validateOTP, while closing or dismissing calls
 * closeOTPScreen. The window sizing in onCreateDialog and the Compose Dialog properties together
 * let the dialog fill the screen.
 */
package com.daltadex.teams.ui.oauthhelperotp

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

class OAuthHelperOTPFragmentDialog : DialogFragment() {

    /**
     * Resolved lazily from Koin on first use, which here is inside the dismiss, verify and close
     * callbacks.
     */
    internal val scfOAuthHelperOTPViewModel: IOAuthHelperOTPViewModel by inject()

    /**
     * Stays null when the arguments hold no parcelable under OAUTHHELPEROTPMODEL_KEY, and in that
     * case the dialog draws no content.
     */
    private var oAuthHelperModel: OAuthHelperOTPModel? = null

    companion object {
        /**
         * Callers must put the parcelable OAuthHelperOTPModel under this key in the fragment
         * arguments.
         */
        const val OAUTHHELPEROTPMODEL_KEY = "oauthhelperotpmodel"

        const val OAUTHHELPEROTP_FRAGMENTDIALOG_TAG = "OAuthHelperOTPFragmentDialog"
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33 added the class-typed getParcelable, so older releases fall back to the
        // deprecated untyped overload that the suppression above covers.
        oAuthHelperModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(OAUTHHELPEROTPMODEL_KEY, OAuthHelperOTPModel::class.java)
        } else {
            arguments?.getParcelable(OAUTHHELPEROTPMODEL_KEY)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // A dismiss request such as a back press logs, tells the view model to close,
                    // and removes this fragment, whereas onClosed below only notifies the view
                    // model.
                    oAuthHelperModel?.let { model ->
                        Dialog(onDismissRequest = {
                            TeamsLogger.debug("OAuthHelper", "onDismissRequest()")
                            scfOAuthHelperOTPViewModel.closeOTPScreen()
                            dismiss()
                        },
                        properties =  DialogProperties(
                            usePlatformDefaultWidth = false
                        )) {
                            OAuthHelperOTPScreen(
                                oauthHelperOTPModel = model,
                                onVerify = { otpCode ->
                                    scfOAuthHelperOTPViewModel.validateOTP(otpCode, "")
                                },
                                onCompleted = {
                                    UIUtils.hideSoftKeyboard(requireActivity())
                                },
                                onClosed = {
                                    scfOAuthHelperOTPViewModel.closeOTPScreen()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Matching the parent in both directions, together with usePlatformDefaultWidth = false,
        // lets the Compose dialog span the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }
}
