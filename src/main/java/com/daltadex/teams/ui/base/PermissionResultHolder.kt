/*
 * Bundles a permission request with optional rationale and denial message resources, settings and
 * handling flags, and a callback that receives the request and a typed result.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.appshared.utils.PermissionRequest

internal data class PermissionResultHolder<T>(
    val requestCode: PermissionRequest,
    val requestPermissionRationale: Int? = null,
    val requestPermissionDeniedMessage: Int? = null,
    val openOsSettings: Boolean? = null,
    val denyNotHandle: Boolean? = null,
    val callback: ((permissionRequest: PermissionRequest, result: T) -> Unit)? = null
)
