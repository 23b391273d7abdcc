/*
 * Mirrors a wrapped escalation invite-and-meet model into LiveData for the UI. It registers as
 * that model's callback at construction, and initialize then loads the call and publishes both
 * invitee lists. Adding an invitee is answered later through onInviteeValidated, while removal
 * republishes at once. Two converters map invitees to and from Person objects.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.EscalationType
import com.daltadex.scf.commonhead.models.Invitee
import com.daltadex.scf.commonhead.models.ValidateInviteeResult
import com.daltadex.scf.commonhead.models.ValidatedInvitee
import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetViewModel
import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetingViewModelCallback
import com.daltadex.teams.ui.people.Person

import java.util.UUID

open class EscalationInviteAndMeetViewModel(private val scfEscalationInviteAndMeetViewModel: IEscalationInviteAndMeetViewModel) : ViewModel(),
    IEscalationInviteAndMeetingViewModelCallback {
    open var addedInviteesList =  MutableLiveData<List<Invitee>>()
    open var inCallInviteesList =  MutableLiveData<List<Invitee>>()
    open var invalidInviteeEvent = MutableLiveData<String>()

    /**
     * Registering before initialize lets validation results from addInvitee reach
     * onInviteeValidated.
     */
    init {
        scfEscalationInviteAndMeetViewModel.register(this)
    }

    /**
     * callId must be a UUID string; otherwise UUID.fromString throws IllegalArgumentException
     * before anything is posted.
     */
    fun initialize(callId: String) {
        scfEscalationInviteAndMeetViewModel.initialize(UUID.fromString(callId))
        inCallInviteesList.postValue(scfEscalationInviteAndMeetViewModel.incallInvitees)
        addedInviteesList.postValue(scfEscalationInviteAndMeetViewModel.addedInvitees)
    }

    fun escalationMeetNowAction() {
        scfEscalationInviteAndMeetViewModel.escalationMeetNowAction()
    }

    open fun getInCallInvitees(): List<Invitee> {
        return scfEscalationInviteAndMeetViewModel.incallInvitees
    }
    open fun getAddedInvitees(): List<Invitee> {
        return scfEscalationInviteAndMeetViewModel.addedInvitees
    }

    /**
     * Posts nothing itself; the added list refreshes only when the wrapped model reports a valid
     * result through onInviteeValidated.
     */
    open fun addInvitee(invitee: Invitee) {
        scfEscalationInviteAndMeetViewModel.addInvitee(invitee.email, invitee.contactId)
    }

    fun removeInvitee(invitee: Invitee) {
        scfEscalationInviteAndMeetViewModel.removeInvitee(invitee.email, invitee.contactId)
        // Removal needs no validation, so the list is read back and posted at once.
        addedInviteesList.postValue(getAddedInvitees())
    }

    override fun onInviteeValidated(invitee: ValidatedInvitee) {
        invitee.run {
            // Any result other than ValidInvitee posts the model's errorMsg to invalidInviteeEvent
            // and leaves the added list unposted.
            if(result == ValidateInviteeResult.ValidInvitee) addedInviteesList.postValue(getAddedInvitees()) else {
                invalidInviteeEvent.postValue(errorMsg)
            }
        }
    }

    fun convertInviteesToPeople(inCallInvitees: List<Invitee>): ArrayList<Person> {
        val resultList = mutableListOf<Person>()
        for(invitee in inCallInvitees) {
            // contactId becomes the Person id as its UUID string, which convertPeopleToInvitees
            // parses back.
            val p = Person(invitee.contactId.toString(), invitee.email, invitee.displayName)
            resultList.add(p)
        }

        return resultList as ArrayList<Person>
    }

    fun convertPeopleToInvitees(people: List<Person>): ArrayList<Invitee> {
        val resultList = mutableListOf<Invitee>()
        for(person in people) {
            val invitee = Invitee()
            // Throws IllegalArgumentException for an id that is not a UUID string; each converted
            // invitee is marked addedInvitee.
            invitee.contactId = UUID.fromString(person.id)
            invitee.displayName = person.displayName
            invitee.email = person.email
            invitee.escalationType = EscalationType.addedInvitee
            resultList.add(invitee)
        }

        return resultList as ArrayList<Invitee>
    }
}
