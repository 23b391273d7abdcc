package com.daltadex.teams.logging

import android.content.Context
import android.content.res.Resources
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The app's logger. Every line goes to logcat through the orhanobut Logger, tagged
 * "WBX_TEAMS: <tag>" by SimpleFormatStrategy; an empty tag logs under "WBX_TEAMS" alone.
 */
object TeamsLogger {
    private const val GLOBAL_TAG = "WBX_TEAMS"

    init {
        Logger.addLogAdapter(AndroidLogAdapter(SimpleFormatStrategy(GLOBAL_TAG)))
    }

    /**
     * Off by default. While off, trace() and LogHelper's function-call lines are dropped.
     */
    @Volatile
    var isTraceLoggingEnabled: Boolean = false

    @JvmStatic
    @JvmName("traceLoggingEnabled")
    fun isTraceLoggingEnabled(): Boolean = isTraceLoggingEnabled

    fun verbose(tag: String, message: String) = log(Logger.VERBOSE, tag, message, null)

    fun trace(tag: String, message: String) {
        if (isTraceLoggingEnabled) log(Logger.DEBUG, tag, message, null)
    }

    fun debug(tag: String = "", message: String) = log(Logger.DEBUG, tag, message, null)

    /**
     * Logs a navigation step with the resource names of both fragment ids, e.g.
     * "homeFragment -> messageFragment: <message>"; an unknown id is written as its number.
     */
    fun debug(tag: String, context: Context, fromFragmentId: Int, toFragmentId: Int, message: String) =
        debug(tag, "${context.entryName(fromFragmentId)} -> ${context.entryName(toFragmentId)}:$message")

    fun info(tag: String, msg: String) = log(Logger.INFO, tag, msg, null)

    fun warn(tag: String, msg: String) = log(Logger.WARN, tag, msg, null)

    /**
     * The throwable's stack trace is appended to the message when there is one.
     */
    fun error(tag: String, exception: Throwable? = null, message: String) =
        log(Logger.ERROR, tag, message, exception)

    fun error(tag: String, message: String, t: Throwable?) = log(Logger.ERROR, tag, message, t)

    private fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Logger.log(priority, tag, message, throwable)
    }

    private fun Context.entryName(id: Int): String = try {
        resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}
