/*
 * Hosts a Compose feedback-report screen, shown either as a dialog or as a navigation destination,
 * and drives it from an injected feedback view model. A callback registered on the view model
 * posts each FeedbackModel into a LiveData. That LiveData is observed only between onResume and
 * onPause, and each value is copied into a Compose state that the screen reads. When the state
 * becomes Successful, the success screen opens as a dialog if this one is a dialog, otherwise
 * through navigation. The model is saved to and restored from the instance state bundle. Discard
 * is sent when the screen closes, unless the activity is changing configuration.
 */
package com.daltadex.teams.onboarding.screens

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

class SendFeedbackNativeScreenFragment : BaseFragment() {

    companion object {
        const val REPORT_AN_ISSUE_SCREEN_MODEL_KEY = "reportAnIssueReportScreen"
        const val DIALOG_TAG = "SEND_NATIVE_SCREEN_FRAGMENT"

        /**
         * The dialog flag goes into the arguments bundle, but the audio flag is written straight
         * onto the new model. After recreation it therefore comes back only through the model
         * saved in onSaveInstanceState.
         */
        fun newInstance(
            showDialog: Boolean,
            isAudioFeedback: Boolean = false
        ): SendFeedbackNativeScreenFragment {
            val bundle = bundleOf("showFragmentAsDialog" to showDialog)
            return SendFeedbackNativeScreenFragment()
                .apply { arguments = bundle }
                .also { it.feedbackModel.value.isAudioReport = isAudioFeedback }
        }
    }

    /**
     * Injected lazily through Koin; this fragment registers and unregisters its callback on it
     * across the lifecycle.
     */
    val ucfFeedbackViewModel: IFeedbackViewModel by inject()
    /**
     * Fed with postValue, so the view model may call the callback from any thread and observers
     * still run on the main thread.
     */
    private val feedbackModelLiveData: MutableLiveData<FeedbackModel> = MutableLiveData()

    /**
     * Compose state read inside setContent; assigning a new model here recomposes the screen.
     */
    val feedbackModel = mutableStateOf(value = FeedbackModel())

    override fun onStart() {
        super.onStart()

        // Audio reports take the whole screen when shown as a dialog on a single pane
        if (feedbackModel.value.isAudioReport && !OSUtils.isDualPane(context)) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before the saved model is restored, so view-model updates reach the
        // LiveData from creation on.
        registerFeedbackModelCallback()

        // Android 13 and later use the typed getParcelable; older versions fall back to the
        // deprecated untyped form.
        val saveFeedbackModel: FeedbackModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getParcelable(
                REPORT_AN_ISSUE_SCREEN_MODEL_KEY,
                FeedbackModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable(REPORT_AN_ISSUE_SCREEN_MODEL_KEY)
        }
        // A saved model replaces the default only when one exists, so a first launch keeps the
        // audio flag set in newInstance.
        if (saveFeedbackModel != null) {
            feedbackModel.value = saveFeedbackModel
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            ucfFeedbackViewModel.startFeedbackDetails(false)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    SendFeedbackNativeScreen(
                        feedbackModel = feedbackModel.value,
                        feedbackViewModel = ucfFeedbackViewModel,
                        activity = requireActivity(),
                        dismissDialog = {
                            ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
                            if (isAdded) {
                                // The isAdded check skips closing once the fragment is detached. A
                                // dialog dismisses itself, while an embedded screen navigates
                                // back.
                                if (showsDialog) {
                                    dismiss()
                                } else {
                                    handleBackNavigation()
                                }
                            }
                        }
                    )
                }
            }
        }
        return composeView
    }

    override fun onResume() {
        // onPause unregisters the callback, so it is registered again on every resume.
        registerFeedbackModelCallback()
        // Every state except Successful only replaces the Compose state. A new observer also
        // receives the LiveData's latest value once it becomes active.
        feedbackModelLiveData.observe(this@SendFeedbackNativeScreenFragment) { evtFeedbackModel ->
            when (evtFeedbackModel.state) {
                FeedbackState.AddDetails -> feedbackModel.value = evtFeedbackModel
                FeedbackState.Uploading -> feedbackModel.value = evtFeedbackModel
                FeedbackState.Successful -> {
                    val params =
                        Bundle().apply { putParcelable("feedbackSuccessScreen", evtFeedbackModel) }
                    if (showsDialog) {
                        dismiss()
                        // If the activity is gone, return@observe skips showing the success dialog
                        // after this one is dismissed.
                        SendFeedbackSuccessScreenFragment.newInstance(
                            showDialog = true,
                            feedbackMode = evtFeedbackModel
                        ).show(
                            activity?.supportFragmentManager ?: return@observe,
                            DIALOG_TAG
                        )
                    } else {
                        // In the non-dialog case, the model travels to the success screen in the
                        // bundle under "feedbackSuccessScreen".
                        findNavController().navigateOrCatch(
                            destId = R.id.action_sendFeedbackNativeScreenFragment_to_sendFeedbackSuccessScreenFragment,
                            bundle = params
                        )
                    }
                }
                FeedbackState.Failed -> feedbackModel.value = evtFeedbackModel
                FeedbackState.Discard -> feedbackModel.value = evtFeedbackModel
                FeedbackState.Dismiss -> feedbackModel.value = evtFeedbackModel
                FeedbackState.NA -> feedbackModel.value = evtFeedbackModel
            }
        }

        super.onResume()
    }

    override fun onPause() {
        // Removing the observer and the callback stops updates while the screen is not in the
        // foreground.
        feedbackModelLiveData.removeObservers(this)
        ucfFeedbackViewModel.unregister()
        super.onPause()
    }

    override fun onDestroy() {
        // Discard is sent here however the screen closed, so it may follow one already sent by
        // dismiss or onDismissDialog. A configuration change keeps the report.
        if (activity?.isChangingConfigurations != true) {
            ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        }
        ucfFeedbackViewModel.unregister()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate, so the report's current state survives recreation.
        outState.putParcelable(REPORT_AN_ISSUE_SCREEN_MODEL_KEY, feedbackModel.value)
        super.onSaveInstanceState(outState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers the dialog being closed by the user or by dismiss(); a rotation dismisses it
        // without discarding.
        if (activity?.isChangingConfigurations != true) {
            ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        }
        super.onDismiss(dialog)
    }

    private fun registerFeedbackModelCallback() {
        // The callback posts rather than sets, so it does not have to be invoked on the main
        // thread.
        ucfFeedbackViewModel.register(object : IFeedbackViewModelCallback {
            override fun onFeedbackModelChanged(feedbackModel: FeedbackModel) {
                feedbackModelLiveData.postValue(feedbackModel)
            }
        })
    }
}
