package com.daltadex.teams.ui.camera

import android.net.Uri

/**
 * An item of the gallery lists (PhotoAdapter): a photo or video, a date header or an album.
 * Date headers and albums are kinds of PhotoEntry, so filters must test for them first.
 */
open class BaseEntry

/** A photo, video or audio file of the device's media or of the app's own gallery folder. */
open class PhotoEntry : BaseEntry() {
    var imageId: String = ""
    var imageLocation: Uri? = null
    var bucketId: Int = 0
    var bucketName: String = ""
    /** Taken or modified time, in ms, with the time of day removed. */
    var photoDate: Long = 0L
    var orientation: Int = 0
    var width: Int = 0
    var height: Int = 0
    var size: Int = 0
    var duration: Long = 0L
    var isVideo: Boolean = false
    var isWebexPhoto: Boolean = false
    var isAudioFile: Boolean = false
}

/** The header above the entries of one day; date is its display text. */
class DateEntry : PhotoEntry() {
    var date: String = ""
}

/** A media bucket, or a space's folder of the app's gallery (isWebexAlbums, convId). */
class AlbumEntry : PhotoEntry() {
    var bucketID: Int = 0
    var albumCover: PhotoEntry? = null
    var albumPhotos: ArrayList<BaseEntry> = ArrayList()
    var convId: String = ""
    var isWebexAlbums: Boolean = false
}
