/*
 * Forwards permission results to the dial-out fragment, passing on only the request. The
 * per-permission result map is not used.
 */
package com.daltadex.teams.ui.calls.dialpad

import com.daltadex.teams.appshared.utils.PermissionRequest

internal class PermissionResultCallback(private val fragment: DialOutFullScreenFragment) : (PermissionRequest, Map<String, Boolean>) -> Unit {
  override fun invoke(request: PermissionRequest, result: Map<String, Boolean>) {
    fragment.handlePermissionResult(request)
  }
}
