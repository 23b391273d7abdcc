/*
 * Plays a meeting recording in the native video player, using a payload read from the fragment
 * arguments and a view model that supplies the stream URL, transcript, participants and captions.
 * onCreate builds the popup menu list and reads the payload before any view exists, because
 * onCreateView and playerPayload rely on both. Non-VidCast recordings fetch their info and start
 * playback when the URL arrives; VidCast recordings start straight from the payload's stream URL
 * in onViewCreated. Captions refresh on seeks, timer ticks and progress updates, and the captions
 * timer is stopped while the player controls are showing.
 */
package com.daltadex.teams.ui.messages.nativeplayer.player

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativeplayer.BaseVideoPlayerFragment
import com.daltadex.teams.ui.messages.nativeplayer.OnVideoControllerListener
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordingPlayerFragment : BaseVideoPlayerFragment(), OnVideoControllerListener {

    /**
     * Set once in onCreate from the "previewPayload" argument; any use before that throws because
     * the field is lateinit.
     */
    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    /**
     * The same list instance is returned by prepareMenus and changed in place by
     * enableMenuOptionByTitle, so enabling an option changes the list the popup menu shows.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>

    private val recordingViewModel by viewModel<RecordingViewModel>()

    /**
     * Replaced when the view model delivers data; until then these empty defaults are what the
     * transcript and participants screens receive.
     */
    private var transcriptPayload: TranscriptInfoPayload = TranscriptInfoPayload()
    private var participantsPayload: ParticipantsInfoPayload = ParticipantsInfoPayload()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the payload is read, which works because the option click handlers read
        // recordingVideoPayload only when tapped.
        menuOptions = getMenuOptionsList()

        // Android 13 and later use the typed getParcelable overload; older versions use the
        // untyped call with a safe cast. The trailing !! throws if the argument is missing or not
        // a RecordingVideoPlayerPayload.
        recordingVideoPayload = requireArguments().run {
            if (hasAndroid13()) getParcelable(
                "previewPayload",
                RecordingVideoPlayerPayload::class.java
            )
            else getParcelable<Parcelable>("previewPayload") as? RecordingVideoPlayerPayload
        }!!
        // The view model receives the container id as a string together with the recording id.
        recordingViewModel.initialize(
            recordingVideoPayload.containerId.toString(),
            recordingVideoPayload.recordingId
        )
    }

    override val playerPayload: PreviewPayload
        get() = recordingVideoPayload

    override fun prepareMenus(): MutableList<WebexPopupMenuOption> {
        return menuOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers this fragment for the controller visibility and progress callbacks below.
        setVideoControllerListener(this)
        // VidCast payloads skip the info fetch and all observers, so they get no transcript,
        // participants or fetch-error dialog.
        if (!recordingVideoPayload.isVidCast) {
            initRecordingListeners()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeks the player whenever a Long is written under "transcript_moment" on this back stack
        // entry's saved state; with no nav controller, this step is skipped.
        findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Long>("transcript_moment")
            ?.observe(viewLifecycleOwner) { moment ->
                recordingViewModel.seekToTranscriptMoment(moment, exoPlayer)
            }
        // Called after the observers are wired; it only plays something for VidCast payloads.
        setupVidCastStreaming()
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
        // Recomputes the caption right away after a seek or jump instead of waiting for the next
        // timer tick.
        setCaption()
    }

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        // The captions timer runs only while the controls are hidden; showing them stops it.
        if (isVisible) {
            recordingViewModel.stopCaptionsTimer()
        } else {
            recordingViewModel.startCaptionsTimer()
        }
    }

    override fun onVideoProgressUpdated(position: Long) {
        setCaption(recordingViewModel.getCaption(position))
    }

    private fun initRecordingListeners() {
        // Starts the loading; the observers below react to each result as it arrives, scoped to
        // the view lifecycle.
        recordingViewModel.fetchAllRecordingInfo()
        recordingViewModel.getTranscript().observe(viewLifecycleOwner) {
            transcriptPayload = TranscriptInfoPayload(it)
            // The transcript is what makes captions and the transcript menu item available.
            showCaptionsButton()
            val menuTitle =
                getString(R.string.recording_native_player_menu_item_transcript)
            enableMenuOptionByTitle(menuTitle)

            // With controls visible the timer is left off; onControllerVisibilityChanged starts it
            // once they hide.
            if (binding.videoPlayerControls.isVisible) {
                return@observe
            }
            recordingViewModel.startCaptionsTimer()
        }

        recordingViewModel.getParticipants().observe(viewLifecycleOwner) {
            participantsPayload = ParticipantsInfoPayload(it)
            val menuTitle =
                getString(R.string.recording_native_player_menu_item_participants)
            enableMenuOptionByTitle(menuTitle)
        }

        // Playback for non-VidCast recordings begins only when the view model emits the URL.
        recordingViewModel.getUrl().observe(viewLifecycleOwner) { url ->
            initializePlayer(url)
        }
        recordingViewModel.getVideoProgressTimer().observe(viewLifecycleOwner) {
            setCaption()
        }

        recordingViewModel.getRecordingFetchInfoError().observe(viewLifecycleOwner) { error ->
            showFetchInfoFailureDialog(error.errorTitle, error.errorDescription)
        }
    }

    private fun setupVidCastStreaming() {
        // Needs both a non-null stream URL and isVidCast; otherwise nothing is played here.
        recordingVideoPayload.vidCastStreamUrl?.let {
            if (recordingVideoPayload.isVidCast) {
                initializePlayer(it)
            }
        }
    }

    private fun enableMenuOptionByTitle(menuTitle: String) {
        // Matches on title text and enables only the first match; with no match nothing changes,
        // but the list is still pushed to the popup menu.
        menuOptions.firstOrNull { it.title contentEquals menuTitle }?.isEnabled = true
        popupMenu.updateMenuOptionsList(menuOptions)
    }

    /**
     * Reads the position from the player itself and does nothing when exoPlayer is null.
     */
    private fun setCaption() {
        exoPlayer?.apply {
            val currentPosition = this.currentPosition
            setCaption(recordingViewModel.getCaption(currentPosition))
        }
    }

    private fun showFetchInfoFailureDialog(title: String, description: String) {
        // The OK button has an empty handler, so it only dismisses the dialog.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create().show()
    }

    private fun getMenuOptionsList(): ArrayList<WebexPopupMenuOption> {
        // Transcript and participants start disabled until their data has been loaded
        val menuTitle = getString(R.string.recording_native_player_menu_item_transcript)
        val transcriptOption =
            WebexPopupMenuOption(
                menuTitle,
                R.drawable.ic_transcript_bold,
                isEnabled = false
            ) {
                // Stores the current playback position in the payload before it is passed on, so
                // the next screen knows where playback stands.
                recordingViewModel.updateVideoPayloadCurrentPosition(
                    recordingVideoPayload,
                    exoPlayer
                )
                // navigateOrCatch is used instead of a plain navigate, so a navigation failure
                // does not leave this click unhandled.
                NavUtils.getTeamsDefaultNavController(
                    requireActivity(),
                    R.id.media_player_fragment
                ).navigateOrCatch(
                    requireContext(),
                    NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
                        recordingVideoPayload,
                        transcriptPayload,
                        participantsPayload
                    )
                )
                // Closes the popup after navigating.
                popupMenu.close()
            }

        val participantMenuTitle =
            getString(R.string.recording_native_player_menu_item_participants)
        val participantOption =
            WebexPopupMenuOption(
                participantMenuTitle,
                R.drawable.ic_participant_list_bold,
                isEnabled = false
            ) {
                // Same position update as the transcript option, so both screens get the same
                // payload state.
                recordingViewModel.updateVideoPayloadCurrentPosition(
                    recordingVideoPayload,
                    exoPlayer
                )
                NavUtils.getTeamsDefaultNavController(
                    requireActivity(),
                    R.id.media_player_fragment
                ).navigateOrCatch(
                    requireContext(),
                    NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(
                        recordingVideoPayload,
                        transcriptPayload,
                        participantsPayload
                    )
                )
                popupMenu.close()
            }

        val shareIntoSpaceTitle =
            getString(R.string.recording_container_share_into_space)
        val shareIntoSpaceOption =
            WebexPopupMenuOption(
                shareIntoSpaceTitle,
                R.drawable.ic_share_c_native_adr_bold
            ) {
                // Sharing opens a new TeamsActivity on the forward screen with the item in the
                // bundle, and passes the current activity's class name.
                ForwardRecordingContainerItem(
                    recordingVideoPayload.containerId,
                    recordingVideoPayload.recordingTitle,
                    CreatorOrigin.MessageStream
                ).run {
                    // The item is passed under the "forwardRecordingContainerItem" key, which the
                    // forward screen must read with the same key.
                    TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.forwardRecordingContainerFragment,
                        bundleOf("forwardRecordingContainerItem" to this),
                        requireActivity().javaClass.name
                    )
                    popupMenu.close()
                }
            }

        val openBrowserMoreTitle =
            getString(R.string.recording_container_open_in_browser)
        val openBrowserMoreOption =
            WebexPopupMenuOption(
                openBrowserMoreTitle,
                R.drawable.ic_browser_bold
            ) {
                // Opens the meeting recording screen for the container, with the recording id set
                // as an extra argument.
                NavUtils.getTeamsDefaultNavController(
                    requireActivity(),
                    R.id.media_player_fragment
                )
                    .navigateOrCatch(
                        requireContext(),
                        NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(
                            recordingVideoPayload.containerId
                        ).setRecordingId(
                            recordingVideoPayload.recordingId
                        )
                    )
                popupMenu.close()
            }

        // Popup options appear in this order: transcript, participants, share, open in browser.
        return arrayListOf(transcriptOption, participantOption, shareIntoSpaceOption, openBrowserMoreOption)
    }
}
