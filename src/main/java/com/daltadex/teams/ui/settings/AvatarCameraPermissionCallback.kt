/*
 * Permission-result callback that opens the camera pop-up for the user's own avatar after a
 * permission request is answered.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity

class AvatarCameraPermissionCallback(
    private val activity: TeamsActivity
) : (PermissionRequest, Map<String, Boolean>?) -> Unit {

    override fun invoke(requestCode: PermissionRequest, results: Map<String, Boolean>?) {
        // The results map is not read; the decision rests only on the helper's current check for
        // this request.
        if (activity.permissionsHelperV2.hasAnyOfPermissions(requestCode)) {
            activity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
        }
    }
}
