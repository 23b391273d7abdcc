/*
 * Answers permission-status questions by passing each permission name to
 * ContextCompat.checkSelfPermission against the stored application context. Permissions can come
 * as a raw array or from a PermissionRequest bundle. No state is kept apart from the context.
 */
package com.daltadex.teams.appshared.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsHelperV2Impl constructor(private val appContext: Context) :
    PermissionsHelperV2 {
    /**
     * all() on an empty array returns true, so an empty request counts as fully granted.
     */
    override fun hasAllPermissions(requestList: Array<String>) = requestList.all {
        ContextCompat.checkSelfPermission(
            appContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasAllPermissions(requestCode: PermissionRequest) = requestCode.permissionList.all {
        ContextCompat.checkSelfPermission(
            appContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True as soon as one permission is granted. For example, AVATAR with only CAMERA granted
     * returns true, and an empty list returns false.
     */
    override fun hasAnyOfPermissions(requestCode: PermissionRequest) = requestCode.permissionList.any {
        ContextCompat.checkSelfPermission(
            appContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When hasAndroid13() is false the check is skipped and the result is true.
     */
    override fun hasPostNotificationsPermission() = !hasAndroid13() || ContextCompat.checkSelfPermission(
        appContext,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}
