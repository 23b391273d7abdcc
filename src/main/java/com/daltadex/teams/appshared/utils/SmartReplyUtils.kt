/*
 * Produces ML Kit smart reply suggestions for a conversation. The constructor makes sure ML Kit is
 * initialized and then gets a client. Callers append messages with addMessage in order and then
 * suspend on getOptions to receive the suggestion texts. The conversation list only grows for the
 * lifetime of the instance, and a non-success status or a task failure gives an empty list rather
 * than an exception.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.common.MlKit
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.smartreply.SmartReply
import com.google.mlkit.nl.smartreply.SmartReplyGenerator
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult
import com.google.mlkit.nl.smartreply.TextMessage
import com.daltadex.teams.logging.TeamsLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SmartReplyUtils(context: Context) {

    private var smartReplyGenerator: SmartReplyGenerator
    private var conversation: ArrayList<TextMessage> = ArrayList()


    init {
        try {
            // Throws IllegalStateException when ML Kit has not been initialized, which triggers
            // initialization with the given context before the client is requested.
            MlKitContext.getInstance()
        } catch (e: IllegalStateException) {
            TeamsLogger.debug("Notifications", "Smart Reply ML Kit was not initialized, initializing ML Kit ")
            MlKit.initialize(context)
        }

        smartReplyGenerator = SmartReply.getClient()
    }

    /**
     * Every message is recorded as coming from a remote user, and the order of calls is the order
     * ML Kit sees.
     */
    fun addMessage(messageBody: String, arrivalTime: Long, userId: String) {
        conversation.add(
            TextMessage.createForRemoteUser(
                messageBody,
                arrivalTime,
                userId
            )
        )
    }

    /**
     * Bridges the ML Kit task callbacks into a coroutine. Each outcome (success, other status,
     * failure) resumes the continuation exactly once.
     */
    suspend fun getOptions() = suspendCancellableCoroutine<List<String>> { continuation ->
        smartReplyGenerator.suggestReplies(conversation)
            .addOnSuccessListener { result ->
                if (result.status == SmartReplySuggestionResult.STATUS_SUCCESS) {
                    continuation.resume(
                        result.suggestions.map { suggestion -> suggestion.text }
                    )
                } else {
                    // Any status other than success is reported as no suggestions.
                    continuation.resume(emptyList())
                    TeamsLogger.info("SmartReplies", "task.status:" + result.status)
                }
            }
            .addOnFailureListener(suggestionFailureListener(continuation))
    }

    /**
     * Built per call so that failure resumes the same continuation with an empty list and logs the
     * cause.
     */
    private fun suggestionFailureListener(continuation: CancellableContinuation<List<String>>) =
        OnFailureListener {
            continuation.resume(emptyList())
            TeamsLogger.error("SmartReplies", it, "task failed")
        }
}
