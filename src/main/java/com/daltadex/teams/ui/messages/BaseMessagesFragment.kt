package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.base.BaseFragment

/**
 * Base of the conversation screens. It holds what they share with other screens that attach
 * photos: the name of the temporary file a taken photo is written to, and which permission request
 * (camera or gallery) is waiting for its answer.
 */
abstract class BaseMessagesFragment : BaseFragment() {

    /**
     * The attach action that asked for a permission, so it can be run once the permission is
     * granted. NONE while nothing is pending.
     */
    enum class PERMISSIONACTIONTYPE {
        NONE,
        CAMERA,
        GALLERY
    }

    companion object {
        /**
         * Prefix of the temporary file in the cache folder that a taken photo is written to.
         */
        const val TMP_FILE_NAME = "tmp_photo"
    }
}
