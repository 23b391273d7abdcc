/*
 * Sorts file names and paths into a coarse content category and an icon type, and converts between
 * extensions and MIME types. A lazily built extension-to-category table feeds
 * getContentTypeByFilename and getIconType. Both of these, and the first step of getMimeType, go
 * through getExtension, which takes the lowercase text after the last dot, but only when that dot
 * comes after the last slash. getMimeType asks the platform MimeTypeMap first and reads the file's
 * contents only when that lookup gives nothing. getFilename splits paths the same way as
 * getExtension and returns the part between the last slash and the extension.
 */
package com.daltadex.teams.appshared.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import java.io.File
import java.util.Locale
import org.overviewproject.mime_types.GetBytesException
import org.overviewproject.mime_types.MimeTypeDetector

object SharedMimeUtils {
    enum class DrawableSize {
        DEFAULT,
        SIZE72,
        SIZE12
    }

    enum class ContentType {
        IMAGE,
        EXCEL,
        POWERPOINT,
        WORD,
        PDF,
        VIDEO,
        AUDIO,
        ZIP,
        UNKNOWN,
        SKETCH,
        TEXT
    }

    /**
     * Built on first use from (category, extensions) pairs flattened into an extension-to-category
     * map. Keys are lowercase, so lookups must use a lowercased extension, which getExtension
     * supplies. TEXT and UNKNOWN have no entries, so a lookup never yields them.
     */
    private val contentTypeByExtension: Map<String, ContentType> by lazy {
        listOf(
            ContentType.EXCEL to listOf(
                "xls",
                "xlsx",
                "xlsm",
                "xltx",
                "xltm"
            ),
            ContentType.POWERPOINT to listOf(
                "ppt",
                "pptx",
                "pptm",
                "potx",
                "potm",
                "ppsx",
                "ppsm",
                "sldx",
                "sldm"
            ),
            ContentType.WORD to listOf(
                "doc",
                "docx",
                "docm",
                "dotx",
                "dotm"
            ),
            ContentType.PDF to listOf("pdf"),
            ContentType.VIDEO to listOf(
                "mp4",
                "m4p",
                "mpg",
                "mpeg",
                "3gp",
                "3g2",
                "mov",
                "avi",
                "wmv",
                "qt",
                "m4v",
                "flv",
                "m4v"
            ),
            ContentType.AUDIO to listOf(
                "mp3",
                "wav",
                "wma",
                "m4a"
            ),
            ContentType.IMAGE to listOf(
                "jpg",
                "jpeg",
                "png",
                "gif",
                "bmp"
            ),
            ContentType.ZIP to listOf("zip"),
            ContentType.SKETCH to listOf("sketch")
        ).flatMap {
            // Pairs each extension with its category, for example "pdf" to PDF. If an extension
            // appeared under two categories, toMap would keep the later pair.
            it.second.map { extension -> extension to it.first }
        }.toMap()
    }

    /**
     * No empty check is needed here, because an unmatched or empty extension reaches the else
     * branch. Example: "Report.XLSX" gives "xlsx", then EXCEL, then SpreadSheet. WORD files get
     * the Text icon, and SKETCH falls back to Default like unknown types.
     */
    fun getIconType(fileName: String) = when (contentTypeByExtension[getExtension(fileName)]) {
        ContentType.IMAGE -> MessageSharedContentIconType.Image
        ContentType.EXCEL -> MessageSharedContentIconType.SpreadSheet
        ContentType.POWERPOINT -> MessageSharedContentIconType.Ppt
        ContentType.PDF -> MessageSharedContentIconType.Pdf
        ContentType.VIDEO -> MessageSharedContentIconType.Video
        ContentType.AUDIO -> MessageSharedContentIconType.Audio
        ContentType.ZIP -> MessageSharedContentIconType.Zip
        ContentType.WORD -> MessageSharedContentIconType.Text
        ContentType.UNKNOWN -> MessageSharedContentIconType.Default
        ContentType.SKETCH -> MessageSharedContentIconType.Default
        else -> MessageSharedContentIconType.Default
    }

    /**
     * 根据文件名的后缀名来判断当前ContentType
     */
    fun getContentTypeByFilename(filename: String): ContentType =
        when {
            // Empty input and extensions outside the table (for example "txt") both give UNKNOWN,
            // so this method never returns TEXT.
            TextUtils.isEmpty(filename) -> ContentType.UNKNOWN
            else -> contentTypeByExtension[getExtension(filename.lowercase(Locale.US))]
                ?: ContentType.UNKNOWN
        }

    /**
     * Given a MIME type, retrieves the common, known extension that would be associated with that
     * file type.
     *
     * @param mimeType - A MIME type, such as "image/jpeg" or "text/plain".
     * @return The extension commonly associated with that type, without a preceding dot, such as
     * "jpg" or "txt".
     */
    fun getExtensionByMimeType(mimeType: String?): String? =
        if (mimeType.isNullOrEmpty() || "*/*" == mimeType) {
            ""
        } else {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

    /**
     * Given a full filename, retrieves the MIME type associated with that file.
     *
     * @param filename Full filename or path.
     * @return The mime type, such as "image/jpeg" or "text/plain" or null if there was an error, or
     * no matching mime type.
     */
    fun getMimeType(filename: String?): String? {
        // The extension lookup touches no storage, so it runs first. A name without a usable
        // extension passes "" here, and null passes null.
        var mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            getExtension(filename)
        )
        // Content sniffing is attempted only when the extension gave no type and the path names an
        // existing regular file; directories and missing paths keep null.
        if (mimeType == null && filename != null) {
            val file = File(filename)
            if (file.exists() && file.isFile) {
                try {
                    // Detects the type from the file's bytes, so it costs disk I/O.
                    mimeType = MimeTypeDetector().detectMimeType(file)
                } catch (e: GetBytesException) {
                    // A read failure is reported to both logging channels, and mimeType stays
                    // null.
                    CrashlyticsLogUtils.logException(
                        e,
                        "GetBytesException while attempting to get"
                                + " mime type for file " + filename
                    )
                    UcfAssert.record(
                        e,
                        "GetBytesException while attempting to get"
                                + " mime type for file " + filename
                    )
                }
            }
        }
        return mimeType
    }


    /**
     * Examples: "photo.JPG" gives "jpg"; "dir.v2/readme" gives "" because the last slash (6) is
     * after the last dot (3); "archive." gives ""; null gives null.
     */
    fun getExtension(str: String?): String? =
        str?.run {
            val index = lastIndexOf('.')
            val filePathSplit = lastIndexOf('/')
            if ((index >= 0) && (filePathSplit < index)) {
                substring(index + 1).lowercase(Locale.US)
            } else {
                ""
            }
        }

    /**
     * Examples: "/a/b/report.pdf" gives "report"; "dir.v2/readme" gives "readme"; "notes" gives
     * "notes" unchanged; ".bashrc" gives "" because the dot is at index 0.
     */
    fun getFilename(str: String?): String? =
        str?.run {
            val index = lastIndexOf('.')
            val filePathSplit = lastIndexOf('/')
            return if (filePathSplit != -1) {
                if ((index >= 0) && (filePathSplit < index)) {
                    substring(filePathSplit + 1, index)
                } else {
                    substring(filePathSplit + 1)
                }
            } else {
                if (index >= 0) {
                    substring(0, index)
                } else {
                    this
                }
            }
        }
}
