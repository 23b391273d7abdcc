/*
 * Carries what a file preview needs about one shared content item: its space, message and index,
 * display name and size, media position and volume, and preview flags. It extends PreviewPayload,
 * passing up four of its own values, and implements Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order and types,
 * so a new field has to be added to both at the same position.
 */
package com.daltadex.teams.ui.content

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.FileScanInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import java.util.UUID

/**
 * Every property has a default, so FilePayload() is valid. PreviewPayload receives
 * contentFileName, contentMediaCurrentPosition, contentMediaVolume and isCaptionsEnabled as
 * constructor arguments when the object is created.
 */
data class FilePayload(
    /*** Basic ContentInfo ***/
    var spaceId: UUID = NULL_UUID,

    var messageId: UUID = NULL_UUID,

    var contentIndex: Int = 0,

    var contentType: MessageSharedContentIconType = MessageSharedContentIconType.Default,

    var contentFileName: String = Strings.empty(),

    var contentFileSize: String = Strings.empty(),

    var contentMediaCurrentPosition: Long = 0,

    var contentMediaVolume: Float = 1f,

    var isShowInSpaceSupported: Boolean = false,

    /*** More Info for file preview ***/
    var contentPath: String = Strings.empty(),

    var isFileListReversed: Boolean = false,

    var isInViewPager: Boolean = false,

    var isCaptionsEnabled: Boolean = false,

    var fileScanInfo: FileScanInfo = FileScanInfo(),

    var hlsPlaylistFileName: String = Strings.empty(),

    var hlsPlaylistPath: String = Strings.empty(),

    ) : PreviewPayload(
    contentFileName,
    contentMediaCurrentPosition,
    contentMediaVolume,
    isCaptionsEnabled
), Parcelable {

    /**
     * The UUIDs go through Java serialization, and the enum is stored by its name, which valueOf
     * must find again on read or it throws IllegalArgumentException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(spaceId)
        parcel.writeSerializable(messageId)
        parcel.writeInt(contentIndex)
        parcel.writeString(contentType.name)
        parcel.writeString(contentFileName)
        parcel.writeString(contentFileSize)
        parcel.writeLong(contentMediaCurrentPosition)
        parcel.writeFloat(contentMediaVolume)
        // Booleans are written as 1 or 0 and read back with != 0, so true becomes 1 and back true.
        parcel.writeInt(if (isShowInSpaceSupported) 1 else 0)
        parcel.writeString(contentPath)
        parcel.writeInt(if (isFileListReversed) 1 else 0)
        parcel.writeInt(if (isInViewPager) 1 else 0)
        parcel.writeInt(if (isCaptionsEnabled) 1 else 0)
        // The nested scan info is read back with this class's class loader, and the non-null
        // assertion there throws if it comes back null.
        parcel.writeParcelable(fileScanInfo, flags)
        parcel.writeString(hlsPlaylistFileName)
        parcel.writeString(hlsPlaylistPath)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilePayload> {
        override fun createFromParcel(parcel: Parcel): FilePayload {
            // Fields are read in the same order writeToParcel writes them
            return FilePayload(
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID,
                parcel.readInt(),
                MessageSharedContentIconType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<FileScanInfo>(FilePayload::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<FilePayload?> {
            return arrayOfNulls(size)
        }
    }
}
