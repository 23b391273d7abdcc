package com.daltadex.teams.ui.settings.calls

/**
 * Web view type list for the Call Setting page.
 */
enum class CallSettingsWebviewType {
    /**
     * Adding a constant makes exhaustive `when` expressions over this type fail to compile until
     * they handle it.
     */
    SELF_CARE,
    CALL_QUEUES,
    USER_PORTAL
}
