package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import com.daltadex.scf.commonhead.models.MessageListCollapsedThreadInfo

/**
 * What a collapsed-thread row binds: the thread summary and the context to format it with.
 */
class CollapsedThreadItem(
    val context: Context,
    val collapsedThreadInfo: MessageListCollapsedThreadInfo,
)
