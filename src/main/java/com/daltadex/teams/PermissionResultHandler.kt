/*
 * Two-argument permission-result callback that hands the permission request to the activity's
 * onPermissionResult handler.
 */
package com.daltadex.teams

import com.daltadex.teams.appshared.utils.PermissionRequest

class PermissionResultHandler(private val activity: TeamsActivity) :
    (PermissionRequest, Map<String, Boolean>) -> Unit {
    override fun invoke(requestCode: PermissionRequest, results: Map<String, Boolean>) {
        activity.onPermissionResult(requestCode)
    }
}
