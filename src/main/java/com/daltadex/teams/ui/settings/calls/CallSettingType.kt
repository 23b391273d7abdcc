package com.daltadex.teams.ui.settings.calls

import com.daltadex.teams.R

/**
 * Types of the call settings, each with the string resource of its title.
 */
enum class CallSettingType(val resourcesId: Int) {
    /**
     * CallingNotification uses the same title resource as Calling.
     */
    Audio(R.string.audio_settings), Video(R.string.video_settings), Calling(R.string.calls), CallingNotification(
        R.string.calls
    )
}
