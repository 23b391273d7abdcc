package com.daltadex.teams.ui.meetings.information.views

/** No-op callback used by the add-rooms section. */
private object AddRoomsSectionNoOp : () -> Unit { override fun invoke() {} }
