/*
 * Shows a recording's transcript as a scrollable list with a Compose search field, and hands a
 * playback position back to the previous navigation destination. onCreate reads three parcelable
 * payloads from the arguments, initializes RecordingViewModel with the container and recording
 * ids, and builds the popup menu options. onCreateView then wires the adapter, the first scroll
 * position, the search field and the toolbar. Typed text goes to
 * recordingViewModel.searchTranscript, and the LiveData from getTranscriptSearch feeds the
 * adapter. Back and up write the payload's position under TRANSCRIPT_MOMENT_KEY in the previous
 * back stack entry, while tapping a row writes that caption's start time and pops.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativeplayer.transcript

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentRecordingTranscriptBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen transcript view that sits on top of the native player in the same navigation graph
 * and reports a position back to it through the saved state handle.
 */
class RecordingTranscriptFragment : BaseFragment() {

    /**
     * Argument keys the caller must fill with parcelables, plus the result key read by the
     * previous destination.
     */
    companion object {
        const val RECORDING_PAYLOAD = "recordingVideoPayload"
        const val TRANSCRIPT_PAYLOAD = "transcriptInfoPayload"
        const val PARTICIPANTS_PAYLOAD = "participantsInfoPayload"

        /**
         * Written into the previous back stack entry's savedStateHandle, never into this
         * fragment's own state.
         */
        const val TRANSCRIPT_MOMENT_KEY = "transcript_moment"
    }

    /**
     * Injected here only to hand to the adapter for drawing avatars in transcript rows.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * These three are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    lateinit var transcriptPayload: TranscriptInfoPayload
    private lateinit var participantsPayload: ParticipantsInfoPayload

    /**
     * Built before the payloads are read, which works because the click lambdas read the payloads
     * only when an option is tapped.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>
    internal val recordingViewModel: RecordingViewModel by viewModel()

    /**
     * Created on first use because it needs a Context, which requireContext only supplies once the
     * fragment is attached.
     */
    private val popupMenu by lazy { WebexPopupMenu(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuOptions = getPopupMenuItems()

        // Android 13 and later use the typed getParcelable; older versions use the deprecated
        // untyped call with a safe cast. The !! throws a NullPointerException if the key is
        // missing or holds another type.
        recordingVideoPayload = requireArguments().run {
            if (hasAndroid13())
                getParcelable(
                    RECORDING_PAYLOAD,
                    RecordingVideoPlayerPayload::class.java
                )
            else
                @Suppress("DEPRECATION")
                getParcelable(RECORDING_PAYLOAD) as? RecordingVideoPlayerPayload
        }!!

        transcriptPayload = requireArguments().run {
            if (hasAndroid13())
                getParcelable(
                    TRANSCRIPT_PAYLOAD,
                    TranscriptInfoPayload::class.java
                )
            else
                @Suppress("DEPRECATION")
                getParcelable(TRANSCRIPT_PAYLOAD) as? TranscriptInfoPayload
        }!!

        participantsPayload = requireArguments().run {
            if (hasAndroid13())
                getParcelable(
                    PARTICIPANTS_PAYLOAD,
                    ParticipantsInfoPayload::class.java
                )
            else
                @Suppress("DEPRECATION")
                getParcelable(PARTICIPANTS_PAYLOAD) as? ParticipantsInfoPayload
        }!!

        // The container id is passed as its string form alongside the recording id.
        recordingViewModel.initialize(
            recordingVideoPayload.containerId.toString(),
            recordingVideoPayload.recordingId
        )

        // The participants option starts disabled and is switched on only when the payload lists
        // at least one participant.
        if (participantsPayload.participants.isNotEmpty()) {
            enableParticipantsMenuOption()
        }
    }

    private fun enableParticipantsMenuOption() {
        val participantsMenuOptionTitle =
            getString(R.string.recording_native_player_menu_item_participants)

        // The option is found by its title text, which works because getPopupMenuItems builds it
        // from the same string resource; if nothing matches, nothing changes.
        menuOptions.firstOrNull {
            it.title.contentEquals(participantsMenuOptionTitle)
        }?.isEnabled = true

        // Pushes the changed list into the popup, which would otherwise keep showing the disabled
        // option.
        popupMenu.updateMenuOptionsList(menuOptions)
    }

    /**
     * The moment is stored before super navigates, so the value is already there when the previous
     * entry resumes.
     */
    override fun handleNavigateUp() {
        navigateBackWithCurrentVideoMoment()
        super.handleNavigateUp()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        navigateBackWithCurrentVideoMoment()
        super.handleBackPressed(callback)
    }

    private fun navigateBackWithCurrentVideoMoment() {
        // Sends back the position that came in the arguments, not a live one, so leaving without
        // choosing a row returns the player to where it was. With no previous entry nothing is
        // written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            TRANSCRIPT_MOMENT_KEY,
            recordingVideoPayload.videoCurrentPosition
        )
    }

    /**
     * For example, tapping a caption whose startTime is 42000 stores 42000 under the key and then
     * pops this fragment off the stack.
     */
    private fun navigateBackWithTranscriptMoment(transcript: Caption) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            TRANSCRIPT_MOMENT_KEY,
            transcript.startTime
        )
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the root is wrapped by injectToolbar further down.
        val binding = FragmentRecordingTranscriptBinding.inflate(inflater, container, false)

        // The two extra constructor arguments of CobrandingColorsHelper are taken by type from the
        // Koin scope. The trailing lambda runs when a row is tapped.
        val adapter = RecordingTranscriptAdapter(viewLifecycleOwner,
            avatarViewModel,
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(),
                getKoinScope().get()
            )
        ) {
            navigateBackWithTranscriptMoment(it)
        }
        binding.recordingTranscriptListView.adapter = adapter
        // Starts with the whole transcript; search results replace it later through the observer
        // below.
        adapter.submitList(transcriptPayload.transcript)

        // The view model picks the row index from the transcript and the recording payload, and
        // scrollToPosition jumps there without animation.
        val indexScroll =
            recordingViewModel.getTranscriptListIndex(
                transcriptPayload.transcript,
                recordingVideoPayload
            )
        binding.recordingTranscriptListView.scrollToPosition(indexScroll)

        binding.searchTranscriptInput.apply {
            // Ties disposal of the composition to the view lifecycle, so it is released when the
            // view is destroyed even though the fragment may stay on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Kept with remember only, so the query and focus flag survive recomposition
                    // but not recreation of the view.
                    var searchQuery by remember { mutableStateOf(TextFieldValue()) }
                    val inputFocusRequester = remember { FocusRequester() }
                    val inputLocalFocusManager = LocalFocusManager.current
                    var isInputSearchStarted by remember { mutableStateOf(false) }
                    BackHandler(false) {
                        // Registered disabled; would navigate up when enabled
                        handleNavigateUp()
                    }
                    // The !! throws if no back-pressed dispatcher owner is provided in the
                    // composition.
                    val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
                    WebexSearch.Search(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onKeyEvent {
                                // Only a key-down of Back is consumed and sent to the activity's
                                // dispatcher; every other key returns false so the text field
                                // still handles it.
                                when {
                                    (it.type == KeyEventType.KeyDown && it.key == Key.Back) -> {
                                        dispatcher.onBackPressed()
                                        return@onKeyEvent true
                                    }
                                }
                                return@onKeyEvent false
                            },
                        focusRequester = inputFocusRequester,
                        hasFocus = isInputSearchStarted,
                        onFocusUpdate = { isInputSearchStarted = it },
                        textFieldValue = searchQuery,
                        onTextChange = {
                            searchQuery = it
                            // Filter Results
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                it.text
                            )
                        },
                        onLeadingIconClicked = {
                            searchQuery = TextFieldValue()
                            // Clear whole search list
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                ""
                            )
                            inputLocalFocusManager.clearFocus(true)
                        },
                        onTrailingIconClicked = {
                            searchQuery = TextFieldValue()

                            // Clear whole search list
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                ""
                            )
                        },
                        leadingIconContentDescription = getString(R.string.back_button_accessibility),
                        trailingIconContentDescription = getString(R.string.accessibility_clear_search_input_button),
                    )
                }
            }
        }

        // Each search result is a pair: the first element is the list shown, the second is passed
        // as submitList's second argument. Each search runs on the full original transcript, so
        // results never narrow an earlier result, and an empty query brings the whole list back.
        recordingViewModel.getTranscriptSearch().observe(viewLifecycleOwner) {
            adapter.submitList(it.first, it.second)
        }

        // injectToolbar must run first because updateToolbar looks up its views inside
        // viewWithTeamsToolbar.
        injectToolbar(inflater, binding.root)
        updateToolbar()

        // The wrapped view is returned, not binding.root, so the toolbar is part of the fragment's
        // view.
        return viewWithTeamsToolbar
    }

    /**
     * The child layout supplies the titleView, subTitleView and optionMenuButton that
     * updateToolbar and prepareOptionsMenu look up.
     */
    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder(true)
            .withNavigateUpIcon(
                R.drawable.ic_cancel_20_hdr
            )
            .setNavigationContentDescription(getString(R.string.close))
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()

    /**
     * Each lookup is null-safe, so a child layout without one of these views skips that step
     * rather than crashing.
     */
    private fun updateToolbar() {
        prepareOptionsMenu()

        // Hide toolbar's subtitle
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.apply {
            visibility = View.GONE
        }

        // Set title
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            text = requireContext().getString(
                R.string.recording_transcript_title
            )

            setTextColor(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.button_outline_secondary
                )
            )
            // Made focusable so accessibility services can land on the title.
            isFocusable = true
        }

        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.apply {
            contentDescription =
                getString(R.string.accessibility_recording_native_player_menu)
        }

        // Set again here as well as in buildToolbar, once the toolbar view exists.
        toolbarBinding.toolbar.setNavigationContentDescription(getString(R.string.close))
        toolbarBinding.toolbar.isFocusable = true
    }

    private fun prepareOptionsMenu() {
        // Init options toolbar menu button
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.apply {
            setOnClickListener {
                // The menu opens anchored to the tapped button, using the current menuOptions, so
                // it shows whether participants was enabled in onCreate.
                popupMenu.showAtToolbar(menuOptions, it)
            }
        }
    }

    /**
     * Returns three options in display order: participants, share into space and open in browser.
     * Each closes the popup after running its action.
     */
    private fun getPopupMenuItems(): ArrayList<WebexPopupMenuOption> {
        // Created disabled; enableParticipantsMenuOption flips it on. Its action goes to the
        // participants screen through the media player's nav controller, passing all three
        // payloads.
        val participants = WebexPopupMenuOption(
            title =
            getString(R.string.recording_native_player_menu_item_participants),
            icon = R.drawable.ic_participant_list_bold,
            isEnabled = false,
            clickAction = {
                navigateOrCatch(
                    NavUtils.getTeamsDefaultNavController(
                        requireActivity(),
                        R.id.media_player_fragment
                    ),
                    requireContext(),
                    NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(
                        recordingVideoPayload,
                        transcriptPayload,
                        participantsPayload
                    )
                )

                popupMenu.close()
            }
        )

        // Starts a new TeamsActivity at the forward fragment rather than navigating in this graph.
        // The extras carry the container id and title, with MessageStream as origin, and the
        // calling activity's class name is passed along.
        val openInSpace = WebexPopupMenuOption(
            title = getString(R.string.recording_container_share_into_space),
            icon = com.daltadex.teams.R.drawable.ic_share_c_native_adr_bold,
            clickAction = {
                val extras = bundleOf(
                    "forwardRecordingContainerItem" to
                        ForwardRecordingContainerItem(
                            recordingContainerId = recordingVideoPayload.containerId,
                            recordingName = recordingVideoPayload.recordingTitle,
                            origin = CreatorOrigin.MessageStream
                        )
                )

                TeamsActivity.startTeamsActivity(
                    requireContext(),
                    R.id.forwardRecordingContainerFragment,
                    extras,
                    requireActivity().javaClass.name
                )
                popupMenu.close()
            }
        )

        // Opens the meeting recording screen for the container, with the recording id added
        // through setRecordingId.
        val openInBrowser = WebexPopupMenuOption(
            title = getString(R.string.recording_container_open_in_browser),
            icon = R.drawable.ic_browser_bold,
            clickAction = {
                navigateOrCatch(
                    NavUtils.getTeamsDefaultNavController(
                        requireActivity(),
                        R.id.media_player_fragment
                    ),
                    requireContext(),
                    NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(
                        recordingVideoPayload.containerId
                    ).setRecordingId(recordingVideoPayload.recordingId)
                )

                popupMenu.close()
            }
        )

        // Returned as a mutable ArrayList so enableParticipantsMenuOption can change an option and
        // pass the same list back to the popup.
        return arrayListOf(
            participants,
            openInSpace,
            openInBrowser
        )
    }
}
