package com.daltadex.teams.appshared.utils

/**
 * Checks runtime permissions; PermissionsHelperV2Impl answers from the app context.
 */
interface PermissionsHelperV2 {
    fun hasAllPermissions(requestList: Array<String>): Boolean

    fun hasAllPermissions(permission: String): Boolean = hasAllPermissions(arrayOf(permission))

    fun hasAllPermissions(requestCode: PermissionRequest): Boolean

    fun hasAnyOfPermissions(requestCode: PermissionRequest): Boolean

    fun hasPostNotificationsPermission(): Boolean
}
