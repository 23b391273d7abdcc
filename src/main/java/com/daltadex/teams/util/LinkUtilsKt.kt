/*
 * Opens links in a browser and makes link text in a TextView call back into the app instead of
 * following the URL. The openLinkWithBrowser overloads build a browser intent and pass it to
 * startActivitySafely with a no-browser error string. The TextView helpers either replace every
 * URLSpan in a sequence through makeLinkClickable, or wrap a whole URL in one span. Each helper
 * then sets LinkMovementMethod, without which span clicks are not dispatched.
 */
@file:JvmName("LinkUtilsKt")

package com.daltadex.teams.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.daltadex.teams.R

fun Activity.openLinkWithBrowser(link: String, @StringRes errorMsg: Int = R.string.no_browser_installed) {
    startActivitySafely(IntentUtils.browserIntent(link), errorMsgRes = errorMsg)
}

fun Fragment.openLinkWithBrowser(link: String, @StringRes errorMsg: Int = R.string.no_browser_installed) {
    startActivitySafely(IntentUtils.browserIntent(link), errorMsgRes = errorMsg)
}

fun Context.openLinkWithBrowser(link: String, @StringRes errorMsg: Int = R.string.no_browser_installed) {
    startActivitySafely(IntentUtils.browserIntent(link), errorMsgRes = errorMsg)
}

/**
 * Each replacement span keeps the original span's range and flags, drops the underline, and calls
 * clickAction instead of opening the URL.
 */
fun TextView.setTextWithClickableLinks(sequence: CharSequence, clickAction: (url: String) -> Unit) {
    val strBuilder = SpannableStringBuilder(sequence)
    // getSpans returns an array, so swapping spans inside the loop does not disturb the iteration.
    strBuilder.getSpans(0, sequence.length, URLSpan::class.java).forEach { span ->
        makeLinkClickable(strBuilder, span, clickAction)
    }

    this.setText(strBuilder)
    this.movementMethod = LinkMovementMethod.getInstance()
}

@SuppressLint("CheckResult")
fun TextView.setTextUrlNoUnderlineClickable(url: String, clickAction: (url: String) -> Unit) {
    setTextUrlClickable(url, false, clickAction)
}

@SuppressLint("CheckResult")
fun TextView.setTextUrlClickable(url: String, withUnderline: Boolean = true, clickAction: (url: String) -> Unit) {
    // withUnderline set to false picks URLSpanNoUnderline. Either span calls clickAction with url
    // rather than opening it.
    val clickableSpan: URLSpan = if (withUnderline) {
        object : URLSpan(url) {
            override fun onClick(widget: View) {
                clickAction(url)
            }
        }
    } else {
        object : URLSpanNoUnderline(url) {
            override fun onClick(widget: View) {
                clickAction(url)
            }
        }
    }

    val strBuilder = SpannableString(url).apply {
        // The span runs from 0 to url.length, so the entire string is a single link.
        setSpan(clickableSpan, 0, url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.setText(strBuilder)
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, clickAction: (url: String) -> Unit) {
    // Range and flags are read before the old span is removed, because a removed span no longer
    // reports its position.
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : URLSpanNoUnderline(span.url) {
        override fun onClick(view: View) {
            // Passes the original span's URL, so the callback sees the same link the text held.
            clickAction(span.url)
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}
