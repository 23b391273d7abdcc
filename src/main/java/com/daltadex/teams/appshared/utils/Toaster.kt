/*
 * Shows Android toasts from a string resource or plain text, with optional format arguments and
 * optional centering. Every public overload ends in the private show(String) overload, which drops
 * a null context or empty message and otherwise displays the toast on the main thread. Resource
 * overloads first resolve the string through the context, and formatted overloads pass the text
 * through safeFormat before it reaches show. No state is kept between calls.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

/**
 * a util return toast in a comm place
 */
object Toaster {
    fun showLong(context: Context?, resId: Int) {
        show(context, resId, Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, resId: Int) {
        show(context, resId, Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, resId: Int, vararg args: Any?) {
        // Resolves the resource, then hands off to the String vararg overload so formatting
        // happens there; a null context shows nothing.
        context?.run {
            val messege = getString(resId)
            showLong(context, messege, *args)
        }
    }

    fun showShort(context: Context?, resId: Int, vararg args: Any?) {
        context?.run {
            val messege = getString(resId)
            showShort(context, messege, *args)
        }
    }

    fun showShortAtCenter(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_SHORT, true)
    }

    fun showLongAtCenter(context: Context, resId: Int) {
        show(context, resId, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context?, resId: Int, vararg args: Any?) {
        context?.run {
            val messege = getString(resId)
            // Unlike the other resource variants, this formats here and calls the centered private
            // show directly instead of delegating to another public overload.
            Toaster.show(context, messege.safeFormat(*args), Toast.LENGTH_LONG, true)
        }
    }

    fun showLongAtCenter(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_LONG, true)
    }

    private fun show(context: Context?, resId: Int, showTime: Int, isCenter: Boolean = false) {
        context?.run {
            val s = context.getString(resId)
            show(context, s, showTime, isCenter)
        }
    }

    private fun show(context: Context?, message: String, showTime: Int, isCenter: Boolean = false) {
        // A null context, or a message that is empty once formatted, ends the call without a
        // toast.
        context ?: return
        if (TextUtils.isEmpty(message)) return

        // On the main looper the toast shows at once; from any other thread the same work is
        // posted to the main looper, so it appears later and the context stays referenced until
        // then.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, showTime, isCenter)
        } else { // run on main thread
            Handler(Looper.getMainLooper()).post {
                showToast(context, message, showTime, isCenter)
            }
        }
    }

    private fun showToast(context: Context, message: String, showTime: Int, isCenter: Boolean) {
        val toast = Toast.makeText(context, message, showTime)
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }
}
