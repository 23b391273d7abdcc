/*
 * Holds what recording playback needs: the recording and container ids, title, playback position,
 * volume, captions flag and cast settings. It is flattened into a Parcel so it can pass between
 * Android components. writeToParcel and CREATOR must write and read the fields in the same order,
 * or later values land in the wrong fields.
 */
package com.daltadex.teams.ui.content

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.teams.appshared.utils.Strings
import java.util.UUID

data class RecordingVideoPlayerPayload(
        val recordingId: String,
        val containerId: UUID,
        val recordingTitle: String,
        var contentMediaCurrentPosition: Long = 0,
        var contentMediaVolume: Float = 1F,
        var isCaptionsEnabled: Boolean = false,
        var isVidCast: Boolean = false,
        var vidCastStreamUrl: String? = Strings.empty()
) : PreviewPayload(recordingTitle, contentMediaCurrentPosition, contentMediaVolume, isCaptionsEnabled), Parcelable {
    // Field order here must match the read order in CREATOR
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordingId)
        // The UUID goes in as a Serializable and comes back through an unchecked cast to UUID.
        parcel.writeSerializable(containerId)
        parcel.writeString(recordingTitle)
        parcel.writeLong(contentMediaCurrentPosition)
        parcel.writeFloat(contentMediaVolume)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as true for any
        // non-zero value.
        parcel.writeInt(if (isCaptionsEnabled) 1 else 0)
        parcel.writeInt(if (isVidCast) 1 else 0)
        // May be null; the matching readString then gives back null.
        parcel.writeString(vidCastStreamUrl)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordingVideoPlayerPayload> = object : Parcelable.Creator<RecordingVideoPlayerPayload> {
            override fun createFromParcel(parcelable: Parcel) : RecordingVideoPlayerPayload {
                // The `!!` makes unparcelling throw if the id or title was written as null.
                return RecordingVideoPlayerPayload(
                        recordingId = parcelable.readString()!!,
                        containerId = parcelable.readSerializable() as UUID,
                        recordingTitle = parcelable.readString()!!,
                        contentMediaCurrentPosition = parcelable.readLong(),
                        contentMediaVolume = parcelable.readFloat(),
                        isCaptionsEnabled = parcelable.readInt() != 0,
                        isVidCast = parcelable.readInt() != 0,
                        vidCastStreamUrl = parcelable.readString())
            }

            // The array starts filled with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int) : Array<RecordingVideoPlayerPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
