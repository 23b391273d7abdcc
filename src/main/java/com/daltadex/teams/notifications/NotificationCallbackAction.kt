/*
 * Supplies a shared zero-argument callback whose invocation does nothing at all.
 */
package com.daltadex.teams.notifications

/**
 * No-op callback.
 */
internal object NotificationCallbackAction : () -> Unit {
    override fun invoke() {
    }
}
