/*
 * Permission-result callback that passes only the request to the fragment's handlePermissionResult
 * and discards the grant results.
 */
package com.daltadex.teams.ui.contactcard

import com.daltadex.teams.appshared.utils.PermissionRequest

private class ContactCardSingleClickPermissionCallback(
    private val fragment: ContactCardFragment
) : (PermissionRequest, Map<String, Boolean>) -> Unit {
    override fun invoke(
        permissionRequest: PermissionRequest,
        @Suppress("UNUSED_PARAMETER") results: Map<String, Boolean>
    ) {
        fragment.handlePermissionResult(permissionRequest)
    }
}
