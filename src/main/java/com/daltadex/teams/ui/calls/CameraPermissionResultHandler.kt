/*
 * Decides by asking the fragment's permission helper about camera access at call time. When access
 * is lacking, the host activity shows a permission-denied dialog with the camera explanation. If
 * the activity is absent or not a BaseActivity, nothing happens.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.util.ResUtils

internal class CameraPermissionResultHandler(
    private val fragment: VideoBackgroundFragment
) : (PermissionRequest, Map<String, Boolean>?) -> Unit {
    override fun invoke(permission: PermissionRequest, results: Map<String, Boolean>?) {
        if (!fragment.permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            (fragment.activity as? BaseActivity)?.showPermissionDeniedDialog(
                ResUtils.resToString(R.string.call_page_permissions_description_camera_denied)
            )
        }
    }
}
