package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.appshared.utils.PermissionRequest

// Forwards a permission result to the fragment; the per-permission grants are not used.
internal class NewVoicemailDetailFragmentSetupSingleClickActions(
    private val fragment: NewVoicemailDetailFragment
) : (PermissionRequest, Map<String, Boolean>) -> Unit {
    /**
     * The handler gets the request code alone, so an empty results map changes nothing here.
     */
    override fun invoke(requestCode: PermissionRequest, results: Map<String, Boolean>) {
        fragment.handlePermissionResult(requestCode)
    }
}
