/*
 * Carries a call's session id and post-call survey URL across Android parcels, with both
 * defaulting to empty strings.
 */
package com.daltadex.teams.notifications

import android.os.Parcel
import android.os.Parcelable

data class PostCallSurveyInfo(
    val sessionId: String = "",
    val postCallSurveyUrl: String = ""
) : Parcelable {

    /**
     * The fields are written in this order, and createFromParcel reads them back in the same
     * order, so reordering either side swaps them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(postCallSurveyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCallSurveyInfo> {
        override fun createFromParcel(parcel: Parcel): PostCallSurveyInfo {
            // The `!!` throws if a null string comes back from the parcel.
            return PostCallSurveyInfo(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostCallSurveyInfo?> {
            return arrayOfNulls(size)
        }
    }

}
