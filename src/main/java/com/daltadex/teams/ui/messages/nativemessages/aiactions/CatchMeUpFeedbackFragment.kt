/*
 * Shows a feedback form for the CatchMeUp summarizer inside a fragment whose view hosts a Compose
 * layout built from the injected AiActionsViewModel's feedback model, option list, free text and
 * alert. The back, navigate-up, toolbar back icon and close button all call cancelFeedbackClicked
 * rather than leaving directly, and the fragment leaves only when cancelFeedbackLiveEvent emits
 * true. While it is shown, it hooks a back callback and an entityId dismiss argument into the
 * container two fragment levels up. navigateBack undoes those hooks before popping the back stack.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentCatchMeUpFeedbackBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.messages.DialogFragmentUtils
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

/**
 * Navigation is indirect: user exits feed cancelFeedbackClicked, and the view model answers
 * through cancelFeedbackLiveEvent, which is what actually pops this screen.
 */
class CatchMeUpFeedbackFragment : BaseFragment() {

    private lateinit var binding: FragmentCatchMeUpFeedbackBinding
    /**
     * Holds the option selection, typed text, alert and cancel event that both the Compose layout
     * and the navigation code read and update.
     */
    private val aiActionsViewModel: AiActionsViewModel by inject()
    /**
     * Supplies entityId, used for sending and for the dismiss argument, and keepPreviousInput,
     * which selects the initial feedback model and text.
     */
    private val args: CatchMeUpFeedbackFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCatchMeUpFeedbackBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.run {
            // Tying disposal to the view lifecycle rather than the fragment's lets the composition
            // end when the view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    CatchMeUpFeedbackLayout()
                }
            }
        }
        // Which container receives a back callback depends on pane mode: a SideSheetDialogFragment
        // in dual pane, otherwise a FullScreenBottomSheetFragment. Any other grandparent type gets
        // no callback here.
        if (OSUtils.isDualPane(requireContext())) {
            val parentFragment = parentFragment?.parentFragment
            if (parentFragment is SideSheetDialogFragment) {
                parentFragment.setOnBackPressedCallback {
                    aiActionsViewModel.cancelFeedbackClicked()
                }
            }
        } else {
            val parentFragment = parentFragment?.parentFragment
            if (parentFragment is FullScreenBottomSheetFragment) {
                parentFragment.setOnBackPressedCallback {
                    aiActionsViewModel.cancelFeedbackClicked()
                }
            }
        }
        // Unlike the callback above, this step is independent of pane mode and applies to any
        // AppCompatDialogFragment grandparent.
        val parentFragment = parentFragment?.parentFragment

        if (parentFragment is AppCompatDialogFragment) {
            with(DialogFragmentUtils) {
                parentFragment.addStringToOnDismissExtraArgs(
                    "entityId",
                    args.entityId.toString()
                )
            }
        }

        // A false emission is ignored, so the view model can refuse or defer the cancel and the
        // screen stays open.
        aiActionsViewModel.cancelFeedbackLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                navigateBack()
            }
        }
    }

    /**
     * All three host back hooks go through the view model, so every back path shares the same
     * cancel logic and the observer above.
     */
    override fun handleBackNavigation() {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    override fun handleNavigateUp() {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    /**
     * Order matters: selections are cleared first, then the callback and entityId registered in
     * onViewCreated are removed so the container stops routing back presses here, and only then is
     * the stack popped.
     */
    private fun navigateBack() {
        aiActionsViewModel.clearSelectedOptions()
        val dualPane = OSUtils.isDualPane(requireContext())
        if (dualPane) {
            val parentFragment = parentFragment?.parentFragment
            if (parentFragment is SideSheetDialogFragment) {
                parentFragment.removeOnBackPressedCallback()
                with(DialogFragmentUtils) { parentFragment.removeFromOnDismissExtraArgs("entityId") }
            }
        } else {
            val parentFragment = parentFragment?.parentFragment
            if (parentFragment is FullScreenBottomSheetFragment) {
                parentFragment.removeOnBackPressedCallback()
                with(DialogFragmentUtils) { parentFragment.removeFromOnDismissExtraArgs("entityId") }
            }
        }

        findNavController().popBackStack()
    }

    private fun sendFeedback() {
        // Sends for the entityId from the navigation args and tags it as CatchMeUp. The final
        // argument is always false from this screen.
        aiActionsViewModel.sendFeedback(args.entityId, SummarizerFeatureType.CatchMeUp, false)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CatchMeUpFeedbackLayout() {
        // Wrapped in remember, so getFeedbackModel runs once while this composable stays in
        // composition. The value is never reassigned, so later changes in the view model do not
        // reach the labels.
        val feedbackModel by remember { mutableStateOf(aiActionsViewModel.getFeedbackModel(args.keepPreviousInput)) }
        // neverEqualPolicy makes every LiveData emission recompose, even when the new list equals
        // the old one, so an update that keeps the same contents is still drawn.
        val options by aiActionsViewModel.selectedFeedbackOptions.observeAsState(
            emptyList(),
            neverEqualPolicy()
        )
        val sendFeedbackAlert by aiActionsViewModel.feedbackAlert.observeAsState(
            MessageAlert(),
            neverEqualPolicy()
        )
        // The field keeps its own TextFieldValue so cursor and selection survive recomposition.
        // The view model gets only the plain text through updateFeedbackText.
        var feedbackText by remember {
            mutableStateOf(
                TextFieldValue(aiActionsViewModel.getFeedbackTextValue(args.keepPreviousInput))
            )
        }
        // Sending needs at least one selected option or text that isNotEmptyOrBlank accepts. For
        // example, one selected option with empty text enables the button, while no selection with
        // empty text disables it.
        val enableDoneButton = options.any { feedbackItem -> feedbackItem.isSelected } || feedbackText.text.isNotEmptyOrBlank()
        val focusRequester = remember { FocusRequester() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
        ) {
            Toolbar()
            // Re-run on each recomposition with the latest alert. Positive and negative buttons
            // only dismiss through the view model, but a dismiss request calls navigateBack
            // directly and skips cancelFeedbackClicked.
            sendFeedbackAlert.run {
                WebexAlertDialog.showWebexAlertDialog(
                    title = title,
                    message = message,
                    positiveButtonLabel = okButtonLabel,
                    negativeButtonLabel = cancelButtonLabel,
                    onPositiveButtonClick = { aiActionsViewModel.dismissFeedbackAlertDialog() },
                    onDismissRequest = { navigateBack() },
                    onNegativeButtonClick = { aiActionsViewModel.dismissFeedbackAlertDialog() }
                )
            }

            // Only the content below the toolbar scrolls, so the back icon and title stay in place
            // on short screens.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Receives the focusRequester so the accessibility effect at the end of this
                // function can move focus onto the description.
                Description(feedbackModel, focusRequester)
                // FlowRow wraps option buttons onto new lines when they do not fit one row.
                FlowRow(modifier = Modifier.padding(vertical = 10.dp)) {
                    options.forEach {
                        FeedbackOption(it)
                    }
                }
                WebexEditText.PrimaryEditText(
                    value = feedbackText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    hintText = feedbackModel.freeTextPlaceholder,
                    onValueChange = {
                        feedbackText = it
                        aiActionsViewModel.updateFeedbackText(feedbackText.text)
                    },
                    onClear = {
                        feedbackText = TextFieldValue("")
                        aiActionsViewModel.updateFeedbackText(feedbackText.text)
                    })

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    WebexButton.SecondaryOutlinedButton(
                        text = feedbackModel.closeButton.text,
                        modifier = Modifier.padding(end = 20.dp),
                        onClick = { aiActionsViewModel.cancelFeedbackClicked() }
                    )

                    WebexButton.PrimaryButton(
                        text = feedbackModel.sendButton.text,
                        onClick = { sendFeedback() },
                        enabled = enableDoneButton
                    )
                }
            }

        }
        // Checked on every recomposition, but LaunchedEffect keyed on Unit starts its block only
        // once while it stays in composition.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // Give the layout a moment before moving accessibility focus to the description
            LaunchedEffect(Unit) {
                delay(100)
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun Toolbar() {
        Box(modifier = Modifier.fillMaxWidth()) {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        // Uses the same cancel path as the close button instead of popping the
                        // stack itself.
                        aiActionsViewModel.cancelFeedbackClicked()
                    },
                painter = painterResource(R.drawable.ic_back_regular),
                contentDescription = null,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )

            WebexText.PrimaryText(
                text = aiActionsViewModel.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                fontSize = FontSize.XLARGE,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun Description(feedbackModel: AiFeedbackModel, focusRequester: FocusRequester) {
        // focusRequester plus focusable lets this column take focus programmatically.
        // mergeDescendants makes both labels a single semantics node that is announced together.
        Column(
            modifier = Modifier
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {}
        ) {
            WebexText.PrimaryText(
                text = feedbackModel.whyLabel,
                modifier = Modifier.padding(bottom = 10.dp)
            )
            WebexText.SecondaryText(
                text = feedbackModel.buttonsTitle,
                modifier = Modifier.padding(bottom = 10.dp)
            )
        }
    }

    @Composable
    fun FeedbackOption(item: FeedbackItem) {
        // Selected options render as primary buttons and others as outlined. Both call
        // selectFeedbackOption, and the new isSelected state comes back through
        // selectedFeedbackOptions to recompose.
        if (item.isSelected) {
            WebexButton.PrimaryButton(
                text = item.feedbackOption.text,
                modifier = Modifier.padding(end = 5.dp, bottom = 5.dp),
                onClick = { aiActionsViewModel.selectFeedbackOption(item.feedbackOption.option) }
            )
        } else {
            WebexButton.SecondaryOutlinedButton(
                text = item.feedbackOption.text,
                modifier = Modifier.padding(end = 5.dp, bottom = 5.dp),
                onClick = { aiActionsViewModel.selectFeedbackOption(item.feedbackOption.option) }
            )
        }
    }
}
