/*
 * Caches avatar and presence LiveData for contacts, conversations and meetings, filling each entry
 * from the SCF avatar view model and filling or updating entries on the main looper. Construction
 * registers the instance for avatar-change and presence-change callbacks. onAvatarsChanged
 * refreshes the cached entries and then evicts unobserved ones. onPresenceChanged records each
 * contact's last state, refreshes that contact's avatars and presence LiveData, and drops
 * unobserved presence entries. Requests for the self contact go to AvatarRepository instead of
 * these maps. New contact entries schedule a debounced presence subscription for every observed
 * contact.
 */
package com.daltadex.teams.ui.avatars

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.DisplayType.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.presence.PresenceManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Open, with open getHandler and getScfContactAvatar, so a subclass can replace the handler and
 * the SCF contact lookup.
 */
open class AvatarViewModel(
    private val avatarRepository: AvatarRepository,
    val scfAvatarViewModel: IAvatarViewModel,
    val presenceManager: PresenceManager
) : IAvatarViewModelCallback, IPresenceViewModelCallback {

    /**
     * Keys are a contact id, a per-call key from getAvatarMappingKey, or a name-based UUID from
     * getAvatarWithDisplayName; the Large size goes to largeContactAvatars and other sizes here.
     */
    val smallContactAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()
    val largeContactAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()
    /**
     * Keys are strings of the form "<uuid>_<size>", built the same way in
     * getConversationAvatarByUuid and onAvatarsChanged, so both find the same entry.
     */
    val conversationAvatars = ConcurrentHashMap<String, MutableLiveData<Avatar>>()
    /**
     * Overwritten on every getMeetingAvatarByUuid call, so only the latest LiveData for an id
     * receives updates.
     */
    val meetingAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()
    /**
     * Filled by getPresenceStateByUuid and posted to by onPresenceChanged, which also removes
     * entries that have no observers.
     */
    val presenceStatus = ConcurrentHashMap<UUID, MutableLiveData<Presence>>()
    /**
     * Set once by getSelfContactAvatar and never reset here, so self presence is requested at most
     * once per instance.
     */
    var selfPresenceSubscribed = false

    // Map for Generate different UUID for same Avator when call user join in multi-Browser
    val callAvatarIdUuidMapping = ConcurrentHashMap<String, UUID>()

    /**
     * Tests get a random id, so no contact in test data matches the self branch by accident.
     */
    var selfContactId: UUID = if (TestUtils.isTest()) UUID.randomUUID() else scfAvatarViewModel.selfId
    /**
     * subscribePresence clears every pending callback on this handler, so it must only carry the
     * presence request.
     */
    private val presenceSubscriptionHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Remembers the last state per contact, so onPresenceChanged can skip repeats and
     * updateAvatarPresence can read the current state.
     */
    private var presenceTrackHashMap = HashMap<UUID, PresenceState>()

    init {
        // Registration runs during construction, so callbacks can arrive as soon as the
        // constructor returns.
        scfAvatarViewModel.register(this)
        presenceManager.registerCallback(this)
    }

    /**
     * Open so a subclass can supply a different handler for the presence debounce.
     */
    open fun getHandler(): Handler = presenceSubscriptionHandler
    fun getAvatarWithDisplayName(displayName: String, size: ImageSize): LiveData<Avatar> {
        TeamsLogger.debug(
            "Avatar",
            "getAvatarWithDisplayName() called with: displayName = $displayName, size = $size"
        )
        // This local shadows the conversationAvatars field; it holds the small or large contact
        // map.
        val conversationAvatars: ConcurrentHashMap<UUID, MutableLiveData<Avatar>> =
            if (size == ImageSize.Large) largeContactAvatars else smallContactAvatars
        // A name-based UUID is deterministic, so the same display name always maps to the same
        // cache key.
        val displayNameUuid = displayName.toByteArray(Charsets.UTF_8).let { UUID.nameUUIDFromBytes(it) }
        conversationAvatars[displayNameUuid]?.let {
            TeamsLogger.debug(
                "Avatar",
                "avatar found($displayNameUuid) = ${it.value}. Skipping."
            )
            return it
        }

        val mutableAvatar = mutableLiveAvatar(null)
        // The entry is stored before the SCF call, so a second request for the same name returns
        // this LiveData and does not start a second fetch.
        if (size == ImageSize.Small) smallContactAvatars[displayNameUuid] = mutableAvatar else largeContactAvatars[displayNameUuid] = mutableAvatar
        val avatar = scfAvatarViewModel.getAvatarWithDisplayName(displayName)

        // A zero delay still defers the set until after the current main-looper message, and an
        // Image already set by then is kept.
        Handler(Looper.getMainLooper()).postDelayed({
            //Add condition to make sure we don't overwrite DisplayType.Image with display type which is not image.
            //To set value if it is null to avoid any timing related issues while avatar load
            mutableAvatar.value?.let {
                if (it.displayType != Image) {
                    mutableAvatar.value = avatar
                }
            } ?: let {
                mutableAvatar.value = avatar
            }
        }, 0 )

        // If nothing has set a value within two seconds, an empty Avatar is posted so the view has
        // something to draw.
        Handler(Looper.getMainLooper()).postDelayed({
            //To set default avatar to avoid black square till next update
            if (mutableAvatar.value == null) {
                mutableAvatar.value = Avatar()
            }
        }, 2000)

        return mutableAvatar
    }

    /**
     * When callId is invalid, the plain id is the key; otherwise each id and call pair gets its
     * own key.
     */
    private fun getAvatarMappingKey(id: UUID, callId: String = ""): UUID {
        if (callId.isInvalidUuid()) {
            return id
        }
        val idCallIdCombo = "${id}_$callId"
        // For example, id A in call X gets a random UUID R stored under "A_X", and later lookups
        // return R, while the same id in call Y gets a different key.
        return callAvatarIdUuidMapping[idCallIdCombo] ?: UUID.randomUUID().apply {
            callAvatarIdUuidMapping[idCallIdCombo] = this
        }
    }

    /**
     * JvmOverloads generates a Java overload without callId.
     */
    @JvmOverloads
    open fun getContactAvatarByUuid(id: UUID, size: ImageSize, callId: String = ""): LiveData<Avatar> {
        TeamsLogger.debug(
            "Avatar",
            "getContactAvatarByUuid() called with: id = $id, size = $size, callId = $callId"
        )

        // Self requests skip the caches and the presence subscription; the repository serves them.
        if (id == selfContactId) {
            return avatarRepository.getSelfAvatarLiveData(size, callId)
        }

        val conversationAvatars = if (size == ImageSize.Large) largeContactAvatars else smallContactAvatars
        val idCallIdCombo = getAvatarMappingKey(id, callId)
        conversationAvatars[idCallIdCombo]?.let {
            TeamsLogger.debug(
                "Avatar",
                "avatar found($idCallIdCombo) = ${it.value}. Skipping."
            )
            return it
        }

        val mutableAvatar = mutableLiveAvatar(null)
        if (size == ImageSize.Small) smallContactAvatars[idCallIdCombo] = mutableAvatar else largeContactAvatars[idCallIdCombo] = mutableAvatar
        // The SCF avatar is fetched synchronously, after the empty entry is already in the map.
        val avatar = getScfContactAvatar(id, size, callId)

        TeamsLogger.debug(
            "Presence",
            "getting new avatar = $avatar"
        )

        // Every newly cached contact re-arms the debounced presence request.
        subscribePresence()

        //Add condition to make sure we don't overwrite DisplayType.Image with display type which is not image.
        //To set value if it is null to avoid any timing related issues while avatar load
        if (avatar.displayType == DisplayType.InitialsWithBackground) {
            Handler(Looper.getMainLooper()).postDelayed({
                mutableAvatar.value?.let {
                    if (it.displayType != Image) {
                        mutableAvatar.value = avatar
                    }
                } ?: let {
                    mutableAvatar.value = avatar
                }
            }, 0 )
        } else {
            mutableAvatar.value = avatar
        }

        Handler(Looper.getMainLooper()).postDelayed({
            //To set default avatar to avoid black square till next update
            if (mutableAvatar.value == null) {
                mutableAvatar.value = Avatar()
            }
        }, 2000)

        return mutableAvatar
    }

    @JvmOverloads
    open fun getContactAvatar(id: String, size: ImageSize, callId: String = ""): LiveData<Avatar> {
        return getContactAvatarByUuid(id.toUuid(), size, callId)
    }

    /**
     * The string callId is converted with toUuid before it is passed to SCF.
     */
    open fun getScfContactAvatar(id: UUID, size: ImageSize, callId: String = ""): Avatar =
        scfAvatarViewModel.getContactAvatar(id, size, callId.toUuid())

    open fun updateSelfContactAvatar(callId: String = "", forceUpdate: Boolean = false) {
        // Refreshes the self avatar in the repository; forceUpdate is passed through unchanged.
        avatarRepository.updateSelfAvatar(callId, forceUpdate)
    }

    open fun getSelfContactAvatar(size: ImageSize, callId: String = ""): LiveData<Avatar> {
        val avatarLiveData = avatarRepository.getSelfAvatarLiveData(size, callId)
        // Only the first call starts self-presence watching; later calls just return the
        // repository LiveData.
        if (!selfPresenceSubscribed) {
            subscribeForSelfPresence()
            selfPresenceSubscribed = true
        }
        return avatarLiveData
    }

    open fun getConversationAvatarByUuid(id: UUID, size: ImageSize = ImageSize.Small): LiveData<Avatar> {
        // With the default size the key is "<id>_Small", the same form onAvatarsChanged builds.
        val idSizeCombo = "${id}_$size"
        conversationAvatars[idSizeCombo]?.let {
            TeamsLogger.debug(
                "Avatar",
                "avatar found($id) = ${it.value}. Skipping."
            )
            return it
        }

        val mutableAvatar = mutableLiveAvatar(null)
        conversationAvatars[idSizeCombo] = mutableAvatar
        val avatar = scfAvatarViewModel.getConversationAvatar(id, size)
        TeamsLogger.debug(
            "Presence",
            "got new avatar = $avatar"
        )

        //Add condition to make sure we don't overwrite DisplayType.Image with display type which is not image.
        //To set value if it is null to avoid any timing related issues while avatar load
        if (avatar.displayType == DisplayType.InitialsWithBackground) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Reads through the map, not the local, so if the entry was evicted or has no
                // value yet, the avatar is still set on mutableAvatar.
                conversationAvatars[idSizeCombo]?.value?.let {
                    if (it.displayType != Image) {
                        mutableAvatar.value = avatar
                    }
                } ?: let {
                    mutableAvatar.value = avatar
                }
            }, 0 )
        } else {
            mutableAvatar.value = avatar
        }

        Handler(Looper.getMainLooper()).postDelayed({
            //To set default avatar to avoid black square till next update
            if (mutableAvatar.value == null) {
                mutableAvatar.value = Avatar()
            }
        }, 2000)

        return mutableAvatar
    }

    open fun getConversationAvatar(id: String, size: ImageSize = ImageSize.Small): LiveData<Avatar> {
        return getConversationAvatarByUuid(id.toUuid(), size)
    }

    /**
     * No cache lookup is done; each call builds a new LiveData and replaces the map entry.
     */
    open fun getMeetingAvatarByUuid(id: UUID): LiveData<Avatar> {
        val avatar = scfAvatarViewModel.getMeetingAvatar(id)
        return mutableLiveAvatar(avatar).also { meetingAvatars[id] = it }
    }

    open fun getMeetingAvatar(id: String): LiveData<Avatar> {
        return getMeetingAvatarByUuid(id.toUuid())
    }

    /**
     * Device and SMS avatars are not cached, so onAvatarsChanged never updates them.
     */
    open fun getDeviceAvatar(id: String): LiveData<Avatar> {
        val avatar = scfAvatarViewModel.getDeviceAvatar(id.toUuid())
        return mutableLiveAvatar(avatar)
    }

    open fun getSmsChatAvatar(id: UUID): LiveData<Avatar> {
        val avatar = scfAvatarViewModel.getSmsChatAvatar(id)
        return mutableLiveAvatar(avatar)
    }

    private fun subscribePresence() {
        TeamsLogger.debug("Presence", "subscribePresence() called")
        getHandler().run {
            // Cancelling pending callbacks debounces the request: several calls within 500 ms
            // produce one startWatching call.
            removeCallbacksAndMessages(null)
            postDelayed({
                // Only entries with active observers at run time are watched, so avatars that are
                // cached but hidden are skipped.
                val activeSmallAvatarIds = smallContactAvatars.filterValues {
                    it.hasActiveObservers()
                }.keys
                val activeLargeAvatarIds = largeContactAvatars.filterValues {
                    it.hasActiveObservers()
                }.keys

                // The self id, the name-based "self" UUID and NULL_UUID are removed, so self
                // presence is requested only through subscribeForSelfPresence.
                val idsToWatching = (activeSmallAvatarIds + activeLargeAvatarIds) - setOf(selfContactId, SELF_AS_UUID, NULL_UUID)
                if (idsToWatching.isEmpty()) {
                    TeamsLogger.debug("Presence", "no contacts for startWatchingIds. Do nothing.")
                } else {
                    idsToWatching.forEach {
                        TeamsLogger.debug("Presence", "startWatchingId = $it")
                    }
                    presenceManager.startWatching(idsToWatching.toList())
                }
            }, PRESENCE_START_WATCHING_REQUEST_DELAY_MILLIS)
        }
    }

    private fun subscribeForSelfPresence() {
        // Self presence is requested only when selfContactId is valid.
        if (selfContactId.isValidUuid()) {
            presenceManager.startWatchingSelfPresence()
        }
    }

    open fun getPresenceStateByUuid(id: UUID): LiveData<Presence> {
        // The cached presence fills only a newly created entry; an existing LiveData is returned
        // as it is.
        return presenceManager.getCachedPresence(id).let { presence ->
            presenceStatus.getOrPut(id) {
                MutableLiveData<Presence>().also { it.value = presence }
            }
        }
    }
    open fun getPresenceState(id: String): LiveData<Presence> {
        return getPresenceStateByUuid(id.toUuid())
    }


    private fun mutableLiveAvatar(avatar: Avatar?): MutableLiveData<Avatar> {
        // A null avatar leaves the LiveData without a value, so observers get nothing until a
        // value is set.
        return MutableLiveData<Avatar>().also { liveData -> avatar?.let { liveData.value = avatar } }
    }

    //IAvatarViewModelCallback callback for avatar changed
    override fun onAvatarsChanged(ids: List<UUID>, callId: UUID) {
        TeamsLogger.debug("Presence", "onAvatarsChanged() callId = $callId")
        // All updates run on the main looper because they call setValue.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            ids.forEach { id ->
                if (id == selfContactId) {
                    // The self avatar is refreshed through the repository with the call id as a
                    // string.
                    avatarRepository.updateSelfAvatar(callId.toString())
                } else {
                    //update live data with new avatar
                    val smallMutableLiveData = smallContactAvatars[getAvatarMappingKey(id, callId.toString())]
                    smallMutableLiveData?.let {
                        // A small avatar that is already an Image is never replaced here.
                        val avatar = getScfContactAvatar(id, ImageSize.Small, callId.toString())
                        //Add condition to make sure we don't overwrite DisplayType.Image with display type which is not image.
                        if (smallMutableLiveData.value?.displayType != Image) {
                            smallMutableLiveData.value = avatar
                        }
                    }

                    // Only conversation entries cached under the "_Small" key are refreshed.
                    val conversationMutableLiveData = conversationAvatars[id.toString() + "_${ImageSize.Small}"]
                    conversationMutableLiveData?.let {
                        val avatar = scfAvatarViewModel.getConversationAvatar(id)
                        conversationMutableLiveData.value = avatar
                    }

                    val largeMutableLiveData = largeContactAvatars[getAvatarMappingKey(id, callId.toString())]
                    largeMutableLiveData?.let {
                        val avatar = getScfContactAvatar(id, ImageSize.Large, callId.toString())
                        largeMutableLiveData.value?.let {
                            // This holds when the old or the new avatar is an Image. For example,
                            // initials replaced by initials are kept, but an Image replaced by
                            // initials is applied, unlike the small-avatar rule.
                            if ((it.displayType == Image && avatar.displayType == Image)
                                || (it.displayType != Image && avatar.displayType == Image)
                                || (it.displayType == Image && avatar.displayType != Image)
                            ) {
                                largeMutableLiveData.value = avatar
                            }
                        } ?: let {
                            largeMutableLiveData.value = avatar
                        }
                    }

                    val largeConversationMutableLiveData = conversationAvatars[id.toString() + "_${ImageSize.Large}"]
                    largeConversationMutableLiveData?.let {
                        val avatar = scfAvatarViewModel.getConversationAvatar(id, ImageSize.Large)
                        largeConversationMutableLiveData.value = avatar
                    }

                    // A meeting avatar is reassigned only when it differs, so observers are not
                    // notified of an equal value.
                    val meetingMutableLiveData = meetingAvatars[id]
                    meetingMutableLiveData?.let {
                        val newAvatar = scfAvatarViewModel.getMeetingAvatar(id)
                        // The meeting avatar is replaced whenever the new one differs
                        if (meetingMutableLiveData.value != newAvatar) {
                            meetingMutableLiveData.value = newAvatar
                        }
                    }
                }
            }

            //delete cached avatars after update if they have no observers
            smallContactAvatars.values.removeAll { avatar -> shouldClearCacheForAvatar(avatar) }
            // Contact maps go through shouldClearCacheForAvatar, which keeps self avatars and
            // stops presence watchers. Conversation and meeting entries are dropped whenever they
            // have no observers.
            largeContactAvatars.values.removeAll { avatar -> shouldClearCacheForAvatar(avatar) }
            conversationAvatars.values.removeAll { avatar -> !avatar.hasObservers() }
            meetingAvatars.values.removeAll { avatar -> !avatar.hasObservers() }
        }
    }

    override fun onPresenceChanged(presence: Presence) {
        val id = presence.contactId
        // The first update for a contact finds null here and is always processed; a repeat of the
        // same state returns early.
        val lastPresenceState = presenceTrackHashMap[id]
        TeamsLogger.debug(
            "Presence",
            "onPresenceChanged() called for id = $id : lastState = $lastPresenceState. newState = ${presence.state} ")
        if (lastPresenceState !== null && lastPresenceState == presence.state) return

        presenceTrackHashMap[id] = presence.state
        if (id == selfContactId) {
            // The self avatar is refreshed with forceUpdate, so it picks up the new presence.
            avatarRepository.updateSelfAvatar("", true)
        } else {
            // The lookup uses the raw id, so entries stored under per-call keys are not refreshed
            // here.
            updateAvatarPresence(smallContactAvatars[id], id, ImageSize.Small)
            updateAvatarPresence(largeContactAvatars[id], id, ImageSize.Large)
        }
        // postValue delivers asynchronously on the main thread.
        presenceStatus[id]?.postValue(presence)

        // Each unobserved presence entry is removed, and watching stops for its contact.
        presenceStatus.values.removeAll { status ->
            (!status.hasObservers()).also {
                if (it) removePresenceWatcher(status.value?.contactId)
            }
        }
    }

    fun shouldClearCacheForAvatar(avatar: MutableLiveData<Avatar>): Boolean {
        // An entry is cleared when it has no observers and is not a self avatar; a null value or a
        // null isSelfAvatar counts as not self.
        val shouldClear = !avatar.hasObservers() && (avatar.value?.isSelfAvatar?.not() ?: true)
        if (shouldClear) {
            removePresenceWatcher(avatar.value?.id)
        }
        return shouldClear
    }

    private fun removePresenceWatcher(contactId: UUID?) {
        contactId?.let {
            presenceManager.removePresenceWatcher(it)
        }
    }

    private fun updateAvatarPresence(
        avatarLiveData: MutableLiveData<Avatar>?,
        id: UUID,
        size: ImageSize
    ) {
        avatarLiveData?.let {
            val avatar = avatarLiveData.value
            // When the cached avatar belongs to this id, only its presence field is updated and
            // the same object is reposted.
            if (avatar != null && avatar.id == id) {
                //Notify avatar it is not changed but presence is changed too.
                val presenceState = presenceTrackHashMap[id] ?: PresenceState.Unknown
                // A contact with no tracked state is treated as Unknown; the post happens only
                // when the state differs.
                if (presenceState !== avatar.presence) {
                    avatar.presence = presenceState
                    avatarLiveData.postValue(avatar)
                }
            } else {
                // An empty entry, or one holding another id, is refilled from SCF with the default
                // callId.
                avatarLiveData.postValue(getScfContactAvatar(id, size))
            }
        }
    }

    fun clearInCallAvatar(callId: String) {
        // Need to clear only incall avatar , not the normal avatars
        callAvatarIdUuidMapping.forEach { (key, value) ->
            if (key.contains(callId)) {
                smallContactAvatars.remove(value)
                largeContactAvatars.remove(value)
            }
        }
    }

    fun clearContactAvatar(id: UUID) {
        if (id.isValidUuid()) {
            // Getting exact key which we have for UUID
            val uuid = getAvatarMappingKey(id)
            smallContactAvatars.remove(uuid)
            largeContactAvatars.remove(uuid)
        }
    }

    companion object {

        /**
         * Debounce window for the batched presence request in subscribePresence.
         */
        const val PRESENCE_START_WATCHING_REQUEST_DELAY_MILLIS = 500L

        /**
         * A name-based UUID of "self", excluded from contact presence watching together with the
         * real self id.
         */
        val SELF_AS_UUID: UUID = UUID.nameUUIDFromBytes("self".toByteArray())
    }
}
