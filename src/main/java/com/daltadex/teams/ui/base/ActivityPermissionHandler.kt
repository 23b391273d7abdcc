/*
 * Declares how a fragment asks its activity for runtime permissions. It takes optional rationale
 * and denial resource ids, settings and denial flags, and a callback that receives the
 * per-permission result map.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.appshared.utils.PermissionRequest

interface ActivityPermissionHandler {
    fun requestUserPermissions(
        requestCode: PermissionRequest,
        requestPermissionRationale: Int? = null,
        requestPermissionDenied: Int? = null,
        openOsSettings: Boolean? = null,
        denyNotHandle: Boolean? = null,
        callback : ((permission: PermissionRequest,
                          permissionsResult: Map<String, Boolean>?) -> Unit)? = null
    )
}
