/*
 * Builds and maintains the album and photo lists behind a media picker, merging files the app
 * keeps under its own gallery directory (one subdirectory per conversation) with external
 * MediaStore images and videos. Construction queues refreshGallery behind the services-initialized
 * trigger and registers MediaStore observers that queue it again on each change. Each refresh runs
 * on the IO dispatcher, waits for file pruning, and rebuilds the lists while holding a lock on the
 * view model. appendToList instead inserts one newly saved file into the same lists under that
 * lock. Results reach the UI through onAlbumsChanged and onPhotoAdapterChanged, while three
 * collections kept in step by addToSelection and removeSelection hold the selection.
 */
package com.daltadex.teams.ui.camera

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.isAudio
import com.daltadex.teams.appshared.utils.isVideo
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import com.daltadex.teams.ui.messages.nativemessages.RowChanges
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.math.log10
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so every launch here is a child of job and defaults to the main
 * dispatcher.
 */
class PhotoGalleryViewModel(
    val context: Context,
    val contentResolver: ContentResolver,
    val permissionsHelper: PermissionsHelperV2,
    private val scfConversationInfoViewModel: IConversationInfoViewModel,
    val coreFramework: CoreFramework,
    val fileCleanUp: FileCleanUp,
    private val deferredActions: DeferredActions,
) : CoroutineScope {

    /**
     * Parent of every coroutine launched by this scope; it is a regular Job, so an uncaught
     * failure in one child cancels it and with it the others.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        /**
         * Labels and sentinel bucket IDs of the two synthetic albums; the IDs also serve, as
         * strings, as their convId, so distinctBy keeps them apart from real albums.
         */
        const val allPhotos = "All Photos"
        const val allVideos = "All Videos"
        const val allPhotosId = -9999999
        const val allVideosId = -99999999
        /**
         * requestCode holds this value until a caller sets one, and addToSelection ignores items
         * while it does.
         */
        const val REQUEST_CODE_INVALID = -1
        const val REQUEST_CODE_TAKE_PHOTOS_FOR_SPACE = 211
        const val REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO = 212
        const val REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO = 213
        const val REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE = 214

        /**
         * Request codes for which addToSelection keeps at most one selected entry and
         * refreshGallery skips external videos.
         */
        private val onlyOnePhotoModeList = listOf(
            REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO,
            REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO,
            REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE
        )
    }

    var finishChoosingPhoto = false

    var requestCode = REQUEST_CODE_INVALID

    /**
     * The leading space lets this be appended directly to the column name, giving "date_modified
     * DESC".
     */
    private var sortOrder = " DESC"

    /**
     * Bucket ID and name stamped on every entry that createPhotoEntryForFile builds from a file.
     */
    private var internalMediaBucketID = -9999991
    private var internalMediaBucketName = "Webex Teams"
    /**
     * Set to the bucket of an external entry whose URI string is a prefix of the app's gallery
     * path.
     */
    private var appsMediaId = -1

    /**
     * refreshGallery makes allEntry the same list instance as the All Photos album, and allVideo
     * the same instance as the All Videos album.
     */
    var allEntry: ArrayList<BaseEntry> = ArrayList()
    var allVideo: ArrayList<BaseEntry> = ArrayList()
    var albums: ArrayList<BaseEntry> = ArrayList()
    /**
     * External MediaStore albums keyed by bucket ID, used while reading cursors to group rows; the
     * same AlbumEntry objects are also appended to albums.
     */
    var mediaAlbums: HashMap<Int, AlbumEntry> = HashMap()
    /**
     * Selection is kept three ways: by imageId, in pick order, and as each imageId's 1-based
     * position in that order; removeSelection shifts positions so they keep matching the list.
     */
    var selectedEntries: HashMap<String, PhotoEntry> = HashMap()
    var selectedEntriesList: ArrayList<PhotoEntry> = ArrayList()
    var selectedEntriesListToIndex: HashMap<String, Int> = HashMap()
    var forceGlideReload = HashSet<String>()

    // LiveData
    val onMediaLoaded: SingleLiveEvent<RowChanges> = SingleLiveEvent()
    /**
     * Receives the current album's list instance itself, not a copy, while onAlbumsChanged always
     * receives a fresh copy of albums.
     */
    val onPhotoAdapterChanged = MutableLiveData<ArrayList<BaseEntry>>()
    val onAlbumsChanged = MutableLiveData<ArrayList<BaseEntry>>()

    var currentAlbum: ArrayList<BaseEntry> = ArrayList()
    /**
     * -1 means no album is chosen; refreshGallery uses the value saved before a reset to reselect
     * the same bucket.
     */
    var currentAlbumBucketID = -1

    var spanSize = 2
    var spansMaxPerRow = 20
    var viewWidth = 1

    /**
     * Resolved on first use; getStringOrDefault falls back to it when a column is missing or its
     * value is null.
     */
    private val unknownStr: String by lazy {
        context.resources.getString(R.string.unknown)
    }

    /**
     * Total span count of one grid row: with the defaults, 2 * 20 = 40.
     */
    fun spansPerRow(): Int {
        return spanSize * spansMaxPerRow
    }
    /**
     * Starts the first load, deferred until services are initialized, and watches MediaStore so
     * later changes cause reloads.
     */
    init {
        loadImageFromGallery()
        setContentObservers()
    }

    /**
     * True only when requestCode is one of the three codes in onlyOnePhotoModeList.
     */
    fun isOnlyOnePhotoMode(): Boolean {
        return onlyOnePhotoModeList.contains(requestCode)
    }

    /**
     * Clears the derived gallery state, including the current album and its bucket ID, so
     * refreshGallery must read currentAlbumBucketID before calling this; allVideo and the
     * selection are left untouched.
     */
    private fun resetAll() {
        allEntry = ArrayList()
        currentAlbum = ArrayList()
        currentAlbumBucketID = -1
        mediaAlbums = HashMap()
        albums = ArrayList()
        forceGlideReload = HashSet()
    }

    /**
     * Observer callbacks also call this, and each call enqueues a refresh through deferredActions
     * that runs once SERVICES_INITIALIZED has fired.
     */
    fun loadImageFromGallery() {
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            refreshGallery()
        }
    }

    private fun refreshGallery() {
        TeamsLogger.debug("PhotoGallery", " load called")
        launch(Dispatchers.IO) {
            // Waits for file pruning so the directory listing below reflects the pruned state.
            fileCleanUp.awaitPruneFinished()

            // Serializes the rebuild with appendToList, which mutates the same lists from the main
            // thread.
            synchronized(this@PhotoGalleryViewModel) {
                // Saved before resetAll sets currentAlbumBucketID to -1, so the previously shown
                // album can be found again.
                var tempCurrentAlbumId = currentAlbumBucketID
                resetAll()
                // All Photos goes in first, at index 0, with no bucket ID or name; these are
                // filled in only if it ends up with entries.
                val allPhotosAlbumEntry = AlbumEntry().apply {
                    convId = allPhotosId.toString()
                }
                albums.add(allPhotosAlbumEntry)

                // All Videos sits at index 1; loadMediaForInternal then appends one album per app
                // directory after it and adds the app's videos to it.
                val allVideosAlbumEntry = AlbumEntry().apply {
                    convId = allVideosId.toString()
                    bucketName = allVideos
                    bucketID = allVideosId
                }
                albums.add(allVideosAlbumEntry)

                // Despite its name, this list collects every entry, photos and videos alike, and
                // becomes the All Photos content.
                val allVideoList = loadMediaForInternal(allVideosAlbumEntry)

                // External media are read only with storage permission; each helper call also
                // appends an album for each new MediaStore bucket.
                if (permissionsHelper.hasAllPermissions(PermissionRequest.STORAGE)) {
                    val allImages: java.util.ArrayList<BaseEntry> =
                        loadImageFromGalleryHelper(getExternalPhotoCursor())
                    allVideoList.addAll(allImages)
                    // In one-photo mode external videos are left out, so All Videos then holds
                    // only the app's own videos.
                    if (!isOnlyOnePhotoMode()) {
                        val videos = loadImageFromGalleryHelper(getVideoCursor(), true)
                        allVideosAlbumEntry.albumPhotos.addAll(videos)
                        allVideoList.addAll(videos)
                    }
                }

                // Drops synthetic albums that ended up empty; All Photos is kept only when at
                // least one entry was found.
                if (allVideoList.isNotEmpty()) {
                    allPhotosAlbumEntry.bucketID = allPhotosId
                    allPhotosAlbumEntry.bucketName = allPhotos
                    allPhotosAlbumEntry.albumCover = allVideoList[0] as PhotoEntry
                    allPhotosAlbumEntry.albumPhotos = allVideoList
                } else {
                    albums.removeAt(0)
                }

                // If nothing was found, All Photos was removed above and All Videos is now at
                // index 0, so the whole list is cleared; otherwise All Photos is still first and
                // All Videos is at index 1.
                if (allVideosAlbumEntry.albumPhotos.isEmpty()) {
                    if (allVideoList.isEmpty()) {
                        albums = ArrayList()
                    } else {
                        albums.removeAt(1)
                    }
                } else {
                    // A provisional cover; the loop below replaces every cover with the newest
                    // entry after sorting.
                    allVideosAlbumEntry.albumCover = allVideosAlbumEntry.albumPhotos[0] as PhotoEntry
                }

                // Because these are shared list instances, the in-place dedupe and sort below also
                // update allEntry and allVideo.
                allEntry = allVideoList
                allVideo = allVideosAlbumEntry.albumPhotos

                // keep one album per conversation id and pick up the album that was shown before the refresh
                albums = albums.distinctBy {
                    val album = it as AlbumEntry
                    if (currentAlbumBucketID != -1) {
                        tempCurrentAlbumId = currentAlbumBucketID
                    }
                    if (album.bucketID == tempCurrentAlbumId) {
                        currentAlbum = album.albumPhotos
                        currentAlbumBucketID = album.bucketID
                    }
                    // The first album seen with a given convId is kept; later ones are dropped
                    // along with their photos.
                    album.convId
                } as ArrayList<BaseEntry>
                val size = albums.size
                for (i in 0 until size) {
                    val ie = albums[i] as AlbumEntry
                    // Entries are deduplicated by imageId (the row ID for MediaStore items, the
                    // file name for app files) and sorted newest first, so the cover becomes the
                    // most recent entry.
                    val distinctPhotos = ie.albumPhotos.distinctBy { (it as PhotoEntry).imageId }
                    ie.albumPhotos.clear()
                    ie.albumPhotos.addAll(distinctPhotos)
                    if (ie.albumPhotos.size > 1) {
                        ie.albumPhotos.sortByDescending { (it as PhotoEntry).photoDate }
                    }
                    ie.albumCover = ie.albumPhotos[0] as PhotoEntry
                    // Reselects the album whose bucket matches the saved ID, pointing currentAlbum
                    // at that album's own list.
                    if (ie.albumPhotos.isNotEmpty() && (ie.bucketID == tempCurrentAlbumId || currentAlbumBucketID != REQUEST_CODE_INVALID && currentAlbumBucketID == ie.bucketID)) {
                        currentAlbum = ie.albumPhotos
                        currentAlbumBucketID = ie.bucketID
                    }
                }
                // postValue lets this run off the main thread; albums goes out as a copy, the
                // current album as its live list.
                onAlbumsChanged.postValue(ArrayList(albums))
                onPhotoAdapterChanged.postValue(currentAlbum)
            }
        }
    }

    /**
     * Returns a new list in which a DateEntry header precedes the first photo carrying each label;
     * DateEntry items in the input are skipped, and every other item must be a PhotoEntry. Same
     * calendar day as now gives "Today", a day-of-month one less in the same month gives
     * "Yesterday", up to seven less in the same month gives the weekday name, otherwise the date
     * is formatted with the year added for past years. Example: on the 20th, photos from the 20th,
     * 19th and 15th get Today, Yesterday and the 15th's weekday.
     */
    fun addDateToPhotoEntries(list: ArrayList<BaseEntry>): ArrayList<BaseEntry> {
        val dates: HashMap<String, DateEntry> = HashMap()
        val cal = Calendar.getInstance(Locale.getDefault())
        val result = ArrayList<BaseEntry>()
        cal.timeInMillis = System.currentTimeMillis()
        // Holds the current month's name, which each photo's month name is compared against.
        val todayDayName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        val todayYear = cal.get(Calendar.YEAR)
        val todayDate = cal.get(Calendar.DAY_OF_MONTH)
        val size = list.size
        for (i in 0 until size) {
            val photoEntry = list[i] as PhotoEntry
            if (photoEntry is DateEntry) {
                continue
            }
            cal.timeInMillis = photoEntry.photoDate
            val monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            val year = cal.get(Calendar.YEAR)
            val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
            // Fallback label, kept only when the branches below cannot produce one.
            var headerDate = "$monthName $year"
            if (todayDayName == monthName && todayYear == year && todayDate == dayOfMonth) {
                headerDate = "Today"
            } else if (todayDate == dayOfMonth + 1 && todayDayName == monthName && todayYear == year) {
                headerDate = "Yesterday"
            } else if (todayDate - dayOfMonth <= 7 && todayDayName == monthName && year == todayYear) {
                headerDate = cal.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.getDefault()
                ) ?: headerDate
            } else if (year == todayYear) {
                try {
                    // example: Mon, Dec 12
                    headerDate = MeetingUtils.getDateInFormat(cal.timeInMillis, "E, MMM dd")
                } catch (e: Exception) {
                    // If the formatter throws, the same shape is built by hand from weekday and
                    // month names cut to at most three characters, so Monday and December give
                    // "Mon, Dec" followed by the day.
                    try {
                        val todayWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                        headerDate = if (todayWeek != null) {
                            val dayShort = if (todayWeek.length > 3) 3 else todayWeek.length
                            val weekStringFinal = todayWeek.substring(0, dayShort)
                            val monthShort = if (monthName != null) {
                                if (monthName.length > 3) 3 else monthName.length
                            } else {
                                0
                            }
                            val monthNameFinal = if (monthName != null) {
                                monthName.substring(0, monthShort)
                            } else {
                                ""
                            }
                            "$weekStringFinal, $monthNameFinal $dayOfMonth"
                        } else {
                            headerDate
                        }
                    } catch (e: Exception) {
                        sendException(e, "Exception formatting date")
                    }
                }
            } else {
                try {
                    // example: Mon, Dec 12, 2019
                    headerDate = MeetingUtils.getDateInFormat(cal.timeInMillis, "E, MMM dd, yyyy")
                } catch (e: Exception) {
                    // Same hand-built fallback as above, with the year appended.
                    try {
                        val todayWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                        headerDate = if (todayWeek != null) {
                            val dayShort = if (todayWeek.length > 3) 3 else todayWeek.length
                            val weekStringFinal = todayWeek.subSequence(0, dayShort)
                            val monthShort = if (monthName != null) {
                                if (monthName.length > 3) 3 else monthName.length
                            } else {
                                0
                            }
                            val monthNameFinal = monthName?.subSequence(0, monthShort) ?: ""
                            "$weekStringFinal, $monthNameFinal $dayOfMonth, $year"
                        } else {
                            headerDate
                        }
                    } catch (e: Exception) {
                        sendException(e, "Exception formatting date")
                    }
                }
            }

            // Each label gets one header: a label seen again later, even after other labels, adds
            // no second header, so grouping relies on the input being sorted by date.
            if (!dates.containsKey(headerDate)) {
                val dateEnty = DateEntry()
                dateEnty.date = headerDate
                dateEnty.photoDate = photoEntry.photoDate
                dates[headerDate] = dateEnty
                result.add(dateEnty)
                result.add(photoEntry)
            } else {
                result.add(photoEntry)
            }
        }
        return result
    }

    /**
     * Reads every row of the cursor into entries, returned in cursor order, and groups them by
     * bucket ID into mediaAlbums, appending each new album to albums. A null cursor yields an
     * empty list; an exception stops reading but keeps the rows already read. The cursor is closed
     * before returning.
     */
    private fun loadImageFromGalleryHelper(cursorPtr: Cursor?, isVideo: Boolean = false): ArrayList<BaseEntry> {
        var cursor: Cursor?
        var photoEntry: PhotoEntry?
        var albumEntry: AlbumEntry?
        val result: ArrayList<BaseEntry> = ArrayList()
        // On failure, the empty path makes the startsWith check below false for any non-empty URI.
        val currentAppsLocation: String = try {
            FileUtils.getGalleryLocation(context).absolutePath
        } catch (e: Exception) {
            sendException(e)
            ""
        }

        val startLoadImageTime = System.currentTimeMillis()
        cursor = cursorPtr

        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    photoEntry = getEntry(cursor, isVideo)
                    // Rows that fail to parse come back null and are skipped.
                    if (photoEntry != null) {
                        result.add(photoEntry)
                        val localAlbum = mediaAlbums[photoEntry.bucketId]
                        if (localAlbum == null || localAlbum.albumPhotos == null) {
                            // Flags the bucket when the entry's URI string is a prefix of the
                            // app's gallery path.
                            val newAlbum = currentAppsLocation.startsWith(photoEntry.imageLocation.toString())
                            if (newAlbum) {
                                appsMediaId = photoEntry.bucketId
                            }
                            albumEntry = AlbumEntry().apply {
                                bucketID = photoEntry.bucketId
                                bucketName = photoEntry.bucketName
                                albumCover = photoEntry
                                convId = photoEntry.bucketId.toString()
                            }
                            albumEntry.albumPhotos.add(photoEntry)
                            mediaAlbums[photoEntry.bucketId] = albumEntry
                            albums.add(albumEntry)
                        } else {
                            localAlbum.albumPhotos.add(photoEntry)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            sendException(e)
        }

        TeamsLogger.info(
            "PhotoGallery",
            "Loading image. time: ${System.currentTimeMillis() - startLoadImageTime}, list size: ${result.size}," +
                " cursor columnCount:${cursor?.columnCount}"
        )

        // Failures while closing are ignored.
        if (cursor != null) {
            try {
                cursor.close()
            } catch (ignore: Exception) { }
        }
        return result
    }

    /**
     * Reports the exception to both UcfAssert and Crashlytics with the given message.
     */
    private fun sendException(e: Exception, message: String = "Exception while loading images") {
        UcfAssert.record(e, message)
        CrashlyticsLogUtils.logException(e, message)
    }

    /**
     * Any exception while reading the row is reported and turned into null, so a bad row is
     * skipped instead of ending the load.
     */
    private fun getEntry(cursor: Cursor, isVideo: Boolean): PhotoEntry? {
        return try {
            if (isVideo) {
                getVideoEntry(cursor)
            } else {
                getPhotoEntry(cursor)
            }
        } catch (e: Exception) {
            sendException(e)
            null
        }
    }

    /**
     * Returns defaultValue when the name is null or empty, when the column is absent
     * (getColumnIndex gives -1), or when the value is null or unreadable.
     */
    private fun Cursor.getStringOrDefault(columnName: String?, defaultValue: String? = unknownStr): String? {
        val index = if (columnName.isNullOrEmpty()) null else getColumnIndex(columnName)
        val result = if (index != null && index >= 0) {
            try {
                getString(index)
            } catch (e: Exception) {
                sendException(e, "columnName is: $columnName; columnIndex is: $index")
                null
            } ?: defaultValue
        } else {
            TeamsLogger.info("PhotoGallery", "columnName is: $columnName; columnIndex is: $index")
            defaultValue
        }
        return result
    }

    /**
     * Uses the first non-negative index in the order given: the sort column, then date taken, then
     * date modified. Only the index is checked, not the stored value. With no usable column, or on
     * a read error, it returns defaultValue, which is 0 unless a caller passes another.
     */
    private fun Cursor.getTimeOrDefault(
        dateColumn: Int?,
        dateTaken: Int?,
        dateModified: Int?,
        defaultValue: Long = 0
    ): Long {
        var index: Int? = null
        index = when {
            dateColumn != null && dateColumn >= 0 -> {
                dateColumn
            }
            dateTaken != null && dateTaken >= 0 -> {
                dateTaken
            }
            dateModified != null && dateModified >= 0 -> {
                dateModified
            }
            else -> {
                null
            }
        }
        val result = try {
            if (index != null && index >= 0) {
                getLong(index)
            } else {
                TeamsLogger.info(
                    "PhotoGallery",
                    "dateColumn is: $dateColumn; dateTaken is: $dateTaken; dateModified is: $dateModified; used column is: $index"
                )
                defaultValue
            }
        } catch (e: Exception) {
            sendException(
                e,
                "dateColumn is: $dateColumn; dateTaken is: $dateTaken; dateModified is: $dateModified; used column is: $index"
            )
            null
        } ?: defaultValue
        return result
    }

    /**
     * Reads one video row; the URI is the row ID appended to the external video collection. Errors
     * from the getters are caught by getEntry, which skips the row.
     */
    private fun getVideoEntry(cursor: Cursor): PhotoEntry {
        val columnIndexID = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val columnIndexBucketId = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
        val columnIndexOrderBy = cursor.getColumnIndex(getOrderBy())
        val columnIndexDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
        val columnIndexWidth = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
        val columnIndexHeight = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
        val columnIndexSize = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
        val columnIndexDateModified = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
        val columnIndexDateTaken = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)
        val photoEntry = PhotoEntry().apply {
            val id = cursor.getLong(columnIndexID)
            imageId = "$id"
            bucketId = cursor.getInt(columnIndexBucketId)
            bucketName = cursor.getStringOrDefault(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) ?: ""
            imageLocation = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                id
            )
            // The chosen time is normalized by removeTimeStampHelper into milliseconds with the
            // millisecond part zeroed.
            photoDate = removeTimeStampHelper(cursor.getTimeOrDefault(columnIndexOrderBy, columnIndexDateTaken, columnIndexDateModified))
            duration = cursor.getLong(columnIndexDuration)
            width = cursor.getInt(columnIndexWidth)
            height = cursor.getInt(columnIndexHeight)
            // SIZE is read as a Long and truncated to Int.
            size = cursor.getLong(columnIndexSize).toInt()
            isVideo = true
        }
        return photoEntry
    }

    /**
     * Image counterpart of getVideoEntry, reading orientation instead of duration and building the
     * URI from the external images collection.
     */
    private fun getPhotoEntry(cursor: Cursor): PhotoEntry {
        val columnIndexID = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val columnIndexBucketId = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
        val columnIndexOrderBy = cursor.getColumnIndex(getOrderBy())
        val columnIndexOrientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)
        val columnIndexWidth = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
        val columnIndexHeight = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
        val columnIndexSize = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
        val columnIndexDateModified = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
        val columnIndexDateTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
        val photoEntry = PhotoEntry().apply {
            val id = cursor.getLong(columnIndexID)
            imageId = "$id"
            bucketId = cursor.getInt(columnIndexBucketId)
            bucketName = cursor.getStringOrDefault(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) ?: ""
            imageLocation = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            photoDate = removeTimeStampHelper(cursor.getTimeOrDefault(columnIndexOrderBy, columnIndexDateTaken, columnIndexDateModified))
            orientation = cursor.getInt(columnIndexOrientation)
            width = cursor.getInt(columnIndexWidth)
            height = cursor.getInt(columnIndexHeight)
            size = cursor.getInt(columnIndexSize)
            isVideo = false
        }
        return photoEntry
    }

    /**
     * Builds one album per subdirectory of the app's gallery location, using the directory name as
     * convId and, parsed as a UUID, to look up the space name for the label. Every file becomes an
     * entry in the returned list, and videos also go into videoAlbum. A directory with no files
     * adds no album.
     */
    private fun loadMediaForInternal(
        videoAlbum: AlbumEntry,
    ): ArrayList<BaseEntry> {
        val list: ArrayList<BaseEntry> = ArrayList()
        val mediaFiles = FileUtils.getGalleryLocation(context).listFiles()
        mediaFiles?.forEach { dir ->
            if (dir.isDirectory) {
                val entriesInDirectory: ArrayList<BaseEntry> = ArrayList()
                val albumEntry = AlbumEntry().apply {
                    // The bucket ID is the directory's modification time cut to Int, so it changes
                    // whenever that time does.
                    bucketID = dir.lastModified().toInt()
                    albumPhotos = entriesInDirectory
                    convId = dir.name
                    isWebexAlbums = true
                    bucketName = if (dir?.name.isNullOrEmpty()) {
                        ""
                    } else {
                        scfConversationInfoViewModel.getSpaceNameForConversationId(dir.name.toUuid())
                    }
                }

                var setCover = false
                val imageFiles = dir.listFiles()
                imageFiles?.forEach mediaFiles@{ imageFile ->
                    val photoEntry = createPhotoEntryForFile(imageFile) ?: return@mediaFiles

                    // The first file listed becomes the cover; refreshGallery later replaces it
                    // with the newest entry.
                    if (!setCover) {
                        albumEntry.albumCover = photoEntry
                        setCover = true
                    }

                    if (photoEntry.isVideo) {
                        videoAlbum.albumPhotos.add(photoEntry)
                    }
                    list.add(photoEntry)
                    entriesInDirectory.add(photoEntry)
                }
                if (imageFiles != null && imageFiles.isNotEmpty()) {
                    albums.add(albumEntry)
                }
            }
        }
        return list
    }

    /**
     * Adds one newly saved file without a full reload: it goes to the front or end of allEntry,
     * and to the front of the album whose convId equals conversationId. If no album matches, a new
     * app album is inserted after the leading albums and becomes the current album. With
     * savedToSelectedEntry the file is selected first. The default NULL_UUID groups files under
     * that UUID's string.
     */
    fun appendToList(
        file: File,
        appendFront: Boolean,
        savedToSelectedEntry: Boolean = false,
        conversationId: UUID = NULL_UUID
    ) {
        // Runs on the main dispatcher, so setValue on onMediaLoaded below is allowed; the lock
        // still guards against a refresh running on IO.
        launch(Dispatchers.Main) {
            val photoEntry = createPhotoEntryForFile(file)
            photoEntry?.let {
                if (savedToSelectedEntry) {
                    addToSelection(it)
                }

                synchronized(this@PhotoGalleryViewModel) {
                    if (appendFront) {
                        allEntry.add(0, it)
                    } else {
                        allEntry.add(it)
                    }

                    var space: AlbumEntry
                    val iterator: Iterator<*> = albums.iterator()
                    var setForConvId = false
                    // there are at least two items will always exist, All photos, All videos
                    // and possibly an external apps directory
                    // all should appear at the top, so put space dirs below them
                    var index = 0
                    while (iterator.hasNext()) {
                        space = iterator.next() as AlbumEntry
                        // Only a front insert repoints All Photos at allEntry and makes the file
                        // its cover.
                        if (space.bucketID == allPhotosId && appendFront) {
                            space.albumCover = it
                            space.albumPhotos = allEntry
                        }
                        if (space.convId == conversationId.toString()) {
                            space.albumPhotos.add(0, it)
                            space.albumCover = it
                            setForConvId = true
                            break
                        }
                        // index counts the first two albums plus each app album passed. For [All
                        // Photos, All Videos, app A, external X, app B] with no match it ends at
                        // 4, so the new album lands just before app B.
                        if (index < 2 || space.isWebexAlbums) {
                            index++
                        }
                    }
                    if (!setForConvId) {
                        val entriesInDirectory: ArrayList<BaseEntry> = ArrayList()
                        space = AlbumEntry().apply {
                            entriesInDirectory.add(it)
                            bucketID = it.bucketId
                            albumPhotos = entriesInDirectory
                            albumCover = it
                            isWebexAlbums = true
                            convId = conversationId.toString()
                            bucketName = scfConversationInfoViewModel.getSpaceNameForConversationId(conversationId)
                        }
                        albums.add(index, space)
                        currentAlbum = entriesInDirectory
                    }

                    // Every album is re-sorted newest first, then duplicates by convId are
                    // dropped, keeping the first.
                    albums.forEach {
                        (it as AlbumEntry).albumPhotos.sortByDescending { photo -> (photo as PhotoEntry).photoDate }
                    }

                    albums = albums.distinctBy { (it as AlbumEntry).convId } as ArrayList<BaseEntry>
                    onAlbumsChanged.postValue(ArrayList(albums))
                }

                // When All Photos is shown, it is shown from allEntry itself, so the new file
                // appears there whatever the insert position.
                if (currentAlbumBucketID == allPhotosId) {
                    currentAlbum = allEntry
                    onPhotoAdapterChanged.postValue(allEntry)
                } else {
                    onPhotoAdapterChanged.postValue(currentAlbum)
                }

                // Emits a RowChanges carrying index 0 through setValue, which requires the main
                // thread.
                onMediaLoaded.setValue(RowChanges(false, arrayListOf(0), ArrayList(), ArrayList()))
            }
        }
    }

    /**
     * Wraps an app-stored file: its file URI, the internal bucket, its normalized modification
     * time, its size in whole KiB (5000 bytes gives 4) and its file name as imageId. The audio and
     * video flags come from isAudio and isVideo.
     */
    private fun createPhotoEntryForFile(file: File): PhotoEntry {
        return PhotoEntry().apply {
            imageLocation = Uri.fromFile(file)
            bucketName = internalMediaBucketName
            bucketId = internalMediaBucketID
            photoDate = removeTimeStampHelper(file.lastModified())
            size = (file.length() / 1024).toInt()
            imageId = file.name
            isWebexPhoto = true
            isAudioFile = file.isAudio()
            isVideo = file.isVideo()
        }
    }

    /**
     * Queries external images through MAMContentResolverManagement, most recently modified first;
     * on failure it returns null, which the helper treats as no rows.
     */
    private fun getExternalPhotoCursor(): Cursor? {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            getOrderBy(),
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN
        )
        val baseURI = MediaStore.Images.Media.getContentUri("external")
        return try {
            MAMContentResolverManagement.query(
                context.applicationContext.contentResolver,
                baseURI,
                projection,
                null,
                null,
                getOrderBy() + sortOrder
            )
        } catch (e: Exception) {
            sendException(e, "while getting photo cursor, uri: $baseURI")
            null
        }
    }

    /**
     * Video counterpart of getExternalPhotoCursor, with duration in place of orientation.
     */
    private fun getVideoCursor(): Cursor? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            getOrderBy(),
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATE_TAKEN
        )
        val baseURI = MediaStore.Video.Media.getContentUri("external")
        return try {
            MAMContentResolverManagement.query(
                context.applicationContext.contentResolver,
                baseURI,
                projection,
                null,
                null,
                getOrderBy() + sortOrder
            )
        } catch (e: Exception) {
            sendException(e, "while getting video cursor, uri: $baseURI")
            null
        }
    }

    /**
     * Registers a separate observer for external images and for external videos, both covering
     * descendant URIs; with no Handler, onChange runs on a binder thread and only queues a
     * refresh.
     */
    private fun setContentObservers() {
        try {
            contentResolver?.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                GalleryObserverExternal()
            )
            contentResolver?.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true,
                GalleryObserverExternal()
            )
        } catch (e: Exception) {
            sendException(e, "Failed to register content observer")
        }
    }

    /**
     * Any failure while normalizing yields 0 and is reported.
     */
    private fun removeTimeStampHelper(timeStamp: Long): Long {
        var time: Long
        try {
            time = removeTimeStamp(timeStamp)
        } catch (e: Exception) {
            time = 0L
            sendException(e)
        }
        return time
    }

    /**
     * Normalizes a timestamp to 13 digits, i.e. milliseconds. A 13-digit value has its millisecond
     * part zeroed; a shorter one is multiplied by a power of ten. Example: 1234567890 has 10
     * digits, so mult becomes "1000" and the result is 1234567890000. Zero is returned unchanged,
     * because log10 of 0 gives no digit count.
     */
    private fun removeTimeStamp(timeStamp: Long): Long {
        if (timeStamp == 0L) {
            return timeStamp
        }
        // Digit count: log10 of 1234567890 is about 9.09, and adding 1 then truncating gives 10.
        val length = (log10(timeStamp.toDouble()) + 1).toInt()
        return when (length) {
            13 -> {
                val cal = Calendar.getInstance().apply { this.timeInMillis = timeStamp }
                cal.set(Calendar.MILLISECOND, 0)
                cal.timeInMillis
            }
            else -> {
                var mult = "1"
                var missingDigits = 13 - length
                while (missingDigits != 0) {
                    mult += "0"
                    missingDigits--
                }
                timeStamp * mult.toInt()
            }
        }
    }

    /**
     * Both the sort order and the preferred date column use the modification time.
     */
    private fun getOrderBy(): String {
        return MediaStore.MediaColumns.DATE_MODIFIED
    }

    /**
     * Any change under the observed URIs triggers a full reload.
     */
    private inner class GalleryObserverExternal : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            loadImageFromGallery()
        }
    }

    /**
     * Clears all three selection views together so they stay consistent.
     */
    fun clearSelectedEntries() {
        selectedEntriesListToIndex.clear()
        selectedEntries.clear()
        selectedEntriesList.clear()
    }

    /**
     * In one-photo mode the previous pick is dropped first. An item's stored index is the list
     * size after appending it, so picking A then B stores 1 and 2. Selecting the same imageId
     * twice appends it again and overwrites its stored index.
     */
    fun addToSelection(item: PhotoEntry) {
        if (isOnlyOnePhotoMode()) {
            clearSelectedEntries()
        }
        if (requestCode == REQUEST_CODE_INVALID) {
            return
        }
        selectedEntries[item.imageId] = item
        selectedEntriesList.add(item)
        selectedEntriesListToIndex[item.imageId] = selectedEntriesList.size
    }

    /**
     * Returns the 1-based position the item had, or -1 if it was not selected. With A, B, C stored
     * at 1, 2, 3, removing B moves C to 2, removes list element 1 and returns 2.
     */
    fun removeSelection(item: PhotoEntry): Int {
        var result = -1

        selectedEntries.remove(item.imageId)
        selectedEntriesListToIndex[item.imageId]?.let {
            // The 1-based position, used as a 0-based start, visits exactly the entries after the
            // removed one.
            for (i in it until selectedEntriesList.size) {
                val key = selectedEntriesList[i]
                selectedEntriesListToIndex[key.imageId]?.let { result ->
                    selectedEntriesListToIndex[key.imageId] = result - 1
                }
            }
            result = it
            selectedEntriesList.removeAt(it - 1)
            selectedEntriesListToIndex.remove(item.imageId)
        }
        return result
    }
}
