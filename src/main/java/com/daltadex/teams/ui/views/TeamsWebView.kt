/*
 * A web view that applies the app's web theme in every constructor and records where it was
 * created. If an instance is garbage collected without destroy() having been called, the view
 * reports this, with its origin, to the crash log and the app log.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet

import com.microsoft.intune.mam.client.widget.MAMWebView
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger

class TeamsWebView : MAMWebView {

    /**
     * This flag is set only after super.destroy() returns, and finalize reads it to decide whether
     * to report.
     */
    private var destroyed = false

    // The (outside) place where this WebView is created
    var origin: StackTraceElement? = getOrigin()

    constructor(context: Context) : super(context) {
        TeamsApplication.get().setWebTheme(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        TeamsApplication.get().setWebTheme(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        TeamsApplication.get().setWebTheme(this)
    }

    /**
     * Runs when the object is collected, and reports only when destroy was never called.
     */
    protected fun finalize() {
        if (!destroyed) {
            val text = "WebView being garbage collected without being destroyed (Origin: $origin)"
            CrashlyticsLogUtils.logMessage(text)
            TeamsLogger.warn("TeamsWebView", text)
        }
    }

    override fun destroy() {
        super.destroy()
        destroyed = true
    }

    companion object {

        /**
         * Retrieves the first element in the stack trace which is within the com.daltadex.* package,
         * skipping TeamsWebView and data binding classes.
         */
        private fun getOrigin(): StackTraceElement? {
            // The fresh Throwable captures the construction call stack, so the first app frame
            // outside this class and binding code, such as the activity that built the view, is
            // returned; otherwise the result is null.
            for (ste in Throwable().stackTrace) {
                val name = ste.className
                if (name.startsWith("com.daltadex")) {
                    if (!name.contains("TeamsWebView") && !name.contains("databinding")) {
                        return ste
                    }
                }
            }
            return null
        }
    }
}
