package com.daltadex.teams.ui.hometab.pmr.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Open state of the messaging pop-up menu; a change recomposes the menu. */
class MessageMenuState {
    var isExpanded: Boolean by mutableStateOf(false)
}
