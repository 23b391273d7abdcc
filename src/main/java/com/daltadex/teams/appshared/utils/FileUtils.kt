/*
 * Gathers file and media helpers: locating app directories, copying content-URI data into private
 * storage, reading text and images, moving files into MediaStore with progress callbacks, and
 * checking media for virtual backgrounds, thumbnails and compression. Content access goes through
 * MAMContentResolverManagement rather than the ContentResolver directly, and names taken from
 * outside are passed through resolveInsideDir before any file is written. getDocumentPath picks a
 * route by scheme: file URIs are copied into the cache directory, while content URIs are named by
 * getContentFileName and copied by downloadExternalFile. The StagedFile and String extensions
 * classify media only by the extension in the path, using URLConnection.guessContentTypeFromName.
 * Dimensions come from BitmapFactory bounds decoding or a metadata retriever.
 */
package com.daltadex.teams.appshared.utils

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.ThumbnailUtils
import androidx.annotation.VisibleForTesting
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.settings.CompressionLevel
import java.net.URLConnection
import java.util.regex.Pattern

/**
 * Holds no mutable state; its members work only on their arguments and on directories derived from
 * the given Context. moveFileTo and copyWithProgress suspend, and they switch to
 * Dispatchers.Main.immediate only to deliver listener callbacks.
 */
object FileUtils {
    const val CONTENTDIR = "content"
    /**
     * Cache kind passed to getContentFileName; only THUMBNAIL changes the result there, by adding
     * a .png suffix to names that are not classified as images.
     */
    enum class Cache {
        THUMBNAIL,
        MEDIA,
        AVATAR,
    }

    const val SHAREDPREFSDIR = "shared_prefs"
    const val thumbnailResizeFactor = 0.6
    /**
     * Appended to the application id by getFileProviderAuthority; getUriForFile passes the result
     * to FileProvider.
     */
    const val FILEPROVIDER_AUTHORITY_SUFFIX = ".android.fileprovider"
    const val MEDIA_DIR = "media"
    /**
     * In bytes; isCompressible compares file length against the same 30,000,000 figure.
     */
    const val ATTACHMENT_FILE_COMPRESSION_THRESHOLD = 30_000_000
    const val ATTACHMENT_COUNT_LIMIT = 10L
    /**
     * 300 × 1024 × 1024 = 314,572,800 bytes; isValidVideoForVBG rejects anything larger.
     */
    private const val MAX_VBG_FILE_SIZE = 300 * 1024 * 1024
    /**
     * A pixel count, not a dimension: 1920 × 1080 = 2,073,600, so a 1920x1080 video passes and a
     * 2560x1440 one (3,686,400) does not.
     */
    private const val MAX_VBG_RESOLUTION = 1920 * 1080
    /**
     * A pixel count: 320 × 480 = 153,600, so 320x480 or 480x320 passes and 240x320 (76,800) is
     * rejected.
     */
    private const val MIN_VBG_RESOLUTION = 320 * 480

    fun getFileProviderAuthority(context: Context): String {
        return "${context.getApplicationId()}$FILEPROVIDER_AUTHORITY_SUFFIX"
    }

    /**
     * Creates the directory if needed and returns a new empty temp file in it, or null when
     * creation fails with IOException.
     */
    fun getTmpFile(tmpDir: File, name: String, ext: String): File? {
        tmpDir.mkdirs()
        // File.createTempFile throws IllegalArgumentException for prefixes under three characters,
        // so short names are prefixed: "ab" becomes "tmp_ab", and createTempFile then adds its own
        // random digits before the extension.
        val safeName =
            if (name.length < 3) {
                "tmp_$name"
            } else {
                name
            }
        return try {
            File.createTempFile(safeName, ext, tmpDir)
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error creating temp file")
            null
        }
    }

    /**
     * Creates a temp file in the cache directory. Unlike the overload above, the name is not
     * padded, so it must already be at least three characters long, and IOException reaches the
     * caller rather than becoming null.
     */
    @Throws(IOException::class)
    fun getTmpFile(context: Context, name: String, ext: String): File {
        val tmpDir: File =
            getCacheDir(context)
        tmpDir.mkdirs()
        return File.createTempFile(name, ext, tmpDir)
    }

    /**
     * Internal cache directory; getTmpFile, downloadExternalFile, getDocumentPath, deleteCacheDir
     * and getCompressedFileUrl all work under it.
     */
    fun getCacheDir(context: Context): File {
        return context.cacheDir
    }

    /**
     * Returns the path only; the logs directory is not created here.
     */
    fun getLogsDir(context: Context): File {
        return File(getCacheDir(context), "logs")
    }

    /**
     * Null when getExternalFilesDir returns null, as it does when shared storage is unavailable.
     */
    fun getAudioDumpDir(context: Context): String? {
        return context.getExternalFilesDir("audio")?.absolutePath
    }

    /**
     * Gets the directory for the content from this [Uri] in [context].
     */
    fun getContentDirectory(context: Context, uri: Uri): File {
        // Each URI gets its own subdirectory named by the SHA-256 of its string form, so copies
        // from different URIs with the same display name do not overwrite each other; mkdirs runs
        // on every call.
        val root = getContentDirectory(context)
        val hash = Strings.sha256(uri.toString())
        return File(root, hash).apply { this.mkdirs() }
    }

    /**
     * files/content in internal storage, not created here; the per-URI overload creates it along
     * with its subdirectory.
     */
    fun getContentDirectory(context: Context): File {
        return File(context.filesDir, CONTENTDIR)
    }

    fun getSharedPrefsDirectory(context: Context): File {
        // Built from the canonical data directory path; it is returned whether or not the
        // directory exists.
        return File(context.dataDir.canonicalPath, SHAREDPREFSDIR)
    }

    /**
     * Copies the [inputStream] into [outputStream] and closes both.
     */
    fun streamCopy(inputStream: InputStream, outputStream: OutputStream) {
        try {
            // Reads 10 KiB at a time. The loop continues on a zero-length read and stops only when
            // read returns -1 at end of stream.
            val buffer = ByteArray(10 * 1024)
            var length: Int
            while (inputStream.read(buffer, 0, buffer.size).also { length = it } >= 0) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Failed copying stream")
            // Rethrown after logging, so callers still see the failure. The finally block closes
            // both streams on every path, so neither stream can be reused by the caller.
            throw e
        } finally {
            close(inputStream)
            close(outputStream)
        }
    }

    /**
     * Copies the content into a per-uri directory under files/content and returns the copy's path.
     * Returns "" if the name escapes that directory, the file cannot be found, permission is
     * denied, or the copy fails.
     */
    fun getFilePathFromContentResolver(application: Application, url: String, fileName: String): String {
        val context = application.applicationContext
        // The copy goes to files/content/<sha256 of url>/fileName.
        val dir: File = getContentDirectory(context, Uri.parse(url))
        // canonicalPath inside resolveInsideDir can throw IOException; that case is handled like a
        // name that escapes the directory.
        val file = try {
            resolveInsideDir(dir, fileName)
        } catch (e: IOException) {
            null
        }
        if (file == null) {
            TeamsLogger.error("FileProcessTrack", null, "Invalid file name for content")
            return ""
        }
        val contentUri = Uri.parse(url)
        val inputStream: InputStream?
        try {
            TeamsLogger.debug("FileProcessTrack", "attempting to get inputStream")
            // Virtual documents have no byte stream of their own, so they are opened through a
            // typed asset descriptor in a type the provider can convert to.
            if (isVirtualFile(application, contentUri)) {
                inputStream = getInputStreamForVirtualFile(application, contentUri)
            } else {
                inputStream = MAMContentResolverManagement.openInputStream(
                    application.applicationContext.contentResolver,
                    contentUri
                )
            }
        } catch (e: FileNotFoundException) {
            CrashlyticsLogUtils.logException(e, "Error copying file.")
            UcfAssert.record(e, "Error copying file.")
            return ""
        } catch (e: SecurityException) {
            TeamsLogger.error("FileProcessTrack", e, "Did not have permission to open file")
            return ""
        }
        TeamsLogger.debug("FileProcessTrack", "finish acquiring inputStream")
        // Opening the output truncates any earlier copy with the same name from the same URI.
        val fileOutputStream = FileOutputStream(file)
        try {
            // streamCopy closes both streams, including when it fails.
            streamCopy(inputStream!!, fileOutputStream)
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error copying file")
            return ""
        }
        TeamsLogger.debug("FileProcessTrack", "finish copying inputStream")
        // The returned path points to the private copy, not to the original content.
        return file.path
    }

    /**
     * Returns the file only when its canonical path lies strictly below baseDir. With baseDir /c,
     * "a.txt" gives /c/a.txt, "../x" canonicalizes to /x and gives null, and "" canonicalizes to
     * /c itself, which lacks the trailing separator, so it also gives null. The added separator
     * also rejects sibling paths such as /cache2 under a base of /cache.
     */
    private fun resolveInsideDir(baseDir: File, name: String): File? {
        val file = File(baseDir, name)
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return if (filePath.startsWith(basePath + File.separator)) file else null
    }

    /**
     * Ignores null and swallows IOException from close, so it can run in finally blocks without
     * replacing an earlier exception.
     */
    fun close(closable: Closeable?) {
        if (closable != null) {
            try {
                closable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * An empty or wildcard type defaults to mp4. Otherwise the platform MimeTypeMap decides, and
     * it returns null for types it does not know.
     */
    fun getVideoExtensionByMimeType(mimeType: String): String? {
        var extension: String? = "mp4"
        if (mimeType.isNotEmpty() && "*/*" != mimeType) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }
        return extension
    }

    /**
     * Returns the filename for the [Uri] given.
     * An extension derived from the mime type is added if the filename has none.
     */
    fun getContentFileName(
        providedContext: Context,
        cacheType: Cache,
        uri: Uri,
        fileName: String?
    ): String? {
        // A name supplied by the caller is used as it is. The provider is queried only when that
        // name is null or empty and the URI has the content scheme.
        var name = fileName
        if (name.isNullOrEmpty() && ContentResolver.SCHEME_CONTENT == uri.scheme) {
            if (DocumentsContract.isDocumentUri(providedContext, uri)) {
            } else if ("media" == uri.authority) {
            }
            var cursor: Cursor? = null
            try {
                // Asks the provider for OpenableColumns.DISPLAY_NAME; a null cursor makes the
                // whole method return null.
                cursor = MAMContentResolverManagement.query(
                    providedContext.contentResolver,
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )
                if (cursor == null) {
                    return null
                }
                // Only the first row is read. With no rows, the name stays the caller's null or
                // empty value.
                name = if (cursor.moveToNext()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } else {
                    fileName
                }
                // An extension is added only when the display name has none. The MIME type comes
                // from the provider for normal documents and from getStreamTypes for virtual ones.
                var extension =
                    SharedMimeUtils.getExtension(name)
                if (extension.isNullOrEmpty()) {
                    val mimeType: String =
                        if (!isVirtualFile(providedContext, uri)) {
                            getMimeTypeFromUri(providedContext, uri)
                        } else {
                            getMimeTypeForVirtualFiles(providedContext, uri)
                        }
                    extension = SharedMimeUtils.getExtensionByMimeType(mimeType)
                    if (!extension.isNullOrEmpty()) {
                        // Whitespace is trimmed before joining, so " report " with a derived
                        // extension ext becomes "report.ext".
                        name = name!!.trim { it <= ' ' } + "." + extension
                    } else {
                        TeamsLogger.debug(
                            "FileProcessTrack",
                            "Unable to classify selected file=$name, mimeType=$mimeType, uri=$uri"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from a missing column, is only logged, and the name
                // found so far is used below.
                TeamsLogger.error("FileProcessTrack", e, "Caught exception ")
            } finally {
                close(cursor)
            }
        }
        // A null name gives "", and an empty name falls back to the URI's last path segment. For
        // THUMBNAIL, any name not classified as an image gets .png appended: "clip.mp4" becomes
        // "clip.mp4.png", while "photo.jpg" stays unchanged.
        return if (name == null) ""
        else name.ifEmpty { uri.lastPathSegment }.let {
            if (cacheType == Cache.THUMBNAIL && it?.let { it1 -> SharedMimeUtils.getContentTypeByFilename(it1) } != SharedMimeUtils.ContentType.IMAGE) "$it.png" else it
        }
    }

    /**
     * Maps a null or empty answer from the provider to "", so callers always get a non-null
     * string.
     */
    fun getMimeTypeFromUri(context: Context, uri: Uri): String {
        val mimeType = MAMContentResolverManagement.getType(context.contentResolver, uri)
        return if (mimeType.isNullOrEmpty()) "" else mimeType
    }

    /**
     * Looks up the extension that MimeTypeMap.getFileExtensionFromUrl extracts from the name. The
     * result is null when there is no extension or it is unknown.
     */
    fun getMimeTypeFromFileName(fileName: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
    }

    /**
     * Only DocumentsContract document URIs can be virtual. For those, COLUMN_FLAGS is read from
     * the first row and tested for FLAG_VIRTUAL_DOCUMENT. An empty cursor counts as flags 0, which
     * means not virtual.
     */
    fun isVirtualFile(providedContext: Context, uri: Uri): Boolean {
        if (!DocumentsContract.isDocumentUri(providedContext, uri)) {
            return false
        }
        val cursor: Cursor = MAMContentResolverManagement.query(
            providedContext.contentResolver,
            uri,
            arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
            null,
            null,
            null
        )!!
        var flags = 0
        if (cursor.moveToFirst()) {
            flags = cursor.getInt(0)
        }
        cursor.close()
        return flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
    }

    /**
     * Returns the app's internal files directory; getGalleryLocation builds its media folders
     * under it.
     */
    fun getDownloadsFile(context: Context): File {
        return context.applicationContext.filesDir
    }

    /**
     * Opens a virtual document by asking the provider to convert it to the type chosen by
     * getMimeTypeForVirtualFiles. When no convertible type exists it throws FileNotFoundException,
     * which getFilePathFromContentResolver treats as a failed copy.
     */
    @Throws(IOException::class)
    fun getInputStreamForVirtualFile(context: Context, uri: Uri): InputStream {
        val mimeType = getMimeTypeForVirtualFiles(context, uri)
        if (TextUtils.isEmpty(mimeType)) {
            throw FileNotFoundException()
        }
        val descriptor: AssetFileDescriptor = MAMContentResolverManagement.openTypedAssetFileDescriptor(
            context.contentResolver,
            uri,
            mimeType,
            null
        )!!
        return descriptor.createInputStream()
    }

    private fun getMimeTypeForVirtualFiles(context: Context, uri: Uri): String {
        var streamTypes: Array<String>? = MAMContentResolverManagement.getStreamTypes(
            context.contentResolver,
            uri, "application/pdf"
        )
        if (streamTypes == null || streamTypes.isEmpty()) {
            streamTypes = MAMContentResolverManagement.getStreamTypes(
                context.contentResolver,
                uri, "*/*"
            )
        }
        val mimeTypes: String = if (streamTypes != null && streamTypes.isNotEmpty()) {
            streamTypes[0]
        } else {
            ""
        }
        return mimeTypes
    }

    // Copies the content behind the uri into the cache directory
    fun downloadExternalFile(context: Context, uri: Uri, displayName: String?): File? {
        var toFileinputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        return try {
            // The target is cacheDir/displayName when that name stays inside the cache directory.
            // A null name, or one that escapes the directory, falls back to a new download*.tmp
            // temp file. An existing file with the target name is overwritten.
            val downloadPath: String = displayName?.let {
                resolveInsideDir(
                    getCacheDir(context),
                    it
                )?.absolutePath
            } ?: getTmpFile(context, "download", ".tmp").absolutePath
            // Content the resolver cannot open is retried as a URL connection, so an http or https
            // URI still downloads. Any other failure reaches the catch blocks below and yields
            // null.
            inputStream = try {
                MAMContentResolverManagement.openInputStream(
                    context.contentResolver,
                    uri
                )
            } catch (ex: FileNotFoundException) {
                // Fetching the stream for network Urls
                URL(uri.toString()).openConnection().inputStream
            }
            val file = File(downloadPath)
            file.parentFile?.mkdirs()
            toFileinputStream = file.outputStream()
            // Copies channel to channel at an explicit position: each transferFrom writes up to
            // 4096 bytes at offset count. A 10,000-byte source takes three transfers of 4096, 4096
            // and 1808 bytes, and a fourth that returns 0 ends the loop.
            val toChannelOutput = toFileinputStream.channel
            val fromChannelInput = Channels.newChannel(inputStream!!)
            var count = 0L
            while (true) {
                val tempSize: Long = toChannelOutput.transferFrom(
                    fromChannelInput,
                    count, (1 shl 12).toLong()
                ) // Up to 4kb at once
                if (tempSize == 0L) {
                    toChannelOutput.close()
                    fromChannelInput.close()
                    break
                }
                count += tempSize
            }
            // Returns the written file. The finally block closes the streams again, which close()
            // tolerates.
            file
        } catch (e: FileNotFoundException) {
            TeamsLogger.error("FileProcessTrack", e, "Failed downloading file $uri")
            null
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Failed downloading file $uri")
            null
        } finally {
            close(inputStream)
            close(toFileinputStream)
        }
    }

    /**
     * Produces a local File for a URI. A file URI that fails to copy falls through to the scheme
     * check below and yields null.
     */
    fun getDocumentPath(context: Context, uri: Uri): File? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            try {
                val filename = uri.lastPathSegment
                val dir = context.cacheDir
                val file = resolveInsideDir(dir, filename!!)
                    ?: throw IOException("File name resolves outside the cache directory")

                // The uri already points to this file in the cache directory
                if (Uri.fromFile(file) == uri) {
                    return file
                }
                // Otherwise the source is copied over any existing cache file with that name;
                // streamCopy closes both streams.
                val inputStream = MAMContentResolverManagement.openInputStream(context.contentResolver, uri)
                if (inputStream != null) {
                    file.createNewFile()
                    streamCopy(inputStream, FileOutputStream(file))
                    return file
                }
            } catch (ex: IOException) {
                TeamsLogger.error("FileProcessTrack", ex, "Unable to open file")
            }
        }
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // Uses the MEDIA cache type, so no .png suffix is added to the name.
            val filename = getContentFileName(context, Cache.MEDIA, uri, null)
            downloadExternalFile(context, uri, filename)
        } else {
            TeamsLogger.error("FileProcessTrack", null, "Unable to open uri $uri")
            null
        }
    }

    /**
     * Reads the whole file as text line by line and ends every line, including the last, with \n,
     * so \r\n endings become \n. Returns null on IOException.
     */
    fun readFile(file: File): String? {
        return try {
            val reader: BufferedReader = BufferedReader(FileReader(file))
            reader.use {
                val line_separator = "\n"
                val builder = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    builder.append(line)
                    builder.append(line_separator)
                    line = reader.readLine()
                }
                reader.close()
                builder.toString()
            }
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error reading file: " + file.absolutePath)
            null
        }
    }

    /**
     * Reads the stream fully into memory and decodes it with the platform default charset. A null
     * stream gives "", and the stream is closed in every case.
     */
    fun readFile(inputStream: InputStream?): String? {
        val result = ByteArrayOutputStream();
        try {
            inputStream?.copyTo(result);
            return result.toString();
        } catch (e: Exception) {
            TeamsLogger.error("FileProcessTrack", e, "Error with reading file: ${e.message}")
            return null;
        } finally {
            result.close()
            inputStream?.close();
        }
    }

    /**
     * Opens the raw resource and hands it to readFile, which closes it.
     */
    fun readFileFromResource(context: Context, rawRes: Int): String? {
        val verificationCommand: InputStream = context.resources.openRawResource(rawRes)
        return readFile(verificationCommand)
    }

    /**
     * Creates the directory and its parents if missing. A failure is only logged, and the File is
     * returned anyway.
     */
    fun mkdir(dirName: String): File {
        val dir = File(dirName)
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                TeamsLogger.error(
                    "FileProcessTrack",
                    null,
                    "Failed to make directory"
                )
            }
        }
        return dir
    }

    /**
     * Copies with a single FileChannel.transferFrom sized to the source, overwriting destFile. A
     * missing source is a silent no-op, not an error.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!sourceFile.exists()) {
            return
        }
        var sourceFileChannel: FileChannel? = null
        var destFileChannel: FileChannel? = null
        try {
            sourceFileChannel = FileInputStream(sourceFile).channel
            destFileChannel = FileOutputStream(destFile).channel
            destFileChannel.transferFrom(sourceFileChannel, 0, sourceFileChannel.size())
        } finally {
            close(sourceFileChannel)
            close(destFileChannel)
        }
    }

    /**
     * Copies until read returns 0 or -1. Unlike streamCopy, it closes neither stream.
     */
    @Throws(IOException::class)
    fun copy(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(8 * 1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } > 0) {
            outputStream.write(buffer, 0, read)
        }
    }

    /**
     * Writes inputUri's bytes into outputUri through a descriptor opened in rw mode, and returns
     * true only when the copy finished. With deleteAfterSave, the source is deleted through the
     * resolver afterwards, and only after a successful copy.
     */
    fun copy(
        context: Context,
        inputUri: Uri,
        outputUri: Uri,
        deleteAfterSave: Boolean
    ): Boolean {
        var alreadySaved = false
        return try {
            val descriptor: AssetFileDescriptor? = MAMContentResolverManagement.openAssetFileDescriptor(
                context.contentResolver,
                outputUri,
                "rw"
            )
            if (descriptor != null) {
                val destinationStream = descriptor.createOutputStream()
                val inputStream: InputStream? = try {
                    MAMContentResolverManagement.openInputStream(context.contentResolver, inputUri)
                } catch (e: IOException) {
                    // The destination stream is closed here because streamCopy, which would
                    // otherwise close it, is never reached.
                    close(destinationStream)
                    throw e
                }
                if (inputStream != null) {
                    streamCopy(inputStream, destinationStream)
                    // Set only after streamCopy returns. If the copy throws, the flag stays false,
                    // the catch returns false and the finally skips the delete.
                    alreadySaved = true
                } else {
                    close(destinationStream)
                    TeamsLogger.error(
                        "FileProcessTrack",
                        null,
                        "Failed to write : " + inputUri + " because: " + "Create file stream failed"
                    )
                }
            } else {
                TeamsLogger.error(
                    "FileProcessTrack",
                    null,
                    "Failed to write : " + inputUri + " because: " + "Open file descriptor failed"
                )
            }
            alreadySaved
        } catch (ex: IOException) {
            TeamsLogger.error("FileProcessTrack", ex, "Failed to write : $inputUri because: $ex")
            false
        } finally {
            // The input uri is deleted when deleteAfterSave is set and the copy
            // succeeded.
            if (deleteAfterSave && alreadySaved) {
                MAMContentResolverManagement.delete(context.contentResolver, inputUri, null, null)
            }
        }
    }

    /**
     * Deletes cacheDir/directory recursively. With an empty directory string, the path resolves to
     * the cache directory itself, which is then deleted.
     */
    fun deleteCacheDir(applicationContext: Context, directory: String) {
        val cache = getCacheDir(applicationContext)
        val path = "${cache.absolutePath}/$directory/"
        deleteDir(path)
    }

    fun deleteDir(directory: String) {
        deleteDir(File(directory))
    }

    /**
     * A null directory gives false. deleteRecursively keeps going after a failed deletion and
     * returns false if any entry could not be removed.
     */
    fun deleteDir(dir: File?): Boolean {
        return dir?.deleteRecursively() ?: false
    }

    /**
     * An empty path gives a zero Rect. Otherwise width and height come from getMediaDimensions,
     * which yields zeros for paths that are neither image nor video.
     */
    fun getImageDimensions(imageFilePath: String): Rect? {
        if (imageFilePath.isEmpty()) {
            return Rect(0, 0, 0, 0)
        }
        val fileDimension = imageFilePath.getMediaDimensions()
        return try {
            Rect(0, 0, fileDimension.mediaWidth, fileDimension.mediaHeight)
        } catch (e: Exception) {
            TeamsLogger.debug(
                "SendMessage",
                " Could not load the image size throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}"
            )
            null
        }
    }

    /**
     * Decodes the bounds first, then doubles inSampleSize while one more halving still meets both
     * targets. A 4000x3000 image with targets 1000x700 goes 1 → 2 (2000x1500) → 4 (1000x750) and
     * stops because 500 < 1000, giving a bitmap of about 1000x750. Non-positive targets keep a
     * sample size of 1, and an unreadable file gives null.
     */
    fun downSampleImage(imageFilePath: String, outWith: Int, outHeight: Int, preferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        return try {
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(imageFilePath, this)
                inSampleSize = 1
                while (outWith > 0 && outHeight > 0 &&
                    this.outWidth / (inSampleSize * 2) >= outWith &&
                    this.outHeight / (inSampleSize * 2) >= outHeight
                ) {
                    inSampleSize *= 2
                }
                inJustDecodeBounds = false
                inPreferredConfig = preferredConfig
                BitmapFactory.decodeFile(imageFilePath, this)
            }
        } catch (e: Exception) {
            TeamsLogger.debug(
                "SendMessage",
                " Could not load the image throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}"
            )
            null
        }
    }

    /**
     * Decodes with the given inSampleSize. BitmapFactory rounds it down to a power of two, so 3
     * behaves as 2, and each dimension is divided by that factor.
     */
    fun downSampleImage(imageFilePath: String, samplingSize: Int, preferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        return try {
            return BitmapFactory.Options().run {
                inJustDecodeBounds = false
                inSampleSize = samplingSize
                inPreferredConfig = preferredConfig
                BitmapFactory.decodeFile(imageFilePath, this)
            }
        } catch (e: Exception) {
            TeamsLogger.debug(
                "SendMessage",
                " Could not load the image throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}"
            )
            null
        }
    }

    /**
     * Writes the bitmap to targetFilePath, replacing any existing file, as JPEG at quality 100
     * unless told otherwise. An empty path does nothing, and I/O errors are only logged.
     */
    fun encodeImage(srcBitmap: Bitmap, targetFilePath: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100) {
        if (targetFilePath.isEmpty()) {
            return
        }
        try {
            FileOutputStream(targetFilePath).apply {
                srcBitmap.compress(
                    format,
                    quality,
                    this
                )
                flush()
                close()
            }
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error encoding image")
        }
    }
    /**
     * Compresses into the caller's stream and copies the bytes into a direct ByteBuffer of exactly
     * that size. It then resets the stream so the caller can reuse it for the next bitmap.
     * getThumbnail stores the returned buffer as raw image data.
     */
    fun encodeImageBytes(srcBitmap: Bitmap, outputStream: ByteArrayOutputStream, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): ByteBuffer? {
        try {
            srcBitmap.compress(format, quality, outputStream)
            val nativeByteBuffer = ByteBuffer.allocateDirect(outputStream.size())
            nativeByteBuffer.put(outputStream.toByteArray())
            outputStream.reset()
            return nativeByteBuffer
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error encoding image")
        }
        return null
    }

    /**
     * Counts only non-empty regular files. An existing directory or zero-length file is deleted as
     * a side effect and reported as absent, so this check can remove an empty placeholder file.
     */
    fun fileExists(file: File): Boolean {
        if (file.exists() && (!file.isFile || file.length() == 0L)) {
            file.delete()
            return false
        }
        return file.exists() && file.isFile && file.length() != 0L
    }

    /**
     * Blank or empty paths are rejected before the file system is touched.
     */
    fun fileExists(filePath: String): Boolean {
        if (filePath.isEmptyOrBlank()) {
            return false
        }
        return fileExists(File(filePath))
    }

    /**
     * Builds a name from the last one or two URL segments. "a/b/Image.png" splits into a, b and
     * Image.png and gives "bImage.png". "pic.png" with no slash gives five random characters
     * followed by "pic.png". A last segment without a dot, as in "a/b/c", gives only five random
     * characters.
     */
    fun generateFileName(fileUrl: String): String {
        val splitFileNameUrls = fileUrl.split('/')
        val fileName: String
        if (splitFileNameUrls.size == 1) {
            fileName = if (splitFileNameUrls[0].contains(".")) "${getRandomString(5)}${splitFileNameUrls[0]}" else ""
            if (fileName.isEmpty()) {
                TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
                return getRandomString(5)
            }
        } else {
            if (splitFileNameUrls[splitFileNameUrls.size - 1].contains(".")) {
                fileName =
                    splitFileNameUrls[splitFileNameUrls.size - 2] + splitFileNameUrls[splitFileNameUrls.size - 1] // A good chance we get something like Image123221.png
            } else {
                TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
                return getRandomString(5)
            }
        }
        return fileName
    }

    /**
     * Draws each character uniformly from the 62 ASCII letters and digits using SecureRandom; a
     * length of 0 gives "".
     */
    fun getRandomString(length: Int): String {
        val CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        val sb = StringBuilder()
        val random = SecureRandom()
        for (i in 0 until length) {
            sb.append(CHARSET[random.nextInt(CHARSET.length)])
        }
        return sb.toString()
    }
    /**
     * Returns a list with at most one URI, the FileProvider URI for filePath. The list is empty
     * for a null path or for a file outside the provider's roots.
     */
    fun getUrisFromPath(applicationContext: Context, filePath: String?): ArrayList<Uri> {
        val uris = ArrayList<Uri>()
        if (null != filePath) {
            val zip = File(filePath)
            val fileUri = getUriForFile(applicationContext, zip)
            if (fileUri != null) {
                uris.add(fileUri)
            }
        }
        return uris
    }

    fun getUriForFile(context: Context, file: File): Uri? {
        // FileProvider throws if the file is outside its configured roots
        return try {
            // Callers get null instead of the exception, so getUrisFromPath can leave the file
            // out.
            FileProvider.getUriForFile(context, getFileProviderAuthority(context), file)
        } catch (ex: IllegalArgumentException) {
            TeamsLogger.warn("FileProcessTrack", "getUriForFile")
            null
        }
    }

    /**
     * For each URI, grants the flags to the first resolving activity whose package is the platform
     * email app, and always grants them to the exchange package. The inner loop stops after the
     * first email grant. The flags are also added to the intent so the receiving activity gets
     * them.
     */
    fun grantUriPermission(context: Context, intent: Intent, fileUris: ArrayList<Uri>, flags: Int) {
        val packageManager: PackageManager = context.packageManager
        val resInfoList: List<ResolveInfo?> =
            packageManager.findIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        for (fileUri in fileUris) {
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo!!.activityInfo.packageName
                if (isEmailApp(packageName)) {
                    context.grantUriPermission(packageName, fileUri, flags)
                    break
                }
            }
            context.grantUriPermission("com.android.exchange", fileUri, flags)
        }
        intent.addFlags(flags)
    }

    /**
     * Utility method to get a file with the current date as the file name to a base location with an extension.
     * The extension can be ".mp4" as an example.
     * This should allow all date file related stuff to be kept in one location.
     */
    fun createFile(baseFolder: File, format: String, extension: String): File {
        // The US locale keeps the formatted time in ASCII digits whatever the device locale. The
        // name is the current time in the given pattern followed by the extension. Nothing is
        // created on disk, and two calls within the pattern's resolution return the same File.
        val sdf = SimpleDateFormat(format, Locale.US)
        val datename = sdf.format(System.currentTimeMillis())
        return File(baseFolder, datename + extension)
    }

    private fun isEmailApp(packageName: String): Boolean {
        return TextUtils.equals("com.android.email", packageName)
    }

    /**
     * Creates filesDir/<fixed folder>/media/conversationId and throws IOException if it still does
     * not exist afterwards. With the default empty id, the shared media folder itself is returned.
     */
    fun getGalleryLocation(context: Context, conversationId: String = ""): File {
        val dir = File(getDownloadsFile(context).absolutePath + "/WebexTeams" + "/" + MEDIA_DIR + "/" + conversationId)
        dir.mkdirs()
        if (!dir.exists()) {
            throw IOException("Failed to create gallery location at $dir")
        }
        return dir
    }

    /**
     * Matches names ending in "." plus extension; the dot is added here, so pass "txt", not
     * ".txt". A matching entry that is a directory, or that fails to delete, is logged. A missing
     * directory lists null and nothing happens.
     */
    fun deleteFilesWithExtension(directory: File, extension: String) {
        val fileList = directory.listFiles { _, name: String -> name.endsWith(".$extension") }
        fileList?.forEach {
            if (it != null && (!it.isFile || !it.delete())) {
                TeamsLogger.error(
                    "FEEDBACK_TAG",
                    null,
                    "Failed to delete file [$it]."
                )
            }
        }
    }

    /**
     * Try to completely remove any SQLite files if they exist on disk.
     *
     * @param applicationContext Version of context that lives for application lifetime.
     */
    fun deleteSQLiteDBFiles(applicationContext: Context) {
        // Delete SQLite main store db files
        val mainStoreFile = File("${applicationContext.filesDir.absolutePath}/spark_shared_store.db")
        // delete() also returns false when the file is absent, and that case is logged in the same
        // way as a failed deletion.
        if (!mainStoreFile.delete()) {
            TeamsLogger.error(
                "SharedPrefsUtils",
                null,
                "Error deleting SQLite spark_shared_store.db file"
            )
        }
        applicationContext.filesDir.listFiles { file -> file.isDirectory }?.forEach {
            // Rebuilds the same path from the name. The deletion below removes the whole
            // subdirectory, not just the two store files.
            val encryptionDirectoryFile = File(applicationContext.filesDir, it.name)
            val persistantStoreFile = File(encryptionDirectoryFile, "spark_persistent_store.db")
            val roamingStoreFile = File(encryptionDirectoryFile, "spark_roaming_store.db")
            // Only subdirectories holding both the persistent and roaming store files are deleted.
            if (persistantStoreFile.exists() && roamingStoreFile.exists() &&
                !deleteDir(encryptionDirectoryFile)
            ) {
                TeamsLogger.error(
                    "SharedPrefsUtils",
                    null,
                    "Error during subdirectory deletion for ${encryptionDirectoryFile.name}"
                )
            }
        }
    }

    /**
     * Inserts a MediaStore row built from FileMoveHeader, then copies the source file into it with
     * progress. If insert returns null, nothing is copied and the listener is never called. The
     * source file is left in place; only the destination is written.
     */
    suspend fun moveFileTo(
        context: Context,
        fileMoveHeader: FileMoveHeader,
        progress: FileOperationListener
    ) {
        val values =
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileMoveHeader.destinationFileName)
                put(MediaStore.Images.Media.MIME_TYPE, fileMoveHeader.destinationFileType)
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.MediaColumns.RELATIVE_PATH, fileMoveHeader.relativePath)
            }
        val destinationContentResolver = context.contentResolver
        val contentResolverInsert =
            MAMContentResolverManagement.insert(
                destinationContentResolver,
                fileMoveHeader.destinationUri,
                values
            )
        contentResolverInsert?.let { destination ->
            val destinationOutputStream =
                MAMContentResolverManagement.openOutputStream(
                    destinationContentResolver,
                    destination
                )
            val sourceFile = File(fileMoveHeader.sourceFilePath)
            // A missing source file undoes the insert: the open output stream is closed and the
            // new row is deleted before the exception is rethrown to the caller.
            val sourceInputStream = try {
                FileInputStream(sourceFile)
            } catch (e: FileNotFoundException) {
                close(destinationOutputStream)
                MAMContentResolverManagement.delete(destinationContentResolver, destination, null, null)
                throw e
            }
            // A null output stream is reported as a failure on the main dispatcher; the row
            // already inserted remains.
            if (destinationOutputStream == null) {
                withContext(Dispatchers.Main.immediate) {
                    progress.onComplete(FILE_OPERATION_FAILURE)
                }
                close(sourceInputStream)
                return
            }
            copyWithProgress(sourceInputStream, destinationOutputStream, progress)
        }
    }

    /**
     * Copies in 8 KiB chunks and reports whole percentages of the size from
     * inputStream.available(), posting onProgress only when the percentage changes. A total of
     * 20,000 bytes gives 40 after 8,192 bytes, 81 after 16,384 and 100 after 20,000. Exactly one
     * onComplete follows: true on success, false on any exception. Both streams are closed
     * afterwards.
     */
    private suspend fun copyWithProgress(
        inputStream: InputStream,
        outputStream: OutputStream,
        progress: FileOperationListener
    ) {
        runCatching {
            val buf = ByteArray(8192)
            val total: Int = inputStream.available()
            var oldProgress = 0
            var n: Int
            var count = 0
            while (inputStream.read(buf).also { n = it } > 0) {
                outputStream.write(buf, 0, n)
                count += n
                val newProgress =
                    Math.floor(count.toDouble() / total * 100).toInt()
                if (oldProgress != newProgress) {
                    withContext(Dispatchers.Main.immediate) {
                        progress.onProgress(newProgress)
                    }
                }
                oldProgress = newProgress
            }
        }.onSuccess {
            withContext(Dispatchers.Main.immediate) {
                progress.onComplete(FILE_OPERATION_SUCCESSFUL)
            }
        }.onFailure {
            withContext(Dispatchers.Main.immediate) {
                progress.onComplete(FILE_OPERATION_FAILURE)
            }
            CrashlyticsLogUtils.logException(it, "File IO operation failed.")
            UcfAssert.assert(false, it.localizedMessage ?: "")
        }
        close(inputStream)
        close(outputStream)
    }

    /**
     * Values passed to FileOperationListener.onComplete.
     */
    const val FILE_OPERATION_SUCCESSFUL = true
    const val FILE_OPERATION_FAILURE = false

    /**
     * Callbacks from moveFileTo, delivered on Dispatchers.Main.immediate. onProgress receives a
     * percentage, and onComplete is called at most once per move.
     */
    interface FileOperationListener {
        fun onProgress(progress: Int)

        fun onComplete(isSuccessful: Boolean)
    }

    /**
     * The Pictures directory name, a separator and the app label. A null context puts the text
     * "null" in place of the label.
     */
    private fun getPicturesDirectory(context: Context?): String {
        return Dir.to(Dir.PICTURES) + File.separator + context?.getAppLabel()
    }

    private fun getDownloadsDirectory(context: Context?): String {
        return Dir.to(Dir.DOWNLOADS) + File.separator + context?.getAppLabel()
    }

    /**
     * Returns filesDir/<app label>/media as a string; the directory is not created.
     */
    fun getMediaDir(context: Context): String {
        val applicationContext = context.applicationContext
        return applicationContext.filesDir.toString() + "/" + applicationContext.getAppLabel() + "/media"
    }

    /**
     * Creates or truncates the file at path before copying, so a missing parent directory throws
     * FileNotFoundException to the caller instead of returning false. It copies through 1 KiB
     * reads, closes both streams, and returns false after logging any failure during the copy.
     */
    @Throws(FileNotFoundException::class)
    fun saveInputStreamToPath(input: InputStream, path: String): Boolean {
        val bufferedInput = BufferedInputStream(input)
        val output = BufferedOutputStream(FileOutputStream(path, false))
        return try {
            val array = ByteArray(1024)
            var read = bufferedInput.read(array)
            while (read != -1) {
                output.write(array, 0, read)
                read = bufferedInput.read(array)
            }
            bufferedInput.close()
            output.close()
            true
        } catch (e: Exception) {
            TeamsLogger.error("FileProcessTrack", e, "Caught exception")
            false
        } finally {
            try {
                bufferedInput.close()
                output.close()
            } catch (e: Exception) {
                TeamsLogger.error("FileProcessTrack", e, "Caught exception")
            }
        }
    }

    /**
     * Returns an empty string when external storage is unavailable.
     */
    fun getVbgFilePath(context: Context): String {
        return context.getExternalFilesDir("vbg")?.absolutePath ?: ""
    }

    /**
     * Destination folder for FileMoveHeader; to() maps it to the matching Environment directory
     * name.
     */
    enum class Dir {
        PICTURES,
        DOWNLOADS;

        companion object {
            fun to(dir: Dir): String {
                return when (dir) {
                    PICTURES -> Environment.DIRECTORY_PICTURES
                    DOWNLOADS -> Environment.DIRECTORY_DOWNLOADS
                }
            }
        }
    }

    /**
     * Describes one moveFileTo target: the MediaStore collection, the display name, the MIME type
     * from the name and the relative path. All of these are computed on each access from the
     * constructor values.
     */
    class FileMoveHeader(
        val context: Context,
        private val toDestinationDir: Dir,
        val destinationFileName: String,
        val sourceFilePath: String
    ) {
        private val destinationDir: String
            get() {
                return when (toDestinationDir) {
                    Dir.PICTURES -> getPicturesDirectory(context)
                    else -> getDownloadsDirectory(context)
                }
            }

        /**
         * Nullable; moveFileTo stores whatever this returns as the row's MIME_TYPE.
         */
        val destinationFileType: String?
            get() = SharedMimeUtils.getMimeType(destinationFileName)

        /**
         * The Images collection for PICTURES and the Downloads collection for DOWNLOADS.
         * MediaStore.Downloads requires API 29.
         */
        val destinationUri: Uri
            get() {
                return when (toDestinationDir) {
                    Dir.PICTURES -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    Dir.DOWNLOADS -> {
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    }
                }
            }

        /**
         * destinationDir already ends with the app label, and the label is appended again, so for
         * PICTURES and a label L the path is Pictures/L/L.
         */
        val relativePath: String
            get() = "${destinationDir}${File.separator}${context.getAppLabel()}"
    }

    enum class VbgError {
        NO_ERROR,
        FORMAT_ERROR,
        EXCEED_MAX_SIZE_ERROR,
        EXCEED_MAX_RESOLUTION_ERROR,
        LOWER_MIN_RESOLUTION_ERROR,
        UNKNOWN_ERROR
    }

    /**
     * Checks run in a fixed order, size before resolution, so an oversized file is reported as
     * EXCEED_MAX_SIZE_ERROR without its metadata being read. A size of 0 means the query failed.
     * Resolution compares width × height, so orientation does not matter, and unreadable metadata
     * gives 0 × 0 and LOWER_MIN_RESOLUTION_ERROR.
     */
    fun isValidVideoForVBG(context: Context, uri: Uri): VbgError {
        // check if file size is above 300MB, disable VBG
        val fileSize = getFileSize(context, uri)
        if (fileSize > MAX_VBG_FILE_SIZE) {
            return VbgError.EXCEED_MAX_SIZE_ERROR
        }
        if (fileSize <= 0) {
            // unknown error
            return VbgError.UNKNOWN_ERROR
        }

        // check if resolution is above 1920x1080, disable VBG
        val videoSize = getVideoResolution(context, uri)
        if (videoSize.width * videoSize.height > MAX_VBG_RESOLUTION) {
            return VbgError.EXCEED_MAX_RESOLUTION_ERROR
        }

        // check if resolution is below 320x480, disable VBG
        if (videoSize.width * videoSize.height < MIN_VBG_RESOLUTION) {
            return VbgError.LOWER_MIN_RESOLUTION_ERROR
        }

        return VbgError.NO_ERROR
    }

    /**
     * Returns null for blank paths, missing or empty files, or a SecurityException. It goes
     * through fileExists, which deletes an empty file before null is returned.
     */
    fun getLastModifiedTime(filePath: String): Long? {
        if (filePath.isEmptyOrBlank()) return null
        File(filePath).apply {
            if (fileExists(this)) {
                try {
                    return this.lastModified()
                } catch (e: SecurityException) {
                }
            }
        }
        return null
    }

    /**
     * Reads MediaStore's SIZE column from the first row. Any failure, a null cursor or a missing
     * column leaves the size at 0.
     */
    private fun getFileSize(context: Context, uri: Uri): Long {
        var cursor: Cursor? = null
        var size = 0L
        try {
            val projection = arrayOf(MediaStore.Video.Media.SIZE)
            cursor = MAMContentResolverManagement.query(context.contentResolver, uri, projection, null, null, null)
            val sizeIndex = cursor?.getColumnIndex(MediaStore.Video.Media.SIZE)
            cursor?.let {
                it.moveToFirst()
                size = sizeIndex?.let { index -> it.getLong(index) } ?: 0
            }
        } catch (e: Exception) {
            TeamsLogger.error("FileProcessTrack", e, "Caught exception")
        } finally {
            cursor?.close()
        }
        return size
    }

    /**
     * Reads width and height through the MAM metadata retriever. Missing metadata makes the !!
     * throw; that is logged and Size(0, 0) is returned. The retriever is released either way.
     */
    fun getVideoResolution(context: Context, uri: Uri): Size {
        val metaRetriever: MediaMetadataRetriever = MAMMediaMetadataRetriever()
        val size = Size(0, 0)
        try {
            metaRetriever.setDataSource(context, uri)
            val width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            return Size(width!!.toInt(), height!!.toInt())
        } catch (ex: Exception) {
            TeamsLogger.error("FileProcessTrack", ex, "Caught exception ")
        } finally {
            metaRetriever.release()
        }
        return size
    }
}

/**
 * An exact, case-sensitive comparison with the content scheme; a null scheme gives false.
 */
@SuppressLint("CheckResult")
fun Uri.isContent(): Boolean = scheme == "content"

/**
 * GiphyUrl files reuse the stored thumbnail when one exists; all other files have one generated
 * from the local file.
 */
fun StagedFile.getAttachmentThumbnail(): Image {
    return when(dataType){
        StagedFileDataType.GiphyUrl -> thumbnailImage ?: getThumbnail()
        else -> getThumbnail()
    }
}

/**
 * Builds a thumbnail Image from the local file. Images are scaled to 60%, so a 1000x800 image asks
 * ThumbnailUtils for 600x480, while videos use their full size. The bitmap is encoded as JPEG at
 * quality 100 into rawImageData with its actual size, then recycled. Unknown types, invalid
 * dimensions or any exception give an empty Image.
 */
private fun StagedFile.getThumbnail() : Image {
    val bos = ByteArrayOutputStream()
    val thumbnail = Image()

    val mediaDimensions = fileFullPath.getMediaDimensions()
    if (!mediaDimensions.isValid()) {
        return thumbnail
    }
    val mediaWidth = mediaDimensions.mediaWidth
    val mediaHeight = mediaDimensions.mediaHeight

    runCatching {
        var bitmap: Bitmap? = null

        if (isImage()) {
            bitmap = ThumbnailUtils.createImageThumbnail(
                File(fileFullPath), Size(
                    (mediaWidth * 0.6).toInt(), (mediaHeight * 0.6).toInt()
                ), null
            )
        } else if (isVideo()) {
            bitmap = ThumbnailUtils.createVideoThumbnail(
                File(fileFullPath), Size(
                    mediaWidth, mediaHeight
                ), null
            )
        }

        bitmap?.let {
            val arrImage = FileUtils.encodeImageBytes(it, bos)
            if (arrImage != null) {
                thumbnail.rawImageData = arrImage
                thumbnail.imgHeight = it.height
                thumbnail.imgWidth = it.width
            }
            it.recycle()
        }
    }.onSuccess {
        return thumbnail
    }.onFailure {
        TeamsLogger.error("FileProcessTrack", message = it.message.orEmpty())
        return thumbnail
    }
    return thumbnail
}

/**
 * Extension for fetching media dimensions.
 * Images are handled using [BitmapFactory.Options] whereas the videos
 * require instantiating a [MAMMediaMetadataRetriever].
 *
 * @return [MediaDimensions] a data class for containing media width and height
 */
fun String.getMediaDimensions(): MediaDimensions = when {
    // Video is tested before image, and both tests look only at the extension in the path.
    isVideo() -> getVideoDimensions()
    isImage() -> getImageDimensions()
    else -> MediaDimensions()
}

/**
 * For images perform the [BitmapFactory.Options.inJustDecodeBounds]
 * with [BitmapFactory.decodeFile] to decide the bounds.
 *
 * @return [MediaDimensions] media width and height
 */
@VisibleForTesting
private fun String.getImageDimensions(): MediaDimensions = runCatching {
    // With inJustDecodeBounds, only the header is read and no bitmap is allocated. On an
    // unreadable file, BitmapFactory leaves outWidth and outHeight at -1, which isValid rejects.
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this, options)
    MediaDimensions(options.outWidth, options.outHeight)
}.getOrElse { MediaDimensions() }

/**
 * For videos, create an instance of [MAMMediaMetadataRetriever] and extract width and height.
 *
 * @return [MediaDimensions] media width and height
 */
@VisibleForTesting
private fun String.getVideoDimensions(): MediaDimensions = runCatching {
    // Missing or non-numeric metadata becomes 0. The retriever is released in finally even when
    // setDataSource throws, and runCatching then turns that error into zero dimensions.
    val mediaRetriever = MAMMediaMetadataRetriever()
    try {
        mediaRetriever.setDataSource(this)

        val videoWidth = mediaRetriever.extractMetadata(
            MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
        val videoHeight = mediaRetriever.extractMetadata(
            MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        MediaDimensions(videoWidth, videoHeight)
    } finally {
        mediaRetriever.release()
    }
}.getOrElse { MediaDimensions() }

/**
 * Validation for media dimensions.
 *
 * @return true if width and height are greater than 0.
 */
fun MediaDimensions.isValid() = mediaWidth > 0 && mediaHeight > 0

/**
 * Guesses from the file name's extension only, through URLConnection's file name map; returns null
 * when the extension is unknown.
 */
private fun String.getMimeType(): String? = URLConnection.guessContentTypeFromName(this)

/**
 * A prefix test on the guessed type; any exception or unknown type gives false. A .gif path counts
 * both as an image and as a GIF.
 */
fun String.isVideo(): Boolean = runCatching {
    getMimeType()?.startsWith("video") == true
}.getOrDefault(false)

private fun String.isImage(): Boolean = runCatching {
    getMimeType()?.startsWith("image") == true
}.getOrDefault(false)

fun String.isGif(): Boolean = runCatching {
    getMimeType()?.startsWith("image/gif") == true
}.getOrDefault(false)

fun String.isBmp(): Boolean = runCatching {
    getMimeType()?.startsWith("image/bmp") == true
}.getOrDefault(false)

private fun String.isAudio(): Boolean = runCatching {
    getMimeType()?.startsWith("audio") == true
}.getOrDefault(false)

/**
 * Includes the current time in milliseconds, so two calls for the same file made in different
 * milliseconds give different ids.
 */
fun StagedFile.getStagedFileId(spaceId: String = ""): String {
    return "spaceId=$spaceId&fileUrl=$fileFullPath&timestamp=${System.currentTimeMillis()}"
}

/**
 * These classify by fileFullPath's extension through the String helpers; the file need not exist.
 */
@SuppressLint("CheckResult")
fun StagedFile.isVideo(): Boolean = fileFullPath.isVideo()

@SuppressLint("CheckResult")
fun StagedFile.isImage(): Boolean = fileFullPath.isImage()

@SuppressLint("CheckResult")
fun StagedFile.isGif(): Boolean = fileFullPath.isGif()

/**
 * True only for non-GIF images or videos whose file is larger than 30,000,000 bytes. A missing
 * file has length 0 and gives false.
 */
@SuppressLint("CheckResult")
fun StagedFile.isCompressible(): Boolean {
    return !isGif() && (isImage() || isVideo()) &&
            File(fileFullPath).length() > 30_000_000
}

/**
 * True exactly for the five enterprise content data types listed.
 */
@SuppressLint("CheckResult")
fun StagedFile.isDriveContent(): Boolean {
    return setOf(
        StagedFileDataType.ECM_OneDriveForBusiness,
        StagedFileDataType.ECM_OneDrivePersonal,
        StagedFileDataType.ECM_SharePoint,
        StagedFileDataType.ECM_GoogleDrive,
        StagedFileDataType.ECM_Box
    ).contains(dataType)
}

/**
 * Drive content never gets a thumbnail. GiphyUrl files also need stored raw image data.
 */
@SuppressLint("CheckResult")
fun StagedFile.canHaveThumbnail(): Boolean {
    return !isDriveContent() && (isImage() || isVideo() ||
            (dataType == StagedFileDataType.GiphyUrl &&
                    thumbnailImage?.rawImageData != null))
}

fun StagedFile.getFileUri(): Uri = Uri.parse(fileFullPath)

/**
 * Returns cacheDir/<millis>_fileName, so compressions of the same file made in different
 * milliseconds get different paths.
 */
fun StagedFile.getCompressedFileUrl(context: Context): String = "${FileUtils.getCacheDir(context)}/${System.currentTimeMillis()}_$fileName"

/***
 * @return true if [StagedFile.compressionProgress] is between 1 - 99,
 * [StagedFile.isCompressionCompleted] is false and [StagedFile.compressedFileFullPath] isn't empty
 */
fun StagedFile.isCompressionInProgress() = compressionProgress in 1..99
        && !isCompressionCompleted && compressedFileFullPath.isNotEmpty()

/**
 * Reads width, height and bitrate, each 0 when missing, then builds an AVC MediaFormat. MEDIUM and
 * SMALL divide all three by compressionLevel.compressionFactor; with a factor of 2, 1920x1080 at
 * 4,000,000 bps becomes 960x540 at 2,000,000 bps. ACTUAL_SIZE and UNSPECIFIED keep the size and
 * set no bitrate. setDataSource failures propagate after the retriever is released.
 */
fun StagedFile.getVideoCompressionFormat(compressionLevel: CompressionLevel): MediaFormat {
    val mediaRetriever = MAMMediaMetadataRetriever()
    val actualVideoWidth: Int
    val actualVideoHeight: Int
    val actualVideoBitrate: Int
    try {
        mediaRetriever.setDataSource(fileFullPath)

        actualVideoWidth = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
        actualVideoHeight = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        actualVideoBitrate = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_BITRATE)?.toIntOrNull() ?: 0
    } finally {
        mediaRetriever.release()
    }

    val mediaFormat = when (compressionLevel) {
        CompressionLevel.MEDIUM, CompressionLevel.SMALL -> MediaFormat.createVideoFormat(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            actualVideoWidth / compressionLevel.compressionFactor,
            actualVideoHeight / compressionLevel.compressionFactor
        ).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, actualVideoBitrate / compressionLevel.compressionFactor)
        }
        CompressionLevel.ACTUAL_SIZE, CompressionLevel.UNSPECIFIED -> MediaFormat.createVideoFormat(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            actualVideoWidth,
            actualVideoHeight
        )
    }.apply {
        //Video Format settings.
        setInteger(MediaFormat.KEY_FRAME_RATE, 25)
        // KEY_I_FRAME_INTERVAL is in seconds, so at 25 fps a key frame comes about every 15
        // seconds, or every 375 frames.
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 15)
        // Flexible YUV420 lets the encoder choose its own 4:2:0 buffer layout.
        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
    }
    return mediaFormat
}

/**
 * A whole-string match of fileFullPath against a fixed files API bytes URL, with space, content
 * and version ids made of lowercase hex digits and hyphens. Uppercase ids or added query text do
 * not match. The pattern is compiled on every call.
 */
fun StagedFile.isInEditMode() = Pattern.compile(
    "https://files-api-a\\.wbx2\\.com/v1/spaces/([a-f0-9-]+)/contents/([a-f0-9-]+)/versions/([a-f0-9-]+)/bytes"
).matcher(fileFullPath).matches()

/**
 * Extension-based, like String.isVideo; the file does not have to exist.
 */
fun File.isVideo(): Boolean = absolutePath.isVideo()

/**
 * Checks whether a file is an audio file based on its extension
 * @return true if the file is an audio file with a valid extension
 */
fun File.isAudio(): Boolean = absolutePath.isAudio()

/**
 * Width and height of an image or video in pixels; 0 when they could not be read.
 */
data class MediaDimensions(val mediaWidth: Int = 0, val mediaHeight: Int = 0)
