/*
 * Launches activities from a Fragment, Activity or Context while catching
 * ActivityNotFoundException. It also shares a file by copying it into the media directory and
 * sending a FileProvider URI through a chooser. Each public startActivitySafely overload calls the
 * matching private safeActivityStart. That function logs the intent with its data passed through
 * BrowserUtils.sanitizeRedirectUrl, starts the activity, then reports success or failure to the
 * optional callback. On failure handleError logs the action, data, component and calling frame,
 * and shows the error string as a long toast unless it is null. The JvmName keeps these functions
 * in class IntentUtilsKt, which getCallingMethod skips by class name.
 */
@file:JvmName("IntentUtilsKt")

package com.daltadex.teams.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.io.File

/**
 * Does nothing when the fragment has no context. A missing file shows a short failure toast, and
 * the return leaves shareFile without sharing anything.
 */
fun Fragment.shareFile(path: String) {
    context?.let { context ->
        if (FileUtils.fileExists(path).not()) {
            Toaster.showShort(context, R.string.activity_launch_failure)
            return
        }

        // Takes the text after the last dot. A path with no dot yields the whole path.
        val extension = path.substringAfterLast(".")
        // Takes the file name, strips the extension, then the last "_" suffix. For "/a/report_123.pdf"
        // this gives name "report" and extension "pdf", so the copy is "<mediaDir>/report.pdf".
        val name = path.substringAfterLast("/").substringBeforeLast(".").substringBeforeLast("_")
        val filename = "${FileUtils.mkdir(FileUtils.getMediaDir(context))}/${name.substringAfterLast("/")}.$extension"

        // The copy is made before the URI is built, so the shared URI points at the
        // media-directory copy and not at the source path.
        FileUtils.copyFile(File(path), File(filename))
        val uri = FileProvider.getUriForFile(requireContext(), FileUtils.getFileProviderAuthority(context), File(filename))

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = SharedMimeUtils.getMimeType(filename)
            // Lets the app picked in the chooser read the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        startActivitySafely(Intent.createChooser(shareIntent, getString(R.string.share_using)))
    }
}

/**
 * The Activity and Context overloads below take the same parameters. errorMsgRes defaults to the
 * generic launch failure string, and passing null suppresses the toast.
 */
fun Fragment.startActivitySafely(
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    safeActivityStart(this, intent, options, errorMsgRes, completionFunc)
}

fun Activity.startActivitySafely(
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    safeActivityStart(this, intent, options, errorMsgRes, completionFunc)
}

fun Context.startActivitySafely(
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    safeActivityStart(this, intent, options, errorMsgRes, completionFunc)
}

private fun safeActivityStart(
    context: Context,
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = null,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    // Only ActivityNotFoundException is caught. Any other exception from startActivity propagates,
    // and the callback is not invoked.
    try {
        logIntent(intent)

        if (options != null) {
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        // The callback runs before the error is logged and the toast is shown.
        completionFunc?.invoke(Result.Failure(e))
        handleError(context, intent, errorMsgRes)
    }
}

/**
 * Launches through the fragment itself. The error toast uses requireContext, which throws if the
 * fragment is no longer attached.
 */
private fun safeActivityStart(
    fragment: Fragment,
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = null,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    try {
        logIntent(intent)

        if (options != null) {
            fragment.startActivity(intent, options)
        } else {
            fragment.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        handleError(fragment.requireContext(), intent, errorMsgRes)
    }
}

private fun safeActivityStart(
    activity: Activity,
    intent: Intent,
    options: Bundle? = null,
    @StringRes errorMsgRes: Int? = null,
    completionFunc: ((Result<Exception>) -> Unit)? = null,
) {
    try {
        logIntent(intent)

        if (options != null) {
            activity.startActivity(intent, options)
        } else {
            activity.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        handleError(activity, intent, errorMsgRes)
    }
}

private fun logIntent(intent: Intent) {
    // When dataString is null the value stays null and is logged as the text null.
    val sanitizedDataStr = intent.dataString?.let { BrowserUtils.sanitizeRedirectUrl(it) } ?: intent.dataString
    TeamsLogger.info("WebexTeams", sanitizedDataStr.toString())

    // For an intent without data, intent.data.toString() gives the string null, and that string is
    // what gets sanitized.
    val sanitizedData = BrowserUtils.sanitizeRedirectUrl(intent.data.toString()).toString()
    val sanitizedDataStrForLog = intent.dataString?.let { BrowserUtils.sanitizeRedirectUrl(it) } ?: intent.dataString
    TeamsLogger.info(
        "WebexTeams",
        "Launching Intent: action ${intent.action}, type: ${intent.type}, component:${intent.component}, package: ${intent.`package`}, data:$sanitizedData, data string: $sanitizedDataStrForLog"
    )
}

private fun handleError(context: Context, intent: Intent, @StringRes errorMsgRes: Int?) {
    val action = intent.action
    val data = BrowserUtils.sanitizeRedirectUrl(intent.data.toString())
    val component = intent.component
    // Looks up the first stack frame outside these helpers, so the log names where the failed
    // launch came from.
    val caller = getCallingMethod()
    TeamsLogger.error(
        "WebexTeams",
        null,
        "No activity found to handle the intent action:$action, data:$data, component:$component from: $caller"
    )

    errorMsgRes?.let { Toaster.showLong(context, it) }
}

private fun getCallingMethod(): String {
    // A fresh Throwable captures the current stack, whose first frame is this function itself.
    val stackTraceElements = Throwable().stackTrace

    stackTraceElements.forEach { trace ->
        // until we find a usage that is not part of intent utils or a subfunction of it
        if (!trace.className.contains("IntentUtils") && !trace.className.startsWith("Base")) {
            // Formatted as file::line method, for example Foo.kt::42 onClick.
            return "${trace.fileName}::${trace.lineNumber} ${trace.methodName}"
        }
    }

    // Reached only when every frame is filtered out.
    return "Unknown caller"
}
