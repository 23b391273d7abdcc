/*
 * Groups Android runtime permissions into named request bundles, each tagged with its own numeric
 * request code, so a permission result can be traced back to the bundle that asked for it. Most
 * bundles list their permissions directly. Some spread the arrays returned by helper functions
 * into the vararg. POST_NOTIFICATIONS_AND_AUDIO_CALL puts the notification permission ahead of the
 * audio-call set.
 */
package com.daltadex.teams.appshared.utils

import android.Manifest

enum class PermissionRequest(vararg val permissionList: String, val requestCode: Int) {
    TELECOM(
        Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_STATE,
        requestCode = 1001
    ),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, requestCode = 1002),
    READ_CALENDAR(Manifest.permission.READ_CALENDAR, requestCode = 1003),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, requestCode = 1004),
    CAMERA(Manifest.permission.CAMERA, requestCode = 1005),
    STORAGE(*permissionsOfStorage(), requestCode = 1006),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, requestCode = 1007),
    CALL_PHONE(Manifest.permission.CALL_PHONE, requestCode = 1008),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS, requestCode = 1009),
    VIDEO_CALL(*permissionsOfVideoCall(), requestCode = 1010),
    AUDIO_CALL(*permissionsOfAudioCall(), requestCode = 1011),
    AVATAR(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, requestCode = 1012),
    READ_WRITE_CONTACTS(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS, requestCode = 1013
    ),
    BLUETOOTH(Manifest.permission.BLUETOOTH_CONNECT, requestCode = 1014),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, requestCode = 1015),
    POST_NOTIFICATIONS_AND_AUDIO_CALL(
        Manifest.permission.POST_NOTIFICATIONS,
        * permissionsOfAudioCall(),
        requestCode = 1016
    );

    companion object {
        /**
         * The map is filled once from values(), in declaration order. If two constants ever shared
         * a request code, the later one would overwrite the earlier, and lookups would return the
         * later constant.
         */
        private val reqCodeMap = HashMap<Int, PermissionRequest>().apply {
            values().forEach {
                this[it.requestCode] = it
            }
        }

        /**
         * Returns null for any code that no constant declares, for example 1017.
         */
        fun getByRequestCode(requestCode: Int) = reqCodeMap[requestCode]
    }
}
