/*
 * Keeps the signed-in user's avatar in four LiveData holders, split by small or large size and by
 * whether a call id is given, and refreshes them from the avatar view model on IO coroutines.
 * Startup schedules five fetch passes, while avatar-change events and explicit requests go through
 * updateSelfAvatar, which throttles non-forced refreshes before calling updateAvatar. Two flags
 * guarded by one mutex drop any request that arrives while another is queued or running. Sign-out
 * makes every fetch return an empty Avatar and cancels the shared scope.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SelfAvatarRepository(private val appCoroutineScope: CoroutineScope, private val scfAvatarViewModel: IAvatarViewModel) {

    companion object {
        /**
         * Throttle window in milliseconds; a non-forced refresh that falls inside it waits this
         * long first.
         */
        private const val UPDATE_DELAY_TIME = 5000L
    }

    private val mutex: Mutex = Mutex()

    /**
     * Read and set only under the mutex; a caller finding either flag true returns at once, so
     * overlapping requests are dropped rather than replayed later.
     */
    private var isQueued = false
    private var isUpdating = false
    /**
     * Non-forced updates store a time five seconds ahead. Example: an update at t=0 stores 5000,
     * so a request at t=7000 sees 2000 < 5000 and waits five seconds.
     */
    private var lastUpdateTimes = 0L
    private var selfCallId = ""

    private val selfContactId: UUID = scfAvatarViewModel.selfId

    private val largeSelfLiveData = MutableLiveData<Avatar>()

    private val smallSelfLiveData = MutableLiveData<Avatar>()

    private val smallSelfInCallLiveData = MutableLiveData<Avatar>()

    private val largeSelfInCallLiveData = MutableLiveData<Avatar>()

    private var userSignedOut = false

    init {
        appCoroutineScope.launch(Dispatchers.IO) {
            // Start times are 0, 1500, 4500, 9000 and 15000 ms. Only the first pass is forced;
            // later passes refetch only holders still lacking an image.
            for (index in 0..4) {
                val delayTime = index * 1500L
                delay(delayTime)
                if (isActive) {
                    updateAvatar(index == 0, "")
                }
            }
        }
    }

    fun getAvatarLiveData(size: ImageSize, callId: String = ""): LiveData<Avatar> {
        // Any valid UUID selects the in-call holders, and Original shares the large holder.
        return if (callId.isValidUuid) {
            when (size) {
                ImageSize.Small -> {
                    smallSelfInCallLiveData
                }
                ImageSize.Large, ImageSize.Original -> {
                    largeSelfInCallLiveData
                }
            }
        } else {
            when (size) {
                ImageSize.Small -> {
                    smallSelfLiveData
                }
                ImageSize.Large, ImageSize.Original -> {
                    largeSelfLiveData
                }
            }
        }
    }

    fun handleAvatarsChanged(ids: List<UUID>) {
        if (!ids.contains(selfContactId)) {
            return
        }
        // Reuses the last call id so the in-call holders stay tied to the same call.
        updateSelfAvatar(selfCallId, false)
    }

    fun updateSelfAvatar(callId: String = "", forceUpdate: Boolean = false) {
        appCoroutineScope.launch(Dispatchers.IO) {
            val needReturn = mutex.withLock {
                if (isQueued) {
                    return@withLock true
                }
                isQueued = true
                false
            }
            if (needReturn) {
                return@launch
            }
            val currentTime = System.currentTimeMillis()
            if (forceUpdate) {
                lastUpdateTimes = currentTime
            } else {
                if (currentTime - lastUpdateTimes < UPDATE_DELAY_TIME) {
                    delay(UPDATE_DELAY_TIME)
                }
                lastUpdateTimes = currentTime + UPDATE_DELAY_TIME
            }
            // Written outside the mutex; handleAvatarsChanged reads it for later refreshes.
            selfCallId = callId
            updateAvatar(true, selfCallId)
            mutex.withLock {
                isQueued = false
            }
        }
    }

    fun onUserSignOut() {
        userSignedOut = true
        try {
            // Cancels the scope passed in, which also stops any other coroutines running in it.
            appCoroutineScope.cancel()
        } catch (t: Throwable) {
            // Cancellation failures are ignored on sign-out.
        }
    }

    private suspend fun updateAvatar(forceUpdate: Boolean = true, callId: String = "") {
        val needReturn = mutex.withLock {
            if (isUpdating) {
                return@withLock true
            }
            isUpdating = true
            false
        }

        if (needReturn) {
            return
        }

        // Each holder is refetched when forced or when its current avatar has no image; postValue
        // is used because this runs off the main thread.
        if (forceUpdate || smallSelfInCallLiveData.value?.image == null) {
            smallSelfInCallLiveData.postValue(fetchChanges(ImageSize.Small, callId))
        }
        if (forceUpdate || largeSelfInCallLiveData.value?.image == null) {
            largeSelfInCallLiveData.postValue(fetchChanges(ImageSize.Large, callId))
        }
        if (forceUpdate || smallSelfLiveData.value?.image == null) {
            smallSelfLiveData.postValue(fetchChanges(ImageSize.Small))
        }
        if (forceUpdate || largeSelfLiveData.value?.image == null) {
            largeSelfLiveData.postValue(fetchChanges(ImageSize.Large))
        }

        mutex.withLock {
            isUpdating = false
        }
    }

    private suspend fun fetchChanges(size: ImageSize, callId: String = ""): Avatar {
        return withContext(Dispatchers.IO) {
            // After sign-out, holders receive empty avatars instead of fresh data.
            if (userSignedOut) {
                return@withContext Avatar()
            }
            // Any failure is logged and replaced by an empty Avatar, so the holder still gets a
            // value and the update continues.
            kotlin.runCatching {
                scfAvatarViewModel.getSelfAvatar(size, callId.toUuid())
            }.getOrElse {
                TeamsLogger.error("SelfAvatarRepository", it, "scfMeetingContentViewModel access after onCleared")
                Avatar()
            }
        }
    }
}
