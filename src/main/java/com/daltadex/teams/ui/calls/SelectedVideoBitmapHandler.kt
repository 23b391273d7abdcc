/*
 * Turns a bitmap into a customized MP4 VideoBackgroundItem and selects it through the fragment's
 * view model. The item points at the given file path and uses the file name as its tooltip. It
 * carries two images: the full bitmap as raw uncompressed pixels, and a small JPEG thumbnail.
 */
package com.daltadex.teams.ui.calls

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VideoBackgroundFileFormat
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal class SelectedVideoBitmapHandler(
    private val fragment: VideoBackgroundFragment,
    private val path: String,
    private val fileName: String
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        fragment.videoBackgroundViewModel.selectVideoBackground(
            VideoBackgroundItem().apply {
                type = VideoBackgroundType.Customized
                fileFormat = VideoBackgroundFileFormat.Mp4
                uri = path
                image = Image().apply {
                    // A direct buffer of byteCount bytes holds the raw pixels; for example, a
                    // 1920x1080 ARGB_8888 bitmap needs 1920 × 1080 × 4 = 8,294,400 bytes.
                    rawImageData = ByteBuffer.allocateDirect(bitmap.byteCount).apply {
                        bitmap.copyPixelsToBuffer(this)
                    }
                    imgHeight = bitmap.height
                    imgWidth = bitmap.width
                    size = ImageSize.Original
                }
                // extractThumbnail scales and center-crops to 100x100, so the thumbnail is square
                // whatever the source's aspect ratio.
                val scaledBitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100)
                thumbnail = Image().apply {
                    ByteArrayOutputStream().use {
                        // JPEG quality 100 is the maximum; the compressed bytes are then copied
                        // into a direct buffer of exactly their size.
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        val bytes = it.toByteArray()
                        rawImageData = ByteBuffer.allocateDirect(bytes.size).apply {
                            put(bytes)
                        }
                    }
                    imgHeight = scaledBitmap.height
                    imgWidth = scaledBitmap.width
                    size = ImageSize.Small
                    mimeType = "image/jpg"
                }
                // The thumbnail bitmap is recycled only after its bytes and dimensions have been
                // read; the source bitmap is left alone.
                scaledBitmap.recycle()
                tooltip = fileName
            }
        )
    }
}
