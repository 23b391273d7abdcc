package com.daltadex.teams.ui.presence.customstatus

import com.daltadex.scf.commonhead.models.CustomStatusItem

/** One row of the custom status list: a saved status, or a footer row without one. */
data class CustomStatusData(val itemViewType: ItemType, val customStatus: CustomStatusItem? = null)
