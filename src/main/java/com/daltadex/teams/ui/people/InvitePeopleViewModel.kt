/*
 * Adapts an invite-people view model interface to Android LiveData so screens can drive guest
 * invitations and observe the results. UI calls go straight to the wrapped object, which reports
 * back through the callback methods below, and those post into three single-event streams. The
 * wrapped object's registration follows this ViewModel's lifetime: it is registered at
 * construction and released in onCleared.
 */
package com.daltadex.teams.ui.people

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.GuestInvitedType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.scf.commonhead.viewmodels.IInvitePeopleViewModel
import com.daltadex.scf.commonhead.viewmodels.IInvitePeopleViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class InvitePeopleViewModel(private val scfIInvitePeopleViewModel: IInvitePeopleViewModel): ViewModel(), IInvitePeopleViewModelCallback {

    /**
     * Posted with the wrapped object's current guest list, and with an empty list whenever the
     * pending invitation is cleared.
     */
    val invitedGuestsLiveData = SingleLiveEvent<List<ParticipantListInvitedGuest>>()
    val inviteGuestToast = SingleLiveEvent<String>()
    /**
     * Carries the alerts that the wrapped object raises through onConfirmationAlertRequested.
     */
    val inviteEmailFailed = SingleLiveEvent<MessageBoxAlert>()

    /**
     * Registration happens at construction, before initialize, so this instance is already the
     * callback target when the call id is set.
     */
    init {
        scfIInvitePeopleViewModel.register(this)
    }

    fun initialize(callId: UUID) {
        scfIInvitePeopleViewModel.initialize(callId)
    }

    fun addGuestToInvitationByContactId(contactId: UUID) {
        scfIInvitePeopleViewModel.addGuestToInvitationByContactId(contactId)
    }

    fun addGuestToInvitationByEmail(email: String) {
        scfIInvitePeopleViewModel.addGuestToInvitationByEmail(email)
    }

    fun removeInvitationByContactId(contactId: UUID) {
        scfIInvitePeopleViewModel.removeInvitationByContactId(contactId)
    }

    fun removeInvitationByEmail(email: String) {
        scfIInvitePeopleViewModel.removeInvitationByEmail(email)
    }

    fun addGuests() {
        // Clearing comes after the submit, so the selection is handed over before it is emptied.
        scfIInvitePeopleViewModel.addGuests()
        clearAllInvitation()
    }

    fun clearAllInvitation() {
        scfIInvitePeopleViewModel.clearAllInvitation()
        // postValue may be called from any thread and delivers the empty list to observers later,
        // on the main thread.
        invitedGuestsLiveData.postValue(ArrayList())
    }

    fun isInviteGuestByEmailEnabled(): Boolean {
        return scfIInvitePeopleViewModel.isInviteGuestByEmailEnabled()
    }

    fun isWebexLinkedOnMeetingSite(): Boolean {
        return scfIInvitePeopleViewModel.isWebexLinkedOnMeetingSite()
    }

    fun getNoResultString(inputText: String): String {
        return scfIInvitePeopleViewModel.getNoResultString(inputText)
    }

    override fun onParticipantListInvitedGuestsInfoChanged(invitedGuestsInfo: ParticipantListInvitedGuestsInfo) {
        // Only the guests list is forwarded, and any other field of the info object is dropped.
        invitedGuestsLiveData.postValue(invitedGuestsInfo.guests)
    }

    override fun onNotificationArrived(notification: CallNotification, showInCallView: Boolean) {
        TeamsLogger.debug("InvitePeopleViewModel", "notification is " + notification.message)
        // Every notification message becomes a toast, and showInCallView is not used.
        inviteGuestToast.postValue(notification.message)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        inviteEmailFailed.postValue(messageAlert)
    }

    fun convertInviteeToPerson(invitedGuest: ParticipantListInvitedGuest): Person {
        // The contactId becomes Person.id, and every other Person field keeps its default, for
        // example type Active.
        return Person(id = invitedGuest.contactId, email = invitedGuest.email, displayName = invitedGuest.displayName)
    }

    /**
     * Returns true if at least one guest was invited by email, and false for an empty list.
     */
    fun hasExternalUser(selectedGuests: List<ParticipantListInvitedGuest>) =
            selectedGuests.any { it.inviteType == GuestInvitedType.Email }

    override fun onCleared() {
        // Releases the callback registration made in init when the ViewModel is destroyed.
        scfIInvitePeopleViewModel.unregisterAndDestructor()
    }
}
