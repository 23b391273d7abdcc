package com.daltadex.teams.ui.content

import android.os.Parcelable

/**
 * What every media preview is opened with: its title and the playback state that the player hands
 * on (position in ms, volume, captions). FilePayload and RecordingVideoPlayerPayload extend it; each writes
 * itself to a Parcel, so a payload goes into an Intent or a navigation argument as it is.
 */
sealed class PreviewPayload(
    val title: String,
    var videoCurrentPosition: Long,
    val volume: Float,
    var isCaptionsActive: Boolean,
) : Parcelable
