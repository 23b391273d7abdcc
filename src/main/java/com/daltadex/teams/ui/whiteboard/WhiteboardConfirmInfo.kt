package com.daltadex.teams.ui.whiteboard

/**
 * Fields are mutable vars, and equality compares all five of them.
 */
data class WhiteboardConfirmInfo(
    /**
     * Flag determines to show the confirm dialog or not.
     */
    var isShow: Boolean,
    var title: String,
    var content: String,
    var okBtnTitle: String,
    var cancelBtnTitle: String
)
