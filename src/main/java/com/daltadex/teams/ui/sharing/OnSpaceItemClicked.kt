package com.daltadex.teams.ui.sharing

import com.daltadex.teams.model.SearchForShareAndForward

/** The space row chosen in a share or forward list. */
data class OnSpaceItemClicked(val search: SearchForShareAndForward)
