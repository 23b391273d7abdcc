package com.daltadex.teams.ui.profile

import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset

/**
 * A duration preset for clearing the custom status. For the Custom preset, timeStamp holds the
 * chosen time in epoch milliseconds (0 until one is chosen).
 */
class CustomStatusClearTime(
    val option: CustomStatusDurationPreset,
    val text: String,
    var timeStamp: Long = 0L
)
