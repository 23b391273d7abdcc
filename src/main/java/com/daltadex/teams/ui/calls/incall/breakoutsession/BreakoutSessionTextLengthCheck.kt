package com.daltadex.teams.ui.calls.incall.breakoutsession

private object BreakoutSessionTextLengthCheck : (String) -> Boolean {

    // Session names may be at most 64 characters long.
    override fun invoke(text: String): Boolean {
        // length counts UTF-16 units, so 64 passes, 65 fails, and an empty string passes.
        return text.length <= 64
    }
}
