package com.daltadex.teams.appshared.utils

import android.Manifest

/**
 * Storage access: the media permissions from Android 13 on, the external storage ones before.
 */
internal fun permissionsOfStorage(): Array<String> =
    if (hasAndroid13()) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

internal fun permissionsOfAudioCall(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

internal fun permissionsOfVideoCall(): Array<String> =
    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
