/*
 * Content-type lambda that ignores its argument and always returns null.
 */
package com.daltadex.teams.ui.hometab

internal val RecentCallsNoContentType: (Any?) -> Any? = {
    null
}
