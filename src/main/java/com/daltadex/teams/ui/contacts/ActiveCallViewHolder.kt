/*
 * Binds one Bricklet into an active-call list row. It sets the header, picks an avatar from
 * whichever id is valid, and opens the participant's contact card on an avatar tap. The call timer
 * view doubles as the join button. On a tap it asks BrickletsViewModel which action applies, then
 * hands it to share callbacks or the listener, or falls back to a dialog, interstitial navigation
 * or the in-call screen. Each bind either starts and tracks the row's timer in callTimers or stops
 * and untracks it.
 */
package com.daltadex.teams.ui.contacts

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemActiveCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import com.daltadex.teams.util.CallTimerUtils
import com.daltadex.teams.util.navigateOrCatch

import java.util.UUID

/**
 * Holds :
 * Bricklet Call Info (Mark if the room is secure too)
 * Bricklet avatar
 * Add click listener for the avatar that opens the contact card for the room's go to person id
 */
class ActiveCallViewHolder constructor(
    private val binding: ListItemActiveCallBinding,
    private val onItemClickedListener: ActiveCallHolderOnItemClickedListener?,
    private val openContactCard: (String) -> Unit
) : ParentViewHolder<Parent<BuddyContact>, BuddyContact>(binding.root) {

    /**
     * Holder-owned timer collection, passed to every start and stop call so the same holder's
     * timer is tracked across rebinds.
     */
    private val callTimers = CallTimerUtils.initCallTimers()

    fun bind(
        lifecycleOwner: LifecycleOwner,
        brickletsViewModel: BrickletsViewModel,
        avatarViewModel: AvatarViewModel,
        brickletData: BrickletData
    ) {
        val bricklet: Bricklet = brickletData.bricklet
        binding.apply {
            title.text = bricklet.headerText

            val callId: UUID = bricklet.callId
            // Meeting avatar first, then the participant's small contact avatar, then the
            // conversation avatar. For example, an invalid callId with a valid participantId
            // yields the contact avatar.
            val liveAvatar = when {
                bricklet.callId.isValidUuid() -> avatarViewModel.getMeetingAvatarByUuid(bricklet.callId)
                bricklet.participantId.isValidUuid() -> avatarViewModel.getContactAvatarByUuid(
                    bricklet.participantId,
                    ImageSize.Small
                )
                else -> avatarViewModel.getConversationAvatarByUuid(bricklet.conversationId)
            }
            avatar.setLiveAvatar(lifecycleOwner, liveAvatar)

            // Clicking the avatar opens the contact card of the participant, if there is one
            avatar.setOnClickListener {
                // Rows without a valid participant ignore avatar taps.
                if (bricklet.participantId.isInvalidUuid()) return@setOnClickListener

                openContactCard(bricklet.participantId.toString())
            }

            val callTimer = callState.callTimer
            // Set up join button actions only for a valid callId and a join button that is not hidden.
            val canJoinCall = callId.isValidUuid() && !bricklet.joinButton.isHidden
            if (canJoinCall) {
                // A join button that is disabled but not hidden is still wired and shown, only not
                // enabled.
                callTimer.isEnabled = bricklet.joinButton.isEnabled

                callTimer.setOnClickListener {
                    // The action is resolved at tap time rather than at bind time, so it reflects
                    // the call state when tapped.
                    val export = brickletsViewModel.joinCallButtonExport(callId, bricklet.conversationId)
                    when (export) {
                        // The share actions go only to the listener. With no listener they do
                        // nothing.
                        CallButtonExport.Share -> onItemClickedListener?.onStartShare()
                        CallButtonExport.StopShare -> onItemClickedListener?.onStopShare()
                        else -> {
                            // For other actions the listener gets the first chance. A null
                            // listener or a false return leads to the local handling below.
                            var handled = false
                            if (onItemClickedListener != null) {
                                handled =
                                    onItemClickedListener.onJoinMeeting(
                                        callId.toString(),
                                        "contact_list"
                                    )
                            }
                            if (!handled) {
                                when (export) {
                                    CallButtonExport.Alert -> showExistingCallDialog()
                                    CallButtonExport.CallInterstitial -> openInterstitialPage(
                                        it,
                                        bricklet.conversationId.toString(),
                                        callId.toString()
                                    )
                                    CallButtonExport.CallView -> {
                                        // Join the call in the view model before opening the
                                        // in-call screen.
                                        brickletsViewModel.joinCall(callId)
                                        openInCallPage(callId.toString())
                                    }
                                    else -> TeamsLogger.debug(
                                        "Calling",
                                        "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(
                                            callId, bricklet.conversationId
                                        )}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
            if (canJoinCall) {
                setJoinButtonWithPeopleVisibility(brickletsViewModel, bricklet)
            } else {
                // A non-joinable row hides the join button and stops and untracks its timer.
                callState.joinBtnWithPeople.isVisible = false
                CallTimerUtils.stopAndUntrackCallTimer(callTimers, callTimer)
            }
            // show the lock icon if the room is secure
            callState.secureImage.isVisible = bricklet.isSecure
        }
        binding.executePendingBindings()
    }

    /**
     * Called only when canJoinCall holds, so callId is valid here. It shows the join button, shows
     * a people badge only for a positive count, then starts the timer. For example, a count of 3
     * shows the text 3 and a plural description for 3, while a count of 0 hides both the icon and
     * the badge.
     */
    private fun setJoinButtonWithPeopleVisibility(
        brickletsViewModel: BrickletsViewModel,
        bricklet: Bricklet
    ) {
        binding.callState.joinBtnWithPeople.isVisible = true
        binding.callState.apply {
            val joinedOrInLobbyCount: Int = bricklet.participantCount
            if (joinedOrInLobbyCount > 0) {
                peopleIcon.isVisible = true
                joinButtonPeopleJoinedOrInLobbyCount.isVisible = true
                joinButtonPeopleJoinedOrInLobbyCount.text = joinedOrInLobbyCount.toString()
                // getQuantityString picks the plural form by the count and also formats the same
                // count into the string.
                joinButtonPeopleJoinedOrInLobbyCount.contentDescription =
                    joinButtonPeopleJoinedOrInLobbyCount.context.resources?.getQuantityString(
                        R.plurals.meeting_joined_count,
                        joinedOrInLobbyCount,
                        joinedOrInLobbyCount
                    )
            } else {
                peopleIcon.isVisible = false
                joinButtonPeopleJoinedOrInLobbyCount.isVisible = false
            }
        }

        val callTimer = binding.callState.callTimer
        val callId = bricklet.callId
        // Tracking the timer in callTimers lets a later non-joinable bind stop it through
        // stopAndUntrackCallTimer.
        CallTimerUtils.startAndTrackCallTimer(callTimers, callTimer, brickletsViewModel, callId!!)
    }

    private fun openInCallPage(callId: String) {
        TeamsLogger.info("Calling", "openInCallPage, callId = $callId")
        InCallActivity.start(binding.root.context, callId)
    }

    private fun openInterstitialPage(buttonView: View, conversationId: String, callId: String) {
        TeamsLogger.info(
            "Calling",
            "openInterstitialPage, conversationId = $conversationId, callId = $callId"
        )
        // The call origin matches the one given to onJoinMeeting for this row.
        val meetingInterstitialDestination =
            MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, callId)
                .setCallOrigin("contact_list")

        // The nav controller is found from the tapped button's view hierarchy.
        buttonView.findNavController()
            .navigateOrCatch(binding.root.context, meetingInterstitialDestination)
    }

    private fun showExistingCallDialog() {
        val dialog = WebexAlertDialog.Builder(binding.root.context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create()
        dialog.show()
    }
}
