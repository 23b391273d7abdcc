/*
 * Lists the kinds of requests the app launches while expecting a result back, covering
 * permissions, screen capture, photo, file and audio picking, contacts and authentication.
 */
package com.daltadex.teams.util

enum class ActivityForResultRequest {
    SCREEN_SHARE_PERMISSION,
    MEDIA_PROJECTION,
    PERMISSION_SYSTEM_WINDOW,
    ASSIGN_GROUP,
    TAKE_PHOTO,
    SELECT_PHOTO,
    CROP_AVATAR,
    CREATE_CUSTOM_CONTACT,
    CREATE_CUSTOM_CONTACT_WITH_LOCAL,
    SELECT_FILE,
    WEBVIEW_CHOOSE_FILE,
    SELECT_CONTENT_FILE,
    SELECT_CONTENT_PHOTO_OR_VIDEO,
    SELECT_RINGTONE_BASE,
    SELECT_ANY_AUDIO_FILE_BASE,
    BIOMETRIC_AUTHENTICATION,
    CHROME_CUSTOM_TABS
}
