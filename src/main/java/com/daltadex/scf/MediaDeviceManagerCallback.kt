package com.daltadex.scf

/**
 * Told by the core's media device session when the camera delivers video.
 */
interface MediaDeviceManagerCallback {
    fun onCameraVideoReady()
}
