/*
 * Maps a filename to the drawable resource for its file icon. SharedMimeUtils first classifies the
 * filename into a content type, then the requested size picks one of three lookup tables. Each
 * table ends with an unknown-file icon for the types it does not list.
 */
package com.daltadex.teams.util

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.SharedMimeUtils

object MimeUtils {
  fun getDefaultDrawableByFilename(
      filename: String,
      size: SharedMimeUtils.DrawableSize = SharedMimeUtils.DrawableSize.DEFAULT
  ): Int {
    val type = SharedMimeUtils.getContentTypeByFilename(filename)
    // Sizes other than SIZE72 and SIZE12 use the default table. For example, VIDEO gives
    // ic_file_video_72 at SIZE72, ic_file_video_12 at SIZE12 and ic_file_video_light at any other
    // size.
    return when (size) {
      SharedMimeUtils.DrawableSize.SIZE72 -> {
        getSize72Drawable(type)
      }
      SharedMimeUtils.DrawableSize.SIZE12 -> {
        getSize12Drawable(type)
      }
      else -> getDefaultDrawable(type)
    }
  }

  /**
   * This is the only table with a SKETCH entry; the other two send SKETCH to their unknown icon.
   */
  private fun getDefaultDrawable(type: SharedMimeUtils.ContentType): Int {
    return when (type) {
      SharedMimeUtils.ContentType.IMAGE -> R.drawable.ic_file_image_light
      SharedMimeUtils.ContentType.EXCEL -> R.drawable.ic_file_spreadsheet_light
      SharedMimeUtils.ContentType.POWERPOINT -> R.drawable.ic_file_powerpoint_light
      SharedMimeUtils.ContentType.WORD -> R.drawable.ic_file_word_light
      SharedMimeUtils.ContentType.PDF -> R.drawable.ic_file_pdf_light
      SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_light
      SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_light
      SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_light
      SharedMimeUtils.ContentType.SKETCH -> R.drawable.ic_file_sketch
      else -> {
        R.drawable.ic_file_unknown
      }
    }
  }

  private fun getSize12Drawable(type: SharedMimeUtils.ContentType): Int {
    return when (type) {
      SharedMimeUtils.ContentType.IMAGE -> R.drawable.ic_file_image_12
      SharedMimeUtils.ContentType.EXCEL -> R.drawable.ic_file_spreadsheet_12
      SharedMimeUtils.ContentType.POWERPOINT -> R.drawable.ic_file_powerpoint_12
      SharedMimeUtils.ContentType.WORD -> R.drawable.ic_file_word_12
      SharedMimeUtils.ContentType.PDF -> R.drawable.ic_file_pdf_12
      SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_12
      SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_12
      SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_12
      else -> {
        R.drawable.ic_file_unknown_12
      }
    }
  }

  /**
   * Lists only VIDEO, AUDIO and ZIP. IMAGE, EXCEL, POWERPOINT, WORD, PDF and SKETCH all get
   * ic_file_unknown_72 at this size.
   */
  private fun getSize72Drawable(type: SharedMimeUtils.ContentType): Int {
    return when (type) {
      SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_72
      SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_72
      SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_72
      else -> R.drawable.ic_file_unknown_72
    }
  }
}
