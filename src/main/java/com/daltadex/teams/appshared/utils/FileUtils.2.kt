package com.daltadex.teams.appshared.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.ThumbnailUtils
import android.content.Context
import android.net.Uri
import android.util.Size
import androidx.annotation.VisibleForTesting

import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.logging.TeamsLogger

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import java.util.regex.Pattern

@SuppressLint("CheckResult")
fun Uri.isContent(): Boolean = scheme == "content"

fun StagedFile.getAttachmentThumbnail(): Image {
    return when(dataType){
        // Giphy items use their supplied thumbnail and generate one only when it is null.
        StagedFileDataType.GiphyUrl -> thumbnailImage ?: getThumbnail()
        else -> getThumbnail()
    }
}

private fun StagedFile.getThumbnail() : Image {
    val bos = ByteArrayOutputStream()
    val thumbnail = Image()

    // Missing, unreadable or non-media files give zero or negative dimensions. They return an
    // empty Image here, before any thumbnail Size is built from them.
    val mediaDimensions = fileFullPath.getMediaDimensions()
    if (!mediaDimensions.isValid()) {
        return thumbnail
    }
    val mediaWidth = mediaDimensions.mediaWidth
    val mediaHeight = mediaDimensions.mediaHeight

    runCatching {
        var bitmap: Bitmap? = null

        if (isImage()) {
            // Images are thumbnailed at 60% of their source size, for example 4000x3000 becomes
            // 2400x1800. Videos below use their full frame size.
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
            // The bitmap is recycled once its bytes are encoded, so it must not be used after this
            // point.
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
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight. If decoding fails
    // they stay -1, which isValid rejects.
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
    val mediaRetriever = MAMMediaMetadataRetriever()
    mediaRetriever.setDataSource(this)

    // Missing or non-numeric metadata becomes 0, which isValid treats as invalid.
    val videoWidth = mediaRetriever.extractMetadata(
        MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
    val videoHeight = mediaRetriever.extractMetadata(
        MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
    MediaDimensions(videoWidth, videoHeight)
}.getOrElse { MediaDimensions() }

/**
 * Validation for media dimensions.
 *
 * @return true if width and height are greater than 0.
 */
fun MediaDimensions.isValid() = mediaWidth > 0 && mediaHeight > 0

/**
 * The type is guessed from the file name's extension only, never the content. Unknown extensions
 * give null, so every is* check returns false.
 */
private fun String.getMimeType(): String? = URLConnection.guessContentTypeFromName(this)

fun String.isVideo(): Boolean = runCatching {
    getMimeType()?.startsWith("video") == true
}.getOrDefault(false)

private fun String.isImage(): Boolean = runCatching {
    getMimeType()?.startsWith("image") == true
}.getOrDefault(false)

fun String.isGif(): Boolean = runCatching {
    // A GIF also passes isImage, so callers check isGif first where GIFs need different handling.
    getMimeType()?.startsWith("image/gif") == true
}.getOrDefault(false)

fun String.isBmp(): Boolean = runCatching {
    getMimeType()?.startsWith("image/bmp") == true
}.getOrDefault(false)

private fun String.isAudio(): Boolean = runCatching {
    getMimeType()?.startsWith("audio") == true
}.getOrDefault(false)

fun StagedFile.getStagedFileId(spaceId: String = ""): String {
    // The timestamp makes every call return a different id, even for the same file and space.
    return "spaceId=$spaceId&fileUrl=$fileFullPath&timestamp=${System.currentTimeMillis()}"
}

@SuppressLint("CheckResult")
fun StagedFile.isVideo(): Boolean = fileFullPath.isVideo()

@SuppressLint("CheckResult")
fun StagedFile.isImage(): Boolean = fileFullPath.isImage()

@SuppressLint("CheckResult")
fun StagedFile.isGif(): Boolean = fileFullPath.isGif()

@SuppressLint("CheckResult")
fun StagedFile.isCompressible(): Boolean {
    // Only non-GIF images and videos larger than 30,000,000 bytes qualify. A missing file has
    // length 0, so it never qualifies.
    return !isGif() && (isImage() || isVideo()) &&
            File(fileFullPath).length() > 30_000_000
}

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

@SuppressLint("CheckResult")
fun StagedFile.canHaveThumbnail(): Boolean {
    // Drive content never gets a thumbnail, even when it is an image or video. Giphy items qualify
    // only when their thumbnail bytes are present.
    return !isDriveContent() && (isImage() || isVideo() ||
            (dataType == StagedFileDataType.GiphyUrl &&
                    thumbnailImage?.rawImageData != null))
}

fun StagedFile.getFileUri(): Uri = Uri.parse(fileFullPath)

/**
 * The millisecond prefix keeps repeated compressions of the same file name apart in the cache
 * directory.
 */
fun StagedFile.getCompressedFileUrl(context: Context): String = "${FileUtils.getCacheDir(context)}/${System.currentTimeMillis()}_$fileName"

/***
 * @return true if [StagedFile.compressionProgress] is between 1 - 99,
 * [StagedFile.isCompressionCompleted] is false and [StagedFile.compressedFileFullPath] isn't empty
 */
fun StagedFile.isCompressionInProgress() = compressionProgress in 1..99
        && !isCompressionCompleted && compressedFileFullPath.isNotEmpty()

fun StagedFile.getVideoCompressionFormat(compressionLevel: CompressionLevel): MediaFormat {
    val mediaRetriever = MAMMediaMetadataRetriever()
    mediaRetriever.setDataSource(fileFullPath)

    val actualVideoWidth = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
    val actualVideoHeight = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
    val actualVideoBitrate = mediaRetriever.extractMetadata(MAMMediaMetadataRetriever.METADATA_KEY_BITRATE)?.toIntOrNull() ?: 0

    val mediaFormat = when (compressionLevel) {
        // Width, height and bitrate are all divided by the factor. With factor 2, a 1920x1080
        // video at 8,000,000 bps becomes 960x540 at 4,000,000.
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
        // The interval is in seconds, so at 25 fps a key frame comes every 375 frames.
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 15)
        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
    }
    return mediaFormat
}

/**
 * This matches only the whole path, with lowercase hex and dash ids.
 */
fun StagedFile.isInEditMode() = Pattern.compile(
    "https://files-api-a\\.wbx2\\.com/v1/spaces/([a-f0-9-]+)/contents/([a-f0-9-]+)/versions/([a-f0-9-]+)/bytes"
).matcher(fileFullPath).matches()

fun File.isVideo(): Boolean = absolutePath.isVideo()

/**
 * Checks whether a file is an audio file based on its extension
 * @return true if the file is an audio file with a valid extension
 */
fun File.isAudio(): Boolean = absolutePath.isAudio()
