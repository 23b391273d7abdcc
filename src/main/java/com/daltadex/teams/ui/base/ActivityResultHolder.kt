package com.daltadex.teams.ui.base

/**
 * A pending activity-result request and the callback that takes its result.
 */
internal data class ActivityResultHolder<R, T>(
    val requestCode: R?,
    val callback: ((request: R, result: T) -> Unit)? = null
)
