/*
 * Holds text and URIs shared into the app, plus a flag saying whether an upload check is needed,
 * and carries them across a Parcel. writeToParcel and createFromParcel must keep the same field
 * order: text, URI count, each URI, then the flag as an int.
 */
package com.daltadex.teams.ui.sharing

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SharedContent(
    var sharedText: String?,
    var sharedUris: ArrayList<Uri>,
    var isUploadCheckRequired: Boolean = false,
) : Parcelable {

    /**
     * Returns true if there is any URI or any text that is not blank; for example, text "  " with
     * no URIs gives false.
     */
    fun isNotEmpty() = !sharedUris.isEmpty() || !sharedText.isNullOrBlank()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedText)
        // The count is written first so the reader knows how many Uri parcelables follow.
        parcel.writeInt(sharedUris.size)
        sharedUris.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (isUploadCheckRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SharedContent> {
        override fun createFromParcel(parcel: Parcel): SharedContent {
            val text = parcel.readString()
            val size = parcel.readInt()
            val sharedUris = ArrayList<Uri>(size)
            for (i in 0 until size) {
                // This throws if a null Uri is read back.
                sharedUris.add(parcel.readParcelable(SharedContent::class.java.classLoader)!!)
            }

            // The boolean was written as 1 or 0, so any non-zero value reads back as true.
            val isUploadCheckRequired = parcel.readInt() != 0

            return SharedContent(text, sharedUris, isUploadCheckRequired)
        }

        override fun newArray(size: Int): Array<SharedContent?> {
            return arrayOfNulls(size)
        }
    }
}
