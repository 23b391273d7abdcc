package com.daltadex.teams.util

import java.util.Locale

/** The language code sent with help and feedback page requests. */
object WebSupport {

    @get:JvmName("webSupportedLanguage")
    val webSupportedLanguage: String
        get() = getWebSupportedLanguage()

    /** The default locale as a language tag, e.g. "en-US". */
    fun getWebSupportedLanguage(): String = Locale.getDefault().toLanguageTag()
}
