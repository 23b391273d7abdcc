/*
 * Progress value for one image, keyed like ImageData by content position.
 */
package com.daltadex.teams.ui.messages.nativemessages.imagehandling

data class ImageProgress(
        val conversationId: String,
        val messageId: String,
        val contentIndex: Int,
        val progress: Int)
