package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used to clear the semantics of an added room. */
private object AddedRoomClearSemantics1 : (SemanticsPropertyReceiver) -> Unit { override fun invoke(receiver: SemanticsPropertyReceiver) {} }
