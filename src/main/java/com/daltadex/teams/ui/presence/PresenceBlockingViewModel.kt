/*
 * Connects the presence blocked-contacts screen to a shared mobile settings model. It registers as
 * that model's callback on creation and unregisters when cleared. Blocked-contact sections,
 * whether pushed by the callback or pulled by fetchBlockedContacts, are turned into LiveData for
 * the screen. Block and unblock requests go back as single-contact save states.
 */
package com.daltadex.teams.ui.presence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BlockedContactsSaveState
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PresenceBlockContactSelectDialog
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection
import com.daltadex.scf.commonhead.models.SavedBlockedContacts
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.people.Person

/**
 * ViewModel to manage operations related to email blocked users
 * for presence.
 */
open class PresenceBlockingViewModel(
    private val ucfMobileSettingsViewModel: IMobileSettingsViewModel,
    private val ucfProfileViewModel: IProfileViewModel
) : ViewModel(), IMobileSettingsViewModelCallback {

    /**
     * Filled only by processBlockedContacts, with one Person per blocked contact built from its
     * id, email and display name.
     */
    val blockedContactsList: MutableLiveData<List<Person>> = MutableLiveData()
    val canBlockUsers: MutableLiveData<Boolean> = MutableLiveData()
    val blockContactsDialog: MutableLiveData<PresenceBlockContactSelectDialog> = MutableLiveData()
    /**
     * Errors from the settings callback go out as single events, so a new observer does not
     * receive an old alert again.
     */
    private val _onError: SingleLiveEvent<MessageAlert> = SingleLiveEvent()
    val onError: LiveData<MessageAlert> = _onError

    /**
     * Must stay paired with unregisterAndDestructor in onCleared so that callbacks stop once this
     * model is gone.
     */
    init {
        ucfMobileSettingsViewModel.register(this)
    }

    override fun onPresenceBlockedContactsChanged(blockedContacts: PresenceBlockedContactsSection) {
        processBlockedContacts(blockedContacts)
    }

    override fun onCleared() {
        ucfMobileSettingsViewModel.unregisterAndDestructor()
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    /**
     * Loads all the cached contacts and send it to the subscribed view.
     */
    fun fetchBlockedContacts() {
        // Reads the section currently held by the settings model and runs it through the same path
        // as pushed updates.
        val blockedContacts = ucfMobileSettingsViewModel.blockedContactsSection
        processBlockedContacts(blockedContacts)
    }

    /**
     * Blocks presence for a contact by saving them as a blocked contact.
     */
    fun blockPresence(person: Person) {
        saveBlockedContacts(person, BlockContactPresenceType.Block)
    }

    /**
     * Unblocks presence for a contact by saving them as an unblocked contact.
     */
    fun unBlockPresence(person: Person) {
        saveBlockedContacts(person, BlockContactPresenceType.UnBlock)
    }

    /**
     * True only if searchString is an email, the user's own domain is non-blank, and the searched
     * domain is blank, longer, or not a case-insensitive prefix of the user's domain. Example:
     * with a user domain of eng.example.com, a search domain of example.com is shorter but not a
     * prefix, so the result is true. A search domain of eng.example.com gives false.
     */
    fun isOutsideOrganization(searchString: String): Boolean {
        val profile = ucfProfileViewModel.profile
        val userEmail = profile.emailAddress.trim()
        // A blank result here makes the whole check false, because userSubdomain must be
        // non-blank.
        val userSubdomain = NameUtils.getDomainFromEmail(userEmail).orEmpty()

        return Strings.isEmailAddress(searchString) &&
            userSubdomain.isNotEmptyOrBlank() &&
            (
                (
                    NameUtils.getDomainFromEmail(searchString).orEmpty().let {
                        it.isEmptyOrBlank() ||
                            it.length > userSubdomain.length ||
                            !userSubdomain.startsWith(it, true)
                    }
                    )
                )
    }

    /**
     * postValue makes the update usable from callback threads. The three values are posted
     * separately, so observers can see them arrive one at a time.
     */
    private fun processBlockedContacts(blockedContacts: PresenceBlockedContactsSection) {
        canBlockUsers.postValue(blockedContacts.add.isEnabled)
        blockContactsDialog.postValue(blockedContacts.blockContactSelectDialog)

        blockedContactsList.postValue(
            blockedContacts.blockedContacts
                .map { Person(it.contactId.toString(), it.email, it.displayName) }
        )
    }

    private fun saveBlockedContacts(person: Person, type: BlockContactPresenceType) {
        // The id is converted and checked before saving. An id that fails the check is only
        // logged, and nothing is sent to the settings model.
        val personId = person.id.toUuid()

        if (personId.isValidUuid()) {
            val savedBlockedContacts = SavedBlockedContacts().apply {
                // Each save carries exactly one contact and is marked as modified.
                contacts = arrayListOf(personId.toString())
                isModified = true
            }

            val blockedContactsSaveState = BlockedContactsSaveState()

            // Only one side of the save state is filled: the blocked list for Block and the
            // unblocked list for UnBlock.
            when (type) {
                BlockContactPresenceType.Block -> blockedContactsSaveState.blockedContacts = savedBlockedContacts
                BlockContactPresenceType.UnBlock -> blockedContactsSaveState.unblockedContacts = savedBlockedContacts
            }

            ucfMobileSettingsViewModel.saveBlockedContacts(blockedContactsSaveState)
        } else {
            // The whole Person is written to the log together with the action type.
            TeamsLogger.warn("Presence", "No ID available for Person $person and action type $type.")
        }
    }

    /**
     * Type of block actions.
     */
    private enum class BlockContactPresenceType {
        Block,
        UnBlock
    }
}
