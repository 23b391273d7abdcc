/*
 * Forwards a finished permission request to the fragment's handlePermissionResult. The map of
 * per-permission grant results is ignored, so the fragment sees only the request.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.appshared.utils.PermissionRequest

import kotlin.jvm.functions.Function2

class PermissionResultHandler(private val fragment: CallHistoryDetailsFragment) : Function2<PermissionRequest, Map<String, Boolean>, Unit> {
    override fun invoke(request: PermissionRequest, result: Map<String, Boolean>) = fragment.handlePermissionResult(request)
}
