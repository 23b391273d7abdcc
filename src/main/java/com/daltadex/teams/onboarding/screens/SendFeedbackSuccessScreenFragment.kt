/*
 * Fragment that renders the feedback success screen in Compose from a FeedbackModel passed in its
 * arguments. newInstance packs the model and a dialog flag into a bundle, and onCreate reads the
 * model back before any view exists. If the model is missing, onCreateView logs an error and draws
 * nothing. Closing reports a close action to the view model, then either dismisses the dialog or
 * pops navigation twice. onDestroy always reports a discard action.
 */
package com.daltadex.teams.onboarding.screens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class SendFeedbackSuccessScreenFragment : BaseFragment() {
    private val ucfFeedbackViewModel: IFeedbackViewModel by inject()
    private var screenModel: FeedbackModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33 (Tiramisu) added the typed getParcelable overload, and older releases use the
        // untyped, deprecated call.
        screenModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    FEEDBACK_SUCCESS_SCREEN_MODEL_KEY,
                    FeedbackModel::class.java
                )
            } else {
                arguments?.getParcelable(FEEDBACK_SUCCESS_SCREEN_MODEL_KEY)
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
                // Composition is disposed when the view tree's lifecycle is destroyed, which ties
                // it to the fragment's view rather than the fragment.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The model is null when the arguments lack the key or hold nothing there, and
                    // then the theme renders empty content.
                    if (null == screenModel) {
                        TeamsLogger.error(
                            "FEEDBACK_TAG",
                            null,
                            "No FeedbackModel data to create screen"
                        )
                        return@WebexTeamsTheme
                    }

                    SendFeedbackSuccessScreen(
                        feedbackModel = screenModel!!,
                        dismissDialog = {
                            ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.CloseIcon)
                            if (isAdded) {
                                if (showsDialog) {
                                    dismiss()
                                } else {
                                    // When not shown as a dialog, two entries are popped, removing
                                    // this screen and the entry beneath it.
                                    this.findNavController().popBackStack()
                                    this.findNavController().popBackStack()
                                }
                            }
                        },
                        shouldCollapseTitleImage = OSUtils.isHorizontalMode() && !OSUtils.isTabletDevice(),
                        context = requireContext()
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        super.onDestroy()
    }

    companion object {
        /**
         * newInstance writes this same literal, so the two must change together.
         */
        const val FEEDBACK_SUCCESS_SCREEN_MODEL_KEY = "feedbackSuccessScreen"
        const val DIALOG_TAG = "SEND_NATIVE_SCREEN_FRAGMENT"

        /**
         * showDialog is stored under showFragmentAsDialog, a key this class never reads itself.
         */
        fun newInstance(
            showDialog: Boolean,
            feedbackMode: FeedbackModel
        ): SendFeedbackSuccessScreenFragment {
            val bundle =
                bundleOf(
                    "showFragmentAsDialog" to showDialog,
                    "feedbackSuccessScreen" to feedbackMode
                )

            return SendFeedbackSuccessScreenFragment().apply { this.arguments = bundle }
        }
    }
}
