/*
 * Permission-result callback that forwards only the request to the fragment, ignoring the
 * per-permission grant map.
 */
package com.daltadex.teams.ui.contactcard

import com.daltadex.teams.appshared.utils.PermissionRequest

private class ContactCardHandleNumberClickCallback(private val fragment: ContactCardFragment) :
    (PermissionRequest, Map<String, Boolean>) -> Unit {
    override fun invoke(
        permissionRequest: PermissionRequest,
        results: Map<String, Boolean>
    ) {
        fragment.handlePermissionResult(permissionRequest)
    }
}
