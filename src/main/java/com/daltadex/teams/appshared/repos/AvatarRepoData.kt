/*
 * Holds a contact's avatar live data in two nullable slots: ImageSize.Small selects the small slot
 * and any other size selects the large one, and the getter, setter and factory all use that same
 * rule.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize

data class AvatarRepoData(
    var small: MutableLiveData<Avatar?>? = null,
    var large: MutableLiveData<Avatar?>? = null
) {

    fun getBySize(size: ImageSize): MutableLiveData<Avatar?>? = when (size) {
        ImageSize.Small -> small
        else -> large
    }

    fun setBySize(size: ImageSize, newAvatar: MutableLiveData<Avatar?>) {
        when (size) {
            ImageSize.Small -> {
                small = newAvatar
            }
            else -> {
                large = newAvatar
            }
        }
    }

    companion object {
        /**
         * Only the slot for the given size is filled; the other slot stays null until setBySize
         * fills it.
         */
        fun newInstanceBySize(size: ImageSize, newAvatar: MutableLiveData<Avatar?>) =
            when (size) {
                ImageSize.Small -> AvatarRepoData(small = newAvatar)
                else -> AvatarRepoData(large = newAvatar)
            }
    }
}
