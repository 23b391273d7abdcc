/*
 * Bridges a shared personal-room view model to Android LiveData: construction registers this
 * object as its callback, and onCleared unregisters it. initialize asks the shared model to load
 * the room details and host pin for a contact. The results come back through the callback
 * overrides, which post them into LiveData fields with postValue, so they can be set from any
 * thread. Room details are accepted only for the contact stored in userId. The pin and the
 * showInfoFragment flag are combined so that showInfoFragmentForPin emits the pin only while both
 * are present, and errors reach observers once through a SingleLiveEvent.
 */
package com.daltadex.teams.ui.personalroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.UUID

open class PersonalRoomViewModel(
    private val ucfPersonalRoomVM: IPersonalRoomViewModel
) : ViewModel(), IPersonalRoomViewModelCallback {

    /**
     * initialize must run before the shared model reports fetched info, because
     * onPersonalRoomInfoFetched reads this lateinit and an unset one throws.
     */
    lateinit var userId: UUID
    var personalMeetingDetailsLiveData: MutableLiveData<Result<PersonalRoomMeetingDetails>> =
        MutableLiveData()
    var pin: MutableLiveData<String> = MutableLiveData()
    var showInfoFragment: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorAlertEvent = SingleLiveEvent<MessageAlert>()
    val errorAlertEvent: LiveData<MessageAlert> = _errorAlertEvent

    private val _instantMeetingUrl: MutableLiveData<String> = MutableLiveData()

    init {
        ucfPersonalRoomVM.register(this)
    }

    // Emits the pin once the info fragment is requested and a pin is available
    val showInfoFragmentForPin: LiveData<String>
        get() = MediatorLiveData<String>().apply {
            // Each read of this getter builds a new mediator with its own sources, so an observer
            // should read it once and keep the result. Either source re-checks both current
            // values. For example, if pin "1234" arrives while the flag is false, nothing is
            // emitted; when the flag later turns true, "1234" is emitted.
            addSource(showInfoFragment) { showFragment ->
                handleValueChange(this, showFragment, pin.value)
            }
            addSource(pin) { pin ->
                handleValueChange(this, showInfoFragment.value, pin)
            }
        }

    val instantMeetingUrl: LiveData<String>
        get() = _instantMeetingUrl


    /**
     * A false flag or a null pin only skips the emit and never clears the mediator's last value.
     */
    private val handleValueChange = { mediator: MediatorLiveData<String>, showFragment: Boolean?, pin: String? ->
            if (isInfoFragmentRequired(showFragment) && isValidPin(pin)) {
                mediator.value = pin
            }
        }

    private fun isInfoFragmentRequired(showFragment: Boolean?) = showFragment != null && showFragment

    private fun isValidPin(pin: String?) = pin != null




    override fun onCleared() {
        ucfPersonalRoomVM.unregister()
    }

    open fun initialize(contactId: UUID) {
        TeamsLogger.debug("Calling", "initialize contactId = $contactId")
        userId = contactId
        // For an invalid id, userId is still stored but nothing is requested, so no callbacks
        // follow.
        if (contactId.isValidUuid()) {
            ucfPersonalRoomVM.initialize(contactId)
            ucfPersonalRoomVM.fetchPersonalRoomInfoByContacts(arrayListOf(contactId))
            ucfPersonalRoomVM.getPersonalRoomHostPin()
        } else {
            TeamsLogger.warn("Calling", "initialize contactId is nullUuid")
        }
    }

    fun getStartMeeting(): String {
        return ucfPersonalRoomVM.startPersonalRoomMeeting().toString()
    }


    override fun onPersonalRoomInfoFetched(contactId: UUID) {

        TeamsLogger.debug("Calling", "onPersonalRoomInfoFetched contact ID = $contactId")

        // Results for any other contact are dropped, so details posted here always belong to the
        // contact last passed to initialize.
        if (contactId.isValidUuid() && contactId == userId) {
            personalMeetingDetailsLiveData.postValue(Result.Success(ucfPersonalRoomVM.getPersonalMeetingDetails()))
        } else {
            TeamsLogger.debug("Calling", "onPersonalRoomInfoFetched userId != contactId")
        }

    }

    override fun onGetPersonalRoomHostPinResult(
        success: Boolean,
        hostPin: String,
        webEditLink: String
    ) {
        TeamsLogger.debug("Calling", "onPersonalRoomHostPinFetched success = $success")
        // The pin is posted whether or not success is true, and webEditLink is not used.
        pin.postValue(hostPin)
    }

    override fun onStartInstantMeeting(url: String, origin: String) {

        // Empty URLs are logged and dropped, so instantMeetingUrl observers only ever see
        // non-empty values.
        if (url.isNotEmpty()) {
            _instantMeetingUrl.postValue(url)
        } else {
            TeamsLogger.debug("InstantMeeting", "onStartInstantMeeting url is empty")
        }
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _errorAlertEvent.postValue(alert)
    }




    fun canScheduleMeeting(): Boolean {
        return ucfPersonalRoomVM.canScheduleMeeting()
    }

    fun startInstantMeeting(origin: String) {
        ucfPersonalRoomVM.startInstantMeeting(origin)
    }

    fun showInfoFragment() {
        showInfoFragment.postValue(true)
    }

    fun showInfoFragmentHandled() {
        // Resetting the flag stops a later pin update from emitting again through
        // showInfoFragmentForPin.
        showInfoFragment.postValue(false)
    }
}
