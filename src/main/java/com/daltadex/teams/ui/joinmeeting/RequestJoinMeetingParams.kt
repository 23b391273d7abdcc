/*
 * Carries the parameters of a meeting-join request and flattens them into an Android Parcel and
 * back. writeToParcel writes all seventeen constructor fields in declaration order: the enum type
 * by its name, booleans as 1 or 0, and the suggestion as a nested Parcelable.
 * Creator.createFromParcel reads them back in that same order and passes them by position to the
 * constructor. The write and read sequences must stay aligned, since adding, dropping or
 * reordering a field on one side shifts every later read.
 */
package com.daltadex.teams.ui.joinmeeting

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.RequestType

data class RequestJoinMeetingParams(
    var type: RequestType = RequestType.Unknown,
    var value: String = "",
    var callOrigin: String = "",
    val skipInterstitial: Boolean = false,
    val needMoveMeeting: Boolean = false,
    val joinTXId: String = "",
    var correlationID: String = "",
    val meetingJoinSuggestion: MeetingJoinSuggestion? = null,
    val meetingEnvironment: String = "",
    val convergedArch: String = "",
    val originalRequestValue: String? = "",
    val isWebexLoginHost: Boolean = false,
    var isCrossLaunch: Boolean = false,
    var eventId: String = "",
    val checkMeetingNumber: Boolean = false,
    val encodedCustomizedName: String = "",
    val email: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestJoinMeetingParams> = Creator()
    }

    class Creator : Parcelable.Creator<RequestJoinMeetingParams> {
        override fun createFromParcel(parcel: Parcel): RequestJoinMeetingParams {
            // valueOf throws if the written name is not a current RequestType constant, and each
            // `as String` cast fails on a null string; only originalRequestValue is read as
            // nullable.
            return RequestJoinMeetingParams(
                RequestType.valueOf(parcel.readString()!!),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readParcelable<MeetingJoinSuggestion>(RequestJoinMeetingParams::class.java.classLoader),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<RequestJoinMeetingParams?> {
            // The array starts all null.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(value)
        parcel.writeString(callOrigin)
        // Read back with `!= 0`, so 1 restores true and 0 restores false.
        parcel.writeInt(if (skipInterstitial) 1 else 0)
        parcel.writeInt(if (needMoveMeeting) 1 else 0)
        parcel.writeString(joinTXId)
        parcel.writeString(correlationID)
        // A null suggestion is written as null and read back as null.
        parcel.writeParcelable(meetingJoinSuggestion, flags)
        parcel.writeString(meetingEnvironment)
        parcel.writeString(convergedArch)
        // originalRequestValue is the only nullable string written here.
        parcel.writeString(originalRequestValue)
        parcel.writeInt(if (isWebexLoginHost) 1 else 0)
        parcel.writeInt(if (isCrossLaunch) 1 else 0)
        parcel.writeString(eventId)
        parcel.writeInt(if (checkMeetingNumber) 1 else 0)
        parcel.writeString(encodedCustomizedName)
        parcel.writeString(email)
    }
}
