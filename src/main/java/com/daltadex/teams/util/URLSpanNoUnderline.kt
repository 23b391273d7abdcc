/*
 * Link span that keeps URLSpan's click and link styling but turns off underlining, and can be
 * rebuilt from a Parcel through its CREATOR.
 */
package com.daltadex.teams.util

import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.URLSpan

@Suppress("unused")
open class URLSpanNoUnderline : URLSpan {

  constructor(url: String) : super(url)

  @Suppress("UNUSED")
  constructor(src: Parcel) : super(src)

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    // Set after the super call so it replaces the underline flag that URLSpan turns on.
    ds.isUnderlineText = false
  }

  companion object {
    val CREATOR = object : Parcelable.Creator<URLSpanNoUnderline> {

      override fun createFromParcel(`in`: Parcel) = URLSpanNoUnderline(`in`)

      override fun newArray(size: Int) = arrayOfNulls<URLSpanNoUnderline>(size)
    }
  }

}
