/*
 * Lists the search field looks; get derives one from the focus, content and disabled flags.
 */
package com.daltadex.teams.ui.bitmoji

enum class SearchFieldState {
    NORMAL,
    ACTIVE,
    TYPING,
    TYPED,
    DISABLED,
    ;

    companion object {
        fun get(
            focus: Boolean = false,
            hasContent: Boolean = false,
            disabled: Boolean = false
        ) = when {
            // Disabled overrides the other flags, so get(true, true, true) gives DISABLED.
            disabled -> DISABLED
            hasContent -> if (focus) TYPING else TYPED
            else -> if (focus) ACTIVE else NORMAL
        }
    }
}
