/*
 * Lets an in-call child fragment reach the fragment that hosts it, exposing host views and sizes
 * and forwarding requests for navigation, popup dialogs, whiteboard actions and list or chat
 * panes. Navigation goes through NavigationTo and dialogs through PopupDialogType. The last three
 * members have empty default bodies, so implementers may leave them out.
 */
package com.daltadex.teams.ui.calls.incall

import android.util.Size
import android.view.View
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo

interface ParentFragmentCallback {
    val statusIndicatorContainer : View?
    fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent)

    fun onSpeakingBubbleChanged(speakingBubbleData: SpeakingBubbleInfo)

    fun onStartWhiteboard(image : Image?)

    val toolbarView : View?

    fun onEditWhiteboard()

    fun onMaximizeWhiteboard()

    fun showPopupDialog(type: PopupDialogType)

    /**
     * The host turns the constant into a NavDirections through its getDirection.
     */
    fun startNavigation(navigationTo: NavigationTo)

    /**
     * The listener returns a Boolean that the implementer reads; null clears it.
     */
    fun setCheckShareViewLeftListener(listener: (() -> Boolean)?)

    fun closeEmbeddedPaneContainer()

    fun initVideoMargins()

    fun openParticipantList()

    fun openDirectChat( contactId : String)

    /**
     * Null when the host has no size to report.
     */
    val inCallContainerSize: Size?

    fun openLobbyParticipantListFragment()

    fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo)

    /**
     * The default body ignores the request.
     */
    fun interceptSwitchToAudioOnlyMode(intercept: Boolean){}

    fun onInCallButtonClicked(buttonType: InCallButtonType){}

    fun updateReactionButtonSelected(isSelected: Boolean){}
}
