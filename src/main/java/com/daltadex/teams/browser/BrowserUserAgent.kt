/*
 * Names three browser launch modes; getByValue maps an ordinal back, for example 1 to WEBVIEW, and
 * returns null when it is out of range.
 */
package com.daltadex.teams.browser

enum class BrowserUserAgent {
    CUSTOM_TABS,
    WEBVIEW,
    EXT_BROWSER;

    companion object {
        fun getByValue(value: Int): BrowserUserAgent? {
            for (browserUserAgent in values()) {
                if (browserUserAgent.ordinal == value) {
                    return browserUserAgent
                }
            }
            return null
        }
    }
}
