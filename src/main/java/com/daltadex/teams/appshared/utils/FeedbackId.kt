/*
 * Issues feedback ids as random UUID strings. The first id requested by the unhandled-exception
 * handler is stored and reused for later handler requests, while every other call gets a fresh
 * UUID.
 */
package com.daltadex.teams.appshared.utils

import java.util.UUID

object FeedbackId {
    private var unhandledExceptionId = ""

    fun newFeedbackId(fromUnhandledExceptionHandler: Boolean = false): String {
        return if (fromUnhandledExceptionHandler && unhandledExceptionId.isNotEmptyOrBlank()) {
            // Generate only once for the app crash
            unhandledExceptionId
        } else {
            UUID.randomUUID().toString().also {
                if (fromUnhandledExceptionHandler) {
                    unhandledExceptionId = it
                }
            }
        }
    }
}
