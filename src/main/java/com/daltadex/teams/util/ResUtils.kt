package com.daltadex.teams.util

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes
import org.koin.core.context.GlobalContext

/**
 * Strings and fonts from the application context, read from Koin's root scope, for code that has
 * no context of its own.
 */
object ResUtils {

    private val appContext: Context
        get() = GlobalContext.get().get<Context>()

    fun getString(@StringRes id: Int): String = appContext.getString(id)

    /**
     * The string resource named [name]; text that names no resource comes back unchanged.
     */
    fun getString(name: String): String {
        val id = appContext.resources.getIdentifier(name, "string", appContext.packageName)
        return if (id != 0) appContext.getString(id) else name
    }

    fun resToString(@StringRes id: Int): String = getString(id)

    fun getRobotoBoldFont(): Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    fun getRobotoRegularFont(): Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
}
