package com.daltadex.teams.logging

import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogcatLogStrategy

/**
 * Simple Format strategy, prints the global tag followed by the given tag.
 */

class SimpleFormatStrategy @JvmOverloads constructor(tag: String = "" /* global tag */) : FormatStrategy {
    private val logStrategy = LogcatLogStrategy()
    private val globalTag = tag

    override fun log(priority: Int, tag: String?, message: String) {
        // A null or empty tag logs under the global tag alone; otherwise global "App" with tag
        // "Net" becomes "App: Net".
        val tag = if (tag.isNullOrEmpty()) globalTag else globalTag + ": " + tag
        logStrategy.log(priority, tag, message)
    }
}
