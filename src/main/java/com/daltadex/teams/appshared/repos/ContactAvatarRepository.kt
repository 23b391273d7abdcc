/*
 * Caches one MutableLiveData per contact and image size in a mutex-guarded map, and fills it from
 * the avatar view model on the IO dispatcher. getAvatarLiveData returns the cached entry, or
 * creates, stores and starts loading a new one in the background. handleAvatarsChanged reloads
 * only ids already in the map, posting into each existing size slot so that current observers see
 * the change. Map access goes through the mutex, while the view model calls run outside it.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ContactAvatarRepository(
    private val appCoroutineScope: CoroutineScope,
    private val scfAvatarViewModel: IAvatarViewModel
) {

    @Throws(InterruptedException::class)
    fun getAvatarLiveData(id: UUID, size: ImageSize = ImageSize.Small): LiveData<Avatar?> {
        // Blocks the calling thread while it waits for the mutex; a new live data is returned at
        // once, and its value stays unset until the background load posts it.
        val contactAvatar = runBlocking {
            mutex.withLock {
                avatarList[id]?.getBySize(size) ?: MutableLiveData<Avatar?>().also { newLiveData ->
                    avatarList[id]?.setBySize(size, newLiveData)
                        ?: run {
                            avatarList[id] = AvatarRepoData.newInstanceBySize(size, newLiveData)
                        }
                    addNewContactAvatar(id, size, newLiveData)
                }
            }
        }
        return contactAvatar
    }

    @Throws(InterruptedException::class)
    fun handleAvatarsChanged(ids: List<UUID>) {
        val existingAvatar = runBlocking {
            mutex.withLock {
                avatarList.keys.toSet()
            }
        }
        // Ids never requested through getAvatarLiveData have no live data to update, so only the
        // overlap is reloaded; for example, cached {A, B} and changed [B, C] reloads just B.
        val needToUpdateIds = existingAvatar.intersect(ids)
        if (needToUpdateIds.isEmpty()) {
            return
        }
        updateAvatar(needToUpdateIds.toList())
    }

    // This function should be called only when new avatar contact added to the list.
    // Add the live data to the list, then load the contact's avatar and post it to the live data.
    private fun addNewContactAvatar(id: UUID, size: ImageSize, newContactAvatar: MutableLiveData<Avatar?>) {
        appCoroutineScope.launch(Dispatchers.IO) {
            mutex.withLock {
                avatarList[id]?.setBySize(size, newContactAvatar)
                    ?: run {
                        avatarList[id] = AvatarRepoData.newInstanceBySize(size, newContactAvatar)
                    }
            }
            newContactAvatar.postValue(scfAvatarViewModel.getContactAvatar(id, size, NULL_UUID))
        }
    }

    // Reloads the avatars of the given contacts into their existing live data.
    private fun updateAvatar(ids: List<UUID>) {
        appCoroutineScope.launch(Dispatchers.IO) {
            ids.forEach { id ->
                val avatarData = mutex.withLock { avatarList[id] } ?: return@forEach
                ImageSize.values().forEach { size ->
                    avatarData.getBySize(size)?.postValue(scfAvatarViewModel.getContactAvatar(id, size, NULL_UUID))
                }
            }
        }
    }

    private val mutex = Mutex()
    private val avatarList = mutableMapOf<UUID, AvatarRepoData>()
}
