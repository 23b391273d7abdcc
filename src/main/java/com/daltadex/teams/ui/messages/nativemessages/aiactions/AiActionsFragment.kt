/*
 * Shows an AI summary panel for one conversation, built with Compose inside a View-based fragment.
 * onCreateView sets up the injected view model from the navigation arguments. onViewCreated then
 * installs the Compose tree and either stores a new dismiss-arguments bundle in the fragment's
 * arguments or reuses one already stored there; either path sets parentMessageId. The composables
 * observe the view model's LiveData (buttons, initial state, entity list) and draw either a
 * description or a scrolling list of summary cards whose layout follows each entity's state. User
 * actions go back to the view model (fetch, stop, feedback) or out to navigation and the
 * clipboard, and onPause hands the stored bundle to an enclosing dialog fragment.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.AssistantFeedback
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityErrorDetails
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.scf.commonhead.models.MoreActionType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentAiActionsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.DialogFragmentUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * Hosts the Compose UI and owns two pieces of state that steer which summary request is made:
 * parentMessageId and a one-shot auto-fetch flag.
 */
class AiActionsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only valid between those calls
     * and the view's destruction.
     */
    lateinit var binding: FragmentAiActionsBinding
    private val aiActionsViewModel: AiActionsViewModel by inject()
    private val args: AiActionsFragmentArgs by navArgs()
    /**
     * Chooses between the thread and conversation summary paths in the bottom button and the retry
     * button. It is set only in onViewCreated, from the stored dismiss bundle or from the
     * navigation args, so it is not ready while onCreateView runs.
     */
    private var parentMessageId: UUID = NULL_UUID

    /**
     * Set by setOnDismissExtraArgs when the args ask for an automatic summary, then consumed and
     * cleared by the LaunchedEffect in AiActionsView, so the automatic request is made at most
     * once per time it is set.
     */
    private var shouldFetchThreadSummary: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the returned root is attached by the
        // fragment framework.
        binding = FragmentAiActionsBinding.inflate(inflater, container, false)

        val conversationId = args.conversationId
        val lastSeenTimestamp = args.lastSeenTimestamp
        // Runs every time the view is created, so the view model is re-initialised for the same
        // conversation after the fragment's view is recreated.
        aiActionsViewModel.initForConversation(conversationId, lastSeenTimestamp)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Ties disposal of the composition to the view lifecycle rather than window detach, so
            // the composition lives exactly as long as this view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent { WebexTeamsTheme(getToolkitThemeType()) { AiActionsView() } }
        }
        // The first view creation finds no stored bundle and builds one from the navigation args;
        // setOnDismissExtraArgs saves it into arguments, so every later view creation reuses that
        // bundle and restores parentMessageId from it instead.
        arguments?.getBundle("ON_DISMISS_EXTRA_ARGS")?.let { useOnDismissExtraArgs(it) }
            ?: setOnDismissExtraArgs()
    }

    override fun onPause() {
        super.onPause()
        // Additional arguments needed to be sent to dismiss function
        arguments?.getBundle("ON_DISMISS_EXTRA_ARGS")?.let {
            // Looks two levels up because the dialog is expected to be the grandparent. If either
            // parent is missing or is not an AppCompatDialogFragment, the safe cast yields null
            // and nothing is passed on.
            val parentFragment = (parentFragment?.parentFragment as? AppCompatDialogFragment)
            parentFragment?.let { dialogFragment ->
                with(DialogFragmentUtils) { dialogFragment.setOnDismissExtraArgs(it) }
            }
        }
    }

    /**
     * Root screen. It collects the four view-model streams as Compose state, so any LiveData
     * emission recomposes the relevant parts. The list or description fills the Column, and one of
     * two bottom buttons is overlaid at the bottom of the Box.
     */
    @Composable
    fun AiActionsView() {
        // Each observeAsState call needs an initial value because the LiveData may not have
        // emitted yet; default-constructed models are shown until it does.
        val summarizeUnreadsButton: Button by aiActionsViewModel.summarizeUnreadsButton.observeAsState(
            Button()
        )
        val stopGeneratingButton: Button by aiActionsViewModel.stopGeneratingButton.observeAsState(
            Button()
        )
        val initialState: AssistantInitialState by aiActionsViewModel.initialState.observeAsState(
            AssistantInitialState()
        )
        val entitiesList: List<EntityModel> by aiActionsViewModel.entitiesList.observeAsState(
            emptyList()
        )
        // In dual-pane layouts no nested-scroll interop is attached. Otherwise Compose scroll
        // deltas are forwarded to the enclosing View-based nested-scroll parent.
        val modifier = if (OSUtils.isDualPane(requireContext())) {
            Modifier
        } else {
            Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        }
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                WebexText.PrimaryText(
                    text = aiActionsViewModel.title,
                    textAlign = TextAlign.Center,
                    fontSize = FontSize.XLARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .semantics { heading() }
                )
                // An empty entity list means nothing has been requested or returned yet, so the
                // descriptive placeholder is shown instead of cards.
                if (entitiesList.isEmpty()) {
                    DescriptionView(initialState)
                } else {
                    SummariesList(entitiesList)
                }
            }
            // The two buttons take the same slot. The stop button is shown while the view model
            // reports it visible; otherwise the summarize button is shown, with its text and
            // enabled state coming from the view model.
            if (!stopGeneratingButton.isHidden) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = {
                        aiActionsViewModel.stopStreaming()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomCenter),
                    text = stopGeneratingButton.text,
                    enabled = stopGeneratingButton.isEnabled
                )
            } else {
                WebexButton.SecondaryOutlinedButton(
                    onClick = {
                        if (isValidUuid(parentMessageId)) {
                            aiActionsViewModel.fetchThreadSummary(parentMessageId)
                        } else {
                            aiActionsViewModel.fetchSummary()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomCenter),
                    text = summarizeUnreadsButton.text,
                    enabled = summarizeUnreadsButton.isEnabled
                )
            }
        }
        // Keyed on Unit, so it runs once each time AiActionsView enters composition. It calls
        // fetchThreadSummary directly without the isValidUuid check, and clearing the flag stops a
        // recreated composition from repeating the request.
        LaunchedEffect(Unit) {
            if (shouldFetchThreadSummary) {
                aiActionsViewModel.fetchThreadSummary(parentMessageId)
                shouldFetchThreadSummary = false
            }
        }
    }

    @Composable
    fun DescriptionView(initialState: AssistantInitialState) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
                .testTag("space_summary_description")
                .verticalScroll(rememberScrollState())
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        collectionItemInfo =
                            CollectionItemInfo(rowIndex = 0, rowSpan = 1, columnIndex = 0, columnSpan = 1)
                        collectionInfo = CollectionInfo(rowCount = 1, columnCount = 1)
                    }
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_webex_assistant_32),
                contentDescription = null,
                modifier = Modifier.size(59.dp),
                tint = Color.Unspecified
            )
            WebexText.PrimaryText(
                text = initialState.mainCaptionTitle,
                textAlign = TextAlign.Center,
                fontSize = FontSize.XXLARGE,
                modifier = Modifier
                    .padding(start = 55.dp, top = 20.dp, end = 55.dp, bottom = 10.dp)
                    .align(Alignment.CenterHorizontally)
            )
            WebexText.SecondaryText(
                text = initialState.mainCaptionSubtitle,
                textAlign = TextAlign.Center,
                fontSize = FontSize.LARGE,
                modifier = Modifier
                    .padding(vertical = 5.dp, horizontal = 55.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    @Composable
    fun SummariesList(entities: List<EntityModel>) {
        val listState = rememberLazyListState()
        // True while any entity is in the Fetching state.
        val hasNewCardInProgress = hasNewCardInProgress(entities)
        // Length of the first streaming card's text. It changes with each streamed chunk, for
        // example from 120 to 135 characters, and that change relaunches the keyed effect below.
        val cardStreamingSize = getCardStreamingSize(entities)
        val modifier = if (OSUtils.isDualPane(requireContext())) {
            Modifier
        } else {
            Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        }
        Surface(
            modifier = modifier.fillMaxSize()
        ) {
            LazyColumn(state = listState) {
                items(entities) { entity ->
                    Summary(entity)
                }
            }
        }
        // Keep the card that is being generated in view
        LaunchedEffect(hasNewCardInProgress, cardStreamingSize) {
            // With three entities, totalItemsCount is 3, so it scrolls to index 2. With no items,
            // -1 is coerced to 0. When nothing is fetching and no card is streaming, both keys are
            // false or 0 and no scroll happens.
            if (hasNewCardInProgress || cardStreamingSize > 0) {
                listState.scrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        }
        // LaunchedEffect for scroll to bottom on recreation
        LaunchedEffect(Unit) {
            // Runs once per entry into composition, so after recreation the list opens at its last
            // item instead of the top.
            listState.scrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        }
    }

    /**
     * Any single Fetching entity is enough to make this true.
     */
    private fun hasNewCardInProgress(entitiesList: List<EntityModel>) =
        entitiesList.any { it.entityState == EntityState.Fetching }

    /**
     * Only the first Streaming entity counts. Returns 0 when none is streaming or its textContent
     * is null.
     */
    private fun getCardStreamingSize(entities: List<EntityModel>): Int = entities.firstOrNull {
        it.entityState == EntityState.Streaming
    }?.textContent?.length ?: 0

    @Composable
    fun Summary(entityModel: EntityModel) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .fillMaxWidth()
        ) {
            WebexText.PrimaryText(
                text = entityModel.titleLabel,
                weight = FontWeight.Bold,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
            )
            // The resource string is formatted with dateLabel as the first argument and
            // subTitleLabel as the second.
            WebexText.SecondaryText(
                text = getString(
                    R.string.summary_header_label,
                    entityModel.subTitle.dateLabel,
                    entityModel.subTitle.subTitleLabel
                ),
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 5.dp)
            )
            Divider(
                modifier = Modifier
                    .padding(top = 5.dp),
                color = WebexTeamsTheme.colors.separatorColors.separatorSecondary
            )
            SummaryCard(entityModel)
        }
    }

    @Composable
    fun SummaryCard(entityModel: EntityModel) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (entityModel.entityState) {
                EntityState.Fetching -> {
                    SummaryLoadingLayout(entityModel)
                }

                EntityState.Streaming,
                EntityState.Finished -> {
                    GeneratedSummaryLayout(entityModel)
                }

                EntityState.Error -> {
                    SummaryErrorLayout(entityModel.aiErrorDetails)
                }

                EntityState.Warning -> {
                    SummaryErrorLayout(entityModel.aiErrorDetails)
                }

                EntityState.None -> {}

                else -> {}
            }
        }
    }

    @Composable
    fun GeneratedSummaryLayout(entityModel: EntityModel) {
        // rememberSaveable keeps the open or closed menu state across configuration changes and
        // process recreation.
        val menuOpen = rememberSaveable { mutableStateOf(false) }
        // The action list is taken from the view model once, when this card is first composed, and
        // is saved. Later changes to entityModel do not rebuild it while this card stays in
        // composition.
        val menuActions = rememberSaveable {
            mutableStateOf(aiActionsViewModel.getMoreActions(entityModel))
        }
        // Popup position in pixels, relative to the Box holding the content. It is overwritten on
        // each long press.
        val offset = remember { mutableStateOf(IntOffset(0, 0)) }
        val focusRequester = remember { FocusRequester() }
        // Starts true only if the card was already Finished when first composed. A card that began
        // streaming starts false and is flipped once near the end of this function.
        val isGenerationFinished = rememberSaveable {
            mutableStateOf(entityModel.entityState == EntityState.Finished)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title row is skipped when textTitle is empty or blank.
            if (entityModel.textTitle.isNotEmptyOrBlank()) {
                WebexText.PrimaryText(
                    text = entityModel.textTitle,
                    modifier = Modifier
                        .background(
                            if (menuOpen.value) {
                                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
                            } else {
                                Color.Transparent
                            }
                        )
                        .fillMaxWidth()
                        .padding(
                            start = 12.dp,
                            top = 5.dp,
                            end = 12.dp
                        ),
                    weight = FontWeight.Bold
                )
            }
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                WebexText.PrimaryText(
                    text = entityModel.textContent,
                    modifier = Modifier
                        .background(
                            if (menuOpen.value) {
                                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
                            } else {
                                Color.Transparent
                            }
                        )
                        .fillMaxWidth()
                        .padding(
                            horizontal = 12.dp,
                            vertical = 5.dp
                        )
                        .focusRequester(focusRequester)
                        .focusable()
                        .pointerInput(Unit) {
                            // Long press opens the more-actions menu at the pressed position
                            detectTapGestures(onLongPress = { position ->
                                offset.value = IntOffset(position.x.toInt(), position.y.toInt())
                                menuOpen.value = true
                            })
                        }
                        .semantics {
                            // Polite live region: accessibility services announce content changes
                            // without interrupting, which suits text that keeps growing while
                            // streaming.
                            liveRegion = LiveRegionMode.Polite
                            // While generating, a fixed generating message is announced instead of
                            // the partial text. After finishing, the full text is announced inside
                            // a more-options message.
                            contentDescription = if (isGenerationFinished.value) {
                                getString(
                                    R.string.summary_more_options_accessibility,
                                    entityModel.textContent
                                )
                            } else {
                                getString(
                                    R.string.catch_me_up_generating_summary_accessibility
                                )
                            }
                        }
                )
                if (menuOpen.value) {
                    // Dismissing the popup, for example by tapping outside, only closes the menu;
                    // no action runs.
                    Popup(offset = offset.value, onDismissRequest = {
                        menuOpen.value = false
                    }) {
                        Surface(shape = RoundedCornerShape(10.dp)) {
                            Column {
                                menuActions.value.forEach { action ->
                                    WebexText.PrimaryText(
                                        text = action.text,
                                        modifier = Modifier
                                            .clickable {
                                                // Closes the menu before running the action, so the
                                                // popup disappears even if the action itself has no
                                                // visible effect.
                                                menuOpen.value = false
                                                moreButtonAction(entityModel, action)
                                            }
                                            .padding(horizontal = 12.dp, vertical = 10.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The begin/end time label appears only once generation has finished and the label is
            // not empty.
            if (entityModel.entityState == EntityState.Finished &&
                entityModel.beginEndTimeLabel.isNotEmpty()
            ) {
                WebexText.PrimaryText(
                    text = entityModel.beginEndTimeLabel,
                    modifier = Modifier
                        .background(
                            color = if (menuOpen.value) {
                                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
                            } else {
                                Color.Transparent
                            }
                        )
                        .fillMaxWidth()
                        .padding(
                            horizontal = 12.dp,
                            vertical = 5.dp
                        )
                )
            }
            // Feedback controls appear only on finished cards that carry a non-blank AI-generated
            // info label; that same condition also triggers the one-time focus move.
            if (entityModel.entityState == EntityState.Finished &&
                entityModel.aiGeneratedInfoLabel.isNotEmptyOrBlank()
            ) {
                SummaryFeedbackLayout(entityModel)

                // The saved flag makes this run once. Later recompositions see true and do not
                // steal focus again.
                if (!isGenerationFinished.value) {
                    isGenerationFinished.value = true
                    focusRequester.requestFocus()
                }
            }
        }
    }

    @Composable
    fun SummaryLoadingLayout(entityModel: EntityModel) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 5.dp)
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = 0,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1
                        )
                        collectionInfo = CollectionInfo(rowCount = 1, columnCount = 1)
                    }
                )
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(14.dp)
                    .padding(end = 5.dp),
                strokeWidth = 1.dp
            )
            WebexText.PrimaryText(
                text = entityModel.waitingString,
                modifier = Modifier
                    .padding(vertical = 5.dp)
            )
        }
    }

    @Composable
    fun SummaryErrorLayout(error: EntityErrorDetails) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(12.dp)
        ) {
            WebexText.PrimaryText(
                text = error.errorDesc,
                modifier = Modifier.padding(vertical = 5.dp)
            )
            WebexButton.SecondaryOutlinedButton(
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    if (isValidUuid(parentMessageId)) {
                        aiActionsViewModel.fetchThreadSummary(parentMessageId)
                    } else {
                        aiActionsViewModel.fetchSummary()
                    }
                },
                text = getString(R.string.LS_TryAgainButtonLabel)
            )
        }
    }

    @Composable
    fun SummaryFeedbackLayout(entityModel: EntityModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                    RoundedCornerShape(10.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.PrimaryText(
                text = entityModel.isThisHelpfulLabel,
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
            )

            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .testTag("feedback_positive")
                        .clickable {
                            onFeedbackIconClicked(AssistantFeedbackType.ThumbsUp, entityModel)
                        }
                        .semantics {
                            // Exposes the On state as selected, so screen readers report which
                            // thumb is currently chosen.
                            selected = entityModel.thumbsUpButton.buttonState == ButtonState.On
                        },
                    painter = painterResource(getDrawableResource(entityModel.thumbsUpButton, AssistantFeedbackType.ThumbsUp)),
                    contentDescription = getString(R.string.catch_me_up_feedback_thumbs_up_accessibility),
                    tint = getIconTintColor(entityModel.thumbsUpButton)
                )

                // Only a 20 dp horizontal gap between the icons; the 1 dp height does not affect
                // the row.
                Spacer(modifier = Modifier.size(20.dp, 1.dp))

                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .testTag("feedback_negative")
                        .clickable {
                            onFeedbackIconClicked(AssistantFeedbackType.ThumbsDown, entityModel)
                        }
                        .semantics {
                            selected = entityModel.thumbsDownButton.buttonState == ButtonState.On
                        },
                    painter = painterResource(getDrawableResource(entityModel.thumbsDownButton, AssistantFeedbackType.ThumbsDown)),
                    contentDescription = getString(R.string.catch_me_up_feedback_thumbs_down_accessibility),
                    tint = getIconTintColor(entityModel.thumbsDownButton)
                )
            }
        }
    }

    /**
     * Maps a feedback type and button state to a drawable: On gives the filled variant, otherwise
     * the bold outline. The other feedback types return 0; this fragment only ever passes ThumbsUp
     * or ThumbsDown.
     */
    private fun getDrawableResource(
        button: Button,
        currentFeedbackType: AssistantFeedbackType
    ): Int {
        return when (currentFeedbackType) {
            AssistantFeedbackType.ThumbsUp -> {
                if (button.buttonState == ButtonState.On) {
                    R.drawable.ic_like_filled
                } else {
                    R.drawable.ic_like_bold
                }
            }

            AssistantFeedbackType.ThumbsDown -> {
                if (button.buttonState == ButtonState.On) {
                    R.drawable.ic_dislike_filled
                } else {
                    R.drawable.ic_dislike_bold
                }
            }

            AssistantFeedbackType.TooShort -> 0
            AssistantFeedbackType.TooLong -> 0
            AssistantFeedbackType.Irrelevant -> 0
            AssistantFeedbackType.Incorrect -> 0
            AssistantFeedbackType.Offensive -> 0
        }
    }

    @Composable
    private fun getIconTintColor(button: Button): Color {
        return if (button.buttonState == ButtonState.On) {
            WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
        } else {
            WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        }
    }

    /**
     * The user has interacted with the 'thumbs up/thumbs down' button.
     * Based on the choice the feedback will be sent to the backend.
     *
     * @param selectedFeedbackType: AssistantFeedbackType
     */
    private fun onFeedbackIconClicked(
        selectedFeedbackType: AssistantFeedbackType,
        entityModel: EntityModel
    ) {
        // Thumbs up only sends feedback. Thumbs down sends it and then opens the feedback screen
        // for the same entity. Other types are ignored.
        when (selectedFeedbackType) {
            AssistantFeedbackType.ThumbsUp -> {
                sendFeedback(entityModel.id, selectedFeedbackType)
            }

            AssistantFeedbackType.ThumbsDown -> {
                // send feedback to backend
                sendFeedback(entityModel.id, selectedFeedbackType)

                // open feedback fragment
                goToFeedbackFragment(entityModel.id)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Send feedback to backend
     */
    private fun sendFeedback(entityId: String, feedbackOption: AssistantFeedbackType) {
        // Wraps the single selected type in a list, since the model carries a list of feedback
        // types.
        val feedback = AssistantFeedback()
        feedback.feedbackTypes = listOf(feedbackOption)
        // entityId must be a UUID string; UUID.fromString throws IllegalArgumentException
        // otherwise.
        aiActionsViewModel.sendFeedback(UUID.fromString(entityId), feedback)
    }

    /**
     * Go to customer feedback
     */
    private fun goToFeedbackFragment(entityId: String, keepPreviousInput: Boolean = false) {
        // Builds the navigation action to the feedback screen for this entity with the CatchMeUp
        // feature type. keepPreviousInput is true only on the path from useOnDismissExtraArgs.
        val directionToAiActionsFragment =
            AiActionsFragmentDirections
                .actionAiActionsFragmentToCatchMeUpFeedbackFragment(
                    UUID.fromString(entityId),
                    SummarizerFeatureType.CatchMeUp
                )
                .apply {
                    this.keepPreviousInput = keepPreviousInput
                }

        // navigateOrCatch is used instead of calling navigate directly on the controller.
        navigateOrCatch(
            findNavController(),
            requireContext(),
            directionToAiActionsFragment
        )
    }

    /**
     * Only the Copy action does anything here; every other MoreActionType is ignored.
     */
    fun moreButtonAction(entityModel: EntityModel, button: MoreActionButton) {
        when (button.type) {
            MoreActionType.Copy -> {
                copyCardContent(entityModel)
            }

            else -> {
            }
        }
    }

    private fun copyCardContent(entityModel: EntityModel) {
        // The safe cast gives null when the fragment has no context or the service is not a
        // ClipboardManager, and then nothing is copied.
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val data = ClipData.newPlainText("Copy To ClipBoard", entityModel.textContent)
        if (clipboardManager != null) {
            // The clip is set through MAMClipboard rather than directly on the ClipboardManager.
            MAMClipboard.setPrimaryClip(clipboardManager, data)
        }
    }

    private fun useOnDismissExtraArgs(onDismissExtraArgs: Bundle) {
        // Restores the thread target from the stored bundle. A missing or unparsable string falls
        // back to NULL_UUID.
        this.parentMessageId = onDismissExtraArgs.getString(PARENT_MESSAGE_ID_KEY)?.toUuid() ?: NULL_UUID
        // Prefill another input request with the user's last input
        val entityId = onDismissExtraArgs.getString(ENTITY_ID) ?: ""

        // A non-blank ENTITY_ID in the bundle reopens the feedback screen with previous input
        // kept. Removing the key first makes this happen once: with an entity id "" or no key,
        // nothing navigates.
        if (entityId.isNotEmptyOrBlank()) {
            onDismissExtraArgs.remove(ENTITY_ID)

            goToFeedbackFragment(entityId, true)
        }
        // Writes the same bundle, now without ENTITY_ID, back into arguments, so the next view
        // creation and onPause see the updated contents.
        arguments?.putBundle("ON_DISMISS_EXTRA_ARGS", onDismissExtraArgs)
    }

    /**
     * First-time setup from navigation args: sets parentMessageId, records the auto-start request
     * and stores a new bundle in arguments, so later view creations take the useOnDismissExtraArgs
     * path.
     */
    private fun setOnDismissExtraArgs() {
        val onDismiss = Bundle()
        this.parentMessageId = args.parentMessageId ?: NULL_UUID
        // From a thread the real parent id is stored. Otherwise the fixed literal is stored, while
        // the parentMessageId field still keeps the args value.
        if (args.isFromThread) {
            onDismiss.putString(PARENT_MESSAGE_ID_KEY, parentMessageId.toString())
        } else {
            onDismiss.putString(
                PARENT_MESSAGE_ID_KEY,
                "00000000-0000-0000-0000-000000000000"
            )
        }
        // Only sets the flag. The request itself is made by the LaunchedEffect in AiActionsView
        // once the composition runs.
        if (args.shouldStartSummaryAutomatically) {
            shouldFetchThreadSummary = true
        }
        arguments?.putBundle("ON_DISMISS_EXTRA_ARGS", onDismiss)
    }

    companion object {
        /**
         * Keys used inside the bundle stored under "ON_DISMISS_EXTRA_ARGS".
         */
        const val PARENT_MESSAGE_ID_KEY = "parentMessageId"
        const val ENTITY_ID = "entityId"
    }
}
