/*
 * Copies two device properties into crash custom keys, skipping any property whose lookup returns
 * null.
 */
package com.daltadex.teams

internal suspend fun TeamsApplication.setCrashKeysFromDeviceProperties() {
    this.getAndroidDeviceProperty("ro.modversion")?.let { crashUtils.setCrashCustomKey("ModVersion", it) }
    getAndroidDeviceProperty("ro.build.flavor")?.let { crashUtils.setCrashCustomKey("BuildFlavor", it) }
}
