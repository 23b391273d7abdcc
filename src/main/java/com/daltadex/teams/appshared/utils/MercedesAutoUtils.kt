/*
 * Decides whether the app runs on a Mercedes-Benz unit, either because Build reports that maker
 * and brand or because TestUtils forces the mode for testing, and holds the fixed strings for
 * device type, call info texts, video actions and the logging tag.
 */
package com.daltadex.teams.appshared.utils

import android.os.Build

object MercedesAutoUtils {

    const val MercedesBenz = "Mercedes-Benz"
    private val manufacturer = MercedesBenz
    private val brand = MercedesBenz

    val deviceType = MercedesBenz
    val infoTextForAudioCall = "VOIP_audio"
    val infoTextForVideoCall = "VOIP_video"
    val infoTextForMeeting = "Meeting"
    val actionTextVideoMute = "VideoMute"
    val actiontextVideoShow = "VideoShow"
    val loggingTag = MercedesBenz

    /**
     * Both MANUFACTURER and BRAND must match exactly; a match on one alone is not enough unless
     * the testing override is on.
     */
    fun isMercedesAuto() = manufacturerAndBrandAreMercedes() || isForcedAsMercedesForTesting()

    private fun manufacturerAndBrandAreMercedes() = Build.MANUFACTURER == manufacturer && Build.BRAND == brand

    fun isForcedAsMercedesForTesting(): Boolean = TestUtils.isForcedMercedesMode()

    fun hardcodedExpectedPlatformInfo() = "Mercedes-Benz, unknown, Mercedes-Benz, Mercedes-Benz, unknown"
}
