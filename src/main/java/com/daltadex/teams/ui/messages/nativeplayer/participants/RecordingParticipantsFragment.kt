/*
 * Shows a recording's participants in a list under a toolbar, with a popup menu for opening the
 * transcript, sharing the recording into a space, or opening it in the browser. onCreate must run
 * first: it builds the menu options, reads three parcelable payloads from the arguments,
 * initializes the recording view model and enables the transcript option if transcript text
 * exists. onCreateView then fills the list from the participants payload and sets up the toolbar,
 * whose option button shows the shared option list. On back or up, the payload's video position is
 * handed to the previous screen.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentRecordingParticipantsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.ResourceUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The arguments must hold all three payload keys with the matching types, or onCreate throws.
 */
internal class RecordingParticipantsFragment : BaseFragment() {

    /**
     * Callers must put each payload into the argument bundle under these exact keys.
     */
    companion object {
        const val RECORDING_PAYLOAD: String = "recordingVideoPayload"
        const val TRANSCRIPT_PAYLOAD: String = "transcriptInfoPayload"
        const val PARTICIPANTS_PAYLOAD: String = "participantsInfoPayload"
    }

    /**
     * Scoped to this fragment, and initialized once in each onCreate with the container and
     * recording IDs.
     */
    private val recordingViewModel: RecordingViewModel by viewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * The same list is shown by the popup menu and edited in place when the transcript option is
     * enabled, so there is a single source for each option's state.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>
    /**
     * Lazy, so requireContext() runs only on first use, after the fragment is attached.
     */
    private val popupMenu: WebexPopupMenu by lazy { WebexPopupMenu(requireContext()) }

    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    private lateinit var transcriptPayload: TranscriptInfoPayload
    private lateinit var participantsPayload: ParticipantsInfoPayload

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built before the payloads are read, since the transcript check below needs these options
        // to exist.
        menuOptions = getPopupMenuItems()

        val args = requireArguments()
        // The `!!` turns a missing entry into a NullPointerException. In the older branch, `as?`
        // makes a wrongly typed entry null as well. When hasAndroid13() is true, the class-typed
        // overload is used instead.
        recordingVideoPayload = (if (hasAndroid13()) {
            args.getParcelable(RECORDING_PAYLOAD, RecordingVideoPlayerPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(RECORDING_PAYLOAD) as? RecordingVideoPlayerPayload
        })!!

        transcriptPayload = (if (hasAndroid13()) {
            args.getParcelable(TRANSCRIPT_PAYLOAD, TranscriptInfoPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(TRANSCRIPT_PAYLOAD) as? TranscriptInfoPayload
        })!!

        participantsPayload = (if (hasAndroid13()) {
            args.getParcelable(PARTICIPANTS_PAYLOAD, ParticipantsInfoPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARTICIPANTS_PAYLOAD) as? ParticipantsInfoPayload
        })!!

        // containerId is passed as a string, and recordingId is passed unchanged.
        recordingViewModel.initialize(recordingVideoPayload.containerId.toString(), recordingVideoPayload.recordingId)

        // An empty transcript leaves the option disabled, as it was created in getPopupMenuItems.
        if (transcriptPayload.transcript.isNotEmpty()) {
            enableTranscriptMenuOption()
        }
    }

    /**
     * Finds the option by comparing its title with the localized transcript string. If no title
     * matches, nothing is enabled, but the list is still pushed to the popup menu, which creates
     * the menu on first call.
     */
    private fun enableTranscriptMenuOption() {
        menuOptions.find { it.title.contentEquals(getString(R.string.recording_native_player_menu_item_transcript)) }
            ?.isEnabled = true
        popupMenu.updateMenuOptionsList(menuOptions)
    }

    /**
     * The position is stored before super runs, so the previous entry has it by the time this
     * screen is left.
     */
    override fun handleNavigateUp() {
        navigateBackWithCurrentVideoMoment()
        super.handleNavigateUp()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        navigateBackWithCurrentVideoMoment()
        super.handleBackPressed(callback)
    }

    /**
     * If there is no previous back stack entry, nothing is stored. The stored value is the
     * position carried in the payload when this screen opened.
     */
    private fun navigateBackWithCurrentVideoMoment() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transcript_moment",
            recordingVideoPayload.videoCurrentPosition
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container, because injectToolbar takes the root and wraps it with
        // the toolbar.
        val binding = FragmentRecordingParticipantsBinding.inflate(inflater, container, false).apply {
            recordingParticipantsListView.apply {
                val listAdapter = RecordingParticipantsAdapter(avatarViewModel, viewLifecycleOwner)
                adapter = listAdapter
                listAdapter.submitList(participantsPayload.participants)
            }
        }

        // injectToolbar must run before updateToolbar, because every toolbar lookup goes through
        // getViewWithTeamsToolbar().
        injectToolbar(inflater, binding.root)
        updateToolbar()

        // Returns the toolbar-wrapped view rather than binding.root.
        return getViewWithTeamsToolbar()
    }

    /**
     * The close icon and its "close" description stand in for the usual up arrow. The child layout
     * provides the title, subtitle and option button that updateToolbar looks up.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withNavigateUpIcon(R.drawable.ic_cancel_20_hdr)
            .setNavigationContentDescription(getString(R.string.close))
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    /**
     * Each lookup is null-checked, so a view missing from the toolbar layout is skipped rather
     * than crashing.
     */
    private fun updateToolbar() {
        prepareOptionsMenu()

        getViewWithTeamsToolbar().findViewById<AppCompatTextView>(R.id.subTitleView)?.let {
            it.visibility = View.GONE
        }

        getViewWithTeamsToolbar().findViewById<AppCompatTextView>(R.id.titleView)?.let {
            it.text = requireContext().getString(R.string.recording_participants_title)
            it.setTextColor(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.button_outline_secondary
                )
            )
            // Made focusable so accessibility focus can land on the title.
            it.isFocusable = true
        }

        getViewWithTeamsToolbar().findViewById<ImageButton>(R.id.optionMenuButton)?.let {
            it.contentDescription = getString(R.string.accessibility_recording_native_player_menu)
        }

        getToolbarBinding().toolbar.setNavigationContentDescription(getString(R.string.close))
        getToolbarBinding().toolbar.isFocusable = true
    }

    /**
     * The listener reads menuOptions when it is clicked, so a transcript option enabled later
     * shows as enabled.
     */
    private fun prepareOptionsMenu() {
        getViewWithTeamsToolbar().findViewById<ImageButton>(R.id.optionMenuButton)?.let {
            it.setOnClickListener { view ->
                popupMenu.showAtToolbar(menuOptions, view)
            }
        }
    }

    private fun getPopupMenuItems(): ArrayList<WebexPopupMenuOption> {
        // Each action closes the popup after starting its navigation. Transcript forwards all
        // three payloads, share starts TeamsActivity at the forward destination with a bundled
        // container item, and browser passes the container ID with the recording ID set on the
        // action.
        return arrayListOf(
            // Disabled until a transcript is available
            WebexPopupMenuOption(
                getString(R.string.recording_native_player_menu_item_transcript),
                R.drawable.ic_transcript_bold,
                isEnabled = false,
                clickAction = {
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                        .navigateOrCatch(
                            requireContext(),
                            NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
                                recordingVideoPayload,
                                transcriptPayload,
                                participantsPayload
                            )
                        )
                    popupMenu.close()
                }
            ),
            WebexPopupMenuOption(
                getString(R.string.recording_container_share_into_space),
                R.drawable.ic_share_c_native_adr_bold,
                clickAction = {
                    val forwardRecordingContainerItem = ForwardRecordingContainerItem(
                        recordingVideoPayload.containerId,
                        recordingVideoPayload.recordingTitle,
                        CreatorOrigin.MessageStream
                    )
                    TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.forwardRecordingContainerFragment,
                        bundleOf("forwardRecordingContainerItem" to forwardRecordingContainerItem),
                        requireActivity().javaClass.name
                    )
                    popupMenu.close()
                }),
            WebexPopupMenuOption(
                getString(R.string.recording_container_open_in_browser),
                R.drawable.ic_browser_bold,
                clickAction = {
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                        .navigateOrCatch(
                            requireContext(),
                            NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(
                                recordingVideoPayload.containerId
                            ).setRecordingId(recordingVideoPayload.recordingId)
                        )
                    popupMenu.close()
                }
            )
        )
    }
}
