package com.daltadex.teams

/**
 * Singleton that fills a string-consuming callback slot; invoking it takes no action.
 */
object UcLoginWebViewClientCallback : (String) -> Unit {
    override fun invoke(t: String) {
    }
}
