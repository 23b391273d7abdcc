package com.daltadex.teams.ui.messages.messagehighlights

/**
 * Long press menu event values.
 * The metric_name is the string value of these events.
 */
enum class LongPressMenuAction(val metric_name: String) {
    /**
     * Each metric_name is the reported event value, so renaming one changes the metric.
     */
    REPLY("reply"),
    POSITIVE("positive_feedback"),
    NEGATIVE("negative_feedback"),
    HIDE("hide_highlight"),
    MARKREAD("mark_as_read")
}
